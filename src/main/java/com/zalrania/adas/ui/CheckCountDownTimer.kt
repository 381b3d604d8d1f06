/*
 * After 180 seconds (180000 ms, ticking every second with no tick work), closes the dialog, sets
 * the shared timeCode to 1 and returns HomeFragment to its normal click, orientation and cursor
 * state.
 */
package com.zalrania.adas.ui

import android.os.CountDownTimer
import android.view.View
import com.zalrania.adas.tools.YOFCustomDialog
import java.util.concurrent.atomic.AtomicInteger

class CheckCountDownTimer(private val timeCode: AtomicInteger, private val bcd: YOFCustomDialog, private val homeFragment: HomeFragment) : CountDownTimer(180000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        timeCode.set(1)
        bcd.dismiss()
        homeFragment.clickSTab = 0
        homeFragment.orientationListener?.enable()
        homeFragment.openClickEvents()
        homeFragment.mViewBinding.ivCursor.visibility=View.GONE
        homeFragment.mViewBinding.ivCursor.setOnTouchListener(null)

    }

}
