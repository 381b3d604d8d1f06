/*
 * Finds and holds the views of the activity_app_setting layout: the title bar, the album, language
 * and app-update rows, and the tvTest text. inflate builds the layout and calls bind. bind
 * searches the given root for each required id in field order and throws NullPointerException
 * naming the first one missing. The root must be a LinearLayout.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

/**
 * Binds R.layout.activity_app_setting: the title bar and the album, language, update and test
 * rows.
 */
public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivAlbumController;

  @NonNull
  public final ImageView ivLanguage;

  /**
   * R.id.ivNewVersion is the same constant ActivityAdasSettingBinding uses. The lookups do not
   * interfere because each binding searches only its own root.
   */
  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final ImageView ivRightLanguage;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llAppUpdate;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * rl_back and rlTitle are looked up under these same ids in the settings and error bindings too.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAppUpdate;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's final call.
   */
  private ActivityAppSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivAlbumController, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivNewVersion, @NonNull ImageView ivRightLanguage,
      @NonNull ImageView ivUpdate, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llAppUpdate, @NonNull LinearLayout llLanguage,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAlbum,
      @NonNull TextView tvAppUpdate, @NonNull TextView tvLanguage, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivAlbumController = ivAlbumController;
    this.ivLanguage = ivLanguage;
    this.ivNewVersion = ivNewVersion;
    this.ivRightLanguage = ivRightLanguage;
    this.ivUpdate = ivUpdate;
    this.llAlbum = llAlbum;
    this.llAppUpdate = llAppUpdate;
    this.llLanguage = llLanguage;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvAlbum = tvAlbum;
    this.tvAppUpdate = tvAppUpdate;
    this.tvLanguage = tvLanguage;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is done separately so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id in field order. If the root is not a
   * LinearLayout, it throws ClassCastException once all ids are found.
   */
  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still set to the constant that failed,
    // which the error path turns into a name.
    missingId: {
      id = R.id.ivAlbum;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivAlbumController;
      ImageView ivAlbumController = rootView.findViewById(id);
      if (ivAlbumController == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = rootView.findViewById(id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivNewVersion;
      ImageView ivNewVersion = rootView.findViewById(id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.ivRightLanguage;
      ImageView ivRightLanguage = rootView.findViewById(id);
      if (ivRightLanguage == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      // The album row uses the underscore id ll_album, not a name matching the field.
      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      // The update row uses ll_app_update.
      id = R.id.ll_app_update;
      LinearLayout llAppUpdate = rootView.findViewById(id);
      if (llAppUpdate == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvAppUpdate;
      TextView tvAppUpdate = rootView.findViewById(id);
      if (tvAppUpdate == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups succeeded, so every field of the new binding
      // is non-null.
      return new ActivityAppSettingBinding((LinearLayout) rootView, ivAlbum, ivAlbumController,
          ivLanguage, ivNewVersion, ivRightLanguage, ivUpdate, llAlbum, llAppUpdate, llLanguage,
          rlBack, rlTitle, tvAlbum, tvAppUpdate, tvLanguage, tvTest);
    }
    // Converts the failing int id into its resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
