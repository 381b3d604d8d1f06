/*
 * Runs the firmware update countdown on the settings screen. Each second it lowers a counter it
 * shares with the activity and rewrites the activity's dialog text. When time runs out it closes
 * the dialog and the activity.
 */
package com.zalrania.adas.ui

import android.os.CountDownTimer
import android.util.Log
import com.zalrania.adas.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * 设置页面的固件升级倒计时
 */
internal class AdasSettingCountDownTimer(
    private val num: AtomicInteger,
    private val activity: AdasSettingActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // A counter that is already at zero stays there, so later ticks change nothing.
        if (num.get() == 0) return
        num.decrementAndGet()
        val dm = activity.dialog?.apply {
            // Leaves onTick when the dialog exists but is hidden; a null dialog only skips the
            // text update.
            if (!isShowing) return
        }
        when {
            // After the decrement, 3 to 26 shows the update time and 2 or less shows the restart
            // time. For example, 3 becomes 2 and switches text, while 27 or more leaves the text
            // as it is.
            num.get() in 3..26 -> dm?.setMessage(
                activity.resources.getString(
                    R.string.device_update_time,
                    num.get().toString()
                )
            )
            num.get() <= 2 -> dm?.setMessage(
                activity.resources.getString(
                    R.string.device_restart_time,
                    num.get().toString()
                )
            )
        }
    }

    override fun onFinish() {
        Log.e("TAG", "倒计时结束了：${num.get()}")
        // The dialog is closed and the activity finished only if the dialog is still showing.
        activity.dialog?.apply {
            if (!isShowing) return
            dismiss()
            activity.finish()
        }
    }
}
