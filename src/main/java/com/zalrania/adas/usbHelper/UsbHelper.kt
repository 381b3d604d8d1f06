package com.zalrania.adas.usbHelper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import com.github.mjdev.libaums.UsbMassStorageDevice
import com.github.mjdev.libaums.fs.UsbFile
import com.github.mjdev.libaums.fs.UsbFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * USB disks through libaums. Listens for USB events with a [USBBroadCastReceiver] from creation
 * until [finishUsbHelper].
 */
class UsbHelper(private val context: Context, listener: USBBroadCastReceiver.UsbListener) {

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    private var receiver: USBBroadCastReceiver? = USBBroadCastReceiver(listener)
    private val openDevices = mutableListOf<UsbMassStorageDevice>()

    /** The folder that [readDevice] opened: the root of the disk's first partition. */
    var currentFolder: UsbFile? = null

    init {
        val filter = IntentFilter(USBBroadCastReceiver.ACTION_USB_PERMISSION)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /**
     * The attached mass-storage devices. Permission is asked for each that lacks it; the answer
     * comes to the receiver.
     */
    val deviceList: List<UsbMassStorageDevice>
        get() {
            val devices = UsbMassStorageDevice.getMassStorageDevices(context).toList()
            val permission = PendingIntent.getBroadcast(
                context, 0,
                Intent(USBBroadCastReceiver.ACTION_USB_PERMISSION).setPackage(context.packageName),
                PendingIntent.FLAG_MUTABLE
            )
            for (device in devices) {
                if (!usbManager.hasPermission(device.usbDevice)) {
                    usbManager.requestPermission(device.usbDevice, permission)
                }
            }
            return devices
        }

    /** Opens [device] and sets [currentFolder] to the root of its first partition. */
    fun readDevice(device: UsbMassStorageDevice) {
        try {
            device.init()
            openDevices.add(device)
            currentFolder = device.partitions[0].fileSystem.rootDirectory
        } catch (e: IOException) {
            Log.e(TAG, "cannot open the USB disk", e)
        }
    }

    /**
     * Copies [file] into [folder], replacing a file of the same name, and reports the progress
     * from 0 to 100; 100 once the copy is closed. Nothing happens without a folder.
     */
    fun saveSDFileToUsb(file: File, folder: UsbFile?, progress: (Int) -> Unit) {
        if (folder == null) return
        try {
            folder.search(file.name)?.delete()
            val target = folder.createFile(file.name)
            val total = file.length()
            var copied = 0L
            var reported = 0
            progress(0)
            FileInputStream(file).use { input ->
                UsbFileOutputStream(target).use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        copied += n
                        val percent = (copied * 100 / total).toInt()
                        if (percent != reported && percent < 100) {
                            reported = percent
                            progress(percent)
                        }
                    }
                }
            }
            progress(100)
        } catch (e: IOException) {
            Log.e(TAG, "cannot copy ${file.name} to the USB disk", e)
        }
    }

    /** Stops listening and closes the opened disks. */
    fun finishUsbHelper() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
        openDevices.forEach { it.close() }
        openDevices.clear()
    }

    companion object {
        private const val TAG = "UsbHelper"
    }
}
