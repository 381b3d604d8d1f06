package com.zalrania.adas.weight

import android.content.Context
import android.view.OrientationEventListener

/**
 * Reduces the sensor's angle to the nearest of 0, 90, 180 and 270, and calls [callback] with it
 * each time that changes. Starts at 0.
 */
class OrientationDetector(context: Context, private val callback: (Int) -> Int) :
    OrientationEventListener(context) {

    private var current = 0

    fun getCurrentNormalizedOrientation(): Int = current

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val normalized = (orientation + 45) / 90 % 4 * 90
        if (normalized != current) {
            current = normalized
            callback(normalized)
        }
    }
}
