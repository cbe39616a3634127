/*
 * Renders template data as a titled block with a product list. initData fills the outer title,
 * then fills three text slots from the first item's texts. It then hands that item's productList
 * to DiscoverTemplate10Adapter, shown in a vertical RecyclerView. The type field must be set
 * before initData; when it is 11, the adapter's subtitle is switched off. Item clicks jump to the
 * product's jumpTo target through IntentUtils and then call clickPoint.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.DiscoverTemplate10Binding
import com.evdetix.app.mall.view.adapter.DiscoverTemplate10Adapter
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate

class DiscoverTemplate10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDiscoverTemplate<MallTemplateEntity.Data>(context, attrs, defStyleAttr) {

    private val binding: DiscoverTemplate10Binding by CustomViewDataBindingDelegate(
        DiscoverTemplate10Binding::class.java
    )

    private val mDiscoverTemplate10Adapter = DiscoverTemplate10Adapter()
    var mOnItemClickAction: ((Int, MallTemplateEntity.ImageList?) -> Unit)? = null
    /**
     * Defaults to 10. initData only checks for 11, so any other value keeps the adapter's default
     * subtitle setting.
     */
    var type = 10

    override fun initData(t: MallTemplateEntity.Data) {
        // The outer title is shown only when it is non-empty, but its text is set either way.
        binding.tvDiscoverTemplateTitleOut.visible(!t.title.isNullOrEmpty())
        binding.tvDiscoverTemplateTitleOut.text = t.title

        // Only the first item is read. positionType "0", "1" and "2" fill title, number and hint
        // with trimmed content. Duplicates overwrite, so the last one wins, and other types are
        // ignored.
        t.itemList?.firstOrNull()?.texts?.forEach {
            if (it.positionType == "0") binding.tvDiscoverTemplateTitle.text = it.content?.trim()
            if (it.positionType == "1") binding.tvDiscoverTemplateNum.text = it.content?.trim()
            if (it.positionType == "2") binding.tvDiscoverTemplateHint.text = it.content?.trim()
        }


        // For type 11 with a first item present, number and hint are made visible even if no text
        // filled them. showSubTitle is cleared before setData below.
        if(type==11 && t.itemList?.firstOrNull() != null){
            binding.tvDiscoverTemplateNum.visible(true)
            binding.tvDiscoverTemplateHint.visible(true)
            mDiscoverTemplate10Adapter.showSubTitle = false
        }
        // When productList is null nothing is bound, and any earlier adapter stays in place.
        t.itemList?.firstOrNull()?.productList?.let {
            mDiscoverTemplate10Adapter.setData(it)
            binding.recyclerview.run {
                // A new layout manager and click listener are installed on every initData call.
                layoutManager = LinearLayoutManager(context)
                adapter = mDiscoverTemplate10Adapter

                // A null jumpTo is passed as an empty string, and clickPoint runs after the jump
                // is started.
                mDiscoverTemplate10Adapter.setOnItemClickListener { _, item ->
                    IntentUtils.jumpTo(this@DiscoverTemplate10.context, item.jumpTo?:"")
                    clickPoint()
                }
            }
        }
    }

}
