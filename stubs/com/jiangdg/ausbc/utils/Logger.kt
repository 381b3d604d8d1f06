// Stand-in for the USB camera library (com.jiangdg.ausbc): its logger, here android.util.Log.
package com.jiangdg.ausbc.utils

import android.app.Application
import android.util.Log

object Logger {
    /**
     * Sets up logging for [application]; android.util.Log needs no setup, so it only says so.
     */
    fun init(application: Application) {
        Log.i("Logger", "init ${application.packageName}")
    }
}
