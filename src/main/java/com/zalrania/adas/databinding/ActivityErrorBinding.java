/*
 * Finds and holds the views of the activity_error layout: the title bar, its back area, and two
 * buttons. bind looks up each id in field order and throws NullPointerException naming the first
 * one missing. Otherwise it builds the binding around a LinearLayout root.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

/**
 * Binds R.layout.activity_error: the title bar with its back button, and the restart and send
 * buttons.
 */
public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorRestart;

  @NonNull
  public final Button errorSendError;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only bind calls this constructor, and it passes the four views in the same order as the
   * fields.
   */
  private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull Button errorRestart,
      @NonNull Button errorSendError, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.errorRestart = errorRestart;
    this.errorSendError = errorSendError;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null, because
    // addView is called on it next.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block. The id assigned just before the failing lookup then
    // names it in the exception.
    missingId: {
      id = R.id.errorRestart;
      Button errorRestart = rootView.findViewById(id);
      if (errorRestart == null) {
        break missingId;
      }

      id = R.id.errorSendError;
      Button errorSendError = rootView.findViewById(id);
      if (errorSendError == null) {
        break missingId;
      }

      // Looked up under rl_back, the same constant used by the settings bindings.
      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both buttons and the title views are
      // found.
      return new ActivityErrorBinding((LinearLayout) rootView, errorRestart, errorSendError,
          rlBack, rlTitle);
    }
    // getResourceName gives a package:type/entry string, for example
    // com.zalrania.adas:id/errorRestart, when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
