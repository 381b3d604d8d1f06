/*
 * Formats the current moment with one of four patterns in the default time zone, then strips
 * dashes, colons and whitespace to leave plain digit strings.
 */
package com.zalrania.adas.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {

    private const val DATE_STYLE_1 = "yyyy-MM-dd HH:mm:ss"
    private const val DATE_STYLE_2 = "yyyy-MM-dd"
    private const val DATE_STYLE_3 = "HH:mm:ss"
    private const val DATE_STYLE_4 = "MM-dd HH:mm:ss"

     /**
     * 当前时间
     */
    fun getCurrentTime(): String {
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads;
        // the result is 14 digits in yyyyMMddHHmmss order.
        val date = Date()
        val sdf = SimpleDateFormat(DATE_STYLE_1)
        val str: String = sdf.format(date)
        val returnTime = str.replace("-", "")
            .replace(":", "")
            .replace("\\s+".toRegex(), "")
        return returnTime.trim()
    }

     /**
     * 当前时间
     */
    fun getCurrentTimeYMD(): String {
        val date = Date()
        val sdf = SimpleDateFormat(DATE_STYLE_2)
        val str: String = sdf.format(date)
        return str.replace("-","")
            .replace(":","")
            .replace("\\s+".toRegex(), "")
    }

     /**
     * 当前时间
     */
    fun getCurrentTimeHMM(): String {
        // The pattern includes seconds, giving six digits in HHmmss order.
        val date = Date()
        val sdf = SimpleDateFormat(DATE_STYLE_3)
        val str: String = sdf.format(date)
        return str.replace("-","")
            .replace(":","")
            .replace("\\s+".toRegex(), "")
    }

     /**
     * 当前时间
     */
    fun getCurrentTimeMDHMM(): String {
        // The space replace and the regex both drop the gap between date and time, leaving ten
        // digits in MMddHHmmss order.
        val date = Date()
        val sdf = SimpleDateFormat(DATE_STYLE_4)
        val str: String = sdf.format(date)
        return str.replace("-","")
            .replace(":","")
            .replace(" ","")
            .replace("\\s+".toRegex(), "")
    }
}
