/*
 * Data-binding adapters that let layout XML load images into an ImageView. A bookUrl loads a cover
 * with a bordered style through ImageLoaderManager. An imageUrl alone loads through Glide with a
 * default image. An imageUrl set together with placeholder and radius loads a rounded-corner
 * image.
 */
package com.evdetix.app.common.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.evdetix.app.common.R
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class CommonImageViewBindingAdapter {
    companion object {

        @BindingAdapter(requireAll = true, value = ["bookUrl"])
        @JvmStatic
        fun loadBookCover(imageView: ImageView, url: String?) {
            // The value passed below is getDp(4), twice radiusDp, and the border width is
            // getDp(1).
            val radiusDp = 2
            ImageLoaderManager.getInstance().loadHttpStrokeBorder(
                url,
                imageView,
                R.mipmap.public_default_vertical,
                UIUtils.getDp(radiusDp * 2),
                UIUtils.getDp(1),
                ResUtils.getResColor(R.color.public_color_0xffeeeeee)
            )
        }

        @BindingAdapter(requireAll = false, value = ["imageUrl"])
        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?) {
            // A null url shows the error drawable, because no fallback drawable is set.
            Glide.with(imageView)
                .load(url)
                .placeholder(R.mipmap.public_default_vertical)
                .error(R.mipmap.public_default_vertical)
                .into(imageView)
        }

        /**
         * 加载单张图片
         */
        @BindingAdapter(requireAll = true, value = ["imageUrl", "placeholder", "radius"])
        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, radius: Int = 0) {
            // Because requireAll is true, XML reaches this overload only when all three attributes
            // are set, so radius is converted with getDp.
            ImageLoaderManager.getInstance().loadRoundedCorner(url, imageView, UIUtils.getDp(radius))
        }
    }
}
