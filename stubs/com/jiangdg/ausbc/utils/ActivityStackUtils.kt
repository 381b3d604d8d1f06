// Stand-in for the USB camera library (com.jiangdg.ausbc): the stack of open activities.
package com.jiangdg.ausbc.utils

import android.app.Activity

/**
 * The activities that are open, in the order they were created.
 */
object ActivityStackUtils {
    private val stack = ArrayList<Activity>()

    fun pushActivity(activity: Activity) {
        stack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        stack.remove(activity)
    }
}
