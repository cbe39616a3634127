/*
 * Warms Glide's cache for one URL or a list of URLs and reports through PreloadCallback:
 * onPreloading first, then a boolean result. A single instance is created lazily under
 * double-checked locking and keeps only the application context, so requests are not bound to an
 * Activity. For a list, every request's listener bumps counters shared by that call and hands them
 * to checkComplete, which reports once all requests have answered. The result is true only when
 * none failed. Each listener returns false so Glide still delivers the resource normally.
 */
package com.evdetix.lib_common.utils.image_utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlidePreloader private constructor(private val context: Context) {

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var instance: GlidePreloader? = null

        /**
         * The first caller's context is reduced to its application context; later callers get that
         * same instance whatever context they pass.
         */
        fun getInstance(context: Context): GlidePreloader {
            return instance ?: synchronized(this) {
                instance ?: GlidePreloader(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Calls onPreloading, then onPreloadSuccessAndFailed once: true when the image is ready, false
     * on failure.
     */
    fun preloadImage(imageUrl: String,callback: PreloadCallback) {
        callback.onPreloading()
        Glide.with(context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onPreloadSuccessAndFailed(false)
                    // Returning false leaves the event unconsumed, so Glide continues its normal
                    // handling.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onPreloadSuccessAndFailed(true)
                    return false
                }
            })
            .preload()

    }

    fun preloadImages(imageUrls: List<String>,callback: PreloadCallback) {
        callback.onPreloading()
        // Captured by every listener below and shared by all requests of this call.
        var successCount = 0
        var failureCount = 0

        // An empty list starts no request, so completion is reported at once.
        if (imageUrls.isEmpty()) checkComplete(0, 0, 0, callback)
        // Each URL starts its own request, so duplicate URLs are counted twice. Example: three
        // URLs where two load and one fails; the last answer sees 2 + 1 == 3 with one failure and
        // reports false.
        imageUrls.forEach { url ->
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        failureCount++
                        checkComplete(imageUrls.size, successCount, failureCount,callback)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        successCount++
                        checkComplete(imageUrls.size, successCount, failureCount,callback)
                        return false
                    }
                })
                .preload()
        }
    }

    /**
     * Earlier answers fall through silently because the sum is below total. For an empty list, 0 +
     * 0 == 0 with no failure reports true.
     */
    private fun checkComplete(total: Int, success: Int, failure: Int,callback: PreloadCallback) {
        if (success + failure == total) {
            if (failure == 0) {
                callback.onPreloadSuccessAndFailed(true)
            } else {
                callback.onPreloadSuccessAndFailed(false)
            }
        }
    }
}
