/*
 * Binds one discover product into a data-bound item view, reports a show event for it, and builds
 * a corner-marked cover image. The mType field picks the behaviour. "5" reports the item as a
 * book, and every other value reports it as a course. "6" uses the person picture, keeps the
 * product's own type and draws no border. Any other value uses pic, type "0" and a border.
 */
package com.evdetix.app.view.adapter

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.databinding.DiscoverTabTemplateClassViewItemBinding
import com.evdetix.lib_base.ui.adapter.BaseRvAdapter
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager

//加载课堂和书店数据的
class DiscoverTabTemplateClassViewAdapter : BaseRvAdapter<DiscoverTemplateEntity.Product>() {

    /**
     * Read on every bindData call, so it must be set before items are bound.
     */
    var mType = "6"

    override fun bindData(holder: BaseRvHolder, data: DiscoverTemplateEntity.Product) {
        // Binding is created per call from the recycled item view and read only inside this call;
        // bind throws if the view has no data-binding layout.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<DiscoverTabTemplateClassViewItemBinding>(holder.itemView) ?: throw IllegalArgumentException(
                "cannot find the layout file"
            )
        }
        binding.data = data
        // Applies the new data at once so a recycled view does not briefly show the previous
        // product.
        binding.executePendingBindings()

        if (mType=="5"){
            SensorsManager.newInstance().mainpageShow("新书", data.title, "图书", data.id)
        }else{
            // Course category name is looked up from the product type.
            SensorsManager.newInstance()
                .mainpageShow("新课", data.title, ProductManager.newInstance().getProductName(data.productType), data.id)
        }
        val imageUri = if (mType == "6") data.personPic else data.pic
        Log.d("zdl", "=====data.name======" + data.name + "==")
        Log.d("zdl", "=====data.personPic======" + data.personPic + "==")
        Log.d("zdl", "=====data.pic======" + data.pic + "==")
        Log.d("zdl", "=====data.coursepic======" + data.coursepic + "==")
        // Example: imageUri "" with coursepic "c.png" gives "c.png"; a null imageUri stays null,
        // so no fallback applies.
        var realUri = imageUri
        // An empty (but not missing) cover falls back to the course picture
        if (imageUri != null && imageUri.isEmpty() && !data.coursepic.isNullOrEmpty()) {
            realUri = data.coursepic
        }
        Log.d("zdl", "=====imageUri======" + realUri + "==")

        binding.ivDiscoverTemplateCover.apply {
            setData(CornerMarkImageEntity().apply {
                picUrl = realUri
                // Non-"6" types force type "0" whatever the product's own type is.
                productType = if (mType == "6") data.productType else "0"
                subType = data.subType
                hasBorder = (mType != "6")
            })
        }
    }

    override fun layoutId() = R.layout.discover_tab_template_class_view_item
}
