package com.norlavio.edu.player.controltype

/**
 * Player control actions, one per constant; each note gives its meaning.
 */
enum class ControlType {
    BACK,//点击返回按钮
    PAUSE,//暂停
    START,//开始
    END,//播放结束
    FORWARD,//前进
    BACKWARD,//后退
    QUALITY,//清晰度
    TRY, //试看
    DLNA, //投屏
    SEEK, //拖动播放进度
    ZOOM, //全屏
    SHARE, //分享
    MOREACTION, //更多功能
    SPEED, //倍速选择
    CUT, //切割音频
    VIDEO_TO_AUDIO//转为音频播放
}
