package com.zalrania.adas.util

object NV21Utils {

    /**
     * Cuts the rectangle at (left, top) of clipWidth x clipHeight out of a width x height NV21
     * frame: its Y rows, then its interleaved VU rows at half height. left and top should be even
     * so that the VU pairs stay aligned. Gives null for a null frame.
     */
    fun clipNV21(
        data: ByteArray?, width: Int, height: Int,
        left: Int, top: Int, clipWidth: Int, clipHeight: Int
    ): ByteArray? {
        if (data == null) return null
        val out = ByteArray(clipWidth * clipHeight * 3 / 2)
        var pos = 0
        for (row in top until top + clipHeight) {
            System.arraycopy(data, row * width + left, out, pos, clipWidth)
            pos += clipWidth
        }
        val vu = width * height
        for (row in top / 2 until (top + clipHeight) / 2) {
            System.arraycopy(data, vu + row * width + left, out, pos, clipWidth)
            pos += clipWidth
        }
        return out
    }
}
