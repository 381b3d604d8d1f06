/*
 * Checks how the home screen follows the USB camera's state: attaching it, detaching it while the
 * ADAS settings screen is open, and an open error reported by the camera library. Each test starts
 * the main activity through TestSupport and reads the outcome from the last toast and from the
 * visibility of the preview container and the default background.
 */
package com.zalrania.adas.ui

import android.view.View
import com.zalrania.adas.R
import com.jiangdg.ausbc.callback.ICameraStateCallBack
import com.jiangdg.ausbc.camera.CameraUVC
import com.zalrania.adas.TestSupport
import com.zhouyou.http.EasyHttp
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CameraConnectTest {
    @Test
    fun attachingTheCameraShowsTheInPicturePreview() {
        val main = TestSupport.startMain().get()
        val home = TestSupport.home(main)
        TestSupport.attachCamera()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_connect_success), TestSupport.lastToast())
        assertEquals(View.VISIBLE, home.mViewBinding.cameraViewContainer.visibility)
    }

    @Test
    fun detachingTheCameraShowsTheDefaultBackgroundAndClosesTheSettings() {
        // The ADAS settings screen makes a request when it opens; this server answers it with an
        // empty JSON object.
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{}"))
        EasyHttp.getInstance().setBaseUrl(server.url("/").toString())
        val main = TestSupport.startMain().get()
        val home = TestSupport.home(main)
        val device = TestSupport.attachCamera()
        home.mViewBinding.llAdas.performClick()
        val settings = Robolectric.buildActivity(AdasSettingActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        // Waits up to five seconds for that request, so it has been served before the camera is
        // detached.
        server.takeRequest(5, TimeUnit.SECONDS)

        // Detaching must finish the open settings screen as well as reset the home preview.
        TestSupport.detachCamera(device)
        assertEquals(main.getString(R.string.device_disconnect), TestSupport.lastToast())
        assertEquals(View.VISIBLE, home.mViewBinding.ivDefaultBg.visibility)
        assertEquals(View.INVISIBLE, home.mViewBinding.cameraViewContainer.visibility)
        assertFalse(home.isCameraOpened())
        assertTrue(settings.isFinishing)
        server.shutdown()
    }

    @Test
    fun aCameraThatFailsToOpenShowsTheErrorToast() {
        val main = TestSupport.startMain().get()
        val home = TestSupport.home(main)
        // How the camera library reports a camera that cannot be opened.
        home.onCameraState(CameraUVC(main, TestSupport.usbDevice()), ICameraStateCallBack.State.ERROR, "busy")
        // The toast is the error string with the library's message appended, here "busy".
        assertEquals(main.getString(R.string.device_connect_error) + "busy", TestSupport.lastToast())
        assertEquals(View.VISIBLE, home.mViewBinding.ivDefaultBg.visibility)
        assertEquals(View.INVISIBLE, home.mViewBinding.cameraViewContainer.visibility)
    }
}
