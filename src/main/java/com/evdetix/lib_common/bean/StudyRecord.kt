/*
 * Holds one study-record entry and maps its studyDate, in epoch milliseconds, to a display label.
 */
package com.evdetix.lib_common.bean

import com.blankj.utilcode.util.TimeUtils

/**
 * 学习记录 返回格式
 */
data class StudyRecord(
        var childId: String? = null,
        var childJumpTo: String? = null,
        var childName: String? = null,
        var personPosition: String? = null,
        var productId: String? = null,
        var productJumpTo: String? = null,
        var productName: String? = null,
        var productPic: String? = null,
        var productType: String? = null,
        var progress: String? = null,
        var studyDate: Long? = null,
        var subType: String? = null,
        var type: String? = null
): BaseBean() {

    fun getDisplayDate(): String {
        if (studyDate==null){
            return ""
        }
        // Checked first so today's records never get the week label.
        if (TimeUtils.isToday(studyDate!!)) {
            return "今天"
        }
        // 是否一周之内
        if (System.currentTimeMillis()-studyDate!!<=(7*24*3600*1000)) {
            // Window is 604,800,000 ms; a future studyDate gives a negative gap and also lands
            // here.
            return "一周内"
        }
        // Anything older than seven days.
        return "更早"
    }
}
