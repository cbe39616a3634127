/*
 * Wraps Glide so an ImageView can load any model with a placeholder, an error image, size
 * overrides, a cross-fade and one SuperGlideTransformation that carries the crop, blur, corner and
 * border settings. The round and circle helpers only forward chosen arguments to load. load builds
 * RequestOptions, then a request builder and an optional listener, and passes the view to into
 * last. clear cancels what load started, and the tint and drawable helpers set the view directly
 * from resource ids.
 */
package com.evdetix.lib_base.ext

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evdetix.lib_base.utils.SuperGlideTransformation

/**
 * @desc:ImageView相关扩展
 */

/**
 * 自定义glide加载图片，加圆角、模糊、描边等
 */
/**
 * Glide加载
 * @param placeholder 占位图
 * @param url 地址
 * @param isCenterCrop 是否centerCrop
 * @param isCircle 是否圆形
 * @param borderSize 描边宽度
 * @param borderColor 描边颜色,Color值
 * @param blurScale 模糊前缩放比例
 * @param blurRadius 模糊半径
 * @param roundRadius 圆角半径
 * @param isCrossFade 是否使用动画
 * @param isForceOriginalSize 是否保持原始尺寸
 * @param targetWidth 目标宽度
 * @param targetHeight 目标高度
 */
fun ImageView.load(
    url: Any?,
    placeholder: Int = 0, error: Int = 0,
    isCircle: Boolean = false,  //是否圆形
    isCenterCrop: Boolean = false,  //是否centerCrop
    borderSize: Int = 0,  //描边宽度
    borderColor: Int = 0,  //描边颜色
    blurScale: Float = 0f,  // 模糊缩小比例
    blurRadius: Float = 20f,  //模糊半径
    roundRadius: Int = 0,  //圆角半径
    roundArray: FloatArray? = null, //圆角数组
    isCrossFade: Boolean = false,  //过渡动画
    isForceOriginalSize: Boolean = false,  //保持原始图片
    targetWidth: Int = 0,
    targetHeight: Int = 0,
    onImageLoad: ((resource: Drawable) -> Unit)? = null,//回调
    onImageFail: (() -> Unit)? = null//回调
) {
    // Skips the load when the view has no context or sits in an Activity that is destroyed or
    // finishing; neither callback runs in that case.
    if (context == null) return
    if (context is Activity) {
        val activity = context as Activity
        if (activity.isDestroyed) return
        if (activity.isFinishing) return
    }
    // A view already set to CENTER_CROP in layout also gets the crop flag in the transformation
    // below, even when isCenterCrop is false.
    if (isCenterCrop && scaleType != ImageView.ScaleType.CENTER_CROP) scaleType = ImageView.ScaleType.CENTER_CROP
    // For a circle with no explicit radius, the radius is half the larger of the measured width
    // and the layout width, e.g. measured 0 before layout and a width of 120 px gives 60; a
    // non-zero roundRadius wins over isCircle.
    val radius = if (isCircle && roundRadius == 0) Math.max(measuredWidth, layoutParams.width) / 2 else roundRadius
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
        .apply {
            // The fixed override runs second, so when both targetWidth and targetHeight are
            // non-zero it replaces SIZE_ORIGINAL; a single non-zero dimension is ignored.
            if (isForceOriginalSize) override(Target.SIZE_ORIGINAL)
            if (targetWidth != 0 && targetHeight != 0) override(targetWidth, targetHeight)
            // Every request gets this transformation, even with all defaults; it receives the crop
            // flag, blur scale and radius, corner radius, border color and width, and the
            // per-corner array.
            transform(
                SuperGlideTransformation(
                    isCenterCrop || scaleType == ImageView.ScaleType.CENTER_CROP,
                    blurScale, blurRadius, radius, borderColor, borderSize,
                    roundArray)
            )
        }
    val builder = Glide.with(context).load(url).apply(options)
    //过渡动画
    if (isCrossFade) builder.transition(DrawableTransitionOptions.withCrossFade())
    // The listener is attached only when at least one callback is given.
    if (onImageLoad != null || onImageFail != null) {
        // 图片加载监听，onImageLoad或onImageFail不为空才监听
        builder.listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?,
                                         target: Target<Drawable>?, dataSource: DataSource?,
                                         isFirstResource: Boolean): Boolean {
                // Returning false lets Glide still put the drawable into the view after
                // onImageLoad runs.
                onImageLoad?.invoke(resource!!)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?,
                                      target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                onImageFail?.invoke()
                // Returning true when onImageFail is set tells Glide the failure is handled, so
                // the error drawable is not set on the target; with only onImageLoad given, Glide
                // shows the error image as usual.
                return onImageFail != null
            }

        })
    }
    // into also replaces any earlier Glide request on this view.
    builder.into(this)
}

/**
 * 圆角加载
 * @param placeholder 占位图
 * @param error 异常图
 */
fun ImageView.loadRound(url: Any?, placeholder: Int = 0, error: Int = 0,
                        roundArray: FloatArray? = null) {
    // Passes only the per-corner array, so the single corner radius stays 0.
    load(url, placeholder, error, roundArray = roundArray)
}

fun ImageView.loadRound(url: Any?, placeholder: Int = 0, error: Int = 0,
                        roundRadius: Int = 0) {
    // Uses one radius for all corners; crop, blur and border stay at their defaults.
    load(url, placeholder, error, roundRadius = roundRadius)
}


/**
 * 加载成圆形图片
 */
fun ImageView.loadCircle(url: Any?, placeholder: Int = 0, error: Int = 0) {
    // No radius is passed, so load derives it from the view width.
    load(url, placeholder, error, isCircle = true)
}

/**
 * 清除ImageView上的Glide加载
 */
fun ImageView.clear() {
    // Cancels any pending request for this view through the Glide instance for the view's context.
    Glide.with(context).clear(this)
}

/**
 * ImageView设置纯色
 */
fun ImageView.setTintColor(colorRes:Int){
    // colorRes is a color resource id, not a color value; it is resolved from the view's context
    // and applied as a single-color tint list.
    ImageViewCompat.setImageTintList(this,ColorStateList.valueOf(ContextCompat.getColor(context,colorRes)))
}

/**
 * ImageView设置Drawable
 */
fun ImageView.setDrawable(drawableRes: Int){
    setImageDrawable(ContextCompat.getDrawable(context,drawableRes))
}
