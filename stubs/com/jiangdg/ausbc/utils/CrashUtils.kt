// Stand-in for the USB camera library (com.jiangdg.ausbc): its storage folders.
package com.jiangdg.ausbc.utils

import android.os.Environment
import java.io.File

object CrashUtils {
    /**
     * The folder for downloaded firmware under external storage, ending in a separator so that a
     * file name can be appended.
     */
    @Suppress("DEPRECATION")
    val firmwareUpdatePath: String
        get() = File(Environment.getExternalStorageDirectory(), "ausbc/firmware").path + File.separator

    fun createPath() {
        File(firmwareUpdatePath).mkdirs()
    }
}
