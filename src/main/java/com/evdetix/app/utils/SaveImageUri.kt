/*
 * Downloads an image from a URL on a one-off background thread, decodes it to a bitmap and writes
 * it as a JPEG into the shared Pictures collection through MediaStore. Outcomes reach the user as
 * toasts posted to the main thread, except when the media row or its output stream cannot be
 * created, which are only logged.
 */
package com.evdetix.app.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

object SaveImageUri  {

    /**
     * 下载并保存图片到相册
     * @param context 上下文
     * @param imageUrl 图片的URL
     */
    @SuppressLint("UseKtx")
    fun downloadAndSaveImage(context: Context, imageUrl: String) {
        // 在后台线程进行网络请求
        val executor = Executors.newSingleThreadExecutor()
        // Toasts must be shown from a looper thread, so the worker posts them through this
        // main-looper handler.
        val handler = Handler(Looper.getMainLooper())

        executor.execute {
            try {
                // 下载图片
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                // The finally block disconnects even when decoding throws, and a null bitmap from
                // non-image data hits the elvis throw, ending in the failure toast.
                val bitmap = try {
                    connection.connect()
                    val inputStream = connection.inputStream
                    inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                } ?: throw IllegalStateException("图片解码失败")

                // 保存到相册
                val filename = "downloaded_${System.currentTimeMillis()}.jpg"
                val contentResolver = context.contentResolver

                // 使用MediaStore API保存图片
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                // A null uri means no media row was created, and that case only logs.
                val uri: Uri? = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                uri?.let {
                    val outputStream = contentResolver.openOutputStream(it)
                    outputStream?.use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        handler.post {
                            Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show()
                        }
                    } ?: Log.e("DownloadImage", "无法打开输出流")
                } ?: Log.e("DownloadImage", "插入媒体库失败")
            } catch (e: Exception) {
                e.printStackTrace()
                handler.post {
                    Toast.makeText(context, "下载失败: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
        // shutdown() lets the queued task finish and then ends the thread, so each call creates
        // and releases its own thread.
        executor.shutdown()
    }
}
