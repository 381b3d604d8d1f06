/*
 * Tests the launch path, the storage permission request and back-to-exit. The launch test first
 * checks what Application.onCreate set before any activity exists: the EasyHttp base URL, the
 * crash screen's activities and the stored language. It then steps the paused clock to time the
 * splash screen. The permission test answers MainActivity's own request with denied and then
 * granted results. The exit test uses a real sleep, because the back window is not measured on
 * Robolectric's clock.
 */
package com.zalrania.adas.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.KeyEvent
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.zalrania.adas.Constants
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import com.zalrania.adas.app.CacheUtil
import com.zhouyou.http.EasyHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The launch, the storage permission and the exit. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launchShowsTheSplashForThreeSecondsThenHome() {
        // Application.onCreate: stored settings, network, crash screen and the saved language (zh).
        assertEquals("https://www.update-server.example", EasyHttp.getInstance().baseUrl)
        // On a crash, ErrorActivity is shown and its restart goes back to SplashActivity.
        assertEquals(ErrorActivity::class.java, CustomActivityOnCrash.getConfig().errorActivityClass)
        assertEquals(SplashActivity::class.java, CustomActivityOnCrash.getConfig().restartActivityClass)
        assertEquals(Constants.APP_LANGUAGE_ZH, CacheUtil.appLanguage)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 2900 ms nothing has started yet; 100 ms more reaches 3000 ms, and MainActivity is
        // started then.
        TestSupport.idle(2900)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)
        TestSupport.idle(100)
        // nextStartedActivity takes the intent off the queue, unlike peekNextStartedActivity
        // above.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestSupport.idle(300)
        assertTrue(TestSupport.home(main).isResumed)
        assertEquals(Constants.APP_LANGUAGE_ZH, main.resources.configuration.locales[0].language)
    }

    @Test
    fun denyingStorageShowsThePermissionTip() {
        val main = TestSupport.startMain().get()
        // The request MainActivity made when it started up.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // One denied result per permission asked for, three in all.
        val denied = IntArray(3) { PackageManager.PERMISSION_DENIED }
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied)
        assertEquals(main.getString(R.string.permission_tip), TestSupport.lastToast())

        // Granted: no further toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // The toast count taken before, so an unchanged count proves that the granted result
        // showed no toast.
        val shown = ShadowToast.shownToastCount()
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(3) { PackageManager.PERMISSION_GRANTED })
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = TestSupport.startMain().get()
        val back = { main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        back()
        assertEquals(main.getString(R.string.app_out), TestSupport.lastToast())
        assertFalse(main.isFinishing)
        // Too late (the window is on the real clock): the tip shows again.
        Thread.sleep(2100)
        ShadowToast.reset()
        back()
        assertEquals(main.getString(R.string.app_out), TestSupport.lastToast())
        assertFalse(main.isFinishing)
        // A second press inside the window finishes the activity.
        back()
        assertTrue(main.isFinishing)
    }
}
