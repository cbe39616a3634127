/*
 * Names seek events; its one value marks release after dragging progress.
 */
package com.norlavio.edu.player.controltype

enum class SeekType {
    ONPROGRESSCHANGED //拖动播放进度条，松手回调
}
