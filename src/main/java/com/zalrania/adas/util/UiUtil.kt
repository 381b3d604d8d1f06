package com.zalrania.adas.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore

object UiUtil {

    /** The versionName of the installed app. */
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** Opens the gallery on the device's pictures. */
    fun goToGalley(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }
}
