// Stand-in for the USB camera library (com.jiangdg.ausbc): the status posted on the "camera-status" bus.
package com.jiangdg.ausbc.camera.bean

/**
 * A camera status; code 2 means the camera was detached and closed.
 */
data class CameraStatus(val code: Int)
