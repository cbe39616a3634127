package com.evdetix.app.mall.view.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner of image urls with rounded corners; a tap reports the zero-based position.
 * [placeholder] is a drawable id shown while loading, 0 for none.
 */
class CommBannerAdapter(
    list: List<String>,
    private val placeholder: Int,
    private val radius: Int,
    private val onItemClick: (Int) -> Unit
) : BannerImageAdapter<String>(list) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        val request = Glide.with(holder.imageView).load(data)
        if (placeholder != 0) {
            request.placeholder(placeholder)
        }
        if (radius > 0) {
            request.transform(CenterCrop(), RoundedCorners(radius))
        }
        request.into(holder.imageView)
        holder.itemView.setOnClickListener { onItemClick(position) }
    }
}
