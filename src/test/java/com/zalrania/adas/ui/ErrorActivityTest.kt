/*
 * Exercises the crash screen end to end. crash() lets the crash library's init provider install
 * its handler, passes an exception to that handler and returns the intent it starts; the tests
 * open ErrorActivity with that intent. The shadowed killCurrentProcess keeps the test process
 * alive, and restoreHandler puts back the JVM's handler after each test. sendLog taps the send
 * button, confirms the dialog and returns the log it showed, which the tests compare with the
 * clipboard and with the started activity.
 */
package com.zalrania.adas.ui

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

/** The crash library is instrumented so that its process kill (System.exit) can be shadowed away. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cat.ereza.customactivityoncrash"], shadows = [ErrorActivityTest.ShadowCrashLibrary::class])
class ErrorActivityTest {
    /**
     * Replaces the library's static killCurrentProcess with a no-op, so handling the crash returns
     * to the test instead of ending the JVM.
     */
    @Implements(CustomActivityOnCrash::class)
    class ShadowCrashLibrary {
        companion object {
            @JvmStatic
            @Implementation
            fun killCurrentProcess() {}
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val zh = TestSupport.resourcesIn(Locale.CHINESE)
    /**
     * The component the send action is expected to start when it is available.
     */
    private val messenger = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")

    /**
     * Captured when the test instance is created, before any test installs the library's handler.
     */
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    /** Crashes the running app through the handler that the manifest's provider installs; returns the intent it starts. */
    private fun crash(): Intent {
        // Setting up the provider runs its initialisation, which replaces the default
        // uncaught-exception handler called below.
        Robolectric.setupContentProvider(CaocInitProvider::class.java)
        TestSupport.startMain()
        // Calling the handler directly, rather than throwing, keeps the exception off the test
        // thread.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        return shadowOf(app).nextStartedActivity
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()

    /** Taps "send log" and confirms; returns the log the dialog showed. */
    private fun sendLog(error: ErrorActivity): String {
        error.findViewById<View>(R.id.errorSendError).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(zh.getString(R.string.is_send), shadowOf(dialog).title)
        // Idles after confirming so work the button posts has run before the clipboard and started
        // activity are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
        return shadowOf(dialog).message.toString()
    }

    /**
     * Reads the first clip item; this fails unless the send action has put something on the
     * clipboard.
     */
    private fun clipboardText() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun theCrashScreenRestartsSendsTheLogAndGoesBack() {
        val intent = crash()
        assertEquals(ErrorActivity::class.java.name, intent.component!!.className)

        val restarting = open(intent)
        restarting.findViewById<View>(R.id.errorRestart).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(restarting).nextStartedActivity.component!!.className)
        assertTrue(restarting.isFinishing)

        // A second instance, since the first one finished after the restart.
        val error = open(intent)
        val log = sendLog(error)
        assertTrue(log.contains("boom"))
        assertEquals(log, clipboardText())
        assertEquals(messenger, shadowOf(error).nextStartedActivity.component)

        error.findViewById<View>(R.id.rl_back).performClick()
        assertTrue(error.isFinishing)
    }

    @Test
    fun withoutTheMessengerTheLogIsCopiedAndInstallIsAsked() {
        val error = open(crash())
        // With activity checking on, starting an intent no installed activity resolves throws, so
        // the messenger launch fails and the install toast is expected.
        shadowOf(app).checkActivities(true) // no messenger app installed
        assertEquals(sendLog(error), clipboardText())
        assertEquals(zh.getString(R.string.install_vx), TestSupport.lastToast())
    }
}
