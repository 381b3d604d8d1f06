/*
 * Binds the dialog_multi_cameras layout: a ConstraintLayout root holding a FrameLayout container
 * and an ImageView. Callers reach the FrameLayout through a field, so views can be added to it
 * without another lookup. inflate runs inflation and then binding in that order, while bind alone
 * wraps a tree that is already built. A missing view stops binding with a NullPointerException
 * that names its id.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

public final class DialogMultiCamerasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout multiCameraDialogContainer;

  @NonNull
  public final ImageView multiCameraDialogHide;

  private DialogMultiCamerasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout multiCameraDialogContainer, @NonNull ImageView multiCameraDialogHide) {
    this.rootView = rootView;
    this.multiCameraDialogContainer = multiCameraDialogContainer;
    this.multiCameraDialogHide = multiCameraDialogHide;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added as the parent's last child. With false, it is
    // returned unattached, although layout params still come from the parent if one was given.
    View root = inflater.inflate(R.layout.dialog_multi_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiCamerasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The container is checked first, so when both views are missing the exception names
    // multi_camera_dialog_container.
    missingId: {
      id = R.id.multi_camera_dialog_container;
      FrameLayout multiCameraDialogContainer = rootView.findViewById(id);
      if (multiCameraDialogContainer == null) {
        break missingId;
      }

      id = R.id.multi_camera_dialog_hide;
      ImageView multiCameraDialogHide = rootView.findViewById(id);
      if (multiCameraDialogHide == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogMultiCamerasBinding((ConstraintLayout) rootView, multiCameraDialogContainer,
          multiCameraDialogHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
