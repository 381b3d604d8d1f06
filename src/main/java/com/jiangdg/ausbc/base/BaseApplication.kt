/*
 * Application base class that starts Logger with this Application at process creation.
 */
package com.jiangdg.ausbc.base

import android.app.Application

import com.jiangdg.ausbc.utils.Logger

open class BaseApplication:Application() {
    override fun onCreate() {
        super.onCreate()
        Logger.init(this)
    }
}
