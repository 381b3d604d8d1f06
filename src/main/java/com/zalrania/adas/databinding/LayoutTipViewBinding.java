/*
 * Gives typed access to the layout_tip_view layout, whose root is itself a TipView, so bind makes
 * no child lookups by id. Both inflate overloads end in bind, which takes the root as the single
 * bound view.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;
import com.jiangdg.ausbc.widget.TipView;

public final class LayoutTipViewBinding implements ViewBinding {
  @NonNull
  private final TipView rootView;

  @NonNull
  public final TipView takePictureTipView;

  private LayoutTipViewBinding(@NonNull TipView rootView,
      @NonNull TipView takePictureTipView) {
    this.rootView = rootView;
    this.takePictureTipView = takePictureTipView;
  }

  @Override
  @NonNull
  public TipView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipViewBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, this check is the only guard, and it reports a null root by the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // takePictureTipView and rootView end up as the same object; a root of any other type fails
    // here with ClassCastException.
    TipView takePictureTipView = (TipView) rootView;

    return new LayoutTipViewBinding((TipView) rootView, takePictureTipView);
  }
}
