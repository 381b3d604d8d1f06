/*
 * Turns the angle from OrientationEventListener into a requested orientation on the held Activity:
 * near 0 degrees gives portrait, 225–315 gives landscape and 45–135 gives reverse landscape.
 */
package com.zalrania.adas.weight

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

class OrientationEventListenerImpl(context: Activity?) : OrientationEventListener(context) {
    var context: Activity? = null

    init {
        this.context = context
    }

    /**
     * The checks run in order, so at 45 the last one wins (reverse landscape), and at 315
     * landscape wins. Angles 136–224 and -1 leave the request unchanged.
     */
    override fun onOrientationChanged(orientation: Int) {
        if (orientation in 0..45 || orientation >= 315) { //设置竖屏
            context?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (orientation in 225..315) { //设置横屏
            context?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        if (orientation in 45..135) { //设置翻转后的横屏
            context?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
    }

}
