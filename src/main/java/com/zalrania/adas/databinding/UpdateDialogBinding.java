/*
 * Holds typed references into the update_dialog layout: a RelativeLayout root with a button, a
 * frame container, an image, a progress bar and two text views. Both inflate overloads funnel into
 * bind, which resolves the six children by id in a fixed order. The binding is constructed only
 * once every lookup succeeds. A failed lookup ends bind with a NullPointerException naming the
 * missing id, so a returned binding never holds a null view.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class UpdateDialogBinding implements ViewBinding {
  /**
   * The top of the inflated layout, exposed through getRoot; bind casts whatever root it receives
   * to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout frLytConfirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull FrameLayout frLytConfirm, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.frLytConfirm = frLytConfirm;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() wherever the dialog content is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built from it. Attachment happens
    // below, so inflate returns the layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; a full pass leaves
    // through the return at its end.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.frLyt_confirm;
      FrameLayout frLytConfirm = rootView.findViewById(id);
      if (frLytConfirm == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new UpdateDialogBinding((RelativeLayout) rootView, btnConfirm, frLytConfirm, imageView,
          progressBar, tvPercent, tvTitle);
    }
    // id still holds the value set before the failed lookup. If progress_bar were absent,
    // btn_confirm, frLyt_confirm and imageView would already have been found, and the exception
    // would carry progress_bar's package-qualified resource name. The text views would never be
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
