/*
 * Handles the buttons of the firmware update prompt. Confirming starts a firmware version check
 * for the connected camera, and any other choice only closes the dialog.
 */
package com.zalrania.adas.ui

import com.zalrania.adas.tools.YOFCustomDialog

/**
 * ota 升级弹窗点击升级监听
 */
internal class FirmwareCheckClickListener(
    private val bcd: YOFCustomDialog,
    private val activity: AdasSettingActivity
) :
    YOFCustomDialog.OnClickBottomListener {
    override fun onPositiveClick() {
        bcd.dismiss()
        val cameraUVC = AdasSettingActivity.cameraUVC
        // With no camera present, confirming only closes the dialog.
        cameraUVC?.let {
            activity.checkFirmwareVersion(it.device.productId, true)
        }
    }

    override fun onNegtiveClick() {
        bcd.dismiss()
    }

    override fun onCheckNext(isNoNext: Boolean) {
        bcd.dismiss()
    }
}
