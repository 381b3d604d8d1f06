/*
 * Drives the app-settings screen under Robolectric against a local MockWebServer that stands in
 * for the update host. openSettings starts the main activity, points both EasyHttp and the XUpdate
 * HTTP service at the server, and opens the settings activity from the home screen's row. answer
 * then releases one JSON version descriptor and waits until the main looper has work to run. The
 * server's dispatcher blocks on a one-slot queue, so a request is answered only after a test puts
 * a response into it, and an unanswered request gets a 504 after five seconds.
 */
package com.zalrania.adas.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.xuexiang.xupdate.XUpdate
import com.zalrania.adas.R
import com.zalrania.adas.TestSupport
import com.zalrania.adas.app.CacheUtil
import com.zalrania.adas.weight.OKHttpUpdateHttpService
import com.zhouyou.http.EasyHttp
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppSettingActivityTest {
    /**
     * Expected texts are read from Chinese-locale resources, the locale the screens are asserted
     * in.
     */
    private val zh = TestSupport.resourcesIn(Locale.CHINESE)
    /** The server answers each request only when the test hands it an answer. */
    private val answers = ArrayBlockingQueue<MockResponse>(1)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Runs on the server's own thread, so blocking here for up to five seconds does not
            // stall the main looper the test idles.
            override fun dispatch(request: RecordedRequest) =
                answers.poll(5, TimeUnit.SECONDS) ?: MockResponse().setResponseCode(504)
        }
    }

    /**
     * Shuts the server down after each test, so no request thread outlives the test.
     */
    @After
    fun stop() = server.shutdown()

    /** AppSettingActivity as the app opens it: HomeFragment's app-settings row, with the server as update host. */
    private fun openSettings(): AppSettingActivity {
        val main = TestSupport.startMain().get()
        // Set before the settings activity is built, so requests it makes through EasyHttp resolve
        // against the server.
        EasyHttp.getInstance().setBaseUrl(server.url("/").toString())
        // XUpdate's own https host is rewritten to the local server.
        XUpdate.get().setIUpdateHttpService(OKHttpUpdateHttpService(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()))
        TestSupport.home(main).mViewBinding.llApp.performClick()
        // The click only records the started intent; building the activity from that same intent
        // gives it whatever extras the home row put in.
        return Robolectric.buildActivity(AppSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Lets the server send [versionName] as the app descriptor and runs the app's handling of it. */
    private fun answer(versionName: String) {
        // Drains pending main-looper work first, so the looper turning busy below can only come
        // from the server's reply.
        TestSupport.idle()
        // put blocks while the single slot is still full, so answers are handed over one request
        // at a time.
        answers.put(MockResponse().setBody("""{"VersionName":"$versionName","VersionCode":"2"}"""))
        // Polls for up to 500 × 10 ms = 5 s for the reply's handling to be posted to the main
        // looper, then runs it.
        repeat(500) {
            if (!shadowOf(Looper.getMainLooper()).isIdle) return TestSupport.idle()
            Thread.sleep(10)
        }
        fail("no answer reached the app")
    }

    @Test
    fun appSettingsShowVersionAndBadgeAndOpenUpdaterGalleryAndLanguage() {
        val settings = openSettings()
        val text = { id: Int -> settings.findViewById<TextView>(id).text.toString() }
        assertEquals(zh.getString(R.string.text_app_app_update, "1.0.0"), text(R.id.tvAppUpdate)) // manifest versionName
        // A newer version than 1.0.0 makes the check report an update, which the badge below
        // shows.
        answer("1.0.1")
        // takeRequest returns the recorded requests in order; this is the check made when the
        // screen opened.
        assertEquals("/adas/app_update.json", server.takeRequest().path)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.ivNewVersion).visibility)

        settings.findViewById<View>(R.id.ll_app_update).performClick()
        answer("1.0.1")
        // The second request comes from tapping the update row; it is read from requestUrl, after
        // the interceptor's rewrite.
        assertEquals("/adas/app_update.json", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals("1.0.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        settings.findViewById<View>(R.id.ll_album).performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(settings).nextStartedActivity.action)
        settings.findViewById<View>(R.id.llLanguage).performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // Each tap flips CacheUtil.isRelease and rewrites the label; two taps bring both back to
        // the starting state.
        assertEquals("当前正式，固件升级地址正式(点击切换测试)", text(R.id.tvTest))
        settings.findViewById<View>(R.id.tvTest).performClick()
        assertFalse(CacheUtil.isRelease)
        assertEquals("当前测试，固件升级地址测试(点击切换正式)", text(R.id.tvTest))
        settings.findViewById<View>(R.id.tvTest).performClick()
        assertTrue(CacheUtil.isRelease)
        assertEquals("当前正式，固件升级地址正式(点击切换测试)", text(R.id.tvTest))
    }

    @Test
    fun theSameVersionShowsNoBadgeAndTheUpdateRowOnlyToasts() {
        val settings = openSettings()
        // Equal to the installed 1.0.0, so no update is reported.
        answer("1.0.0")
        assertEquals(View.GONE, settings.findViewById<View>(R.id.ivNewVersion).visibility)
        settings.findViewById<View>(R.id.ll_app_update).performClick()
        assertEquals(zh.getString(R.string.current_version_new), TestSupport.lastToast())
        // One request in total shows the row tap answered with a toast without asking the server
        // again.
        assertEquals(1, server.requestCount)
    }
}
