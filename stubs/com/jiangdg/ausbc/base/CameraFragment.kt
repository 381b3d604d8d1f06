// Stand-in for the USB camera library (com.jiangdg.ausbc): the fragment that finds, opens and
// closes a USB camera.
package com.jiangdg.ausbc.base

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.jiangdg.ausbc.MultiCameraClient
import com.jiangdg.ausbc.callback.ICameraStateCallBack
import com.jiangdg.ausbc.callback.ICaptureCallBack
import com.jiangdg.ausbc.camera.CameraUVC
import com.jiangdg.ausbc.camera.bean.CameraStatus
import com.jiangdg.ausbc.utils.bus.EventBus
import com.jiangdg.ausbc.widget.IAspectRatio

/**
 * Watches the USB bus while its view lives. A video device that has permission, or gets it when
 * asked, is opened as a [CameraUVC] and shown in [getCameraView]; a detach closes it.
 */
abstract class CameraFragment : Fragment(), ICameraStateCallBack {
    private var camera: CameraUVC? = null
    private val usbManager get() = requireContext().getSystemService(Context.USB_SERVICE) as UsbManager

    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) ?: return
            when (intent.action) {
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> connect(device)
                UsbManager.ACTION_USB_DEVICE_DETACHED -> if (device == camera?.device) detach()
                ACTION_USB_PERMISSION ->
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) open(device)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = getRootView(inflater, container)
        initView()
        initData()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        filter.addAction(ACTION_USB_PERMISSION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(usbReceiver, filter)
        }
        usbManager.deviceList.values.forEach(::connect)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(usbReceiver)
    }

    /**
     * The camera stays open until here, so that subclasses can still send it a last command from
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        camera?.closeCamera()
        camera = null
    }

    private fun connect(device: UsbDevice) {
        if (camera != null || !isVideoDevice(device)) return
        if (usbManager.hasPermission(device)) {
            open(device)
        } else {
            val intent = Intent(ACTION_USB_PERMISSION).setPackage(requireContext().packageName)
            usbManager.requestPermission(device,
                PendingIntent.getBroadcast(requireContext(), 0, intent, PendingIntent.FLAG_MUTABLE))
        }
    }

    private fun isVideoDevice(device: UsbDevice) =
        device.deviceClass == UsbConstants.USB_CLASS_VIDEO || device.deviceClass == UsbConstants.USB_CLASS_MISC ||
            (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_VIDEO }

    private fun open(device: UsbDevice) {
        if (camera != null) return
        val cam = CameraUVC(requireContext(), device)
        try {
            cam.openCamera()
        } catch (e: Exception) {
            onCameraState(cam, ICameraStateCallBack.State.ERROR, e.message)
            return
        }
        camera = cam
        // openCamera above only opens the USB connection, and this view is only placed in the
        // container: nothing here starts a stream or draws frames into it, whereas the library's
        // camera renders its preview into this view.
        val view = getCameraView() as View
        val container = getCameraViewContainer()
        container.removeAllViews()
        when (container) {
            is FrameLayout -> container.addView(view, FrameLayout.LayoutParams(MATCH, MATCH, getGravity()))
            is RelativeLayout -> {
                container.gravity = getGravity()
                container.addView(view, MATCH, MATCH)
            }
            else -> container.addView(view, MATCH, MATCH)
        }
        onCameraState(cam, ICameraStateCallBack.State.OPENED, null)
    }

    private fun detach() {
        val cam = camera ?: return
        camera = null
        cam.closeCamera()
        getCameraViewContainer().removeAllViews()
        onCameraState(cam, ICameraStateCallBack.State.CLOSED, null)
        // Code 2: the camera is gone; the settings screens close on it.
        EventBus.with<CameraStatus>("camera-status").postMessage(CameraStatus(2))
    }

    protected abstract fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View

    protected open fun initView() {}

    protected open fun initData() {}

    /**
     * The view that shows the preview; it must be a View.
     */
    protected abstract fun getCameraView(): IAspectRatio

    protected abstract fun getCameraViewContainer(): ViewGroup

    /**
     * Where the camera view sits in its container.
     */
    protected open fun getGravity(): Int = Gravity.CENTER

    fun getCurrentCamera(): MultiCameraClient.ICamera? = camera

    fun isCameraOpened(): Boolean = camera != null

    fun captureImage(callBack: ICaptureCallBack, path: String? = null) {
        camera?.captureImage(callBack, path)
    }

    fun captureVideoStart(callBack: ICaptureCallBack, path: String?, durationInSec: Long) {
        camera?.captureVideoStart(callBack, path, durationInSec)
    }

    fun captureVideoStop() {
        camera?.captureVideoStop()
    }

    private companion object {
        const val ACTION_USB_PERMISSION = "com.jiangdg.ausbc.USB_PERMISSION"
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
