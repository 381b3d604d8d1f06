/*
 * Settings screen that turns taps on its rows and picks made in DialogUtil dialogs into commands
 * for the shared CameraUVC, and keeps the displayed values in step. Firmware handling runs in
 * stages: on open, checkFirmwareVersion quietly fetches a JSON description and showFirmware picks
 * the language-specific URL and MD5 and decides whether the new-version badge shows. A later tap
 * on the firmware row fetches the description again and downloads the file. Once USB read
 * permission is granted, the downloaded file can be copied onto the USB drive with a progress
 * dialog, ending in a countdown timer. The static cameraUVC must be set through getStartIntent
 * before launch, because clicks and confirmations are rejected while it is null.
 */
package com.zalrania.adas.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.language.MultiLanguages
import com.zalrania.adas.R
import com.zalrania.adas.app.CacheUtil
import com.zalrania.adas.bean.ResultBean
import com.zalrania.adas.databinding.ActivityAdasSettingBinding
import com.zalrania.adas.tools.YOFCustomDialog
import com.zalrania.adas.usbHelper.USBBroadCastReceiver
import com.zalrania.adas.usbHelper.UsbHelper
import com.zalrania.adas.util.DateUtil
import com.zalrania.adas.util.DialogUtil
import com.zalrania.adas.util.ToastUtil
import com.jiangdg.ausbc.Constants
import com.jiangdg.ausbc.base.BaseActivity
import com.jiangdg.ausbc.camera.CameraUVC
import com.jiangdg.ausbc.camera.bean.CameraStatus
import com.jiangdg.ausbc.utils.CrashUtils
import com.jiangdg.ausbc.utils.bus.EventBus
import com.xuexiang.xupdate.utils.Md5Utils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.DownloadProgressCallBack
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.subsciber.IProgressDialog
import com.zhouyou.http.utils.HttpLog
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Acts as its own click listener, USB listener and DialogUtil confirm callback, so all three kinds
 * of events come back into this one object.
 */
class AdasSettingActivity : BaseActivity(), View.OnClickListener, USBBroadCastReceiver.UsbListener, DialogUtil.OnDialogConfirm {
    private lateinit var viewBinding: ActivityAdasSettingBinding
    /**
     * Created at the end of initData and released in onDestroy and again when a USB copy reaches
     * 100 percent.
     */
    private var usbHelper : UsbHelper? = null
    /**
     * Parsed firmware description from the last successful checkFirmwareVersion; null until then,
     * which showFirmware treats as "update available".
     */
    private var resultBean: ResultBean? = null
    /**
     * Set only by showFirmware, so a download started by requestFirmwareFileDownload uses the URL
     * picked during the quiet check run from initData.
     */
    private var currentDownloadUrl: String? = null
    private var currentFileName: String? = null
    /**
     * Expected checksum for the chosen language; when empty, onComplete skips the file comparison
     * and goes straight to the update command.
     */
    private var currentMD5Value: String? = null
    /**
     * True when the device product id differs from the server's id for the chosen language, or
     * when there is no description; selects which branch a firmware-row tap takes.
     */
    private var isUpdate = false
    private var timer: CountDownTimer? = null
    /**
     * Shared by the download and the USB copy; each of those flows replaces it with a new
     * ProgressDialog.
     */
    var dialog: ProgressDialog? = null
    /**
     * Checked in getReadUsbPermission so a USB permission grant leads to the copy prompt only
     * while this is false; the firmware row resets it to false.
     */
    var isSwitchUMode = false

    companion object {
        /**
         * Held in the companion object, so every instance of this screen and any caller see the
         * same camera until getStartIntent replaces it.
         */
        var cameraUVC: CameraUVC? = null
        /**
         * Stores the camera before building the intent, so the activity finds it already set in
         * initData.
         */
        fun getStartIntent(mContext: Context?, cameraUVC: CameraUVC?): Intent {
            this.cameraUVC = cameraUVC
            return Intent(mContext, AdasSettingActivity::class.java)
        }
    }

    override fun getRootView(layoutInflater: LayoutInflater): View {
        viewBinding = ActivityAdasSettingBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * Keeps the screen on for the whole session and styles the status and navigation bars before
     * click handling is switched on.
     */
    override fun initView() {
        super.initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar.with(this).titleBar(R.id.rlTitle).statusBarColor(R.color.statusBarColor)
            .navigationBarColor(R.color.navigationBarColor).init()
        onClick(true)
    }

    /**
     * With true, all sixteen rows use this activity as their listener; with false, the same rows
     * are detached, which blocks taps for a while after a download finishes.
     */
    private fun onClick(isClick: Boolean) {
        if (isClick) {
            viewBinding.rlBack.setOnClickListener(this)
            viewBinding.llFirmwareUpdate.setOnClickListener(this)
            viewBinding.llSensitivity.setOnClickListener(this)
            viewBinding.llShutterCalibration.setOnClickListener(this)
            viewBinding.llTime.setOnClickListener(this)
            viewBinding.llChargingSwitch.setOnClickListener(this)
            viewBinding.llSensitivityType.setOnClickListener(this)
            viewBinding.llGetCamera.setOnClickListener(this)
            viewBinding.llLaneDeparture.setOnClickListener(this)
            viewBinding.llChangeU.setOnClickListener(this)
            viewBinding.llCollisionAvoidanceType.setOnClickListener(this)
            viewBinding.llDistanceReminder.setOnClickListener(this)
            viewBinding.llFrontCarStarts.setOnClickListener(this)
            viewBinding.llAfterCarType.setOnClickListener(this)
            viewBinding.llDistancePeople.setOnClickListener(this)
            viewBinding.llBrightness.setOnClickListener(this)
        }else {
            viewBinding.rlBack.setOnClickListener(null)
            viewBinding.llFirmwareUpdate.setOnClickListener(null)
            viewBinding.llSensitivity.setOnClickListener(null)
            viewBinding.llShutterCalibration.setOnClickListener(null)
            viewBinding.llTime.setOnClickListener(null)
            viewBinding.llChargingSwitch.setOnClickListener(null)
            viewBinding.llSensitivityType.setOnClickListener(null)
            viewBinding.llGetCamera.setOnClickListener(null)
            viewBinding.llChangeU.setOnClickListener(null)
            viewBinding.llLaneDeparture.setOnClickListener(null)
            viewBinding.llCollisionAvoidanceType.setOnClickListener(null)
            viewBinding.llDistanceReminder.setOnClickListener(null)
            viewBinding.llFrontCarStarts.setOnClickListener(null)
            viewBinding.llAfterCarType.setOnClickListener(null)
            viewBinding.llDistancePeople.setOnClickListener(null)
            viewBinding.llBrightness.setOnClickListener(null)
        }
    }

    /**
     * Turns a level code into display text, e.g. "1" gives the middle string; any other code,
     * empty included, gives an empty label.
     */
    private fun getSensitivityType(type: String): String {
        when (type) {
            "0" -> return resources.getString(R.string.low)
            "1" -> return resources.getString(R.string.middle)
            "2" -> return resources.getString(R.string.high)
            else -> {
            }
        }
        return ""
    }

    /**
     * Fills every level label and the charging switch from CacheUtil, so the screen shows the
     * stored values rather than reading them back from the camera.
     */
    override fun initData() {
        viewBinding.tvSensitivityValue.text = getSensitivityType(CacheUtil.sensitivity)
        viewBinding.tvLaneDepartureValue.text = getSensitivityType(CacheUtil.laneDeparture)
        viewBinding.tvCollisionAvoidanceValue.text = getSensitivityType(CacheUtil.collisionAvoidance)
        viewBinding.tvAfterCarTypeValue.text = getSensitivityType(CacheUtil.afterCarType)
        viewBinding.tvDistanceReminderValue.text = getSensitivityType(CacheUtil.distanceReminder)
        viewBinding.tvDistancePeopleValue.text = getSensitivityType(CacheUtil.distancePeople)
        viewBinding.tvFrontCarStartsValue.text = getSensitivityType(CacheUtil.frontCarStarts)
        viewBinding.swChargingSwitch.isChecked = CacheUtil.chargingSwitch
        val camera = cameraUVC
        if (camera != null) {
            val device = camera.getDevice()
            // The firmware label and the quiet check only run on API 23 and above; below that the
            // badge stays hidden and no download URL is picked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBinding.tvFirmwareUpdate.text = resources.getString(R.string.text_firmware_update, device.productId.toString())
                // Passing false shows no loading dialog and sends the result to showFirmware
                // rather than starting a download.
                checkFirmwareVersion(device.productId, false)
            }
        }
        val data = EventBus.with<CameraStatus>("camera-status")
        data.observe(this)
        {
            // A status code of 2 on the camera-status channel closes this screen.
            if (it.code == 2) {
                finish()
            }
        }
        // A true value on the adas-finish channel closes the screen as well.
        EventBus.with<Boolean>("adas-finish").observe(this) {
            if (it) {
                finish()
            }
        }
        usbHelper = UsbHelper(this, this)
    }

    /**
     * Everything except the back row needs a camera, so with no camera every other tap only shows
     * a toast.
     */
    override fun onClick(view: View) {
        if (cameraUVC == null && view.id != R.id.rl_back) {
            val deviceError = resources.getString(R.string.check_connect_device)
            ToastUtil.infoToast(deviceError)
            return
        }
        when (view.id) {
            R.id.rl_back -> finish()
            R.id.ll_time -> {
                setAppSettingSelectUi(1)
                // the time is sent in three parts, each one after its own command
                cameraUVC?.sendCameraCommand(Constants.COMMAND_TIME_SYNCHRONIZATION_YM)
                // Each step of the time sync is spaced 10 ms apart on the calling thread.
                Thread.sleep(10)
                // Characters 2 to 5 of the current-time string are parsed as one integer and sent
                // as the first value.
                val year = DateUtil.getCurrentTime()?.substring(2, 6)
                year?.let { cameraUVC?.sendCameraCommand(it.toInt()) }
                Thread.sleep(10)
                cameraUVC?.sendCameraCommand(Constants.COMMAND_TIME_SYNCHRONIZATION_DH)
                Thread.sleep(10)
                // Characters 6 to 9 become the second value.
                val month = DateUtil.getCurrentTime()?.substring(6, 10)
                month?.let { cameraUVC?.sendCameraCommand(it.toInt()) }
                Thread.sleep(10)
                cameraUVC?.sendCameraCommand(Constants.COMMAND_TIME_SYNCHRONIZATION_MM)
                Thread.sleep(10)
                val timeLength = DateUtil.getCurrentTime()?.length
                // Everything from index 10 to the end becomes the third value.
                val date = timeLength?.let { DateUtil.getCurrentTime()?.substring(10, it) }
                date?.let { cameraUVC?.sendCameraCommand(it.toInt()) }
                Thread.sleep(10)
                // A last command follows the three values, and the success toast is shown without
                // any reply from the camera.
                cameraUVC?.sendCameraCommand(Constants.COMMAND_TIME_SYNCHRONIZATION)
                val syncTimeSuccess = resources.getString(R.string.sync_success)
                ToastUtil.successToast(syncTimeSuccess)
            }

            R.id.ll_shutter_calibration -> {
                setAppSettingSelectUi(2)
                cameraUVC?.sendCameraCommand(Constants.COMMAND_SHUTTER_CORRECTION)
                val calibrationSuccess = resources.getString(R.string.send_success)
                ToastUtil.successToast(calibrationSuccess)
            }
            R.id.llSensitivityType -> {
                // The number passed to sensitivityDialog comes back as the type in
                // onConfirmCallback: 1 is the general level, 2 to 7 are the single features.
                DialogUtil.sensitivityDialog(this, 1)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
            R.id.llSensitivity -> {
                setAppSettingSelectUi(3)
                // Toggles the group of per-feature rows between shown and hidden.
                viewBinding.llGroup.visibility = if(viewBinding.llGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            R.id.ll_firmware_update ->{
                isSwitchUMode = false
                setAppSettingSelectUi(4)
                // With an update pending, fetching again with loading on goes from onSuccess
                // straight to requestFirmwareFileDownload; otherwise the user is asked first
                // through FirmwareCheckClickListener.
                if (isUpdate) {
                    cameraUVC?.let { checkFirmwareVersion(it.getDevice().productId, true) }
                } else {
                    val continueUpdate = resources.getString(R.string.continue_update)
                    val dialog = YOFCustomDialog(this)
                    dialog.setMessage(continueUpdate).setTitle(resources.getString(R.string.dig_tips)).setSingle(false)
                        .setNoNext(false).setPositive(resources.getString(R.string.yes)).setNegtive(resources.getString(R.string.no))
                        .setOnClickBottomListener(FirmwareCheckClickListener(dialog, this)).show()
                }
            }
            R.id.llChargingSwitch ->{
                setAppSettingSelectUi(5)
                // The cached flag is flipped first and the command is chosen from the new value,
                // e.g. false becomes true and sends the open command.
                CacheUtil.setChargingSwitch(!CacheUtil.chargingSwitch)
                if (CacheUtil.chargingSwitch) {
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_CHARGING_SWITCH_OPEN)
                    viewBinding.swChargingSwitch.isChecked = true
                } else {
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_CHARGING_SWITCH_CLOSE)
                    viewBinding.swChargingSwitch.isChecked = false
                }
            }
            R.id.llGetCamera ->{
                setAppSettingSelectUi(6)
                cameraUVC?.sendCameraCommand(Constants.COMMAND_FRONT_GET_CAMERA)
                val getSuccess = resources.getString(R.string.get_success)
                ToastUtil.successToast(getSuccess)
            }
            R.id.llLaneDeparture ->{
                DialogUtil.sensitivityDialog(this, 2)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
            R.id.llChangeU ->{
                setAppSettingSelectUi(8)
                val switchUMode = resources.getString(R.string.device_switch_u_mode)
                // The confirm dialog hands its bottom-button clicks to ChangeModeClickListener.
                val dialog = YOFCustomDialog(this)
                dialog.setMessage(switchUMode).setTitle(resources.getString(R.string.dig_tips)).setSingle(false)
                    .setNoNext(false).setPositive(resources.getString(R.string.yes)).setNegtive(resources.getString(R.string.no))
                    .setOnClickBottomListener(ChangeModeClickListener(dialog, this)).show()
            }
            R.id.llCollisionAvoidanceType ->{
                DialogUtil.sensitivityDialog(this, 3)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
            R.id.llAfterCarType ->{
                DialogUtil.sensitivityDialog(this, 4)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
            R.id.llDistanceReminder ->{
                DialogUtil.sensitivityDialog(this, 5)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
            R.id.llDistancePeople ->{
                DialogUtil.sensitivityDialog(this, 6)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
            R.id.llFrontCarStarts ->{
                DialogUtil.sensitivityDialog(this, 7)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
            R.id.llBrightness ->{
                // Brightness choices come back in onConfirmCallback with the type "BRIGHTNESS".
                setAppSettingSelectUi(7)
                DialogUtil.brightnessDialog(this)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
        }
    }

    /**
     * Puts every highlightable row back to its unselected icon and normal text color; the
     * per-feature level rows have no highlight here.
     */
    private fun setAppSettingDefaultUi() {
        viewBinding.ivTime.background = resources.getDrawable(R.mipmap.ic_synchronized_unselect)
        viewBinding.tvTime.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivShutterCalibration.background = resources.getDrawable(R.mipmap.ic_shutter_correction_unselect)
        viewBinding.tvShutterCalibration.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivSensitivity.background = resources.getDrawable(R.mipmap.ic_sensitivity_unselect)
        viewBinding.tvSensitivity.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivSensitivityRight.background = resources.getDrawable(R.mipmap.ic_right_unselect)
        viewBinding.ivFirmwareUpdate.background = resources.getDrawable(R.mipmap.ic_firmware_update_unselect)
        viewBinding.tvFirmwareUpdate.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivChargingSwitch.background = resources.getDrawable(R.mipmap.ic_charging_switch_unselect)
        viewBinding.tvChargingSwitch.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivGetCamera.background = resources.getDrawable(R.mipmap.ic_parking_monitoring_unselect)
        viewBinding.tvGetCamera.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivChangeU.background = resources.getDrawable(R.mipmap.ic_change_u_unselect)
        viewBinding.tvChangeU.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivBrightness.background = resources.getDrawable(R.mipmap.ic_brightness_unselect)
        viewBinding.tvBrightness.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivBrightnessRight.background = resources.getDrawable(R.mipmap.ic_right_unselect)
    }

    /**
     * Resets all rows and then highlights one: 1 time, 2 shutter, 3 sensitivity, 4 firmware, 5
     * charging, 6 camera, 7 brightness, 8 change mode; any other number leaves all rows
     * unselected.
     */
    private fun setAppSettingSelectUi(tye: Int) {
        setAppSettingDefaultUi()

        when (tye) {
            1 -> {
                viewBinding.ivTime.background = resources.getDrawable(R.mipmap.ic_synchronized_select)
                viewBinding.tvTime.setTextColor(resources.getColor(R.color.text_select))
            }
            2 -> {
                viewBinding.ivShutterCalibration.background = resources.getDrawable(R.mipmap.ic_shutter_correction_select)
                viewBinding.tvShutterCalibration.setTextColor(resources.getColor(R.color.text_select))
            }
            3 -> {
                viewBinding.ivSensitivity.background = resources.getDrawable(R.mipmap.ic_sensitivity_select)
                viewBinding.tvSensitivity.setTextColor(resources.getColor(R.color.text_select))
                viewBinding.ivSensitivityRight.background = resources.getDrawable(R.mipmap.ic_right_select)
            }
            4 -> {
                viewBinding.ivFirmwareUpdate.background = resources.getDrawable(R.mipmap.ic_firmware_update_select)
                viewBinding.tvFirmwareUpdate.setTextColor(resources.getColor(R.color.text_select))
            }
            5 -> {
                viewBinding.ivChargingSwitch.background = resources.getDrawable(R.mipmap.ic_charging_switch_select)
                viewBinding.tvChargingSwitch.setTextColor(resources.getColor(R.color.text_select))
            }
            6 -> {
                viewBinding.ivGetCamera.background = resources.getDrawable(R.mipmap.ic_parking_monitoring_select)
                viewBinding.tvGetCamera.setTextColor(resources.getColor(R.color.text_select))
            }
            7 -> {
                viewBinding.ivBrightness.background = resources.getDrawable(R.mipmap.ic_brightness_select)
                viewBinding.tvBrightness.setTextColor(resources.getColor(R.color.text_select))
                viewBinding.ivBrightnessRight.background = resources.getDrawable(R.mipmap.ic_right_select)
            }
            8 -> {
                viewBinding.ivChangeU.background = resources.getDrawable(R.mipmap.ic_change_u_select)
                viewBinding.tvChangeU.setTextColor(resources.getColor(R.color.text_select))
            }
        }
    }

    /**
     * Fetches the firmware description, from the release or the test path depending on
     * CacheUtil.isRelease; isShowLoading both shows the wait dialog and picks what happens once
     * the reply arrives.
     */
    fun checkFirmwareVersion(productId: Int, isShowLoading: Boolean) {
        // Builds the wait dialog only when the callback asks for it.
        val progressDialog: IProgressDialog = IProgressDialog {
            val dialog = ProgressDialog(this)
            dialog.setMessage(this.resources.getString(R.string.please_wait))
            dialog
        }
        EasyHttp.get(if (CacheUtil.isRelease) "/adas/firmware_update.json" else "/adas/firmware_update_test.json").execute(object : ProgressDialogCallBack<String>(progressDialog, isShowLoading, true) {
            override fun onError(e: ApiException) {
                // Failures go only to the base callback; resultBean and the download fields keep
                // whatever they held before.
                super.onError(e)
            }
            override fun onSuccess(t: String) {
                // Each successful reply replaces resultBean and the file name, even on the
                // download path, which then still uses the URL and MD5 from the earlier
                // showFirmware.
                resultBean = Gson().fromJson(t, ResultBean::class.java)
                currentFileName = resultBean?.fileName
                if (isShowLoading)
                    requestFirmwareFileDownload()
                else
                    showFirmware(productId)
            }
        })
    }

    /**
     * Chooses URL, MD5 and id by the app language: "en" uses the En fields, "zh" the plain ones,
     * and "auto" follows the system language, where anything but English counts as the plain set.
     * Any other language value changes nothing.
     */
    private fun showFirmware(productDeviceId: Int) {
        when (CacheUtil.appLanguage) {
            "en" -> {
                currentDownloadUrl = resultBean?.downloadEnUrl
                currentMD5Value = resultBean?.md5EnValue
                // For example, a device id of 5 against a server id of 6 sets isUpdate and shows
                // the badge; equal ids hide it.
                if (resultBean == null || productDeviceId != resultBean?.productEnId) {
                    isUpdate = true
                    viewBinding.ivNewVersion.visibility = View.VISIBLE
                } else {
                    isUpdate = false
                    viewBinding.ivNewVersion.visibility = View.GONE
                }
            }
            "zh" -> {
                currentDownloadUrl = resultBean?.downloadUrl
                currentMD5Value = resultBean?.md5Value
                if (resultBean == null || productDeviceId != resultBean?.productId) {
                    isUpdate = true
                    viewBinding.ivNewVersion.visibility = View.VISIBLE
                } else {
                    isUpdate = false
                    viewBinding.ivNewVersion.visibility = View.GONE
                }
            }
            "auto" -> {
                val systemLanguage = MultiLanguages.getSystemLanguage(this).language
                if (TextUtils.equals(systemLanguage, "en")) {
                    currentDownloadUrl = resultBean?.downloadEnUrl
                    currentMD5Value = resultBean?.md5EnValue
                    if (resultBean == null || productDeviceId != resultBean?.productEnId) {
                        isUpdate = true
                        viewBinding.ivNewVersion.visibility = View.VISIBLE
                    } else {
                        isUpdate = false
                        viewBinding.ivNewVersion.visibility = View.GONE
                    }
                } else {
                    currentDownloadUrl = resultBean?.downloadUrl
                    currentMD5Value = resultBean?.md5Value
                    if (resultBean == null || productDeviceId != resultBean?.productId) {
                        isUpdate = true
                        viewBinding.ivNewVersion.visibility = View.VISIBLE
                    } else {
                        isUpdate = false
                        viewBinding.ivNewVersion.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Downloads the firmware into CrashUtils.firmwareUpdatePath under the file name from the
     * description, showing a 0 to 100 progress bar that cannot be dismissed by tapping outside.
     */
    private fun requestFirmwareFileDownload() {

        dialog = ProgressDialog(this)
        dialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog!!.setMessage(resources.getString(R.string.downloading))
        dialog!!.setTitle(resources.getString(R.string.downloading_file))
        dialog!!.max = 100
        dialog!!.setCanceledOnTouchOutside(false)
        EasyHttp.downLoad(currentDownloadUrl)
            .savePath(CrashUtils.firmwareUpdatePath)
            .saveName(currentFileName)
            .execute(object : DownloadProgressCallBack<String>() {
                override fun onStart() {
                    HttpLog.i("======" + Thread.currentThread().name)
                    dialog!!.show()
                }
                override fun onError(e: ApiException?) {
                    HttpLog.i("======" + Thread.currentThread().name)
                    ToastUtil.errorToast("${e?.message}")
                    dialog?.dismiss()
                }
                override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                    // Integer percent, e.g. 512000 of 2048000 bytes gives 25.
                    val progress = bytesRead * 100 / contentLength
                    Log.e("RxEasyHttp_", "$progress% ")
                    dialog?.progress = progress.toInt()
                    if (done) {
                        dialog?.setMessage(resources.getString(R.string.downloading_complete))
                    }
                }
                override fun onComplete(path: String) {
                    // The update command is sent when no checksum is expected or the file's MD5
                    // matches; on a mismatch the dialog stays open with a warning and can then be
                    // dismissed by tapping outside.
                    if (!TextUtils.isEmpty(currentMD5Value) && !TextUtils.equals(currentMD5Value, Md5Utils.getFileMD5(File(path)))) {
                        dialog?.setMessage(resources.getString(R.string.check_md))
                        dialog?.setTitle(resources.getString(R.string.downloading_complete))
                        dialog?.setCanceledOnTouchOutside(true)
                    } else {
                        dialog?.dismiss()
                        cameraUVC?.sendCameraCommand(Constants.COMMAND_FIRMWARE_UPDATE)
                    }
                    // Taps stay off for the next 3000 ms whatever the checksum result was, then
                    // the listeners are attached again.
                    onClick(false)
                    val h = Handler()   //3秒
                    h.postDelayed({
                        onClick(true)
                    }, 3000)
                }
            })
    }

    /**
     * Stops any running countdown, releases the USB helper and clears the DialogUtil callback, so
     * later dialog results no longer reach this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        usbHelper?.finishUsbHelper()
        DialogUtil.setOnDialogConfirmCallBack(null)

    }

    /**
     * Reads the USB device at the given index of the helper's list; with an empty list it only
     * logs.
     */
    private fun updateUsbFile(position: Int) {
        val devices = usbHelper!!.deviceList
        if (devices.isNotEmpty()) {
            Log.e("TAG", "存在USB")
            val massStorageDevices = devices[position]
            usbHelper?.readDevice(massStorageDevices)
        } else {
            Log.e("TAG", "No Usb Device")
        }

    }

    /**
     * Copies the given file into the helper's current USB folder on a background thread and moves
     * every progress update to the UI thread.
     */
    private fun copyLocalFile(file: File) {
        dialog = ProgressDialog(this)
        dialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog!!.setMessage(resources.getString(R.string.transferring))
        dialog!!.setTitle(resources.getString(R.string.device_update))
        dialog!!.max = 100
        dialog!!.setCanceledOnTouchOutside(false)
        Thread {
            usbHelper?.let {
                it.saveSDFileToUsb(
                    file, it.currentFolder
                ) { percentageCompleted ->
                    runOnUiThread {
                        dialog?.let {
                            if (!it.isShowing) {
                                // The dialog first appears with the first progress update rather
                                // than when the copy starts.
                                it.show()
                            }
                            dialog?.progress = percentageCompleted
                            // From 0 to 99 the message reads "transferring"; at exactly 100 the
                            // USB helper is released and the countdown starts; any other value
                            // only moves the bar.
                            if (percentageCompleted in 0..99) {
                                it.setMessage(resources.getString(R.string.file_transferring))
                            } else if (percentageCompleted == 100) {
                                usbHelper?.finishUsbHelper()
                                countDownTimer()

                            }
                        }
                        Log.e(
                            "TAG",
                            "To Usb :" + usbHelper?.currentFolder?.name + "\nProgress $percentageCompleted"
                        )
                    }
                }
            }
        }.start()


    }

    /**
     * The timer runs for (26 + 1) × 1000 = 27000 ms; the counter is handed to
     * AdasSettingCountDownTimer, and the field keeps the timer so onDestroy can cancel it.
     */
    private fun countDownTimer() {
            val updateSystem = AtomicInteger(26)
            val ms: Long = (updateSystem.get() + 1) * 1000L

            timer = AdasSettingCountDownTimer(updateSystem, this, ms)
        timer?.start()
    }

    override fun insertUsb(device_add: UsbDevice?) {
        Log.e("TAG", "insertUsb")
        usbHelper?.deviceList
    }

    override fun removeUsb(device_remove: UsbDevice?) {
        Log.e("TAG", "removeUsb")
    }

    /**
     * A permission grant reads the first USB device, and when a firmware description exists and
     * the screen is not closing, asks whether to copy the file.
     */
    override fun getReadUsbPermission(usbDevice: UsbDevice?) {
        Log.e("TAG", "getReadUsbPermission")
        if (!isSwitchUMode) {
            updateUsbFile(0)
            if (resultBean != null && !isFinishing) {
                DialogUtil.setCopyLocalFileDialog(this)
                DialogUtil.setOnDialogConfirmCallBack(this)
            }
        }
    }

    override fun failedReadUsb(usbDevice: UsbDevice?) {
        Log.e("TAG", "failedReadUsb")
    }

    /**
     * Handles every DialogUtil result; only "updateDevice" works without a camera, because that
     * branch writes to USB storage rather than to the camera.
     */
    override fun onConfirmCallback(type: String?, content: String?) {
        if (cameraUVC == null && type != "updateDevice") {
            val deviceError = resources.getString(R.string.check_connect_device)
            ToastUtil.infoToast(deviceError)
            return
        }
        when (type) {
            "1" -> {
                // A general level relabels all seven feature rows with the same value but sends a
                // single general command.
                viewBinding.tvSensitivityValue.text = getSensitivityType(content!!)
                viewBinding.tvLaneDepartureValue.text = getSensitivityType(content)
                viewBinding.tvCollisionAvoidanceValue.text = getSensitivityType(content)
                viewBinding.tvAfterCarTypeValue.text = getSensitivityType(content)
                viewBinding.tvDistanceReminderValue.text = getSensitivityType(content)
                viewBinding.tvDistancePeopleValue.text = getSensitivityType(content)
                viewBinding.tvFrontCarStartsValue.text = getSensitivityType(content)
                // Only "0", "1" and "2" send a command; any other content leaves the labels blank
                // and sends nothing. Types 2 to 7 below follow the same rule for one row each.
                if (TextUtils.equals(content, "2")) {
                    //高
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_SENSITIVITY_TYPE_HIGH)
                } else if (TextUtils.equals(content, "1")) {
                    //一般
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_SENSITIVITY_TYPE_MIDDLE)
                } else if (TextUtils.equals(content, "0")) {
                    //低
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_SENSITIVITY_TYPE_LOW)
                }
            }
            "2" -> {
                viewBinding.tvLaneDepartureValue.text = getSensitivityType(content!!)
                if (TextUtils.equals(content, "2")) {
                    //高
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_LANE_DEPARTURE_HIGH)
                } else if (TextUtils.equals(content, "1")) {
                    //一般
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_LANE_DEPARTURE_MIDDLE)
                } else if (TextUtils.equals(content, "0")) {
                    //低
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_LANE_DEPARTURE_LOW)
                }

            }
            "3" -> {
                viewBinding.tvCollisionAvoidanceValue.text = getSensitivityType(content!!)
                if (TextUtils.equals(content, "2")) {
                    //高
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_COLLISION_AVOIDANCE_HIGH)
                } else if (TextUtils.equals(content, "1")) {
                    //一般
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_COLLISION_AVOIDANCE_MIDDLE)
                } else if (TextUtils.equals(content, "0")) {
                    //低
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_COLLISION_AVOIDANCE_LOW)
                }

            }
            "4" -> {
                viewBinding.tvAfterCarTypeValue.text = getSensitivityType(content!!)
                if (TextUtils.equals(content, "2")) {
                    //高
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_AFTER_CAR_HIGH)
                } else if (TextUtils.equals(content, "1")) {
                    //一般
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_AFTER_CAR_MIDDLE)
                } else if (TextUtils.equals(content, "0")) {
                    //低
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_AFTER_CAR_LOW)
                }

            }
            "5" -> {
                viewBinding.tvDistanceReminderValue.text = getSensitivityType(content!!)
                if (TextUtils.equals(content, "2")) {
                    //高
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_DISTANCE_REMINDER_HIGH)
                } else if (TextUtils.equals(content, "1")) {
                    //一般
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_DISTANCE_REMINDER_MIDDLE)
                } else if (TextUtils.equals(content, "0")) {
                    //低
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_DISTANCE_REMINDER_LOW)
                }

            }
            "6" -> {
                viewBinding.tvDistancePeopleValue.text = getSensitivityType(content!!)
                if (TextUtils.equals(content, "2")) {
                    //高
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_DISTANCE_PEOPLE_HIGH)
                } else if (TextUtils.equals(content, "1")) {
                    //一般
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_DISTANCE_PEOPLE_MIDDLE)
                } else if (TextUtils.equals(content, "0")) {
                    //低
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_DISTANCE_PEOPLE_LOW)
                }

            }
            "7" -> {
                viewBinding.tvFrontCarStartsValue.text = getSensitivityType(content!!)
                if (TextUtils.equals(content, "2")) {
                    //高
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_FRONT_CAR_STARTS_HIGH)
                } else if (TextUtils.equals(content, "1")) {
                    //一般
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_FRONT_CAR_STARTS_MIDDLE)
                } else if (TextUtils.equals(content, "0")) {
                    //低
                    cameraUVC?.sendCameraCommand(Constants.COMMAND_FRONT_CAR_STARTS_LOW)
                }

            }
            "BRIGHTNESS" -> {
                if (content != null) {
                    // The codes 0 to 4 run from auto through brightest down to low; other codes
                    // are ignored.
                    when (content) {
                        "0" -> {
                            cameraUVC?.sendCameraCommand(Constants.COMMAND_BRIGHTNESS_AUTO)
                        }
                        "1" -> {
                            cameraUVC?.sendCameraCommand(Constants.COMMAND_BRIGHTNESS_BRIGHTEST)
                        }
                        "2" -> {
                            cameraUVC?.sendCameraCommand(Constants.COMMAND_BRIGHTNESS_HIGH)
                        }
                        "3" -> {
                            cameraUVC?.sendCameraCommand(Constants.COMMAND_BRIGHTNESS_MIDDLE)
                        }
                        "4" -> {
                            cameraUVC?.sendCameraCommand(Constants.COMMAND_BRIGHTNESS_LOW)
                        }
                    }
                }
            }
            "updateDevice" -> {
                if (resultBean != null) {
                    // The path is the download folder plus the file name from the last fetched
                    // description, the same place requestFirmwareFileDownload saved it.
                    val fileUSBPath = File(CrashUtils.firmwareUpdatePath + resultBean!!.fileName)
                    copyLocalFile(fileUSBPath)
                }
            }

        }
    }
}
