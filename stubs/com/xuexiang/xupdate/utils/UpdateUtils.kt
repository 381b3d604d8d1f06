// Stand-in for XUpdate's UpdateUtils: the installed version code.
package com.xuexiang.xupdate.utils

import android.content.Context

object UpdateUtils {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
