package com.zalrania.adas.util

import android.content.Context
import android.graphics.Bitmap

/**
 * Turns NV21 frames into bitmaps with the BT.601 (video range) formulas, in plain Kotlin. The
 * context is taken for the callers' sake and not needed.
 */
class FastYUVtoRGB(context: Context?) {

    /** The ARGB_8888 bitmap of a width x height NV21 frame, or null for a null frame. */
    fun convertYUVtoRGB(nv21: ByteArray?, width: Int, height: Int): Bitmap? {
        if (nv21 == null) return null
        val pixels = IntArray(width * height)
        val vuStart = width * height
        for (j in 0 until height) {
            val vuRow = vuStart + (j shr 1) * width
            for (i in 0 until width) {
                val y = maxOf((nv21[j * width + i].toInt() and 0xff) - 16, 0) * 1192
                val v = (nv21[vuRow + (i and 1.inv())].toInt() and 0xff) - 128
                val u = (nv21[vuRow + (i and 1.inv()) + 1].toInt() and 0xff) - 128
                // 10-bit fixed point: 1192 = 1.164, 1634 = 1.596, 833 = 0.813, 400 = 0.391, 2066 = 2.018.
                val r = (y + 1634 * v).coerceIn(0, 262143)
                val g = (y - 833 * v - 400 * u).coerceIn(0, 262143)
                val b = (y + 2066 * u).coerceIn(0, 262143)
                pixels[j * width + i] =
                    -0x1000000 or ((r shl 6) and 0xff0000) or ((g shr 2) and 0xff00) or ((b shr 10) and 0xff)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        /** The bitmap scaled to width x height. */
        fun zoomimg(bitmap: Bitmap, width: Int, height: Int): Bitmap =
            Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
