/*
 * Binds discovery template product rows through data binding, then sizes the title according to
 * the adapter-wide showSubTitle flag and sets the cover image with its product type name. With the
 * subtitle shown, the title is 16 over two lines; without it, the title is 18 over three lines.
 */
package com.evdetix.app.mall.view.adapter

import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.DiscoverTemplate10ItemBinding
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import kotlin.LazyThreadSafetyMode

class DiscoverTemplate10Adapter : BaseRvAdapter<MallTemplateEntity.Product>() {

    override fun layoutId(): Int = R.layout.discover_template_10_item

    /**
     * Read on every bind, so a change affects only rows bound afterwards; rows already on screen
     * keep their old title layout until they are rebound.
     */
    var showSubTitle: Boolean = true
    override fun bindData(holder: BaseRvHolder, data: MallTemplateEntity.Product) {
        val binding: DiscoverTemplate10ItemBinding by lazy(LazyThreadSafetyMode.NONE) {
            requireNotNull(DataBindingUtil.bind<DiscoverTemplate10ItemBinding>(holder.itemView)) {
                "cannot find the layout file"
            }
        }

        binding.data = data
        binding.executePendingBindings()
        if (showSubTitle) {
            binding.tvDiscoverTemplateTitle.textSize = 16F
            binding.tvDiscoverTemplateTitle.maxLines = 2
            binding.tvDiscoverTemplateSubTitle.visible(true)
        } else {
            binding.tvDiscoverTemplateTitle.textSize = 18F
            binding.tvDiscoverTemplateTitle.maxLines = 3
            binding.tvDiscoverTemplateSubTitle.visible(false)
        }

        // Unlike AllGoodsAdapter, this cover gets productTypeName rather than productType and
        // subType.
        binding.ivDiscoverTemplateCover.setData(CornerMarkImageEntity().apply {
            picUrl = data.pic
            productTypeName = data.productTypeName
        })
    }

}
