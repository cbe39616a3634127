/*
 * Formats a duration as [h:]mm:ss text. Hours appear only when they are non-zero and are never
 * padded.
 */
package com.norlavio.edu.player.utils

object KKTimeUtils {

    /**
     * The input is milliseconds, and integer division drops the remainder, so 3725999 becomes 3725
     * seconds.
     */
    fun convertMsToHour(seconds: Long): String {
        return secToTime(seconds / 1000)
    }

    // 秒数转为 [h:]mm:ss
    private fun secToTime(seconds: Long): String {
        // For 3725 s: hour 1, remain 125, minute 2, second 5, giving 1:02:05. For 59 s the result
        // is 00:59.
        val hour = seconds / 3600
        val remain = seconds - 3600 * hour
        val minute = remain / 60
        val second = remain - 60 * minute
        val sb = StringBuffer()
        if (hour > 0) {
            sb.append("$hour:")
        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0$minute:")
            } else {
                sb.append("$minute:")
            }
        } else {
            sb.append("00:")
        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0$second")
            } else {
                sb.append(second.toString())
            }
        } else {
            sb.append("00")
        }
        return sb.toString()
    }

}
