// Stand-in for Toaster (com.hjq.toast): init only, which keeps the application that ToastUtil shows
// its toasts from.
package com.hjq.toast

import android.app.Application

object Toaster {
    /** The application given to [init]. */
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
