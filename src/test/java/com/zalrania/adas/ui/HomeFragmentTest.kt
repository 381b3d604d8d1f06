/*
 * Runs the home fragment inside a Robolectric main activity and checks its preview sources, photo
 * and video capture, landscape and portrait layouts, tabs and album button. Frames are pushed in
 * by calling onFrame on the camera from TestSupport, so the clipped bitmaps in the visible-light
 * and infrared views can be measured pixel by pixel. Button presses go through tap, which waits
 * out the click debounce on the real clock, clicks, then drains the main looper; the orientation
 * tests call the listener and detector directly.
 */
package com.zalrania.adas.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.OrientationEventListener
import android.view.View
import android.widget.ImageView
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import com.zalrania.adas.databinding.FragmentHomeBinding
import com.zalrania.adas.weight.OrientationDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** The home screen: preview source, photo, video, rotation, tabs and album. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * JUnit creates a fresh test instance per test, so each test gets its own main activity and
     * home fragment.
     */
    private val main = TestSupport.startMain().get()
    private val home = TestSupport.home(main)
    private val b: FragmentHomeBinding = home.mViewBinding

    /** Only [shown] of the three sources is visible, over no default background. */
    private fun assertShows(shown: View?) {
        // Compared by identity; passing null expects all three sources hidden.
        for (v in listOf(b.ttvLightVisible, b.ttvInfraRed, b.cameraViewContainer))
            assertEquals(if (v === shown) View.VISIBLE else View.INVISIBLE, v.visibility)
        assertEquals(if (shown == null) View.VISIBLE else View.INVISIBLE, b.ivDefaultBg.visibility)
    }

    private fun bitmap(view: ImageView): Bitmap = (view.drawable as BitmapDrawable).bitmap

    /**
     * A pixel counts as white only if every channel is above 240.
     */
    private fun bright(pixel: Int) = Color.red(pixel) > 240 && Color.green(pixel) > 240 && Color.blue(pixel) > 240

    /** A frame that is white (Y=235) in both clipped areas and black (Y=16) elsewhere. */
    private fun markedFrame() = TestSupport.frame().also {
        for (y in 0 until 1080) for (x in 0 until 1920)
            // Fills the 1920x1080 luma plane row by row (index y * 1920 + x): rows 196 to 1079 are
            // white, as is the top-right block x ≥ 1664, y < 192, which is 1920 − 1664 = 256 wide
            // and 192 high.
            it[y * 1920 + x] = (if (y >= 196 || (x >= 1664 && y < 192)) 235 else 16).toByte()
    }

    /** A tap after the 350 ms click debounce, which reads the real clock. */
    private fun tap(view: View) {
        // 400 ms clears the 350 ms debounce, which reads the wall clock rather than the looper's.
        Thread.sleep(400)
        TestSupport.idle(400)
        view.performClick()
        TestSupport.idle()
    }

    @Test
    fun previewSourcesShowOneAtATimeWithClippedFrames() {
        TestSupport.attachCamera()
        val camera = TestSupport.camera(home)
        // The landscape twins first, before any portrait choice has sized the views.
        tap(b.ivFullScreen)
        tap(b.ivHorizontalVisibleLight)
        assertShows(b.ttvLightVisible)
        camera.onFrame(markedFrame(), 1920, 1080)
        val light = bitmap(b.ttvLightVisible)
        // 1080 − 196 = 884 rows, so the visible-light view holds exactly the lower white band;
        // both corners are bright only if the crop starts and ends inside it.
        assertEquals(1920 to 884, light.width to light.height)
        assertTrue(bright(light.getPixel(0, 0)) && bright(light.getPixel(1919, 883)))
        // Tapping the showing source again hides it and leaves the default background.
        tap(b.ivHorizontalVisibleLight)
        assertShows(null)
        tap(b.ivHorizontalInPicture)
        assertShows(b.cameraViewContainer)

        tap(b.ivFullScreen)
        tap(b.llInfraRed)
        assertShows(b.ttvInfraRed)
        camera.onFrame(markedFrame(), 1920, 1080)
        val red = bitmap(b.ttvInfraRed)
        // The infrared view holds the 256x192 top-right block, checked at its two corners as
        // above.
        assertEquals(256 to 192, red.width to red.height)
        assertTrue(bright(red.getPixel(0, 0)) && bright(red.getPixel(255, 191)))
    }

    @Test
    fun takePhotoSavesOnceTheDeviceHasSentAFrame() {
        TestSupport.attachCamera()
        tap(b.ivTakePhoto)
        // Before any frame there is nothing to save, so the first tap reports failure.
        assertEquals(main.getString(R.string.save_fail), TestSupport.lastToast())
        TestSupport.camera(home).onFrame(TestSupport.frame(), 1920, 1080)
        tap(b.ivTakePhoto)
        assertEquals(main.getString(R.string.save_success), TestSupport.lastToast())
    }

    @Test
    fun recordVideoCountsAndStopsOnTheSecondTap() {
        TestSupport.attachCamera()
        tap(b.ivTakeVideo)
        assertEquals(R.mipmap.ic_videotape_select, shadowOf(b.ivTakeVideo.drawable).createdFromResId)
        // The label ticks each second of real time, from a timer thread.
        val end = System.nanoTime() + 5_000_000_000
        while (b.recTimeTv.visibility != View.VISIBLE && System.nanoTime() < end) {
            Thread.sleep(50)
            TestSupport.idle()
        }
        // Either 00:01 or 00:02 is accepted, since the timer runs on real time.
        assertTrue(b.recTimeTv.text.matches(Regex("00:0[12]")))

        tap(b.ivTakeVideo)
        assertEquals(main.getString(R.string.save_success), TestSupport.lastToast())
        assertEquals(View.GONE, b.recTimeTv.visibility)
        assertEquals("00:00", b.recTimeTv.text.toString())
        assertEquals(R.mipmap.ic_videotape_unselect, shadowOf(b.ivTakeVideo.drawable).createdFromResId)
    }

    /** Landscape (90) or portrait (0), as the user sees it. */
    private fun assertUi(degrees: Int) {
        // Runs delayed main-looper work of up to 400 ms before reading the views.
        TestSupport.idle(400)
        val landscape = degrees == 90
        for (v in listOf(b.rlController, b.rgGroup, b.tvTitle, b.ivAlbum))
            assertEquals(if (landscape) View.GONE else View.VISIBLE, v.visibility)
        for (v in listOf(b.ivHorizontalVisibleLight, b.ivHorizontalInfraRed, b.ivHorizontalInPicture))
            assertEquals(if (landscape) View.VISIBLE else View.GONE, v.visibility)
        for (v in listOf(b.cameraViewContainer, b.ivTakePhoto, b.ivFullScreen, b.recTimeTv))
            assertEquals(degrees.toFloat(), v.rotation)
    }

    @Test
    fun fullScreenButtonTogglesTheUiAndItsToasts() {
        tap(b.ivFullScreen)
        assertUi(90)
        // With no camera a source asks for one, in the horizontal toast.
        tap(b.ivHorizontalVisibleLight)
        assertEquals(main.getString(R.string.check_connect_device), TestSupport.lastToast())
        // The landscape toast's view is turned 90°, matching the rotated UI.
        assertEquals(90f, ShadowToast.getLatestToast().view!!.rotation)
        assertShows(null)
        tap(b.ivFullScreen)
        assertUi(0)
        tap(b.llInfraRed)
        assertEquals(0f, ShadowToast.getLatestToast().view!!.rotation)
    }

    @Test
    fun orientationSensorTurnsTheUi() {
        // 80 is read as landscape and 350 as portrait.
        home.orientationListener!!.onOrientationChanged(80)
        assertUi(90)
        home.orientationListener!!.onOrientationChanged(350)
        assertUi(0)
        // The sensor is listened to while a home screen stands, and let go when it is destroyed.
        val sensors = shadowOf(main.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val other = TestSupport.startMain()
        // The accelerometer is added only after the first activity started, so the single listener
        // belongs to the second home screen; destroying it drops the count to zero.
        assertEquals(1, sensors.listeners.size)
        other.pause().stop().destroy()
        assertEquals(0, sensors.listeners.size)
    }

    @Test
    fun orientationDetectorReducesToQuarterTurns() {
        val heard = mutableListOf<Int>()
        val detector = OrientationDetector(RuntimeEnvironment.getApplication()) { heard.add(it); 0 }
        for (angle in intArrayOf(44, 45, 134, 135, OrientationEventListener.ORIENTATION_UNKNOWN, 224, 225, 314, 315, 359))
            detector.onOrientationChanged(angle)
        // Callbacks come only on a change of quarter turn, with edges at 45, 135, 225 and 315: 44
        // stays 0, 45 gives 90, 134 stays, 135 gives 180, unknown is ignored, 224 stays, 225 gives
        // 270, 314 stays, 315 gives 0 and 359 stays 0.
        assertEquals(listOf(90, 180, 270, 0), heard)
        assertEquals(0, detector.getCurrentNormalizedOrientation())
    }

    @Test
    fun tabsSwitchPanelsAndAlbumOpensTheGallery() {
        TestSupport.attachCamera()
        // Each tab button shows its panel and hides the other.
        b.rbMe.performClick()
        assertEquals(View.VISIBLE to View.GONE, b.llMe.visibility to b.llDevice.visibility)
        b.rbDevice.performClick()
        assertEquals(View.GONE to View.VISIBLE, b.llMe.visibility to b.llDevice.visibility)
        tap(b.ivAlbum)
        // The album button starts a pick intent from the main activity.
        assertEquals(Intent.ACTION_PICK, shadowOf(main).nextStartedActivity.action)
    }
}
