package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

/**
 * {@link ItemLanguageListBinding} 是自动生成的视图绑定类，
 * 其方法用于获取 {@link View} 对象或者用于将 {@link View} 对象绑定到数据。
 * <br>
 * 可在下方获取的类
 * <ul>
 *  <li>Root -> rootView</li>
 * </ul>
 * <p>
 * 可在下方获取的带 ID 的视图：
 * <ul>
 * <li>ivPhoto (findViewById(<var>R.id.ivPhoto</var>))</li>
 * <li>tvText (findViewById(<var>R.id.tvText</var>))</li>
 * </ul>
 */
public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind() calls this constructor, and only after both lookups have succeeded, so ivPhoto and
   * tvText are never null.
   */
  private ItemLanguageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 将布局“item_language_list”中的视图扩大到 {@link ItemLanguageListBinding}。
   * 此方法在内部使用 {@link LayoutInflater inflater} 来扩大新的层次结构。
   * 请注意，如果使用该方法，则不会将扩大的层次结构自动附加到父级中。
   * 【要这样做，请使用 {@link ItemLanguageListBinding#inflate(LayoutInflater, ViewGroup, boolean)} 并传入 {@code true}】。
   *
   * @param inflater {@link LayoutInflater} 用于扩大此布局的层次结构的 {@link LayoutInflater}
   */
  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将布局“item_language_list”中的视图扩大到 {@link ItemLanguageListBinding}。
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
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so the layout root is returned and parent only supplies its
    // LayoutParams. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将 {@link ItemLanguageListBinding} 绑定到现有 {@link View}。
   *
   * @param rootView 绑定的根目录
   *
   * @throws NullPointerException 没有视图对应于布局中定义的 ID
   */
  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below with id still set to that view's ID. ivPhoto
    // is checked first, so if both views are missing, only ivPhoto is reported.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLanguageListBinding((ConstraintLayout) rootView, ivPhoto, tvText);
    }
    // The message uses the full resource name. For example, if tvText is missing, it ends in
    // id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
