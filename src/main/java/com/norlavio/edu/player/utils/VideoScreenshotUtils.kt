/*
 * Captures a frame from the player view, saves it as a JPEG in the shared Pictures collection and
 * confirms with a toast showing a small thumbnail. saveVideoScreenshot is the only public entry
 * point. It builds a timestamped file name and writes the image through MediaStore on Android 10
 * and later, or as a direct file plus media scan on older versions. It then makes a 77x44 copy for
 * the toast and recycles the full frame in finally. The thumbnail is handed to showCustomToast,
 * which recycles it four seconds later.
 */
package com.norlavio.edu.player.utils

import android.content.ContentValues
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.norlavio.edu.player.KKPLayerView
import com.norlavio.edu.player.R
import com.evdetix.lib_common.utils.ToastUtils

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 视频截图工具类
 * 负责处理视频截图的保存和系统相册的通知
 */
object VideoScreenshotUtils {
    
    /**
     * 保存视频截图到相册
     * @param context 上下文
     * @param playerView 播放器视图
     * @param videoTitle 视频标题（可选）
     * @return 是否保存成功
     */
    fun saveVideoScreenshot(
        context: Context,
        playerView: KKPLayerView,
        videoTitle: String? = null
    ): Boolean {
        var saved = false
        val originalBitmap = playerView.takeScreenshot()
        // With no frame, the method returns false at once, so no toast is shown and nothing is
        // recycled.
        if (originalBitmap == null) {
            return false
        }

        // The name gets an 8-digit date, an underscore and a 6-digit time, so two saves within the
        // same second get the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName = if (videoTitle.isNullOrEmpty()) {
            "VIDEO_SCREENSHOT_$timeStamp.jpg"
        } else {
            // Each backslash, slash, colon, asterisk, question mark, double quote, angle bracket
            // or pipe becomes an underscore. For example, "Unit 3: A/B?" becomes "Unit 3_ A_B_",
            // giving "Unit 3_ A_B__<timestamp>.jpg".
            val safeTitle = videoTitle.replace("[\\\\/:*?\"<>|]".toRegex(), "_")
            "${safeTitle}_$timeStamp.jpg"
        }

        try {
            // RELATIVE_PATH in MediaStore exists only from API 29, so older versions write to the
            // public directory and scan the file instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageToGalleryQ(context, originalBitmap, fileName)
            } else {
                saveImageToGalleryLegacy(context, originalBitmap, fileName)
            }
            
            // 创建缩小的bitmap用于Toast，避免使用已回收的bitmap
            val scaledBitmap = try {
                // The scaled copy is a separate bitmap made before finally recycles the original,
                // so the toast never draws a recycled frame. If scaling throws, null makes the
                // toast fall back to the default icon.
                Bitmap.createScaledBitmap(originalBitmap, 77, 44, true)
            } catch (e: Exception) {
                null
            }
            
            showCustomToast(context, "截屏成功，图片已保存在相册", scaledBitmap)
            // This is reached only when saving and the toast call both return without throwing.
            // Any exception from either save path skips it and shows the error toast instead.
            saved = true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.makeShortText("截图保存失败: ${e.message}")
        } finally {
            // This runs on success and on failure, so the full-size frame is freed on both paths.
            // Only the scaled thumbnail outlives this method.
            if (!originalBitmap.isRecycled) {
                originalBitmap.recycle()
            }
        }
        return saved
    }

    /**
     * Android 10 及以上保存图片（使用MediaStore）
     */
    private fun saveImageToGalleryQ(context: Context, bitmap: Bitmap, fileName: String): Uri {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "Cheers"
            )
        }

        // If insert returns null, the exception travels up to saveVideoScreenshot's catch, which
        // reports it with a short error toast.
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ) ?: throw IllegalStateException("Failed to create new MediaStore record.")

        // use closes the stream after compressing. A null stream is turned into an exception,
        // which the caller catches like any other save failure.
        context.contentResolver.openOutputStream(uri)
            ?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
            }
            ?: throw IllegalStateException("Failed to open output stream.")

        return uri
    }

    /**
     * Android 9 及以下保存图片
     */
    private fun saveImageToGalleryLegacy(context: Context, bitmap: Bitmap, fileName: String): Uri {
        // This folder sits under the shared Pictures directory, matching the RELATIVE_PATH used on
        // newer versions.
        val picturesDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Cheers")
        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }
        val imageFile = File(picturesDir, fileName)
        // use closes the stream even when compress or flush throws. The exception still reaches
        // the caller.
        FileOutputStream(imageFile).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
            fos.flush()
        }

        // 扫描文件以更新其在图库中的显示
        MediaScannerConnection.scanFile(
            context,
            arrayOf(imageFile.toString()),
            arrayOf("image/jpeg"),
            null // 不需要回调
        )
        return Uri.fromFile(imageFile)
    }

    /**
     * 显示自定义通知Toast
     * 根据当前方向加载不同的布局
     * @param context 上下文
     * @param message 提示消息
     * @param thumbnailBitmap 缩略图（可选）
     */
    private fun showCustomToast(context: Context, message: String, thumbnailBitmap: Bitmap? = null) {
        // Any failure while building the custom toast falls back to a plain system toast with the
        // same message.
        try {
            // 获取当前屏幕方向
            val orientation = context.resources.configuration.orientation
            val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
            
            val inflater = LayoutInflater.from(context)
            // Orientation picks both the layout here and the gravity below: landscape puts the
            // toast at the bottom right, portrait at the bottom.
            val layout = if (isLandscape) {
                // 横屏时加载横屏Toast布局
                Log.d("zdl", "=======横屏========")
                inflater.inflate(R.layout.layout_custom_2_toast, null)
            } else {
                // 竖屏时加载竖屏Toast布局
                Log.d("zdl", "=======竖屏========")
                inflater.inflate(R.layout.layout_custom_toast, null)
            }

            // 设置消息文字
            val toastMessage = layout.findViewById<TextView>(R.id.tv_toast_message)
            toastMessage.text = message

            // 设置缩略图或默认图标
            val iconView = layout.findViewById<ImageView>(R.id.iv_toast_icon)
            if (thumbnailBitmap != null) {
                // 检查bitmap是否已回收
                if (!thumbnailBitmap.isRecycled) {
                    // 使用截图缩略图
                    Log.d("zdl", "======设置截图缩略图========")
                    iconView.setImageBitmap(thumbnailBitmap)
                    
                    // 延长缩略图回收时间到展示几秒钟后，确保图片有足够时间显示
                    iconView.postDelayed({
                        if (!thumbnailBitmap.isRecycled) {
                            thumbnailBitmap.recycle()
                            Log.d("zdl", "======缩略图已回收========")
                        }
                    }, 4000) // 4秒后回收
                } else {
                    // bitmap已回收，使用默认图标
                    Log.d("zdl", "======bitmap已回收，使用默认图标========")
                    iconView.setImageResource(R.drawable.icon_toast_success)
                }
            } else {
                // 使用默认对勾图标
                iconView.setImageResource(R.drawable.icon_toast_success)
            }

            // 创建自定义Toast
            val customToast = Toast(context)

            customToast.duration = Toast.LENGTH_SHORT
            // 设置自定义布局
            customToast.view = layout
            // 设置位置：横屏右下角，竖屏底部
            if (isLandscape) {
                customToast.setGravity(Gravity.BOTTOM or Gravity.RIGHT, 0, 0)
            } else {
                customToast.setGravity(Gravity.BOTTOM, 0, 0)
            }
            // 显示Toast
            customToast.show()
        } catch (e: Exception) {
            // 如果自定义Toast失败，使用系统Toast作为备用
            Log.e("zdl", "显示自定义Toast失败", e)
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
