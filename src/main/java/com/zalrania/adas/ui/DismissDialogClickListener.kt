/*
 * Handles the buttons of a YOFCustomDialog by closing it and, depending on the button, returning
 * HomeFragment to its idle state: clickSTab 0, orientation listener enabled, cursor image tb1_bai.
 */
package com.zalrania.adas.ui

import android.view.View
import com.zalrania.adas.R
import com.zalrania.adas.tools.YOFCustomDialog

class DismissDialogClickListener(private val bcd: YOFCustomDialog, private val homeFragment: HomeFragment) : YOFCustomDialog.OnClickBottomListener{
    override fun onCheckNext(isNoNext: Boolean) {
        bcd.dismiss()
        if (isNoNext) {
            homeFragment.clickSTab = 0
            homeFragment.orientationListener?.enable()
            homeFragment.mViewBinding.ivCursor.setImageResource(R.mipmap.tb1_bai)
        }
    }

    /**
     * Undoes each change that a successful upload in PositiveDialogClickListener makes: hides the
     * cursor, drops its touch listener and reopens click events.
     */
    override fun onPositiveClick() {
        bcd.dismiss()
        homeFragment.mViewBinding.ivCursor.visibility = View.GONE
        homeFragment.mViewBinding.ivCursor.setImageResource(R.mipmap.tb1_bai)
        homeFragment.clickSTab = 0
        homeFragment.openClickEvents()
        homeFragment.orientationListener?.enable()
        homeFragment.mViewBinding.ivCursor.setOnTouchListener(null)
    }

    override fun onNegtiveClick() {
        bcd.dismiss()
    }

}
