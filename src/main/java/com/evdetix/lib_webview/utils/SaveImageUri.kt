/*
 * Downloads an image from a URL on a background thread and decodes it into a bitmap. It then
 * writes the bitmap as a JPEG into the shared Pictures collection through MediaStore. The user is
 * told the result by a Toast posted to the main thread. Failures while opening the output stream
 * or inserting into the media store are only logged.
 */
package com.evdetix.lib_webview.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

object SaveImageUri {

    /**
     * 第一步：下载网络图片（异步）
     * 第二步：存入相册并提示用户
     *
     * @param context Context
     * @param imageUrl 要下载的图片网址，例如 "https://example.com/image.jpg"
     */
    fun downloadAndSaveImage(context: Context, imageUrl: String) {
        // A fresh single-thread executor is made on each call, so separate downloads run
        // independently.
        val executor = Executors.newSingleThreadExecutor()
        // Toasts must be shown from the UI thread, so both result messages are posted through this
        // main-looper handler.
        val handler = Handler(Looper.getMainLooper())

        executor.execute {
            try {
                // 第一步：下载网络图片
                val url = URL(imageUrl)
                val conn = url.openConnection() as HttpURLConnection
                // The finally block disconnects whether connecting or decoding succeeds or throws.
                // A null decode result, for example from a non-image body, is turned into an
                // exception so that it takes the failure-toast path.
                val bitmap = try {
                    conn.connect()
                    val inputStream = conn.inputStream
                    inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    conn.disconnect()
                } ?: throw IllegalStateException("图片解码失败")

                // 第二步：存入相册
                val fileName = "downloaded_${System.currentTimeMillis()}.jpg"

                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                // A null result here skips writing, and the user gets no toast, only a log line.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                uri?.let {
                    val os = resolver.openOutputStream(it)
                    os?.use { outStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)

                        // 第三步：切回主线程通知用户
                        handler.post {
                            Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show()
                        }
                    } ?: run {
                        Log.e("DownloadImage", "无法打开输出流")
                    }
                } ?: run {
                    Log.e("DownloadImage", "插入媒体库失败")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                handler.post {
                    Toast.makeText(context, "下载失败: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
        // Shutdown does not cancel the task already submitted. It only refuses new tasks, so the
        // thread ends after the download finishes.
        executor.shutdown()
    }
}
