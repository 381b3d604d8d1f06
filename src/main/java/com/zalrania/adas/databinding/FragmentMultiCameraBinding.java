package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

/**
 * {@link FragmentMultiCameraBinding} 是自动生成的视图绑定类，
 * 其方法用于获取 {@link View} 对象或者用于将 {@link View} 对象绑定到数据。
 * <br>
 * 可在下方获取的类
 * <ul>
 *  <li>Root -> rootView</li>
 * </ul>
 * <p>
 * 可在下方获取的带 ID 的视图：
 * <ul>
 * <li>multi_camera_rv (findViewById(<var>R.id.multi_camera_rv</var>))</li>
 * <li>multi_camera_tip (findViewById(<var>R.id.multi_camera_tip</var>))</li>
 * </ul>
 */
public final class FragmentMultiCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView multiCameraRv;

  @NonNull
  public final TextView multiCameraTip;

  /**
   * Only bind() calls this constructor, and only after both lookups have succeeded, so neither
   * view field is ever null.
   */
  private FragmentMultiCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView multiCameraRv, @NonNull TextView multiCameraTip) {
    this.rootView = rootView;
    this.multiCameraRv = multiCameraRv;
    this.multiCameraTip = multiCameraTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 将布局“fragment_multi_camera”中的视图扩大到 {@link FragmentMultiCameraBinding}。
   * 此方法在内部使用 {@link LayoutInflater inflater} 来扩大新的层次结构。
   * 请注意，如果使用该方法，则不会将扩大的层次结构自动附加到父级中。
   * 【要这样做，请使用 {@link FragmentMultiCameraBinding#inflate(LayoutInflater, ViewGroup, boolean)} 并传入 {@code true}】。
   *
   * @param inflater {@link LayoutInflater} 用于扩大此布局的层次结构的 {@link LayoutInflater}
   */
  @NonNull
  public static FragmentMultiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将布局“fragment_multi_camera”中的视图扩大到 {@link FragmentMultiCameraBinding}。
   * 此方法在内部使用 {@link LayoutInflater inflater} 来扩大新的层次结构。
   * 请注意，如果使用该方法，则不会将扩大的层次结构自动附加到父级中。
   * <var>attachToParent</var> 为必填项，
   * 使用 {@code false} 选项将扩大的层次结构的 {@link LayoutParams} 分配到视图层次结构的根目录。
   *
   * @param parent      新扩大的布局的可选视图控制组。
   * @param inflater    {@link LayoutInflater} 用于扩大此布局的层次结构的 {@link LayoutInflater}
   * @param attachToParent 是否应将新扩大的层次结构附加到参数中父级中。
   */
  @NonNull
  public static FragmentMultiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so the layout root is returned and parent only supplies its
    // LayoutParams. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multi_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 {@link FragmentMultiCameraBinding} 绑定到现有 {@link View}。
   *
   * @param rootView 绑定的根目录
   *
   * @throws NullPointerException 没有视图对应于布局中定义的 ID
   */
  @NonNull
  public static FragmentMultiCameraBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below with id still naming that view.
    // multi_camera_rv is checked first, so if both views are missing, only it is reported.
    missingId: {
      id = R.id.multi_camera_rv;
      // The declared type is the AndroidX RecyclerView. A view with this ID but of another class
      // makes this assignment throw ClassCastException.
      RecyclerView multiCameraRv = rootView.findViewById(id);
      if (multiCameraRv == null) {
        break missingId;
      }

      id = R.id.multi_camera_tip;
      TextView multiCameraTip = rootView.findViewById(id);
      if (multiCameraTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new FragmentMultiCameraBinding((ConstraintLayout) rootView, multiCameraRv,
          multiCameraTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
