/*
 * Captures the current frame of a KKPLayerView as a Bitmap by finding its StyledPlayerView child.
 * A TextureView surface is read directly. Any other surface falls back to drawing the whole view
 * into a new ARGB_8888 bitmap the size of the view. The result is null when the child is missing
 * or an exception occurs.
 */
package com.norlavio.edu.player.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.TextureView

import com.norlavio.edu.player.KKPLayerView
import com.norlavio.edu.player.R
import com.google.android.exoplayer2.ui.StyledPlayerView

// 截取当前视频画面
fun KKPLayerView.takeScreenshot(): Bitmap? {
    val styledPlayerView = findViewById<StyledPlayerView>(R.id.styledPlayerView)

    var bitmap: Bitmap? = null
    if (styledPlayerView != null) {
        try {
            val videoSurfaceView = styledPlayerView.videoSurfaceView

            // 判断是哪个类型的渲染
            bitmap = if (videoSurfaceView is TextureView) {
                // 使用TextureView 所渲染视频帧 转为bitmap
                videoSurfaceView.bitmap
            } else {
                // 其他渲染的话   比如使用的SurfaceView     这个就会被黑屏  这里使用兜底方案
                val screenshot = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
                this.draw(Canvas(screenshot))
                screenshot
            }
        } catch (e: Exception) {
            // Failures, such as createBitmap rejecting a zero width or height before layout, are
            // printed and leave the result null.
            e.printStackTrace()
        }
    }
    return bitmap
}
