// Stand-in for the USB camera library (com.jiangdg.ausbc): the capture callback.
package com.jiangdg.ausbc.callback

/**
 * Told when a picture or video capture begins, fails or completes with the file's path.
 */
interface ICaptureCallBack {
    fun onBegin()
    fun onError(error: String?)
    fun onComplete(path: String?)
}
