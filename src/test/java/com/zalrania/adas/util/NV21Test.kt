package com.zalrania.adas.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clipping and colour conversion that the visible-light and infrared previews rest on. */
@RunWith(RobolectricTestRunner::class)
class NV21Test {
    @Test
    fun clipTakesTheYRowsThenTheVuRowsAtHalfHeight() {
        // A 4x8 frame whose bytes are their own index: Y 0..31, then four VU rows 32..47.
        val frame = ByteArray(4 * 8 * 3 / 2) { it.toByte() }
        val clip = NV21Utils.clipNV21(frame, 4, 8, 2, 2, 2, 4)
        val expected = intArrayOf(10, 11, 14, 15, 18, 19, 22, 23, 38, 39, 42, 43)
        assertArrayEquals(ByteArray(expected.size) { expected[it].toByte() }, clip)
        assertNull(NV21Utils.clipNV21(null, 4, 8, 0, 0, 2, 2))
    }

    @Test
    fun convertGivesTheColoursOfEachVuPair() {
        // 4x2: the left pair white (Y 235, neutral VU), the right pair red (Y 81, V 240, U 90).
        val yuv = intArrayOf(235, 235, 81, 81, 235, 235, 81, 81, 128, 128, 240, 90)
        val bitmap = FastYUVtoRGB(null).convertYUVtoRGB(ByteArray(yuv.size) { yuv[it].toByte() }, 4, 2)!!
        for (y in 0..1) {
            assertEquals(listOf(0xFFFEFEFE, 0xFFFEFEFE, 0xFFFE0000, 0xFFFE0000).map { it.toInt() },
                (0..3).map { bitmap.getPixel(it, y) })
        }
        // Below video black: clamped to black.
        val black = FastYUVtoRGB(null).convertYUVtoRGB(byteArrayOf(0, 0, 0, 0, -128, -128), 2, 2)!!
        assertEquals(0xFF000000.toInt(), black.getPixel(1, 1))
        assertNull(FastYUVtoRGB(null).convertYUVtoRGB(null, 2, 2))
    }
}
