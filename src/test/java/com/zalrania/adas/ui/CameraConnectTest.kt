package com.zalrania.adas.ui

import android.view.View
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
