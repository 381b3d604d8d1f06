package com.zalrania.adas

import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.jiangdg.ausbc.camera.CameraUVC
import com.zalrania.adas.ui.HomeFragment
import com.zalrania.adas.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the tests share: the app started as a user starts it, the camera device, and what a user sees. */
object TestSupport {
    const val CAMERA_PRODUCT_ID = 0x1234

    fun idle(millis: Long = 0) {
        if (millis == 0L) shadowOf(Looper.getMainLooper()).idle()
        else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** MainActivity as the splash starts it, showing HomeFragment. */
    fun startMain(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(300)
        return controller
    }

    fun home(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment

    fun usbDevice(deviceClass: Int = 239, productId: Int = CAMERA_PRODUCT_ID): UsbDevice =
        UsbDevice.Builder("/dev/bus/usb/001/00$deviceClass", 1, productId, deviceClass, 2, 1, "m", "p", "1",
            arrayOf<UsbConfiguration>(), null, false, false, false, false, true)
            .build(object : IUsbSerialReader.Stub() { override fun getSerial(p: String?) = "1" })

    /** Plugs the camera in, with permission granted, as Android reports it. */
    fun attachCamera(device: UsbDevice = usbDevice()): UsbDevice {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        idle()
        return device
    }

    fun detachCamera(device: UsbDevice) {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(UsbManager::class.java)).removeUsbDevice(device)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        idle()
    }

    fun camera(home: HomeFragment) = home.getCurrentCamera() as CameraUVC

    /** The commands the device received, in order, as the device stand-in logs them. */
    fun sentCommands(): List<Int> = ShadowLog.getLogsForTag("CameraUVC")
        .map { it.msg }.filter { it.startsWith("sendCameraCommand 0x") }
        .map { Integer.parseInt(it.removePrefix("sendCameraCommand 0x"), 16) }

    fun clearCommands() = ShadowLog.clear()

    /** The text of the newest toast, as ToastUtil lays it out. */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A grey NV21 frame of the camera's size. */
    fun frame(width: Int = 1920, height: Int = 1080) = ByteArray(width * height * 3 / 2) { 0x80.toByte() }

    /** The app's resources in [locale], to compare shown texts with. */
    fun resourcesIn(locale: java.util.Locale): android.content.res.Resources {
        val app = RuntimeEnvironment.getApplication()
        val config = android.content.res.Configuration(app.resources.configuration).apply { setLocale(locale) }
        return app.createConfigurationContext(config).resources
    }
}
