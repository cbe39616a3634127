/*
 * Binds each AdDetailEntity into the common_item_ad_detail layout through data binding, then loads
 * its image. mShowType picks one of two paths: a rounded-corner load whose view height is then
 * rescaled from the entity's height and wight, or a fixed-height load with no resizing.
 */
package com.evdetix.app.common.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.databinding.CommonItemAdDetailBinding
import com.evdetix.lib_base.ext.getDp
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class AdDetailAdapter:BaseRvAdapter<AdDetailEntity>(){

    /**
     * Read on every bind. 0 selects the rounded-corner path with resizing, and any other value
     * selects fixedHighLoad. A change only affects rows bound afterwards.
     */
    var mShowType = 0

    override fun layoutId(): Int {
       return R.layout.common_item_ad_detail
    }

    override fun bindData(holder: BaseRvHolder, data: AdDetailEntity) {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<CommonItemAdDetailBinding>(holder.itemView)
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.data = data
        binding.executePendingBindings()
        if (mShowType == 0){
            ImageLoaderManager.getInstance()
                .loadRoundedCorner(data.img,binding.imageView,getDp(1),R.mipmap.public_default_vertical)
            // Both dimensions must be non-zero, since wight is the divisor below.
            if(data.height != 0&&data.wight != 0) {
                // Scale the height to the measured width, keeping the image's aspect ratio
                binding.imageView.post {
                    // Posting defers this until layout has given width its measured value. For
                    // example, width 1080, height 600 and wight 1200 give 1080*600/1200 = 540 px,
                    // with integer division truncating.
                    binding.imageView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        binding.imageView.width * data.height / data.wight
                    )
                }
            }
        }else{
            ImageLoaderManager.getInstance()
                .fixedHighLoad(data.img, binding.imageView, R.mipmap.public_default_vertical)
        }


    }



}
