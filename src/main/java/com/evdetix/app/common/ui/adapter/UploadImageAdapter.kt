/*
 * Lists chosen images for upload, together with a placeholder item flagged isUploadImage that
 * shows the choose-photo icon. Real images load with 4dp rounded corners and show a delete button.
 * The delete button reports its click through mDelImage, and getImageList returns only the real
 * images.
 */
package com.evdetix.app.common.ui.adapter

import androidx.databinding.DataBindingUtil

import com.evdetix.app.common.R
import com.evdetix.app.common.data.gen.ImageSelectorData
import com.evdetix.app.common.databinding.CommonItemUploadImageBinding
import com.evdetix.lib_base.ext.getDp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

import kotlin.LazyThreadSafetyMode

class UploadImageAdapter : BaseRvAdapter<ImageSelectorData>() {

    /**
     * Delete callback that receives the row position and its item. A click does nothing while this
     * is null.
     */
    var mDelImage: ((position: Int, data: ImageSelectorData) -> Unit)? = null

    override fun layoutId(): Int {
        return R.layout.common_item_upload_image
    }

    override fun bindData(holder: BaseRvHolder, data: ImageSelectorData) {
        val binding: CommonItemUploadImageBinding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<CommonItemUploadImageBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        if (data.isUploadImage) {
            binding.ivDel.visible(false)
            binding.ivImage.visible(true)
            binding.ivImage.setImageResource(R.mipmap.icon_feedback_choose_photo)
        } else {
            binding.ivDel.visible(true)
            binding.ivImage.visible(true)
            // The same default image is used both while loading and on error.
            ImageLoaderManager.getInstance().loadRoundedCorner(
                data.img.path,
                binding.ivImage,
                getDp(4),
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical
            )
        }
        // The listener is set on every bind, placeholders included, although their delete button
        // is hidden. The position is read when the click happens, so it matches the row's current
        // place in the adapter.
        binding.ivDel.setOnClickListener {
            mDelImage?.invoke(holder.absoluteAdapterPosition, data)
        }
    }

    /**
     * 已选择到图片列表
     */
    fun getImageList(): List<ImageSelectorData> {
        // Placeholder items are skipped. For example, two photos plus the add item return two
        // entries, and a null data list returns an empty list.
        val list = mutableListOf<ImageSelectorData>()
        getData()?.forEach {
            if (!it.isUploadImage) {
                list.add(it)
            }
        }
        return list
    }
}
