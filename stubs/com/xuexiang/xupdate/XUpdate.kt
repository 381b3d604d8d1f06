// Stand-in for XUpdate's XUpdate: the global update settings and the entry to an update check.
package com.xuexiang.xupdate

import android.app.Application
import android.content.Context
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.xuexiang.xupdate.proxy.IUpdateHttpService

class XUpdate private constructor() {
    internal var httpService: IUpdateHttpService? = null
        private set
    internal var failureListener: OnUpdateFailureListener? = null
        private set
    /** Query parameters sent with every descriptor request. */
    internal val params = LinkedHashMap<String, Any>()

    /** Nothing to set up: each check takes its context from [newBuild]. */
    fun init(app: Application) = this

    // The app asks for no logging, any network, GET, prompted (not automatic) updates; the
    // flow does exactly that, and installs through the system installer (no root here).
    fun debug(isDebug: Boolean) = this
    fun isWifiOnly(isWifiOnly: Boolean) = this
    fun isGet(isGet: Boolean) = this
    fun isAutoMode(isAutoMode: Boolean) = this
    fun supportSilentInstall(support: Boolean) = this

    fun param(key: String, value: Any) = apply { params[key] = value }
    fun setOnUpdateFailureListener(listener: OnUpdateFailureListener) = apply { failureListener = listener }
    fun setIUpdateHttpService(service: IUpdateHttpService) = apply { httpService = service }

    companion object {
        private val instance = XUpdate()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun newBuild(context: Context) = UpdateBuilder(context)
    }
}
