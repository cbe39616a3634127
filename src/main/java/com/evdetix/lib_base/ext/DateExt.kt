/*
 * Formats durations for display. toDayString splits milliseconds into days and h:m:s, and
 * sToHMString splits seconds into hours and minutes. Each one writes the larger unit only when it
 * is above zero.
 */
package com.evdetix.lib_base.ext

/**
 * 长整数毫秒值转化为 xx天xx:xx:xx
 */
fun Long.toDayString(): String {
    val oneSecond: Long = 1000 //一秒
    val oneMinute: Long = 60 * oneSecond  //一分
    val oneHour: Long = 60 * oneMinute  //一时
    val oneDay: Long = 24 * oneHour  //一日
    val day: Long = this / oneDay  //算出日数
    // Taking the remainder by a day keeps hours in 0..23. For example, 90061000 ms gives day 1,
    // hour 1, minute 1 and seconds 1. Leftover milliseconds are dropped, and negative input yields
    // negative parts.
    val hour: Long = (this % oneDay) / oneHour  //算出除一日外的时数
    val minute: Long = (this % oneHour) / oneMinute  //算出除一时外的分数
    val seconds: Long = (this % oneMinute) / oneSecond  //算出除一分外的秒数

    //如果0天可以不拼接天数，直接从时分秒开始
    return StringBuilder().apply {
        if (day > 0) {
            append("${day}天")
            append("${hour.zeroSingleNum()}:${minute.zeroSingleNum()}:${seconds.zeroSingleNum()}")
        } else {
            append("${hour.zeroSingleNum()}:${minute.zeroSingleNum()}:${seconds.zeroSingleNum()}")
        }
    }.toString()
}

/**
 * 秒数转化为xx小时xx分钟
 */
fun Long.sToHMString(): String {
    val oneMinute: Long = 60 * 1L  //一分
    val oneHour: Long = 60 * oneMinute  //一时
    // For 3725 seconds, hour is 1 and minute is 2, so the result is "1小时2分钟". The remaining 5
    // seconds are dropped.
    val hour: Long = this / oneHour  //算出时数
    val minute: Long = (this % oneHour) / oneMinute  //算出除一时外的分数
    //如果0小时可以不拼接小时数，直接从分钟开始
    return StringBuilder().apply {
        if (hour > 0) {
            append("${hour}小时")
            append("${minute}分钟")
        } else {
            append("${minute}分钟")
        }
    }.toString()
}
