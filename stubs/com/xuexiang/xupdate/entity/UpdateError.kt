// Stand-in for XUpdate's UpdateError: why an update check or download stopped.
package com.xuexiang.xupdate.entity

class UpdateError(val code: Int, cause: Throwable? = null) : Throwable(cause?.toString(), cause) {

    override fun toString() = "UpdateError{code=$code" + (message?.let { ", $it" } ?: "") + "}"

    object ERROR {
        const val CHECK_NET_REQUEST = 2000
        const val CHECK_PARSE = 2001
        const val CHECK_NO_NEW_VERSION = 2002
        const val DOWNLOAD_FAILED = 4000
        const val DOWNLOAD_MD5 = 4001
    }
}
