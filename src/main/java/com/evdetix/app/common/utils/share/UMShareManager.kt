/*
 * Sends a share through the Umeng social SDK, choosing the form from the concrete strategy in
 * UMShareParams: web link, image, or WeChat mini program. share routes to one builder, which
 * attaches a thumbnail and starts a ShareAction with a listener from callback. That listener calls
 * the optional success lambda when a result arrives. The mini-program branch first loads its
 * thumbnail through Glide, so that share starts after share has returned. The tracking event,
 * however, is recorded right away, whatever the outcome of the share.
 */
package com.evdetix.app.common.utils.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evdetix.app.common.R
import com.evdetix.app.common.utils.share.callback.CommonShareCallback
import com.evdetix.app.common.utils.share.strategy.impl.ImageStrategy
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.share.ShareBitmapCompat
import com.evdetix.lib_common.utils.LogUtils
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

class UMShareManager {

    companion object {
        /**
         * The property getter would otherwise compile to getInstance() and clash on the JVM with
         * the explicit getInstance() below, so it is renamed for Java callers.
         */
        @get:JvmName("instanceLazy")
        val instance: UMShareManager by lazy {
            UMShareManager()
        }

        fun getInstance(): UMShareManager = instance
    }

    /**
     * A strategy that matches none of the three branches shares nothing, but shareClickBuriedPoint
     * still runs.
     */
    fun share(activity: Activity, params: UMShareParams, success: (() -> Unit)? = null) {
        Log.d("zdl", "==UMShareManager====share==40====")
        when (params.strategy) {
            is WXMinStrategy -> {
                Log.d("zdl", "==UMShareManager====share==43====")
                // An explicit cast is needed because strategy is a mutable property of another
                // class, so Kotlin cannot smart-cast it after the is check.
                shareWxMin(activity, params, params.strategy as WXMinStrategy, success)
            }
            is ImageStrategy -> {
                Log.d("zdl", "==UMShareManager====share==48====")
                shareImage(activity, params, params.strategy as ImageStrategy, success)
            }
            is UrlStrategy -> {
                Log.d("zdl", "==UMShareManager====share==53====")
                shareUrl(activity, params, params.strategy as UrlStrategy, success)
            }
        }
        Log.d("zdl", "==UMShareManager====share==54====")
        shareClickBuriedPoint(params)
    }

    fun shareUrl(context: Activity, params: UMShareParams, strategy: UrlStrategy, success: (() -> Unit)? = null) {
        // An explicit thumb bitmap takes precedence over thumbUrl. If both are absent, the web
        // card has no thumbnail at all.
        var web = UMWeb(strategy.url)
        web.title = params.title
        var thumb = params.thumb
        var thumbUrl = params.thumbUrl
        if (thumb != null) {
            web.thumb = UMImage(context, thumb)
        } else if (!thumbUrl.isNullOrEmpty()) {
            web.thumb = UMImage(context, thumbUrl)
        }
        web.description = params.description
        ShareAction(context)
                .withText(params.title)
                .withMedia(web)
                .setPlatform(getPlatform(params.platform))
                .setCallback(callback(success))
                .share()
    }

    fun shareImage(context: Activity, params: UMShareParams, strategy: ImageStrategy, success: (() -> Unit)? = null) {
        var image = UMImage(context, strategy.mShareImage)
        var thumb = params.thumb
        var thumbUrl = params.thumbUrl
        // The thumbnail precedence is bitmap, then URL, then the shared image itself. The fallback
        // case sets QUALITY as its compression style.
        when {
            thumb != null -> {
                image.thumb = UMImage(context, thumb)
            }
            !thumbUrl.isNullOrEmpty() -> {
                image.thumb = UMImage(context, thumbUrl)
            }
            else -> {
                var thumbImage = UMImage(context, strategy.mShareImage)
                thumbImage.compressStyle = UMImage.CompressStyle.QUALITY;
                image.thumb = thumbImage
            }
        }
        ShareAction(context)
                .withText(params.title)
                .withMedia(image)
                .setPlatform(getPlatform(params.platform))
                .setCallback(callback(success))
                .share()
    }

    private fun shareWxMin(context: Activity, params: UMShareParams, strategy: WXMinStrategy, success: (() -> Unit)? = null) {
        var thumbUrl = strategy.thumbUrl
        // A null thumbUrl becomes an empty string. The UMMin is built and shared only inside the
        // load callback, so nothing is sent until Glide reports back.
        loadImage(context, thumbUrl ?: "") {
            var min = UMMin(strategy.url ?: "")
            min.setThumb(UMImage(context, it))
            min.title = params.title
            min.description = params.description
            // Missing path and userName are sent as empty strings rather than null.
            min.setPath(strategy.path ?: "")
            min.userName = strategy.userName ?: ""
            // Non-release builds share the mini program in preview mode
            if ("release" != BaseApplication.sContext.resources.getString(R.string.public_build_type_release)) {
                Config.setMiniPreView()
            }
            // The platform is always WEIXIN here; params.platform is ignored for mini programs.
            ShareAction(context).withMedia(min)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(callback(success))
                    .share();
        }
    }

    /**
     * Load failure, or clearing before a bitmap was delivered, substitutes the launcher icon,
     * passed through drawWXMiniBitmap, so a mini program share still gets a thumbnail. The
     * callback runs once. A null thumbUrl arrives here as an empty string.
     */
    private fun loadImage(context: Context, url: String, callback: (bitmap: Bitmap) -> Unit) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(R.mipmap.ic_launcher)
                .into(object : CustomTarget<Bitmap>() {
                    private var delivered = false

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Without this check, Glide clearing the target after a success or failure
                        // would invoke the callback again and start a second share.
                        if (delivered) return
                        delivered = true
                        val bitmap = ShareBitmapCompat.drawWXMiniBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                        callback.invoke(bitmap)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The error drawable configured via error() is not used here. The launcher
                        // icon is decoded directly from resources instead.
                        super.onLoadFailed(errorDrawable)
                        delivered = true
                        val bitmap = ShareBitmapCompat.drawWXMiniBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                        callback.invoke(bitmap)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        delivered = true
                        // Every path passes its bitmap through drawWXMiniBitmap before handing it
                        // over, including the success path.
                        callback.invoke(ShareBitmapCompat.drawWXMiniBitmap(resource))
                    }
                })
    }


    /**
     * The key "sian" selects SINA. Any other unlisted key, for example "weibo", yields null.
     */
    private fun getPlatform(platform: String): SHARE_MEDIA? {
        return when (platform) {
            "weixin" -> {
                SHARE_MEDIA.WEIXIN
            }
            "weixin_circle" -> {
                SHARE_MEDIA.WEIXIN_CIRCLE
            }
            "qq" -> {
                SHARE_MEDIA.QQ
            }
            "dingtalk" -> {
                SHARE_MEDIA.DINGTALK
            }
            "sian" -> {
                SHARE_MEDIA.SINA
            }
            else -> {
                null
            }
        }
    }

    /**
     * Display name of the share platform for tracking; unknown keys are returned unchanged
     */
    private fun getPlatformName(sharePlatform: String): String {
        // The keys "qq" and "sian" are mapped in getPlatform but not here, so tracking receives
        // them raw, for example "qq".
        var platformName = sharePlatform
        when (sharePlatform) {
            "weixin" -> {
                platformName = "微信好友"
            }
            "weixin_circle" -> {
                platformName = "微信朋友圈"
            }
            "dingtalk" -> {
                platformName = "钉钉"
            }
        }
        return platformName
    }

    /**
     * When shareBuriedPoint is null, the method returns and no event is sent. The second argument
     * to shareClick is always an empty string.
     */
    private fun shareClickBuriedPoint(param: UMShareParams) {
        // Resources come from AppHelper.mContext rather than the sharing activity.
        val resources = AppHelper.mContext.resources
        var shareParamPoint = param.shareBuriedPoint ?: return
        var resourceType = shareParamPoint.shareContentName
        var elementId: String? = ""
        var elementType: String? = ""
        // Element id and type are reported only when the shared item differs from the page
        // content. For example, shareContentId "A" with contentId "B" gives elementId "B"; equal
        // ids leave both as empty strings.
        if (shareParamPoint.shareContentId!=shareParamPoint.contentId) {
            elementId = shareParamPoint.contentId
            elementType = shareParamPoint.contentName
        }
        // For the live-broadcast share type, contentName replaces resourceType and the element
        // type is cleared. The element id set above is kept.
        if (resources.getString(R.string.public_live_broad_share) == shareParamPoint.shareTypes) {
            resourceType = shareParamPoint.contentName
            elementType = ""
        }
        SensorsManager.newInstance().shareClick(
                shareParamPoint.shareContentId,
                "",
                resourceType,
                elementId, elementType,
                shareParamPoint.belongPage
                , shareParamPoint.shareTypes, getPlatformName(param.platform))
    }

    /**
     * success runs only from onResult. Errors only print the stack trace, and cancel or start only
     * logs.
     */
    fun callback(success: (() -> Unit)? = null): UMShareListener {
        return object : CommonShareCallback() {
            override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                super.onError(p0, p1)
                p1?.printStackTrace()
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
                super.onCancel(p0)
                LogUtils.i("分享取消")
            }

            override fun onStart(p0: SHARE_MEDIA?) {
                super.onStart(p0)
                LogUtils.i("分享开始")
            }

            override fun onResult(p0: SHARE_MEDIA?) {
                success?.invoke()
            }
        }
    }

}
