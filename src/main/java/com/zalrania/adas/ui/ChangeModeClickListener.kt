/*
 * Handles the buttons of the mode switch dialog. Confirming sends the switch command to the camera
 * and closes the settings screen; the other buttons only close the dialog.
 */
package com.zalrania.adas.ui

import android.os.Handler
import com.zalrania.adas.R
import com.zalrania.adas.tools.YOFCustomDialog
import com.zalrania.adas.util.ToastUtil
import com.jiangdg.ausbc.Constants

/**
 * 切换模式弹窗点击监听，点击确定发送切换命令
 */
internal class ChangeModeClickListener(
    private val bcd: YOFCustomDialog,
    private val activity: AdasSettingActivity
) :
    YOFCustomDialog.OnClickBottomListener {
    override fun onPositiveClick() {
        bcd.dismiss()
        // The activity's flag is set before the command is sent.
        activity.isSwitchUMode = true
        // Does nothing when no camera is held, yet the success toast and the finish still follow.
        AdasSettingActivity.cameraUVC?.sendCameraCommand(Constants.COMMAND_FRONT_CHANGE_U_DISK)//切换UVC+U

        ToastUtil.successToast(activity.resources
            .getString(R.string.change_success))
        // Finishes the activity 800 ms later rather than at once.
        Handler().postDelayed({ activity.finish() }, 800)
    }

    override fun onNegtiveClick() {
        bcd.dismiss()
    }

    override fun onCheckNext(isNoNext: Boolean) {
        bcd.dismiss()
    }
}
