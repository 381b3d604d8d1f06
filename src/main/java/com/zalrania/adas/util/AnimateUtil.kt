/*
 * Plays a one-off horizontal slide on a view, measured in multiples of the view's own width, and
 * then sets the view's visibility. Each method builds a TranslateAnimation with its own start and
 * end X offset and runs it for the given milliseconds. The visibility is applied at once, not when
 * the slide ends. Because fillAfter is not set, the view is drawn at its laid-out place again
 * afterwards.
 */
package com.zalrania.adas.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object AnimateUtil {
    /**
     * 从左到右
     */
    fun leftToRight(view: View, time: Long, visibility: Int) {
        // Goes from 0 to one full width to the right, so the view slides out towards the right.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = time
        view.startAnimation(animation)
        view.visibility = visibility
    }

    /**
     * 从左到右
     */
    fun leftToRightOne(view: View, time: Long, visibility: Int) {
        // Starts one width to the left (-1) and ends in place, so the view slides in from the
        // left.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = time
        view.startAnimation(animation)
        view.visibility = visibility
    }

    /**
     * 从右到左
     */
    fun rightToLeft(view: View, time: Long, visibility: Int) {
        // Starts one width to the right and ends in place, so the view slides in from the right.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = time
        view.startAnimation(animation)
        view.visibility = visibility
    }

    /**
     * 从右到左
     */
    fun rightToLeftOne(view: View, time: Long, visibility: Int) {
        // Ends one width to the left, so the view slides out leftwards.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = time
        view.startAnimation(animation)
        view.visibility = visibility
    }
}
