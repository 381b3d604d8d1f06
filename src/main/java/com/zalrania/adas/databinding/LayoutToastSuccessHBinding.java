/*
 * Binds the layout_toast_success_h layout to an object holding its root LinearLayout and one
 * TextView. Both inflate overloads end in bind, which looks up the TextView by id and throws if
 * the lookup comes back null.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class LayoutToastSuccessHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private LayoutToastSuccessHBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastSuccessHBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent keeps the inflated root detached; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastSuccessHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_success_h, parent, false);
    // attachToParent true only works with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastSuccessHBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The framework id android.R.id.message is used here, not an id from the app's R, so the
      // layout's TextView has to declare it.
      id = android.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new LayoutToastSuccessHBinding((LinearLayout) rootView, message);
    }
    // Only a failed lookup gets here; the id is turned into a name such as android:id/message so
    // the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
