// Stand-in for XUtil's XUtil: running code on the main thread.
package com.xuexiang.xutil

import android.os.Handler
import android.os.Looper

object XUtil {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [action] now when on the main thread, else posts it there. */
    @JvmStatic
    fun runOnUiThread(action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else main.post(action)
    }
}
