package com.zalrania.adas.usbHelper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/**
 * Tells [listener] of USB devices attached and detached, and of the answer to a permission
 * request sent with [ACTION_USB_PERMISSION].
 */
class USBBroadCastReceiver(private val listener: UsbListener) : BroadcastReceiver() {

    interface UsbListener {
        fun insertUsb(device_add: UsbDevice?)
        fun removeUsb(device_remove: UsbDevice?)
        /** Permission granted: the device can be read. */
        fun getReadUsbPermission(usbDevice: UsbDevice?)
        /** Permission refused. */
        fun failedReadUsb(usbDevice: UsbDevice?)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
        when (intent.action) {
            ACTION_USB_PERMISSION ->
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    listener.getReadUsbPermission(device)
                } else {
                    listener.failedReadUsb(device)
                }
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> listener.insertUsb(device)
            UsbManager.ACTION_USB_DEVICE_DETACHED -> listener.removeUsb(device)
        }
    }

    companion object {
        const val ACTION_USB_PERMISSION = "com.zalrania.adas.USB_PERMISSION"
    }
}
