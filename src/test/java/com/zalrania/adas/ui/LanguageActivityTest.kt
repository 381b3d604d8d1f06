/*
 * Tests the language screen together with the app's start-up language handling, with Robolectric
 * driving the activities. The test reads the list rows, the tick icon in each row and the confirm
 * button through small helpers. Each check compares against strings loaded for a fixed locale.
 * Choosing a new language stores it in CacheUtil.appLanguage, finishes both the language screen
 * and the old MainActivity, and starts a new MainActivity. Application.onCreate applies the saved
 * language again.
 */
package com.zalrania.adas.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import com.zalrania.adas.app.Application
import com.zalrania.adas.app.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    /**
     * Resources fixed to Chinese and English, so expected text comes from each locale's own
     * strings rather than from literals.
     */
    private val zh = TestSupport.resourcesIn(Locale.CHINESE)
    private val en = TestSupport.resourcesIn(Locale.ENGLISH)

    private fun openLanguages() = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

    /** The list's rows, as laid out now. */
    private fun rows(language: LanguageActivity): List<View> {
        // Pending layout has to run first, because findViewHolderForAdapterPosition gives null for
        // rows not yet laid out and the !! would then throw.
        TestSupport.idle()
        val list = language.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun ticks(language: LanguageActivity) = rows(language).map { it.findViewById<View>(R.id.ivPhoto).visibility == View.VISIBLE }

    private fun confirm(language: LanguageActivity) = language.findViewById<TextView>(R.id.tvRightText)

    @Test
    fun choosingEnglishRestartsMainInEnglish() {
        val oldMain = TestSupport.startMain().get()
        val language = openLanguages()
        // The rows show the Chinese names because the app starts in its default "zh".
        assertEquals(zh.getStringArray(R.array.appLanguage).toList(), rows(language).map { it.findViewById<TextView>(R.id.tvText).text.toString() })
        assertEquals(listOf(false, true, false), ticks(language)) // the saved "zh"
        assertFalse(confirm(language).isEnabled)

        rows(language)[2].performClick()
        assertEquals(listOf(false, false, true), ticks(language))
        assertTrue(confirm(language).isEnabled)
        confirm(language).performClick()
        assertEquals("en", CacheUtil.appLanguage)
        // Confirming finishes the MainActivity that was already open, not only the language
        // screen.
        assertTrue(oldMain.isFinishing)
        assertTrue(language.isFinishing)

        // Robolectric records the started intent without launching it, so the new MainActivity is
        // built from that intent here.
        val newMain = Robolectric.buildActivity(MainActivity::class.java, shadowOf(language).nextStartedActivity).setup().get()
        TestSupport.idle(300)
        assertEquals(en.getString(R.string.tab_device), newMain.findViewById<TextView>(R.id.rb_device).text.toString())
        assertFalse(newMain.isFinishing)
    }

    @Test
    fun theSavedLanguageIsTickedAndChoosingItAgainKeepsConfirmDisabled() {
        CacheUtil.appLanguage = "en"
        val language = openLanguages()
        assertEquals(listOf(false, false, true), ticks(language))
        rows(language)[0].performClick()
        assertEquals(listOf(true, false, false), ticks(language))
        assertTrue(confirm(language).isEnabled)
        // Picking the saved row again disables confirm, so confirm is enabled only while the
        // selection differs from the saved language.
        rows(language)[2].performClick()
        assertEquals(listOf(false, false, true), ticks(language))
        assertFalse(confirm(language).isEnabled)
    }

    @Test
    fun applicationStartSetsTheSavedLanguageAndAutoFollowsTheSystem() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Started with the default "zh" while the system is English.
        assertEquals("en", android.content.res.Resources.getSystem().configuration.locales[0].language)
        assertEquals(zh.getString(R.string.tab_device), app.getString(R.string.tab_device))
        CacheUtil.appLanguage = "auto"
        // Running onCreate again re-applies CacheUtil.appLanguage; with "auto" the app's resources
        // follow the English system, and so does a screen opened afterwards.
        app.onCreate()
        assertEquals(en.getString(R.string.tab_device), app.getString(R.string.tab_device))
        assertEquals(en.getString(R.string.tab_device), openLanguages().getString(R.string.tab_device))
    }
}
