/*
 * Handles the buttons of a YOFCustomDialog shown over HomeFragment's cursor. Confirming scales the
 * cursor centre to frame coordinates, hides the cursor, sends a fixed command sequence to a
 * CameraUVC, and shows the same dialog again as a second, timed prompt.
 */
package com.zalrania.adas.ui

import android.util.Log
import android.view.View
import com.zalrania.adas.R
import com.zalrania.adas.tools.YOFCustomDialog
import com.zalrania.adas.util.ToastUtil
import com.jiangdg.ausbc.camera.CameraUVC
import java.util.concurrent.atomic.AtomicInteger

class CursorDialogListener(private val fragment: HomeFragment, private val dialog: YOFCustomDialog) : YOFCustomDialog.OnClickBottomListener {

    override fun onPositiveClick() {
        // The centre is fhx/fhy plus half the cursor's size. scBlackHeight is taken off Y before
        // scaling, and sjPG is the vertical divisor. For example, a centre x of 540 with
        // mScreenWidth 1080 gives endX = 540*1920/1080 = 960.
        val mCenterX = fragment.fhx + (fragment.mViewBinding.ivCursor.width / 2)
        val mCenterY = fragment.fhy + (fragment.mViewBinding.ivCursor.height / 2) - fragment.scBlackHeight
        // Map the cursor centre onto the 1920x1080 camera frame
        val endX = (mCenterX * 1920 / fragment.mScreenWidth)
        val endY = (mCenterY * 1080 / fragment.sjPG)
        Log.e("tag1", "十字架坐标：$mCenterX--$mCenterY==============最终结果：$endX--$endY")
        fragment.mViewBinding.ivCursor.visibility = View.GONE
        fragment.mViewBinding.ivCursor.setOnTouchListener(null)
        dialog.dismiss()
        val camera = fragment.getCurrentCamera() as? CameraUVC
        // Order matters: one fixed code, then X, another fixed code, then Y, then a last code,
        // each followed by a 100 ms sleep. If the current camera is not a CameraUVC, nothing is
        // sent.
        camera?.sendCameraCommand(0xfff9)
        Thread.sleep(100)
        camera?.sendCameraCommand(endX)
        Thread.sleep(100)
        camera?.sendCameraCommand(0xfff8)
        Thread.sleep(100)
        camera?.sendCameraCommand(endY)
        Thread.sleep(100)
        camera?.sendCameraCommand(0x8401)
        Thread.sleep(100)
        ToastUtil.successToast(
            fragment.resources.getString(R.string.upload_coordinates),
            if (fragment.isHandMove) fragment.mHandRotationAngle else fragment.getScreenDegree()
        )
        // The timer and the result listener both get this same AtomicInteger, so they share one
        // mutable int.
        val timeCode = AtomicInteger()
        CheckCountDownTimer(timeCode, dialog, fragment).start()
        // The dialog is reconfigured and shown again with a TimedDialogClickListener, so its later
        // clicks no longer reach this listener.
        dialog.setMessage(fragment.resources.getString(R.string.lane_markings)).setTitle(fragment.resources.getString(R.string.dig_tips))
            .setSingle(true).setNoNext(false).setPositive("").setShowOrMiss(1)
            .setOnClickBottomListener(TimedDialogClickListener(timeCode, fragment, dialog)).show()
    }

    override fun onNegtiveClick() { dialog.dismiss() }

    override fun onCheckNext(isNoNext: Boolean) {
        // The tab, orientation listener and cursor image are reset only when isNoNext is true. The
        // dialog is dismissed in both cases.
        if (isNoNext) {
            fragment.clickSTab = 0
            fragment.orientationListener?.enable()
            fragment.mViewBinding.ivCursor.setImageResource(R.mipmap.tb1_bai)
        }
        dialog.dismiss()
    }
}
