// Stand-in for the USB camera library (com.jiangdg.ausbc): the camera state callback.
package com.jiangdg.ausbc.callback

import com.jiangdg.ausbc.MultiCameraClient

/**
 * Told when a camera opens, closes or fails to open.
 */
interface ICameraStateCallBack {
    enum class State { OPENED, CLOSED, ERROR }

    /**
     * @param msg the error message for ERROR, else null
     */
    fun onCameraState(self: MultiCameraClient.ICamera, code: State, msg: String?)
}
