/*
 * Bundles nullable homework, serial and episode fields; only isVideo has a default, which is
 * false.
 */
package com.evdetix.app.bean

data class CombineData(
    val homeworkRes: HomeworkRes?,
    val serial: Serial?,
    val serialId: String?,
    var episodeName: String?,
    var episodeId: String?,
    var duration: String?,
    var isVideo: Boolean = false)
