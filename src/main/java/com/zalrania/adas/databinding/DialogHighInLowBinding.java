/*
 * Binds the dialog_high_in_low layout: a radio group and three radio buttons that a caller can
 * read or check through final fields. The inflate overloads create the RelativeLayout tree and
 * delegate to bind. bind looks up the four views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. No state is kept beyond the references
 * captured at bind time.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class DialogHighInLowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioGroup rgGroup;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is non-null for the
   * life of the instance.
   */
  private DialogHighInLowBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbHigh,
      @NonNull RadioButton rbIn, @NonNull RadioButton rbLow, @NonNull RadioGroup rgGroup) {
    this.rootView = rootView;
    this.rbHigh = rbHigh;
    this.rbIn = rbIn;
    this.rbLow = rbLow;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighInLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighInLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_high_in_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighInLowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run high, in, low, then group. If two views are missing, the message names only the
    // earlier one in that order.
    missingId: {
      id = R.id.rb_high;
      RadioButton rbHigh = rootView.findViewById(id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rb_in;
      RadioButton rbIn = rootView.findViewById(id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_low;
      RadioButton rbLow = rootView.findViewById(id);
      if (rbLow == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new DialogHighInLowBinding((RelativeLayout) rootView, rbHigh, rbIn, rbLow, rgGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
