/*
 * These Robolectric tests drive AdasSettingActivity as a user would. A MockWebServer answers
 * /fw.bin with firmware bytes and every other path with the current descriptor JSON, and EasyHttp
 * is pointed at that server. openAdas starts the app, plugs in the camera, taps the ADAS row and
 * builds the screen from the captured intent. settle waits for worker threads and drains the main
 * looper. The tests check the camera commands read from the log, toasts, dialogs, stored CacheUtil
 * values and the paths the server saw.
 */
package com.zalrania.adas.ui

import android.app.ProgressDialog
import android.content.Intent
import android.hardware.usb.UsbManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import com.zalrania.adas.TestSupport.CAMERA_PRODUCT_ID
import com.zalrania.adas.TestSupport.idle
import com.zalrania.adas.TestSupport.sentCommands
import com.zalrania.adas.app.CacheUtil
import com.zalrania.adas.usbHelper.USBBroadCastReceiver
import com.zalrania.adas.weight.WheelView
import com.jiangdg.ausbc.utils.CrashUtils
import com.zhouyou.http.EasyHttp
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class AdasSettingActivityTest {
    private val server = MockWebServer()
    /**
     * The bytes run 0..255 and wrap via toByte, so the MD5 and contentEquals checks cover a
     * non-uniform 50,000-byte file.
     */
    private val firmware = ByteArray(50_000) { it.toByte() }
    /**
     * These are the request paths in arrival order. The dispatcher runs on the server's threads,
     * so each append is synchronized on the list.
     */
    private val paths = mutableListOf<String>()
    private lateinit var descriptor: String
    private lateinit var intent: Intent

    @Before
    fun serve() {
        // The dispatcher reads descriptor when each request arrives, so a test that reassigns it
        // changes what the next fetch gets.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(paths) { paths += request.path!! }
                // Any path other than /fw.bin gets the descriptor, so both the release and the
                // test JSON paths are served.
                return if (request.path == "/fw.bin") MockResponse().setBody(Buffer().write(firmware))
                else MockResponse().setBody(descriptor)
            }
        }
        server.start()
        EasyHttp.getInstance().setBaseUrl(server.url("/").toString())
        // The default gives both language fields an id different from the camera's, which makes
        // the new-version badge show.
        descriptor = descriptor(CAMERA_PRODUCT_ID + 1, CAMERA_PRODUCT_ID + 1)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Both download URLs point to the same file. md5 defaults to the real digest, and a different
     * value is used to test the checksum failure.
     */
    private fun descriptor(id: Int, enId: Int, md5: String = md5(firmware)) =
        """{"fileName":"fw.bin","downloadUrl":"${server.url("/fw.bin")}","downloadEnUrl":"${server.url("/fw.bin")}",
        "md5Value":"$md5","md5EnValue":"$md5","productId":$id,"productEnId":$enId}"""

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    /** Runs [action], lets the worker threads it starts finish, and runs what they post to the main thread. */
    private fun <T> settle(action: () -> T): T {
        val before = Thread.getAllStackTraces().keys
        val result = action()
        // The loop repeats because work posted to the main thread may start further threads. Only
        // new live threads whose names start with "Thread-" are waited for, each for up to 10 s.
        while (true) {
            idle()
            val workers = Thread.getAllStackTraces().keys.filter { it !in before && it.isAlive && it.name.startsWith("Thread-") }
            if (workers.isEmpty()) return result
            workers.forEach { it.join(10_000) }
        }
    }

    /** AdasSettingActivity as HomeFragment's ADAS row opens it, with the camera attached. */
    private fun openAdas(): AdasSettingActivity {
        val main = TestSupport.startMain().get()
        TestSupport.attachCamera()
        TestSupport.home(main).mViewBinding.llAdas.performClick()
        // The intent is kept in a field so reopen can build fresh activities from it.
        intent = shadowOf(main).nextStartedActivity
        return reopen()
    }

    /** A new AdasSettingActivity from the same intent, its descriptor fetch done. */
    private fun reopen() = settle { Robolectric.buildActivity(AdasSettingActivity::class.java, intent).setup().get() }

    private fun AdasSettingActivity.click(id: Int) = settle { findViewById<View>(id).performClick() }

    private fun AdasSettingActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /** Turns the open wheel dialog to [index] (null: leaves it) and confirms. */
    private fun choose(index: Int?) {
        val dialog = ShadowDialog.getLatestDialog()
        // setSeletion takes an index into the unpadded list, so 0 is the wheel's first level.
        index?.let { dialog.findViewById<WheelView>(R.id.wheelView).setSeletion(it) }
        dialog.findViewById<View>(R.id.ivFinish).performClick()
        // Idling lets the confirm handler's posted work run before checking that the dialog
        // closed.
        idle()
        assertFalse(dialog.isShowing)
    }

    /** A USB disk's permission granted, as Android answers UsbHelper's request. */
    private fun sendUsbPermission() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage makes the broadcast explicit to this app, where the permission receiver is
        // registered.
        app.sendBroadcast(Intent(USBBroadCastReceiver.ACTION_USB_PERMISSION).setPackage(app.packageName)
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        idle()
    }

    @Test
    fun timeSyncSendsTheDateInThreeParts() {
        val adas = openAdas()
        var now: LocalDateTime
        // The click repeats until the second did not change around it, so now matches the time the
        // screen read. Otherwise a tick mid-click could make the expected fields differ.
        do {
            TestSupport.clearCommands()
            now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
            adas.click(R.id.ll_time)
        } while (now != LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS))
        // Each part is two two-digit fields read as one decimal number, leading zeros dropped.
        val expected = listOf(0xFFFF, now.year % 100 * 100 + now.monthValue, 0xFFFE, now.dayOfMonth * 100 + now.hour,
            0xFFFD, now.minute * 100 + now.second, 0x8700)
        assertEquals(expected, sentCommands())
        assertEquals(adas.getString(R.string.sync_success), TestSupport.lastToast())
    }

    @Test
    fun shutterCalibrationAndGetCamerasSendTheirCommands() {
        val adas = openAdas()
        adas.click(R.id.ll_shutter_calibration)
        assertEquals(listOf(0x8100), sentCommands())
        assertEquals(adas.getString(R.string.send_success), TestSupport.lastToast())
        // The log is not cleared, so the second check lists both commands.
        adas.click(R.id.llGetCamera)
        assertEquals(listOf(0x8100, 0x8600), sentCommands())
        assertEquals(adas.getString(R.string.get_success), TestSupport.lastToast())
    }

    @Test
    fun sensitivityDialogsStoreAndSendTheirLevels() {
        val adas = openAdas()
        // The index here equals the wheel index and the i % 3 below: 0 low, 1 middle, 2 high.
        val levels = listOf(R.string.low, R.string.middle, R.string.high).map { adas.getString(it) }
        // row, label, command for "high"; "middle" and "low" follow it
        val features = listOf(
            Triple(R.id.llLaneDeparture, R.id.tvLaneDepartureValue, 0x8304),
            Triple(R.id.llCollisionAvoidanceType, R.id.tvCollisionAvoidanceValue, 0x8312),
            Triple(R.id.llAfterCarType, R.id.tvAfterCarTypeValue, 0x8308),
            Triple(R.id.llDistanceReminder, R.id.tvDistanceReminderValue, 0x8316),
            Triple(R.id.llDistancePeople, R.id.tvDistancePeopleValue, 0x8320),
            Triple(R.id.llFrontCarStarts, R.id.tvFrontCarStartsValue, 0x8324))
        val labels = features.map { it.second } + R.id.tvSensitivityValue
        // The overall level sends 0x8300 for high, 0x8301 for middle and 0x8302 for low, and
        // writes its label into all seven value views.
        for (level in listOf(2, 1, 0)) {
            TestSupport.clearCommands()
            adas.click(R.id.llSensitivityType)
            choose(level)
            assertEquals(listOf(0x8300 + 2 - level), sentCommands())
            labels.forEach { assertEquals(levels[level], adas.text(it)) }
        }
        features.forEachIndexed { i, (row, label, high) ->
            TestSupport.clearCommands()
            adas.click(row)
            // For example, i = 1 (collision avoidance) chooses middle, so the expected command is
            // 0x8312 + 1 = 0x8313.
            choose(i % 3)
            assertEquals(listOf(high + 2 - i % 3), sentCommands())
            assertEquals(levels[i % 3], adas.text(label))
        }
        // After reopening, the overall label shows low, the last overall choice, while each
        // feature shows the level set after it.
        val again = reopen()
        assertEquals(levels[0], again.text(R.id.tvSensitivityValue))
        features.forEachIndexed { i, (_, label, _) -> assertEquals(levels[i % 3], again.text(label)) }
    }

    @Test
    fun brightnessSendsEachLevelAndStoresItsText() {
        val adas = openAdas()
        val texts = listOf(R.string.text_automatic, R.string.text_highest, R.string.text_height, R.string.text_middle, R.string.text_low)
        // Wheel index i maps to commands[i]. The cached value is the shown text, not the index or
        // the command.
        val commands = listOf(0x8204, 0x8203, 0x8200, 0x8201, 0x8202)
        texts.indices.forEach { i ->
            TestSupport.clearCommands()
            adas.click(R.id.llBrightness)
            choose(i)
            assertEquals(listOf(commands[i]), sentCommands())
            assertEquals(adas.getString(texts[i]), CacheUtil.brightness)
        }
    }

    @Test
    fun wheelDialogsStartAtTheStoredLevelAndCancelKeepsIt() {
        val adas = openAdas()
        // Nothing stored: the overall level starts at middle, brightness at the stored default (high).
        adas.click(R.id.llSensitivityType)
        // The wheels are confirmed untouched, so the command is their starting level: middle
        // (0x8301) and high (0x8200).
        choose(null)
        assertEquals(adas.getString(R.string.middle), adas.text(R.id.tvLaneDepartureValue))
        adas.click(R.id.llBrightness)
        choose(null)
        assertEquals(listOf(0x8301, 0x8200), sentCommands())
        // A feature's wheel starts at that feature's own level, not the overall one.
        adas.click(R.id.llLaneDeparture)
        choose(2)
        adas.click(R.id.llLaneDeparture)
        choose(null)
        // The second confirm without moving sends high again, proving the wheel opened at the
        // level stored for lane departure.
        assertEquals(listOf(0x8304, 0x8304), sentCommands().takeLast(2))
        adas.click(R.id.llBrightness)
        choose(4)
        adas.click(R.id.llBrightness)
        choose(null)
        assertEquals(listOf(0x8202, 0x8202), sentCommands().takeLast(2))
        // Cancel closes the wheel, storing and sending nothing.
        TestSupport.clearCommands()
        adas.click(R.id.llBrightness)
        val dialog = ShadowDialog.getLatestDialog()
        // The wheel is moved to automatic before cancelling, so an unchanged cache shows that
        // cancel stores nothing.
        dialog.findViewById<WheelView>(R.id.wheelView).setSeletion(0)
        dialog.findViewById<View>(R.id.ivCancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(emptyList<Int>(), sentCommands())
        assertEquals(adas.getString(R.string.text_low), CacheUtil.brightness)
    }

    @Test
    fun chargingSwitchTogglesTheStoredSwitch() {
        val adas = openAdas()
        val switch = adas.findViewById<CompoundButton>(R.id.swChargingSwitch)
        assertFalse(switch.isChecked)
        adas.click(R.id.llChargingSwitch)
        assertTrue(switch.isChecked)
        adas.click(R.id.llChargingSwitch)
        assertFalse(switch.isChecked)
        adas.click(R.id.llChargingSwitch)
        // The first click turns the switch on and sends 0x8500, the second off (0x8501), and the
        // third on again. The final state survives reopening.
        assertEquals(listOf(0x8500, 0x8501, 0x8500), sentCommands())
        assertTrue(reopen().findViewById<CompoundButton>(R.id.swChargingSwitch).isChecked)
    }

    @Test
    fun uDiskModeSendsTheSwitchAndClosesTheScreen() {
        val adas = openAdas()
        adas.click(R.id.llChangeU)
        assertEquals(adas.getString(R.string.device_switch_u_mode), dialogText(R.id.message))
        // Declining the confirmation sends no command.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive).performClick()
        assertEquals(emptyList<Int>(), sentCommands())
        adas.click(R.id.llChangeU)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.positive).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(0x8800), sentCommands())
        assertEquals(adas.getString(R.string.change_success), TestSupport.lastToast())
        // The screen stays open at first. The 800 ms idle below is what lets it finish.
        assertFalse(adas.isFinishing)
        // In U-disk mode a USB disk's permission offers no firmware copy.
        sendUsbPermission()
        // The latest dialog is still the confirm dialog, so no copy offer was opened.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        idle(800)
        assertTrue(adas.isFinishing)
    }

    @Test
    fun firmwareBadgeDownloadAndUsbCopyOffer() {
        val adas = openAdas()
        // Opening the screen fetched the release descriptor exactly once.
        assertEquals(listOf("/adas/firmware_update.json"), paths)
        assertEquals(adas.getString(R.string.text_firmware_update, CAMERA_PRODUCT_ID.toString()), adas.text(R.id.tvFirmwareUpdate))
        assertEquals(View.VISIBLE, adas.findViewById<View>(R.id.ivNewVersion).visibility)
        adas.click(R.id.ll_firmware_update)
        assertEquals("/fw.bin", paths.last())
        // dialog is the screen's download progress dialog, which ends at 100 with the complete
        // message and is then closed.
        val progress = adas.dialog!!
        assertEquals(100, progress.progress)
        assertEquals(adas.getString(R.string.downloading_complete), progress.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(progress.isShowing)
        assertTrue(File(CrashUtils.firmwareUpdatePath, "fw.bin").readBytes().contentEquals(firmware))
        // 0x8900 is sent only after the downloaded file is written and its MD5 matches.
        assertEquals(listOf(0x8900), sentCommands())
        // A USB disk's permission offers to copy the file; the copy itself needs a real disk.
        sendUsbPermission()
        val copy = ShadowDialog.getLatestDialog()
        assertTrue(copy.isShowing)
        // settle is needed because confirming the copy starts work on a worker thread.
        settle { copy.findViewById<View>(R.id.yes).performClick() }
        assertFalse(copy.isShowing)
    }

    @Test
    fun upToDateFirmwareAsksFirstAndAWrongMd5SendsNothing() {
        // Equal ids hide the badge, and the all-zero MD5 cannot match the downloaded bytes.
        descriptor = descriptor(CAMERA_PRODUCT_ID, CAMERA_PRODUCT_ID, md5 = "0".repeat(32))
        val adas = openAdas()
        assertEquals(View.GONE, adas.findViewById<View>(R.id.ivNewVersion).visibility)
        adas.click(R.id.ll_firmware_update)
        assertEquals(adas.getString(R.string.continue_update), dialogText(R.id.message))
        settle { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick() }
        val progress = adas.dialog!!
        // After the MD5 mismatch the progress dialog stays open with check_md, and no command is
        // sent.
        assertTrue(progress.isShowing)
        assertEquals(adas.getString(R.string.check_md), progress.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(emptyList<Int>(), sentCommands())
    }

    @Test
    fun badgeComparesTheProductIdForTheAppLanguage() {
        val other = CAMERA_PRODUCT_ID + 1
        openAdas()
        for (zhMatches in listOf(true, false)) {
            descriptor = if (zhMatches) descriptor(CAMERA_PRODUCT_ID, other) else descriptor(other, CAMERA_PRODUCT_ID)
            // "auto" follows the system language, English here.
            for (language in listOf("zh", "en", "auto")) {
                CacheUtil.appLanguage = language
                // Only "zh" compares productId; "en" and "auto" compare productEnId. For example,
                // with zhMatches true, "zh" hides the badge while "en" shows it, because
                // productEnId differs from the camera.
                val shown = (language == "zh") != zhMatches
                assertEquals("$language $zhMatches", if (shown) View.VISIBLE else View.GONE,
                    reopen().findViewById<View>(R.id.ivNewVersion).visibility)
            }
        }
        // With release off, the next fetch uses the test descriptor path.
        CacheUtil.setIsRelease(false)
        reopen()
        assertEquals("/adas/firmware_update_test.json", paths.last())
    }

    @Test
    fun countdownCountsUpdateThenRestartAndClosesOnlyWithItsDialogShowing() {
        val adas = openAdas()
        val transferring = adas.getString(R.string.transferring)
        /** Gives the screen a progress dialog as the USB copy makes it and reads its message each half second. */
        fun countDown(showing: Boolean): List<String> {
            val progress = ProgressDialog(adas).apply { setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); setMessage(transferring); show() }
            if (!showing) progress.dismiss()
            adas.dialog = progress
            // The counter starts at 26 over 27 s. The first shown number is 25, the update text
            // runs down to 3, and the restart text covers 2 to 0.
            AdasSettingCountDownTimer(AtomicInteger(26), adas, 27_000L).start()
            // The message is read 57 times: once at once, then every 500 ms, about 28 s in all, so
            // the timer's end is included. distinct collapses the repeats.
            return (0..56).map { idle(if (it == 0) 0L else 500L); progress.findViewById<TextView>(android.R.id.message).text.toString() }
        }
        // A hidden dialog keeps its message and leaves the screen open.
        assertEquals(setOf(transferring), countDown(showing = false).toSet())
        assertFalse(adas.isFinishing)
        val expected = (25 downTo 3).map { adas.getString(R.string.device_update_time, "$it") } +
            (2 downTo 0).map { adas.getString(R.string.device_restart_time, "$it") }
        assertEquals(expected, countDown(showing = true).distinct())
        // With the dialog showing, the countdown closes it and finishes the screen.
        assertFalse(adas.dialog!!.isShowing)
        assertTrue(adas.isFinishing)
    }

    @Test
    fun withoutACameraEveryRowAsksForTheDeviceAndBackCloses() {
        val main = TestSupport.startMain().get()
        // Home lets no one open the ADAS screen without a camera ...
        TestSupport.home(main).mViewBinding.llAdas.performClick()
        assertEquals(main.getString(R.string.check_connect_device), TestSupport.lastToast())
        // ... so it is opened here through its own start intent, without a camera.
        intent = AdasSettingActivity.getStartIntent(main, null)
        val adas = reopen()
        val rows = listOf(R.id.ll_time, R.id.ll_shutter_calibration, R.id.llSensitivity, R.id.llSensitivityType,
            R.id.llLaneDeparture, R.id.llCollisionAvoidanceType, R.id.llAfterCarType, R.id.llDistanceReminder,
            R.id.llDistancePeople, R.id.llFrontCarStarts, R.id.llBrightness, R.id.llChargingSwitch, R.id.llGetCamera,
            R.id.llChangeU, R.id.ll_firmware_update)
        rows.forEach {
            // The reset makes lastToast reflect only this click.
            ShadowToast.reset()
            adas.click(it)
            assertEquals(adas.getString(R.string.check_connect_device), TestSupport.lastToast())
        }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(emptyList<Int>(), sentCommands())
        // No request reaches the server, not even the descriptor fetch that opening with a camera
        // makes.
        assertEquals(emptyList<String>(), paths)
        adas.click(R.id.rl_back)
        assertTrue(adas.isFinishing)
    }
}
