/*
 * Dialog listener whose onCheckNext stays inert until the shared timeCode reads 1, which
 * CheckCountDownTimer sets when its 180-second count ends; the positive and negative buttons do
 * nothing.
 */
package com.zalrania.adas.ui

import com.zalrania.adas.R
import com.zalrania.adas.tools.YOFCustomDialog
import java.util.concurrent.atomic.AtomicInteger

class TimedDialogClickListener (private val timeCode: AtomicInteger, private val homeFragment: HomeFragment,private val bcd: YOFCustomDialog) : YOFCustomDialog.OnClickBottomListener{
    override fun onCheckNext(isNoNext: Boolean) {
        // Until then the dialog is not dismissed.
        if (timeCode.get() == 1) {
            if (isNoNext) {
                homeFragment.clickSTab = 0
                homeFragment.orientationListener?.enable()
                homeFragment.mViewBinding.ivCursor.setImageResource(R.mipmap.tb1_bai)
            }
            bcd.dismiss()
        }
    }

    override fun onPositiveClick() {
    }

    override fun onNegtiveClick() {
    }

}
