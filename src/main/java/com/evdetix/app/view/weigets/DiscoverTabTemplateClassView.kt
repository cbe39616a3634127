/*
 * Custom view that shows a titled vertical list of class or book items with an optional "more"
 * link. initData fills the header from the content item and feeds homeShowItemRes into
 * DiscoverTabTemplateClassViewAdapter. mType chooses which analytics labels clicks send. This
 * view's listeners read it when the click happens, so changing it after initData changes later
 * events.
 */
package com.evdetix.app.view.weigets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.databinding.DiscoverTabTemplateClassViewShadowBinding
import com.evdetix.app.mall.view.ui.list.help.utils.IntentUtils
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.app.view.adapter.DiscoverTabTemplateClassViewAdapter
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager

class DiscoverTabTemplateClassView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseDiscoverTemplate<DiscoverTemplateEntity.Content>(context, attrs, defStyleAttr) {

    private val binding: DiscoverTabTemplateClassViewShadowBinding by CustomViewDataBindingDelegate(DiscoverTabTemplateClassViewShadowBinding::class.java)
    private val mDiscoverTabTemplateClassViewAdapter = DiscoverTabTemplateClassViewAdapter()

    /**
     * Any value other than the CLASS type takes the new-book branch in both click handlers.
     */
    var mType : String = MainTemplateType.CLASS.type


    override fun initData(t: DiscoverTemplateEntity.Content) {
        /*标题*/
        binding.tvDiscoverTemplateTitleOut.visible(!t.name.isNullOrEmpty())
        binding.tvDiscoverTemplateTitleOut.text = t.name
        /*更多*/
        binding.tvDiscoverTemplateMore.visible(t.isShowMore)
        binding.tvDiscoverTemplateMore.setOnClickListener {
            if (mType == MainTemplateType.CLASS.type) {
                //近期好课--更多
                SensorsManager.newInstance().mainpageClick("新课", "近期好课更多", "", "精讲课", "")
            } else {
                //漫应新书--更多
                SensorsManager.newInstance().mainpageClick("新书", "漫应新书更多", "", "图书", "")
            }
            // A missing jumpTo becomes an empty scheme.
            IntentManager.schemeJump(context, t.jumpTo ?: "")
        }
        /*内容*/
        t.homeShowItemRes?.list?.let {
            // Only this line copies mType into the adapter, so a later change here reaches the
            // adapter only at the next initData that has a list.
            mDiscoverTabTemplateClassViewAdapter.mType = mType
            mDiscoverTabTemplateClassViewAdapter.setData(it)
            // Every initData that has a list attaches a new layout manager and the same adapter,
            // and a null list leaves whatever the recycler showed before.
            binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context)
            binding.recyclerview.adapter = mDiscoverTabTemplateClassViewAdapter
            //item点击
            mDiscoverTabTemplateClassViewAdapter.setOnItemClickListener { _, data ->
                if (mType == MainTemplateType.CLASS.type) {
                    //近期好课
                    SensorsManager.newInstance().mainpageClick("新课", "近期好课", data.title, ProductManager.newInstance().getProductName(data.productType), data.id)
                } else {
                    //漫应新书
                    SensorsManager.newInstance().mainpageClick("新书", "漫应新书", data.title, "图书", data.id)
                }
                // Item clicks go through IntentUtils.jumpTo, unlike the "more" link, which uses
                // IntentManager.schemeJump.
                IntentUtils.jumpTo(context, data.jumpTo ?: "")
            }



        }

    }


}
