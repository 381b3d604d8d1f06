package com.zalrania.adas.ui

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import com.zalrania.adas.tools.CustomInputDialog
import com.zalrania.adas.tools.YOFCustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Screen calibration: the values dialog, the cursor mode, the dropped point and the mode's ends. */
@RunWith(RobolectricTestRunner::class)
class CalibrationTest {
    private lateinit var home: HomeFragment

    @Before
    fun start() {
        home = TestSupport.home(TestSupport.startMain().get())
        TestSupport.attachCamera()
        TestSupport.clearCommands()
    }

    @Test
    fun calibrationSendsTheValuesThenTheDroppedCursorPoint() {
        val b = home.mViewBinding
        click(b.llScreenCalibration)
        val confirm = shown<YOFCustomDialog>()
        assertEquals(string(R.string.check_go_calibration), confirm.findViewById<TextView>(R.id.message).text.toString())
        confirm.findViewById<View>(R.id.positive).performClick()
        submit("1000", "1500", "1200", "4000")
        assertEquals(listOf(0xfffc, 0x03e8, 0xfffb, 0x05dc, 0xfffa, 0x04b0, 0xfff7, 0x0fa0, 0x8400), TestSupport.sentCommands())
        assertEquals(string(R.string.upload_success), TestSupport.lastToast())
        // Cursor mode: the red cursor shows and the other buttons are blocked.
        assertEquals(View.VISIBLE, b.ivCursor.visibility)
        assertEquals(R.mipmap.tb1_hong, cursorImage())
        assertEquals(1, home.clickSTab)
        click(b.llVisibleLight)
        assertFalse(b.swVisibleLight.isChecked)
        // Dropping the cursor 32 px right and 15 px up of the frame's centre asks to confirm the point.
        TestSupport.clearCommands()
        drag(b.ivCursor, 32f, -15f)
        val ask = shown<YOFCustomDialog>()
        assertEquals(string(R.string.is_select_current_location), ask.findViewById<TextView>(R.id.message).text.toString())
        ask.findViewById<View>(R.id.positive).performClick()
        // The image is 320x180 px on screen (6 frame pixels to one): the centre (960, 540) moved by (192, -90).
        assertEquals(listOf(0xfff9, 1152, 0xfff8, 450, 0x8401), TestSupport.sentCommands())
        assertEquals(View.GONE, b.ivCursor.visibility)
        val wait = shown<YOFCustomDialog>()
        assertEquals(string(R.string.lane_markings), wait.findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun valuesAreCheckedInFieldOrderThenSentAsASignAndThreeHexDigits() {
        click(home.mViewBinding.llScreenCalibration)
        shown<YOFCustomDialog>().findViewById<View>(R.id.positive).performClick()
        // The first failing field, in screen order, answers with its own toast; a lone sign counts as missing.
        val cases = listOf(
            listOf("-", "", "", "") to R.string.check_camera_input_error,
            listOf("2001", "", "", "") to R.string.check_camera_h_distance,
            listOf("-2001", "", "", "") to R.string.check_camera_h_distance,
            listOf("2000", "", "", "") to R.string.check_camera_height_input_error,
            listOf("2000", "3001", "", "") to R.string.check_camera_max,
            listOf("2000", "3000", "", "") to R.string.check_no_input_error,
            listOf("2000", "3000", "2001", "") to R.string.check_input_max_value,
            listOf("2000", "3000", "2000", "") to R.string.check_camera_input_max_value,
            listOf("2000", "3000", "2000", "4096") to R.string.check_camera_input_max_value)
        for ((values, error) in cases) {
            submit(values[0], values[1], values[2], values[3])
            assertEquals(values.toString(), string(error), TestSupport.lastToast())
            assertTrue(shown<Dialog>() is CustomInputDialog)
        }
        assertEquals(emptyList<Int>(), TestSupport.sentCommands())
        // A negative value gets the sign digit 1; a small one is padded to three hex digits.
        submit("-5", "10", "2000", "4095")
        assertEquals(listOf(0xfffc, 0x1005, 0xfffb, 0x000a, 0xfffa, 0x07d0, 0xfff7, 0x0fff, 0x8400), TestSupport.sentCommands())
    }

    @Test
    fun aCursorDroppedOutsideTheImageIsHeldAtItsEdgeAndCanBeChosenAgain() {
        val cursor = home.mViewBinding.ivCursor
        enterCursorMode()
        drag(cursor, -500f, -500f)
        // Dropped beyond the top-left: held with its centre on the image's top-left corner; choosing again sends nothing.
        assertEquals(0f, cursor.x + cursor.width / 2, 0f)
        assertEquals(home.scBlackHeight.toFloat(), cursor.y + cursor.height / 2, 0f)
        shown<YOFCustomDialog>().findViewById<View>(R.id.negtive).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, cursor.visibility)
        drag(cursor, 1000f, 1000f)
        shown<YOFCustomDialog>().findViewById<View>(R.id.positive).performClick()
        assertEquals(listOf(0xfff9, 1920, 0xfff8, 1080, 0x8401), TestSupport.sentCommands())
    }

    @Test
    fun theWaitDialogHoldsUntilTheCountdownEndsTheMode() {
        val b = home.mViewBinding
        enterCursorMode()
        drag(b.ivCursor, 0f, 0f)
        shown<YOFCustomDialog>().findViewById<View>(R.id.positive).performClick()
        val wait = shown<YOFCustomDialog>()
        // Before the 180 s are up, neither a key (the check) nor the blank button closes it.
        wait.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        wait.findViewById<View>(R.id.positive).performClick()
        TestSupport.idle(179_000)
        assertTrue(wait.isShowing)
        assertEquals(1, home.clickSTab)
        TestSupport.idle(1_500)
        assertFalse(wait.isShowing)
        assertEquals(0, home.clickSTab)
        assertEquals(View.GONE, b.ivCursor.visibility)
        click(b.llVisibleLight)
        assertTrue(b.swVisibleLight.isChecked)
    }

    @Test
    fun theCursorButtonTogglesTheWhiteCursorAndInTheModeAsksToExit() {
        val b = home.mViewBinding
        click(b.ivTakeCursor)
        assertEquals(View.VISIBLE, b.ivCursor.visibility)
        assertEquals(R.mipmap.tb1_bai, cursorImage())
        drag(b.ivCursor, 30f, 30f)
        assertNull(ShadowDialog.getLatestDialog())
        click(b.ivTakeCursor)
        assertEquals(View.GONE, b.ivCursor.visibility)
        // In the mode the button asks first; "no" stays in it, "yes" ends it.
        enterCursorMode()
        click(b.ivTakeCursor)
        val exit = shown<YOFCustomDialog>()
        assertEquals(string(R.string.exit_calibration_mode), exit.findViewById<TextView>(R.id.message).text.toString())
        exit.findViewById<View>(R.id.negtive).performClick()
        assertEquals(View.VISIBLE, b.ivCursor.visibility)
        click(b.ivTakeCursor)
        shown<YOFCustomDialog>().findViewById<View>(R.id.positive).performClick()
        assertEquals(View.GONE, b.ivCursor.visibility)
        assertEquals(0, home.clickSTab)
        click(b.llVisibleLight)
        assertTrue(b.swVisibleLight.isChecked)
    }

    /** From the calibration row to the red cursor, with the sent values forgotten. */
    private fun enterCursorMode() {
        click(home.mViewBinding.llScreenCalibration)
        shown<YOFCustomDialog>().findViewById<View>(R.id.positive).performClick()
        submit("100", "1000", "1000", "1000")
        assertEquals(View.VISIBLE, home.mViewBinding.ivCursor.visibility)
        TestSupport.clearCommands()
    }

    /** The image resource the cursor shows. */
    private fun cursorImage() = shadowOf((home.mViewBinding.ivCursor.drawable as BitmapDrawable).bitmap).createdFromResId

    /** A tap on a HomeFragment view, past its 350 ms debounce, which reads the wall clock (System.currentTimeMillis). */
    private fun click(view: View) {
        Thread.sleep(360)
        TestSupport.idle(400)
        view.performClick()
        TestSupport.idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Dialog> shown(): T {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog as T
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Fills the four fields of the showing input dialog in their order on screen and taps its positive button. */
    private fun submit(name: String, message: String, three: String, four: String) {
        val input = shown<CustomInputDialog>()
        input.findViewById<EditText>(R.id.messageName).setText(name)
        input.findViewById<EditText>(R.id.message).setText(message)
        input.findViewById<EditText>(R.id.messageThree).setText(three)
        input.findViewById<EditText>(R.id.messageFour).setText(four)
        input.findViewById<View>(R.id.positive).performClick()
        TestSupport.idle()
    }

    /** Drags the cursor by (dx, dy) screen pixels and lets it go. */
    private fun drag(cursor: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        cursor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        cursor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy, 0))
        cursor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f + dx, 100f + dy, 0))
        TestSupport.idle()
    }
}
