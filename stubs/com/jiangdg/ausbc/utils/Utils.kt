// Stand-in for the USB camera library (com.jiangdg.ausbc): its wake lock helpers.
package com.jiangdg.ausbc.utils

import android.content.Context
import android.os.PowerManager

object Utils {
    /**
     * Acquires and returns a wake lock that keeps the screen on.
     */
    @Suppress("DEPRECATION")
    fun wakeLock(context: Context): PowerManager.WakeLock {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE, "camera:preview"
        ).apply { acquire() }
    }

    fun wakeUnLock(wakeLock: PowerManager.WakeLock) {
        wakeLock.release()
    }
}
