/*
 * Binds the fragment_glsurface layout, whose ConstraintLayout root must contain one
 * AspectRatioGLSurfaceView under R.id.glSurfaceView. inflate builds the hierarchy and passes it to
 * bind, which throws with the missing id's resource name when that view is absent.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;
import com.jiangdg.ausbc.widget.AspectRatioGLSurfaceView;

public final class FragmentGlsurfaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioGLSurfaceView glSurfaceView;

  private FragmentGlsurfaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioGLSurfaceView glSurfaceView) {
    this.rootView = rootView;
    this.glSurfaceView = glSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlsurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlsurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, and bind must receive the root.
    // Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_glsurface, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlsurfaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glSurfaceView;
      AspectRatioGLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new FragmentGlsurfaceBinding((ConstraintLayout) rootView, glSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
