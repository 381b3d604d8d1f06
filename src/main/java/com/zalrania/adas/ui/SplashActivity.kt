/*
 * Shows a full-screen splash with the status and navigation bars hidden, then opens MainActivity
 * after 3000 ms and finishes itself. The delayed start is posted to a main-looper Handler, and
 * onDestroy empties that queue so that leaving early cancels the pending start.
 */
package com.zalrania.adas.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zalrania.adas.R

class SplashActivity : AppCompatActivity() {
    private var immersionBar: ImmersionBar? = null
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        setContentView(R.layout.activity_splash)
        startMainActivity()
    }

    private fun startMainActivity() {
        handler.postDelayed({
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, not only the
        // start runnable.
        handler.removeCallbacksAndMessages(null)
        immersionBar = null
    }

    private fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.statusBarColor) //状态栏颜色
            .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
            .init()
    }
}
