package com.norlavio.edu.player.enum_

/**
 * These are player event kinds. Add new entries at the end if ordinals are ever stored or
 * compared.
 */
enum class KKLivePlayerEvent {
    PREPAREDONE,  //视频准备完成
    INFO,  //信息
    CURRETPOSITION,  //当前位置
    AUTOPLAYSTART,  //自动播放开始
    FIRSTRENDEREDSTART,  //第一次开始视频
    COMPLETION,  //完成
    LOADINGSTART,  //开始加载
    LOADINGPROGRESS,  //加载中
    LOADINGEND,  //结束加载
    SEI,
    ERR,  //错误
    CURRETPOSITION_PROGRESS
}
