// Stand-in for the USB camera library (com.jiangdg.ausbc): the preview frame callback.
package com.jiangdg.ausbc.callback

/**
 * Receives each preview frame of a camera.
 */
interface IPreviewDataCallBack {
    enum class DataFormat { NV21, RGBA }

    fun onPreviewData(data: ByteArray?, width: Int, height: Int, format: DataFormat)
}
