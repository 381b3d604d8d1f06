/*
 * Wraps the dialog_ex_factory layout, whose RelativeLayout root holds one text view, so callers
 * can set that text without a lookup. inflate creates the tree, and bind checks that the text view
 * exists before building the instance returned to the caller.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class DialogExFactoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExFactoryDialog;

  private DialogExFactoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExFactoryDialog) {
    this.rootView = rootView;
    this.tvExFactoryDialog = tvExFactoryDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if given, only shapes layout params,
    // and addView below needs it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ex_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExFactoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_ex_factory_dialog;
      TextView tvExFactoryDialog = rootView.findViewById(id);
      if (tvExFactoryDialog == null) {
        break missingId;
      }

      return new DialogExFactoryBinding((RelativeLayout) rootView, tvExFactoryDialog);
    }
    // Reached only when the text view is missing. getResourceName puts its readable id name,
    // rather than the bare integer, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
