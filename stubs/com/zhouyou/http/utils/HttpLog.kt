// Stand-in for RxEasyHttp's HttpLog: logcat output when EasyHttp's debug is on.
package com.zhouyou.http.utils

import android.util.Log

object HttpLog {
    var tag = "EasyHttp"
    var enabled = false

    @JvmStatic
    fun i(message: String) {
        if (enabled) Log.i(tag, message)
    }
}
