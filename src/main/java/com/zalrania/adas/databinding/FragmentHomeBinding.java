/*
 * Binds the views of the fragment_home layout to typed fields so that callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. When every lookup succeeds, bind passes the views to the private constructor.
 * Each call to bind or inflate builds a new binding that holds final references to the root
 * LinearLayout and to each child view; instances share no state.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

/**
 * {@link FragmentHomeBinding} 是自动生成的视图绑定类，
 * 其方法用于获取 {@link View} 对象或者用于将 {@link View} 对象绑定到数据。
 * <br>
 * 可在下方获取的类
 * <ul>
 *  <li>Root -> rootView</li>
 * </ul>
 * <p>
 * 可在下方获取的带 ID 的视图：
 * <ul>
 * <li>cameraViewContainer (findViewById(<var>R.id.cameraViewContainer</var>))</li>
 * <li>iv_adas (findViewById(<var>R.id.iv_adas</var>))</li>
 * <li>iv_adas_right (findViewById(<var>R.id.iv_adas_right</var>))</li>
 * <li>ivAlbum (findViewById(<var>R.id.ivAlbum</var>))</li>
 * <li>iv_app (findViewById(<var>R.id.iv_app</var>))</li>
 * <li>iv_app_right (findViewById(<var>R.id.iv_app_right</var>))</li>
 * <li>iv_cursor (findViewById(<var>R.id.iv_cursor</var>))</li>
 * <li>ivDefaultBg (findViewById(<var>R.id.ivDefaultBg</var>))</li>
 * <li>ivFullScreen (findViewById(<var>R.id.ivFullScreen</var>))</li>
 * <li>ivHorizontalInPicture (findViewById(<var>R.id.ivHorizontalInPicture</var>))</li>
 * <li>ivHorizontalInfraRed (findViewById(<var>R.id.ivHorizontalInfraRed</var>))</li>
 * <li>ivHorizontalVisibleLight (findViewById(<var>R.id.ivHorizontalVisibleLight</var>))</li>
 * <li>iv_in_picture (findViewById(<var>R.id.iv_in_picture</var>))</li>
 * <li>iv_infra_red (findViewById(<var>R.id.iv_infra_red</var>))</li>
 * <li>ivScreenCalibration (findViewById(<var>R.id.ivScreenCalibration</var>))</li>
 * <li>ivScreenCalibrationRight (findViewById(<var>R.id.ivScreenCalibrationRight</var>))</li>
 * <li>ivTakeCursor (findViewById(<var>R.id.ivTakeCursor</var>))</li>
 * <li>ivTakePhoto (findViewById(<var>R.id.ivTakePhoto</var>))</li>
 * <li>ivTakeVideo (findViewById(<var>R.id.ivTakeVideo</var>))</li>
 * <li>iv_visible_light (findViewById(<var>R.id.iv_visible_light</var>))</li>
 * <li>ll_adas (findViewById(<var>R.id.ll_adas</var>))</li>
 * <li>ll_app (findViewById(<var>R.id.ll_app</var>))</li>
 * <li>llController (findViewById(<var>R.id.llController</var>))</li>
 * <li>ll_device (findViewById(<var>R.id.ll_device</var>))</li>
 * <li>ll_in_picture (findViewById(<var>R.id.ll_in_picture</var>))</li>
 * <li>ll_infra_red (findViewById(<var>R.id.ll_infra_red</var>))</li>
 * <li>ll_me (findViewById(<var>R.id.ll_me</var>))</li>
 * <li>ll_screen_calibration (findViewById(<var>R.id.ll_screen_calibration</var>))</li>
 * <li>ll_visible_light (findViewById(<var>R.id.ll_visible_light</var>))</li>
 * <li>rb_device (findViewById(<var>R.id.rb_device</var>))</li>
 * <li>rb_me (findViewById(<var>R.id.rb_me</var>))</li>
 * <li>recTimeTv (findViewById(<var>R.id.recTimeTv</var>))</li>
 * <li>rg_group (findViewById(<var>R.id.rg_group</var>))</li>
 * <li>rl_controller (findViewById(<var>R.id.rl_controller</var>))</li>
 * <li>rlMovie (findViewById(<var>R.id.rlMovie</var>))</li>
 * <li>swInPicture (findViewById(<var>R.id.swInPicture</var>))</li>
 * <li>swInfraRed (findViewById(<var>R.id.swInfraRed</var>))</li>
 * <li>swVisibleLight (findViewById(<var>R.id.swVisibleLight</var>))</li>
 * <li>ttvInfraRed (findViewById(<var>R.id.ttvInfraRed</var>))</li>
 * <li>ttvLightVisible (findViewById(<var>R.id.ttvLightVisible</var>))</li>
 * <li>tv_adas (findViewById(<var>R.id.tv_adas</var>))</li>
 * <li>tv_app (findViewById(<var>R.id.tv_app</var>))</li>
 * <li>tv_in_picture (findViewById(<var>R.id.tv_in_picture</var>))</li>
 * <li>tv_iv_infra_red (findViewById(<var>R.id.tv_iv_infra_red</var>))</li>
 * <li>tvScreenCalibration (findViewById(<var>R.id.tvScreenCalibration</var>))</li>
 * <li>tvTitle (findViewById(<var>R.id.tvTitle</var>))</li>
 * <li>tv_visible_light (findViewById(<var>R.id.tv_visible_light</var>))</li>
 * </ul>
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, held as a LinearLayout after the cast in
   * bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cameraViewContainer;

  @NonNull
  public final ImageView ivAdas;

  @NonNull
  public final ImageView ivAdasRight;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivAppRight;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final ImageView ivDefaultBg;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivHorizontalInPicture;

  @NonNull
  public final ImageView ivHorizontalInfraRed;

  @NonNull
  public final ImageView ivHorizontalVisibleLight;

  @NonNull
  public final ImageView ivInPicture;

  @NonNull
  public final ImageView ivInfraRed;

  @NonNull
  public final ImageView ivScreenCalibration;

  @NonNull
  public final ImageView ivScreenCalibrationRight;

  @NonNull
  public final ImageView ivTakeCursor;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTakeVideo;

  @NonNull
  public final ImageView ivVisibleLight;

  @NonNull
  public final LinearLayout llAdas;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llInPicture;

  @NonNull
  public final LinearLayout llInfraRed;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llScreenCalibration;

  @NonNull
  public final LinearLayout llVisibleLight;

  /**
   * The two radio buttons and rgGroup are looked up independently by id; nothing here checks that
   * the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final TextView recTimeTv;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RelativeLayout rlController;

  @NonNull
  public final RelativeLayout rlMovie;

  @NonNull
  public final Switch swInPicture;

  @NonNull
  public final Switch swInfraRed;

  @NonNull
  public final Switch swVisibleLight;

  /**
   * This field is typed as an ImageView, so the layout's view with this id must be an ImageView or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ttvInfraRed;

  @NonNull
  public final ImageView ttvLightVisible;

  @NonNull
  public final TextView tvAdas;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvInPicture;

  @NonNull
  public final TextView tvIvInfraRed;

  @NonNull
  public final TextView tvScreenCalibration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisibleLight;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees that every
   * argument has passed its null check; the parameter order must match the argument order in the
   * single call inside bind.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cameraViewContainer, @NonNull ImageView ivAdas,
      @NonNull ImageView ivAdasRight, @NonNull ImageView ivAlbum, @NonNull ImageView ivApp,
      @NonNull ImageView ivAppRight, @NonNull ImageView ivCursor, @NonNull ImageView ivDefaultBg,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivHorizontalInPicture,
      @NonNull ImageView ivHorizontalInfraRed, @NonNull ImageView ivHorizontalVisibleLight,
      @NonNull ImageView ivInPicture, @NonNull ImageView ivInfraRed,
      @NonNull ImageView ivScreenCalibration, @NonNull ImageView ivScreenCalibrationRight,
      @NonNull ImageView ivTakeCursor, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivTakeVideo, @NonNull ImageView ivVisibleLight,
      @NonNull LinearLayout llAdas, @NonNull LinearLayout llApp,
      @NonNull LinearLayout llController, @NonNull LinearLayout llDevice,
      @NonNull LinearLayout llInPicture, @NonNull LinearLayout llInfraRed,
      @NonNull LinearLayout llMe, @NonNull LinearLayout llScreenCalibration,
      @NonNull LinearLayout llVisibleLight, @NonNull RadioButton rbDevice,
      @NonNull RadioButton rbMe, @NonNull TextView recTimeTv, @NonNull RadioGroup rgGroup,
      @NonNull RelativeLayout rlController, @NonNull RelativeLayout rlMovie,
      @NonNull Switch swInPicture, @NonNull Switch swInfraRed, @NonNull Switch swVisibleLight,
      @NonNull ImageView ttvInfraRed, @NonNull ImageView ttvLightVisible, @NonNull TextView tvAdas,
      @NonNull TextView tvApp, @NonNull TextView tvInPicture, @NonNull TextView tvIvInfraRed,
      @NonNull TextView tvScreenCalibration, @NonNull TextView tvTitle,
      @NonNull TextView tvVisibleLight) {
    // Plain field copies with no validation; the null checks have already been done by bind before
    // this runs.
    this.rootView = rootView;
    this.cameraViewContainer = cameraViewContainer;
    this.ivAdas = ivAdas;
    this.ivAdasRight = ivAdasRight;
    this.ivAlbum = ivAlbum;
    this.ivApp = ivApp;
    this.ivAppRight = ivAppRight;
    this.ivCursor = ivCursor;
    this.ivDefaultBg = ivDefaultBg;
    this.ivFullScreen = ivFullScreen;
    this.ivHorizontalInPicture = ivHorizontalInPicture;
    this.ivHorizontalInfraRed = ivHorizontalInfraRed;
    this.ivHorizontalVisibleLight = ivHorizontalVisibleLight;
    this.ivInPicture = ivInPicture;
    this.ivInfraRed = ivInfraRed;
    this.ivScreenCalibration = ivScreenCalibration;
    this.ivScreenCalibrationRight = ivScreenCalibrationRight;
    this.ivTakeCursor = ivTakeCursor;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTakeVideo = ivTakeVideo;
    this.ivVisibleLight = ivVisibleLight;
    this.llAdas = llAdas;
    this.llApp = llApp;
    this.llController = llController;
    this.llDevice = llDevice;
    this.llInPicture = llInPicture;
    this.llInfraRed = llInfraRed;
    this.llMe = llMe;
    this.llScreenCalibration = llScreenCalibration;
    this.llVisibleLight = llVisibleLight;
    this.rbDevice = rbDevice;
    this.rbMe = rbMe;
    this.recTimeTv = recTimeTv;
    this.rgGroup = rgGroup;
    this.rlController = rlController;
    this.rlMovie = rlMovie;
    this.swInPicture = swInPicture;
    this.swInfraRed = swInfraRed;
    this.swVisibleLight = swVisibleLight;
    this.ttvInfraRed = ttvInfraRed;
    this.ttvLightVisible = ttvLightVisible;
    this.tvAdas = tvAdas;
    this.tvApp = tvApp;
    this.tvInPicture = tvInPicture;
    this.tvIvInfraRed = tvIvInfraRed;
    this.tvScreenCalibration = tvScreenCalibration;
    this.tvTitle = tvTitle;
    this.tvVisibleLight = tvVisibleLight;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant LinearLayout return type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 将布局“fragment_home”中的视图扩大到 {@link FragmentHomeBinding}。
   * 此方法在内部使用 {@link LayoutInflater inflater} 来扩大新的层次结构。
   * 请注意，如果使用该方法，则不会将扩大的层次结构自动附加到父级中。
   * 【要这样做，请使用 {@link FragmentHomeBinding#inflate(LayoutInflater, ViewGroup, boolean)} 并传入 {@code true}】。
   *
   * @param inflater {@link LayoutInflater} 用于扩大此布局的层次结构的 {@link LayoutInflater}
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. Because the layout inflater has no parent
    // from which to build LayoutParams, the layout_ attributes on the layout's root element are
    // not turned into LayoutParams for the returned view.
    return inflate(inflater, null, false);
  }

  /**
   * 将布局“fragment_home”中的视图扩大到 {@link FragmentHomeBinding}。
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the layout inflater even when attachToParent is true. With false, inflate
    // returns the layout's own root instead of the parent, which is what bind needs, while the
    // parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so a layout that lacks any required id
    // fails here with the exception from bind.
    return bind(root);
  }

  /**
   * 将 {@link FragmentHomeBinding} 绑定到现有 {@link View}。
   *
   * @param rootView 绑定的根目录
   *
   * @throws NullPointerException 没有视图对应于布局中定义的 ID
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message below.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return at its end and falling
    // through to the throw. Reaching the return therefore means every lookup found a view.
    missingId: {
      id = R.id.cameraViewContainer;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared local type at this assignment. A view with this id but of another class throws
      // ClassCastException here rather than reaching the null check.
      RelativeLayout cameraViewContainer = rootView.findViewById(id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      // Checks run strictly in this order, and the first miss ends the method. For example, if
      // both iv_adas and tvTitle were missing, only iv_adas would be reported, because its check
      // comes first and breaks out before tvTitle is tried.
      id = R.id.iv_adas;
      ImageView ivAdas = rootView.findViewById(id);
      if (ivAdas == null) {
        break missingId;
      }

      id = R.id.iv_adas_right;
      ImageView ivAdasRight = rootView.findViewById(id);
      if (ivAdasRight == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_app;
      ImageView ivApp = rootView.findViewById(id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_app_right;
      ImageView ivAppRight = rootView.findViewById(id);
      if (ivAppRight == null) {
        break missingId;
      }

      id = R.id.iv_cursor;
      ImageView ivCursor = rootView.findViewById(id);
      if (ivCursor == null) {
        break missingId;
      }

      id = R.id.ivDefaultBg;
      ImageView ivDefaultBg = rootView.findViewById(id);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivHorizontalInPicture;
      ImageView ivHorizontalInPicture = rootView.findViewById(id);
      if (ivHorizontalInPicture == null) {
        break missingId;
      }

      id = R.id.ivHorizontalInfraRed;
      ImageView ivHorizontalInfraRed = rootView.findViewById(id);
      if (ivHorizontalInfraRed == null) {
        break missingId;
      }

      id = R.id.ivHorizontalVisibleLight;
      ImageView ivHorizontalVisibleLight = rootView.findViewById(id);
      if (ivHorizontalVisibleLight == null) {
        break missingId;
      }

      id = R.id.iv_in_picture;
      ImageView ivInPicture = rootView.findViewById(id);
      if (ivInPicture == null) {
        break missingId;
      }

      id = R.id.iv_infra_red;
      ImageView ivInfraRed = rootView.findViewById(id);
      if (ivInfraRed == null) {
        break missingId;
      }

      id = R.id.ivScreenCalibration;
      ImageView ivScreenCalibration = rootView.findViewById(id);
      if (ivScreenCalibration == null) {
        break missingId;
      }

      id = R.id.ivScreenCalibrationRight;
      ImageView ivScreenCalibrationRight = rootView.findViewById(id);
      if (ivScreenCalibrationRight == null) {
        break missingId;
      }

      id = R.id.ivTakeCursor;
      ImageView ivTakeCursor = rootView.findViewById(id);
      if (ivTakeCursor == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivTakeVideo;
      ImageView ivTakeVideo = rootView.findViewById(id);
      if (ivTakeVideo == null) {
        break missingId;
      }

      id = R.id.iv_visible_light;
      ImageView ivVisibleLight = rootView.findViewById(id);
      if (ivVisibleLight == null) {
        break missingId;
      }

      // Lookups for the LinearLayout containers follow the same break-on-null pattern. A container
      // being found does not imply that its expected children are present; each child is checked
      // separately by its own lookup.
      id = R.id.ll_adas;
      LinearLayout llAdas = rootView.findViewById(id);
      if (llAdas == null) {
        break missingId;
      }

      id = R.id.ll_app;
      LinearLayout llApp = rootView.findViewById(id);
      if (llApp == null) {
        break missingId;
      }

      id = R.id.llController;
      LinearLayout llController = rootView.findViewById(id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_in_picture;
      LinearLayout llInPicture = rootView.findViewById(id);
      if (llInPicture == null) {
        break missingId;
      }

      id = R.id.ll_infra_red;
      LinearLayout llInfraRed = rootView.findViewById(id);
      if (llInfraRed == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_screen_calibration;
      LinearLayout llScreenCalibration = rootView.findViewById(id);
      if (llScreenCalibration == null) {
        break missingId;
      }

      id = R.id.ll_visible_light;
      LinearLayout llVisibleLight = rootView.findViewById(id);
      if (llVisibleLight == null) {
        break missingId;
      }

      id = R.id.rb_device;
      RadioButton rbDevice = rootView.findViewById(id);
      if (rbDevice == null) {
        break missingId;
      }

      id = R.id.rb_me;
      RadioButton rbMe = rootView.findViewById(id);
      if (rbMe == null) {
        break missingId;
      }

      id = R.id.recTimeTv;
      TextView recTimeTv = rootView.findViewById(id);
      if (recTimeTv == null) {
        break missingId;
      }

      // Found independently of rbDevice and rbMe, which are checked earlier; a layout that renamed
      // the group but kept the buttons would still fail here.
      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rl_controller;
      RelativeLayout rlController = rootView.findViewById(id);
      if (rlController == null) {
        break missingId;
      }

      id = R.id.rlMovie;
      RelativeLayout rlMovie = rootView.findViewById(id);
      if (rlMovie == null) {
        break missingId;
      }

      // These are android.widget.Switch lookups, so the views with these ids in the layout must be
      // that class or a subclass for the implicit cast to succeed.
      id = R.id.swInPicture;
      Switch swInPicture = rootView.findViewById(id);
      if (swInPicture == null) {
        break missingId;
      }

      id = R.id.swInfraRed;
      Switch swInfraRed = rootView.findViewById(id);
      if (swInfraRed == null) {
        break missingId;
      }

      id = R.id.swVisibleLight;
      Switch swVisibleLight = rootView.findViewById(id);
      if (swVisibleLight == null) {
        break missingId;
      }

      id = R.id.ttvInfraRed;
      ImageView ttvInfraRed = rootView.findViewById(id);
      if (ttvInfraRed == null) {
        break missingId;
      }

      id = R.id.ttvLightVisible;
      ImageView ttvLightVisible = rootView.findViewById(id);
      if (ttvLightVisible == null) {
        break missingId;
      }

      id = R.id.tv_adas;
      TextView tvAdas = rootView.findViewById(id);
      if (tvAdas == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_in_picture;
      TextView tvInPicture = rootView.findViewById(id);
      if (tvInPicture == null) {
        break missingId;
      }

      id = R.id.tv_iv_infra_red;
      TextView tvIvInfraRed = rootView.findViewById(id);
      if (tvIvInfraRed == null) {
        break missingId;
      }

      id = R.id.tvScreenCalibration;
      TextView tvScreenCalibration = rootView.findViewById(id);
      if (tvScreenCalibration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check; once it passes, control reaches the return, and the method can no
      // longer throw the missing-view exception.
      id = R.id.tv_visible_light;
      TextView tvVisibleLight = rootView.findViewById(id);
      if (tvVisibleLight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded, so binding a
      // view whose root is some other class throws ClassCastException here, not a missing-id
      // error. Arguments are positional and many share a type, so swapping two ImageViews would
      // still compile but would wire the wrong views to the fields.
      return new FragmentHomeBinding((LinearLayout) rootView, cameraViewContainer, ivAdas,
          ivAdasRight, ivAlbum, ivApp, ivAppRight, ivCursor, ivDefaultBg, ivFullScreen,
          ivHorizontalInPicture, ivHorizontalInfraRed, ivHorizontalVisibleLight, ivInPicture,
          ivInfraRed, ivScreenCalibration, ivScreenCalibrationRight, ivTakeCursor, ivTakePhoto,
          ivTakeVideo, ivVisibleLight, llAdas, llApp, llController, llDevice, llInPicture,
          llInfraRed, llMe, llScreenCalibration, llVisibleLight, rbDevice, rbMe, recTimeTv, rgGroup,
          rlController, rlMovie, swInPicture, swInfraRed, swVisibleLight, ttvInfraRed,
          ttvLightVisible, tvAdas, tvApp, tvInPicture, tvIvInfraRed, tvScreenCalibration, tvTitle,
          tvVisibleLight);
    }
    // Converts the failed numeric id back into its full resource name. For example, a miss on the
    // iv_adas lookup leaves id equal to R.id.iv_adas, and the name comes back in the form
    // package:id/iv_adas.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException type matches the @throws in this method's documentation; callers
    // that want to recover from an incomplete layout must catch this type, and the message carries
    // only the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
