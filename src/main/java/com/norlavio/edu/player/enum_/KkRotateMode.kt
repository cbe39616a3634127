/*
 * Enumerates the four right-angle rotations, each carrying its degrees as value.
 */
package com.norlavio.edu.player.enum_

/**
 * 视频旋转角度
 */
enum class KkRotateMode(val value: Int) {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

}
