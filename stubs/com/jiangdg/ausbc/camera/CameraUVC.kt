// Stand-in for the USB camera library (com.jiangdg.ausbc): the UVC camera, which also stands in
// for the device itself by logging each command sent to it.
package com.jiangdg.ausbc.camera

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.util.Log
import com.jiangdg.ausbc.MultiCameraClient

/**
 * A camera on a USB video device. Kotlin callers read its device as [getDevice] or [device].
 */
class CameraUVC(ctx: Context, @get:JvmName("device") val device: UsbDevice) :
    MultiCameraClient.ICamera(ctx) {
    private var connection: UsbDeviceConnection? = null

    fun getDevice(): UsbDevice = device

    /**
     * Opens the USB device; throws when it can't be opened.
     */
    fun openCamera() {
        val usbManager = ctx.getSystemService(Context.USB_SERVICE) as UsbManager
        connection = usbManager.openDevice(device)
            ?: throw IllegalStateException("cannot open ${device.deviceName}")
    }

    /**
     * Ends a running video and closes the USB device.
     */
    fun closeCamera() {
        captureVideoStop()
        connection?.close()
        connection = null
    }

    /**
     * Hands one command to the device, which logs it as "sendCameraCommand 0x<hex>".
     */
    fun sendCameraCommand(command: Int) {
        Log.i(TAG, "sendCameraCommand 0x" + Integer.toHexString(command))
    }

    private companion object {
        const val TAG = "CameraUVC"
    }
}
