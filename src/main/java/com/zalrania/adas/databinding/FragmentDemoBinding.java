/*
 * Binds the views of the fragment_demo layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the hierarchy from
 * R.layout.fragment_demo and passes its root to bind, or a caller can pass an already inflated
 * root straight to bind. bind looks up each of the 25 child ids in a fixed order under that root.
 * It builds the binding only when every view is present, and otherwise throws with the resource
 * name of the first id that failed. The root must itself be a ConstraintLayout, because bind casts
 * it.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;
import com.zalrania.adas.weight.TextureViewLightVisibleShow;
import com.jiangdg.ausbc.widget.CaptureMediaView;
import com.jiangdg.ausbc.widget.PreviewImageView;

/**
 * Holds one reference for each view that is looked up. All fields are final and are set only by
 * the private constructor, so an instance always reflects the single hierarchy it was bound to.
 */
public final class FragmentDemoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the
   * top-level view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewImageView albumPreviewIv;

  @NonNull
  public final ImageView cameraTypeBtn;

  @NonNull
  public final FrameLayout cameraViewContainer;

  @NonNull
  public final CaptureMediaView captureBtn;

  @NonNull
  public final View controlPanelLayout;

  @NonNull
  public final ImageView effectsBtn;

  @NonNull
  public final TextView frameRateTv;

  @NonNull
  public final ImageView lensFacingBtn1;

  @NonNull
  public final ConstraintLayout modeSwitchLayout;

  @NonNull
  public final ImageView recStateIv;

  @NonNull
  public final TextView recTimeTv;

  @NonNull
  public final ConstraintLayout recTimerLayout;

  @NonNull
  public final TextView recordAudioModeTv;

  @NonNull
  public final TextView recordVideoModeTv;

  @NonNull
  public final ImageView resolutionBtn;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TextView takePictureModeTv;

  /**
   * Points at the stub itself. Once the stub is inflated it is replaced in the hierarchy, and this
   * field still refers to the stub rather than to the view it inflates.
   */
  @NonNull
  public final ViewStub takePictureTipViewStub;

  @NonNull
  public final TextureViewLightVisibleShow textureViewShow;

  @NonNull
  public final TextureViewLightVisibleShow textureViewShowRed;

  @NonNull
  public final View toolbarBg;

  /**
   * A ConstraintLayout helper that positions views against the edge of the views it references. It
   * holds no children of its own.
   */
  @NonNull
  public final Barrier toolbarBottomBarrier;

  /**
   * A ConstraintLayout helper, so changing its visibility applies to every view it references
   * rather than hiding a container.
   */
  @NonNull
  public final Group toolbarGroup;

  @NonNull
  public final ImageView uvcLogoIv;

  @NonNull
  public final ImageView voiceBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewImageView albumPreviewIv, @NonNull ImageView cameraTypeBtn,
      @NonNull FrameLayout cameraViewContainer, @NonNull CaptureMediaView captureBtn,
      @NonNull View controlPanelLayout, @NonNull ImageView effectsBtn,
      @NonNull TextView frameRateTv, @NonNull ImageView lensFacingBtn1,
      @NonNull ConstraintLayout modeSwitchLayout, @NonNull ImageView recStateIv,
      @NonNull TextView recTimeTv, @NonNull ConstraintLayout recTimerLayout,
      @NonNull TextView recordAudioModeTv, @NonNull TextView recordVideoModeTv,
      @NonNull ImageView resolutionBtn, @NonNull ImageView settingsBtn,
      @NonNull TextView takePictureModeTv, @NonNull ViewStub takePictureTipViewStub,
      @NonNull TextureViewLightVisibleShow textureViewShow,
      @NonNull TextureViewLightVisibleShow textureViewShowRed, @NonNull View toolbarBg,
      @NonNull Barrier toolbarBottomBarrier, @NonNull Group toolbarGroup,
      @NonNull ImageView uvcLogoIv, @NonNull ImageView voiceBtn) {
    this.rootView = rootView;
    this.albumPreviewIv = albumPreviewIv;
    this.cameraTypeBtn = cameraTypeBtn;
    this.cameraViewContainer = cameraViewContainer;
    this.captureBtn = captureBtn;
    this.controlPanelLayout = controlPanelLayout;
    this.effectsBtn = effectsBtn;
    this.frameRateTv = frameRateTv;
    this.lensFacingBtn1 = lensFacingBtn1;
    this.modeSwitchLayout = modeSwitchLayout;
    this.recStateIv = recStateIv;
    this.recTimeTv = recTimeTv;
    this.recTimerLayout = recTimerLayout;
    this.recordAudioModeTv = recordAudioModeTv;
    this.recordVideoModeTv = recordVideoModeTv;
    this.resolutionBtn = resolutionBtn;
    this.settingsBtn = settingsBtn;
    this.takePictureModeTv = takePictureModeTv;
    this.takePictureTipViewStub = takePictureTipViewStub;
    this.textureViewShow = textureViewShow;
    this.textureViewShowRed = textureViewShowRed;
    this.toolbarBg = toolbarBg;
    this.toolbarBottomBarrier = toolbarBottomBarrier;
    this.toolbarGroup = toolbarGroup;
    this.uvcLogoIv = uvcLogoIv;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and it makes inflate return the
    // layout root itself. Passing true would return parent instead, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root, not parent, as the view that is handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout, including one inflated elsewhere.
   * findViewById checks the root and all of its descendants.
   */
  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. If recTimeTv and voiceBtn were
      // both missing, the exception would name recTimeTv, because its check comes first.
      id = R.id.albumPreviewIv;
      PreviewImageView albumPreviewIv = rootView.findViewById(id);
      if (albumPreviewIv == null) {
        break missingId;
      }

      id = R.id.cameraTypeBtn;
      ImageView cameraTypeBtn = rootView.findViewById(id);
      if (cameraTypeBtn == null) {
        break missingId;
      }

      id = R.id.cameraViewContainer;
      FrameLayout cameraViewContainer = rootView.findViewById(id);
      if (cameraViewContainer == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      CaptureMediaView captureBtn = rootView.findViewById(id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.controlPanelLayout;
      View controlPanelLayout = rootView.findViewById(id);
      if (controlPanelLayout == null) {
        break missingId;
      }

      id = R.id.effects_btn;
      ImageView effectsBtn = rootView.findViewById(id);
      if (effectsBtn == null) {
        break missingId;
      }

      id = R.id.frameRateTv;
      TextView frameRateTv = rootView.findViewById(id);
      if (frameRateTv == null) {
        break missingId;
      }

      id = R.id.lensFacingBtn1;
      ImageView lensFacingBtn1 = rootView.findViewById(id);
      if (lensFacingBtn1 == null) {
        break missingId;
      }

      id = R.id.modeSwitchLayout;
      ConstraintLayout modeSwitchLayout = rootView.findViewById(id);
      if (modeSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recStateIv;
      ImageView recStateIv = rootView.findViewById(id);
      if (recStateIv == null) {
        break missingId;
      }

      id = R.id.recTimeTv;
      TextView recTimeTv = rootView.findViewById(id);
      if (recTimeTv == null) {
        break missingId;
      }

      id = R.id.recTimerLayout;
      ConstraintLayout recTimerLayout = rootView.findViewById(id);
      if (recTimerLayout == null) {
        break missingId;
      }

      id = R.id.recordAudioModeTv;
      TextView recordAudioModeTv = rootView.findViewById(id);
      if (recordAudioModeTv == null) {
        break missingId;
      }

      id = R.id.recordVideoModeTv;
      TextView recordVideoModeTv = rootView.findViewById(id);
      if (recordVideoModeTv == null) {
        break missingId;
      }

      id = R.id.resolutionBtn;
      ImageView resolutionBtn = rootView.findViewById(id);
      if (resolutionBtn == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      ImageView settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.takePictureModeTv;
      TextView takePictureModeTv = rootView.findViewById(id);
      if (takePictureModeTv == null) {
        break missingId;
      }

      id = R.id.takePictureTipViewStub;
      ViewStub takePictureTipViewStub = rootView.findViewById(id);
      if (takePictureTipViewStub == null) {
        break missingId;
      }

      id = R.id.textureViewShow;
      TextureViewLightVisibleShow textureViewShow = rootView.findViewById(id);
      if (textureViewShow == null) {
        break missingId;
      }

      id = R.id.textureViewShowRed;
      TextureViewLightVisibleShow textureViewShowRed = rootView.findViewById(id);
      if (textureViewShowRed == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = rootView.findViewById(id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbarBottomBarrier;
      Barrier toolbarBottomBarrier = rootView.findViewById(id);
      if (toolbarBottomBarrier == null) {
        break missingId;
      }

      id = R.id.toolbarGroup;
      Group toolbarGroup = rootView.findViewById(id);
      if (toolbarGroup == null) {
        break missingId;
      }

      id = R.id.uvcLogoIv;
      ImageView uvcLogoIv = rootView.findViewById(id);
      if (uvcLogoIv == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      ImageView voiceBtn = rootView.findViewById(id);
      if (voiceBtn == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentDemoBinding((ConstraintLayout) rootView, albumPreviewIv, cameraTypeBtn,
          cameraViewContainer, captureBtn, controlPanelLayout, effectsBtn, frameRateTv,
          lensFacingBtn1, modeSwitchLayout, recStateIv, recTimeTv, recTimerLayout,
          recordAudioModeTv, recordVideoModeTv, resolutionBtn, settingsBtn, takePictureModeTv,
          takePictureTipViewStub, textureViewShow, textureViewShowRed, toolbarBg,
          toolbarBottomBarrier, toolbarGroup, uvcLogoIv, voiceBtn);
    }
    // id still holds the value assigned just before the failing break, so getResourceName gives
    // that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
