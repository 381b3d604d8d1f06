/*
 * Finds and holds the views of the activity_adas_setting layout: the title bar and the rows that
 * pair an icon, a label and a value. There are two ways to get an instance. One is inflate, which
 * builds the layout and then calls bind. The other is to call bind directly on a root that has
 * already been inflated. bind looks up each required id under that root in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so no field is ever null. The
 * root must be a LinearLayout, and an instance keeps no state beyond these references.
 */
package com.zalrania.adas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrania.adas.R;

/**
 * Binds R.layout.activity_adas_setting: the title bar and every ADAS setting row with its icon,
 * label and value.
 */
public final class ActivityAdasSettingBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received. getRoot returns it typed as LinearLayout,
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this one is final and assigned once in the private constructor. bind
   * only reaches the constructor after every lookup succeeded, so the field cannot be null.
   */
  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivBrightnessRight;

  @NonNull
  public final ImageView ivChangeU;

  @NonNull
  public final ImageView ivChargingSwitch;

  @NonNull
  public final ImageView ivFirmwareUpdate;

  @NonNull
  public final ImageView ivGetCamera;

  /**
   * bind looks this view up like the others: if the layout lacks it, bind throws rather than
   * leaving the field empty.
   */
  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final ImageView ivSensitivity;

  @NonNull
  public final ImageView ivSensitivityRight;

  @NonNull
  public final ImageView ivShutterCalibration;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llAfterCarType;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llChangeU;

  @NonNull
  public final LinearLayout llChargingSwitch;

  @NonNull
  public final LinearLayout llCollisionAvoidanceType;

  @NonNull
  public final LinearLayout llDistancePeople;

  @NonNull
  public final LinearLayout llDistanceReminder;

  /**
   * bind looks this field up by R.id.ll_firmware_update, an id written with underscores, not by a
   * name matching the field. Renaming that id in the layout changes the constant bind uses.
   */
  @NonNull
  public final LinearLayout llFirmwareUpdate;

  @NonNull
  public final LinearLayout llFrontCarStarts;

  @NonNull
  public final LinearLayout llGetCamera;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLaneDeparture;

  @NonNull
  public final LinearLayout llSensitivity;

  @NonNull
  public final LinearLayout llSensitivityType;

  /**
   * Found through R.id.ll_shutter_calibration, another underscore id whose field name differs from
   * it.
   */
  @NonNull
  public final LinearLayout llShutterCalibration;

  /**
   * Found through R.id.ll_time.
   */
  @NonNull
  public final LinearLayout llTime;

  /**
   * Found through R.id.rl_back, while the title bar next to it uses the camel-case id rlTitle.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as android.widget.Switch, so the layout element with id swChargingSwitch must be a
   * Switch or a subclass. Otherwise, assigning the result of findViewById throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final Switch swChargingSwitch;

  @NonNull
  public final TextView tvAfterCarTypeValue;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvChangeU;

  @NonNull
  public final TextView tvChargingSwitch;

  @NonNull
  public final TextView tvCollisionAvoidanceValue;

  @NonNull
  public final TextView tvDistancePeopleValue;

  @NonNull
  public final TextView tvDistanceReminderValue;

  @NonNull
  public final TextView tvFirmwareUpdate;

  @NonNull
  public final TextView tvFrontCarStartsValue;

  @NonNull
  public final TextView tvGetCamera;

  @NonNull
  public final TextView tvLaneDepartureValue;

  @NonNull
  public final TextView tvSensitivity;

  @NonNull
  public final TextView tvSensitivityValue;

  @NonNull
  public final TextView tvShutterCalibration;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to create a binding. Its parameters follow
   * the field order, which is alphabetical by field name. Adding a view means adding it in the
   * same position in the fields, the parameters, the assignments and the call at the end of bind.
   */
  private ActivityAdasSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrightness, @NonNull ImageView ivBrightnessRight,
      @NonNull ImageView ivChangeU, @NonNull ImageView ivChargingSwitch,
      @NonNull ImageView ivFirmwareUpdate, @NonNull ImageView ivGetCamera,
      @NonNull ImageView ivNewVersion, @NonNull ImageView ivSensitivity,
      @NonNull ImageView ivSensitivityRight, @NonNull ImageView ivShutterCalibration,
      @NonNull ImageView ivTime, @NonNull LinearLayout llAfterCarType,
      @NonNull LinearLayout llBrightness, @NonNull LinearLayout llChangeU,
      @NonNull LinearLayout llChargingSwitch, @NonNull LinearLayout llCollisionAvoidanceType,
      @NonNull LinearLayout llDistancePeople, @NonNull LinearLayout llDistanceReminder,
      @NonNull LinearLayout llFirmwareUpdate, @NonNull LinearLayout llFrontCarStarts,
      @NonNull LinearLayout llGetCamera, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llLaneDeparture, @NonNull LinearLayout llSensitivity,
      @NonNull LinearLayout llSensitivityType, @NonNull LinearLayout llShutterCalibration,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull Switch swChargingSwitch,
      @NonNull TextView tvAfterCarTypeValue, @NonNull TextView tvBrightness,
      @NonNull TextView tvChangeU, @NonNull TextView tvChargingSwitch,
      @NonNull TextView tvCollisionAvoidanceValue, @NonNull TextView tvDistancePeopleValue,
      @NonNull TextView tvDistanceReminderValue, @NonNull TextView tvFirmwareUpdate,
      @NonNull TextView tvFrontCarStartsValue, @NonNull TextView tvGetCamera,
      @NonNull TextView tvLaneDepartureValue, @NonNull TextView tvSensitivity,
      @NonNull TextView tvSensitivityValue, @NonNull TextView tvShutterCalibration,
      @NonNull TextView tvTime) {
    // Only references are stored. The views stay owned by the inflated hierarchy, and this object
    // keeps no other state.
    this.rootView = rootView;
    this.ivBrightness = ivBrightness;
    this.ivBrightnessRight = ivBrightnessRight;
    this.ivChangeU = ivChangeU;
    this.ivChargingSwitch = ivChargingSwitch;
    this.ivFirmwareUpdate = ivFirmwareUpdate;
    this.ivGetCamera = ivGetCamera;
    this.ivNewVersion = ivNewVersion;
    this.ivSensitivity = ivSensitivity;
    this.ivSensitivityRight = ivSensitivityRight;
    this.ivShutterCalibration = ivShutterCalibration;
    this.ivTime = ivTime;
    this.llAfterCarType = llAfterCarType;
    this.llBrightness = llBrightness;
    this.llChangeU = llChangeU;
    this.llChargingSwitch = llChargingSwitch;
    this.llCollisionAvoidanceType = llCollisionAvoidanceType;
    this.llDistancePeople = llDistancePeople;
    this.llDistanceReminder = llDistanceReminder;
    this.llFirmwareUpdate = llFirmwareUpdate;
    this.llFrontCarStarts = llFrontCarStarts;
    this.llGetCamera = llGetCamera;
    this.llGroup = llGroup;
    this.llLaneDeparture = llLaneDeparture;
    this.llSensitivity = llSensitivity;
    this.llSensitivityType = llSensitivityType;
    this.llShutterCalibration = llShutterCalibration;
    this.llTime = llTime;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.swChargingSwitch = swChargingSwitch;
    this.tvAfterCarTypeValue = tvAfterCarTypeValue;
    this.tvBrightness = tvBrightness;
    this.tvChangeU = tvChangeU;
    this.tvChargingSwitch = tvChargingSwitch;
    this.tvCollisionAvoidanceValue = tvCollisionAvoidanceValue;
    this.tvDistancePeopleValue = tvDistancePeopleValue;
    this.tvDistanceReminderValue = tvDistanceReminderValue;
    this.tvFirmwareUpdate = tvFirmwareUpdate;
    this.tvFrontCarStartsValue = tvFrontCarStartsValue;
    this.tvGetCamera = tvGetCamera;
    this.tvLaneDepartureValue = tvLaneDepartureValue;
    this.tvSensitivity = tvSensitivity;
    this.tvSensitivityValue = tvSensitivityValue;
    this.tvShutterCalibration = tvShutterCalibration;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root exactly as bind received it, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is therefore inflated with no
   * parent to build its layout params from, and it is left unattached.
   */
  @NonNull
  public static ActivityAdasSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, attaches it to parent. bind then resolves the child views.
   */
  @NonNull
  public static ActivityAdasSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create the root's layout params
    // from parent without adding the root. The add happens separately below.
    View root = inflater.inflate(R.layout.activity_adas_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends here, so a layout missing an id fails in bind, after
    // inflation.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids. findViewById also checks the
   * root itself. The root must additionally be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityAdasSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block past the return and lands on the error
    // code below. At that point id still holds the constant that was just looked up.
    missingId: {
      // Lookups run in field order, and the first missing view stops the search. For example, if
      // both ivTime and tvTime are absent, only ivTime is reported, because it is looked up first.
      id = R.id.ivBrightness;
      ImageView ivBrightness = rootView.findViewById(id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.ivBrightnessRight;
      ImageView ivBrightnessRight = rootView.findViewById(id);
      if (ivBrightnessRight == null) {
        break missingId;
      }

      id = R.id.ivChangeU;
      ImageView ivChangeU = rootView.findViewById(id);
      if (ivChangeU == null) {
        break missingId;
      }

      id = R.id.ivChargingSwitch;
      ImageView ivChargingSwitch = rootView.findViewById(id);
      if (ivChargingSwitch == null) {
        break missingId;
      }

      id = R.id.ivFirmwareUpdate;
      ImageView ivFirmwareUpdate = rootView.findViewById(id);
      if (ivFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.ivGetCamera;
      ImageView ivGetCamera = rootView.findViewById(id);
      if (ivGetCamera == null) {
        break missingId;
      }

      id = R.id.ivNewVersion;
      ImageView ivNewVersion = rootView.findViewById(id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.ivSensitivity;
      ImageView ivSensitivity = rootView.findViewById(id);
      if (ivSensitivity == null) {
        break missingId;
      }

      id = R.id.ivSensitivityRight;
      ImageView ivSensitivityRight = rootView.findViewById(id);
      if (ivSensitivityRight == null) {
        break missingId;
      }

      id = R.id.ivShutterCalibration;
      ImageView ivShutterCalibration = rootView.findViewById(id);
      if (ivShutterCalibration == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // From here the LinearLayout rows are looked up. Each assignment from findViewById casts to
      // the declared type.
      id = R.id.llAfterCarType;
      LinearLayout llAfterCarType = rootView.findViewById(id);
      if (llAfterCarType == null) {
        break missingId;
      }

      id = R.id.llBrightness;
      LinearLayout llBrightness = rootView.findViewById(id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.llChangeU;
      LinearLayout llChangeU = rootView.findViewById(id);
      if (llChangeU == null) {
        break missingId;
      }

      id = R.id.llChargingSwitch;
      LinearLayout llChargingSwitch = rootView.findViewById(id);
      if (llChargingSwitch == null) {
        break missingId;
      }

      id = R.id.llCollisionAvoidanceType;
      LinearLayout llCollisionAvoidanceType = rootView.findViewById(id);
      if (llCollisionAvoidanceType == null) {
        break missingId;
      }

      id = R.id.llDistancePeople;
      LinearLayout llDistancePeople = rootView.findViewById(id);
      if (llDistancePeople == null) {
        break missingId;
      }

      id = R.id.llDistanceReminder;
      LinearLayout llDistanceReminder = rootView.findViewById(id);
      if (llDistanceReminder == null) {
        break missingId;
      }

      // Uses the underscore id ll_firmware_update for the field llFirmwareUpdate.
      id = R.id.ll_firmware_update;
      LinearLayout llFirmwareUpdate = rootView.findViewById(id);
      if (llFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.llFrontCarStarts;
      LinearLayout llFrontCarStarts = rootView.findViewById(id);
      if (llFrontCarStarts == null) {
        break missingId;
      }

      id = R.id.llGetCamera;
      LinearLayout llGetCamera = rootView.findViewById(id);
      if (llGetCamera == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llLaneDeparture;
      LinearLayout llLaneDeparture = rootView.findViewById(id);
      if (llLaneDeparture == null) {
        break missingId;
      }

      id = R.id.llSensitivity;
      LinearLayout llSensitivity = rootView.findViewById(id);
      if (llSensitivity == null) {
        break missingId;
      }

      id = R.id.llSensitivityType;
      LinearLayout llSensitivityType = rootView.findViewById(id);
      if (llSensitivityType == null) {
        break missingId;
      }

      // Uses the underscore id ll_shutter_calibration.
      id = R.id.ll_shutter_calibration;
      LinearLayout llShutterCalibration = rootView.findViewById(id);
      if (llShutterCalibration == null) {
        break missingId;
      }

      // Uses the underscore id ll_time.
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // Uses rl_back, the same id constant the other setting and error bindings look up, each
      // within its own root.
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

      // A layout element here that is not a Switch causes ClassCastException at this assignment,
      // not a missing-id error.
      id = R.id.swChargingSwitch;
      Switch swChargingSwitch = rootView.findViewById(id);
      if (swChargingSwitch == null) {
        break missingId;
      }

      // The text views come last, in alphabetical order.
      id = R.id.tvAfterCarTypeValue;
      TextView tvAfterCarTypeValue = rootView.findViewById(id);
      if (tvAfterCarTypeValue == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvChangeU;
      TextView tvChangeU = rootView.findViewById(id);
      if (tvChangeU == null) {
        break missingId;
      }

      id = R.id.tvChargingSwitch;
      TextView tvChargingSwitch = rootView.findViewById(id);
      if (tvChargingSwitch == null) {
        break missingId;
      }

      id = R.id.tvCollisionAvoidanceValue;
      TextView tvCollisionAvoidanceValue = rootView.findViewById(id);
      if (tvCollisionAvoidanceValue == null) {
        break missingId;
      }

      id = R.id.tvDistancePeopleValue;
      TextView tvDistancePeopleValue = rootView.findViewById(id);
      if (tvDistancePeopleValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceReminderValue;
      TextView tvDistanceReminderValue = rootView.findViewById(id);
      if (tvDistanceReminderValue == null) {
        break missingId;
      }

      id = R.id.tvFirmwareUpdate;
      TextView tvFirmwareUpdate = rootView.findViewById(id);
      if (tvFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.tvFrontCarStartsValue;
      TextView tvFrontCarStartsValue = rootView.findViewById(id);
      if (tvFrontCarStartsValue == null) {
        break missingId;
      }

      id = R.id.tvGetCamera;
      TextView tvGetCamera = rootView.findViewById(id);
      if (tvGetCamera == null) {
        break missingId;
      }

      id = R.id.tvLaneDepartureValue;
      TextView tvLaneDepartureValue = rootView.findViewById(id);
      if (tvLaneDepartureValue == null) {
        break missingId;
      }

      id = R.id.tvSensitivity;
      TextView tvSensitivity = rootView.findViewById(id);
      if (tvSensitivity == null) {
        break missingId;
      }

      id = R.id.tvSensitivityValue;
      TextView tvSensitivityValue = rootView.findViewById(id);
      if (tvSensitivityValue == null) {
        break missingId;
      }

      id = R.id.tvShutterCalibration;
      TextView tvShutterCalibration = rootView.findViewById(id);
      if (tvShutterCalibration == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView comes after them, so a root
      // that is not a LinearLayout fails only once every child has been found.
      return new ActivityAdasSettingBinding((LinearLayout) rootView, ivBrightness,
          ivBrightnessRight, ivChangeU, ivChargingSwitch, ivFirmwareUpdate, ivGetCamera,
          ivNewVersion, ivSensitivity, ivSensitivityRight, ivShutterCalibration, ivTime,
          llAfterCarType, llBrightness, llChangeU, llChargingSwitch, llCollisionAvoidanceType,
          llDistancePeople, llDistanceReminder, llFirmwareUpdate, llFrontCarStarts, llGetCamera,
          llGroup, llLaneDeparture, llSensitivity, llSensitivityType, llShutterCalibration,
          llTime, rlBack, rlTitle, swChargingSwitch, tvAfterCarTypeValue, tvBrightness, tvChangeU,
          tvChargingSwitch, tvCollisionAvoidanceValue, tvDistancePeopleValue,
          tvDistanceReminderValue, tvFirmwareUpdate, tvFrontCarStartsValue, tvGetCamera,
          tvLaneDepartureValue, tvSensitivity, tvSensitivityValue, tvShutterCalibration, tvTime);
    }
    // getResourceName turns the int id into the form package:type/entry, for example
    // com.zalrania.adas:id/ivTime. This gives the message a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
