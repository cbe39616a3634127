// Stand-in for AndroidKTX (io.github.li-xiaojun:androidktx, not served by Maven Central): ImageView.load through Glide.
package com.lxj.androidktx.core

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

fun ImageView.load(
    url: Any?,
    placeholder: Int = 0, error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    borderSize: Int = 0,
    borderColor: Int = 0,
    blurScale: Float = 0f,
    blurRadius: Float = 0f,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false,
    targetWidth: Int = 0,
    targetHeight: Int = 0,
    onImageLoad: ((resource: Drawable?) -> Unit)? = null
) {
    val transforms = ArrayList<com.bumptech.glide.load.Transformation<android.graphics.Bitmap>>()
    if (isCenterCrop) transforms.add(CenterCrop())
    if (blurRadius > 0f) transforms.add(BlurTransformation(blurRadius.toInt(), if (blurScale > 0f) (1 / blurScale).toInt().coerceAtLeast(1) else 1))
    if (isCircle) transforms.add(if (borderSize > 0) CropCircleWithBorderTransformation(borderSize, borderColor) else CircleCrop())
    else if (roundRadius > 0) transforms.add(RoundedCorners(roundRadius))
    var options = RequestOptions().placeholder(placeholder).error(error)
    if (isForceOriginalSize) options = options.override(Target.SIZE_ORIGINAL)
    if (targetWidth > 0 && targetHeight > 0) options = options.override(targetWidth, targetHeight)
    if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())
    val builder = Glide.with(context).load(url).apply(options)
    if (isCrossFade) builder.transition(DrawableTransitionOptions.withCrossFade())
    if (onImageLoad != null) builder.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onImageLoad(null); return false
        }
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            onImageLoad(resource); return false
        }
    })
    builder.into(this)
}
