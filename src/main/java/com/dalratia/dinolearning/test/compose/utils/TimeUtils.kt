/*
 * Formats minutes as elapsed time: 1.5 becomes 90 seconds, shown as "01:30"; null gives "0" and
 * non-positive values give "00:00".
 */
package com.dalratia.dinolearning.test.compose.utils

import android.text.format.DateUtils

fun formatTime(minutes: Double?): String {
    if (minutes == null)
        return "0"
    if(minutes <= 0)
        return DateUtils.formatElapsedTime(0)

    return DateUtils.formatElapsedTime((minutes * 60).toLong())
}
