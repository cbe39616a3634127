package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.FlowEntity
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.GoodsCategoryEntity
import com.evdetix.app.mall.data.entity.GoodsTabEntity
import com.evdetix.app.mall.databinding.ViewAllGoodsSelectBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

/**
 * Desc 全部页面控件
 */
class AllGoodsSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<GoodsTabEntity>(context, attrs, defStyleAttr) {
    private val binding by CustomViewDataBindingDelegate(ViewAllGoodsSelectBinding::class.java)
    var categoryId: String? = null
    var productId: String? = null
    var sortId: String? = null

    var categoryName: String? = null
    var productName: String? = null
    var sortName: String? = null

    var onItemClickListener: ((cateId: String, productId: String, sortId: String) -> Unit)? = null
    var onAllGoodsListener: ((isPaper: Boolean) -> Unit)? = null

    init {
        binding.fvAllCategory.onItemClickListener = { entity, _ ->
            if (categoryId != entity.id) {
                categoryId = entity.id
                categoryName = entity.name
                // This needs productId and sortId already set, normally by initData, or the !!
                // throws.
                onItemClickListener?.invoke(categoryId!!, productId!!, sortId!!)

            }
        }
        binding.fvAllProduct.onItemClickListener = { entity, _ ->
            if (productId != entity.id) {
                productId = entity.id
                productName = entity.name
                //回调回去 判断当前是不是纸质书
                paperCallBack()
                onItemClickListener?.invoke(categoryId!!, productId!!, sortId!!)
            }
        }
        binding.fvAllType.onItemClickListener = { entity, _ ->
            if (sortId != entity.id) {
                sortId = entity.id
                sortName = entity.name
                onItemClickListener?.invoke(categoryId!!, productId!!, sortId!!)
            }
        }


    }

    override fun initData(t: GoodsTabEntity) {
        val binding = binding
        //加载分类
        t.categoryEntryResList?.apply {
            conversionFlowData(this, categoryId) { flowEntityList, id, name ->
                if (flowEntityList.isNotEmpty()) {
                    // A null id or name keeps the previous selection, e.g. when the old id is
                    // missing from the new list.
                    if (!id.isNullOrEmpty()) {
                        categoryId = id
                    }
                    if (!name.isNullOrEmpty()) {
                        categoryName = name
                    }
                    binding.fvAllCategory.initData(flowEntityList)
                }
            }
        }
        //加载产品
        t.productIdList?.apply {
            conversionFlowData(this, productId) { flowEntityList, id, name ->
                if (flowEntityList.isNotEmpty()) {
                    if (!id.isNullOrEmpty()) {
                        productId = id
                    }
                    if (!name.isNullOrEmpty()) {
                        productName = name
                    }
                    binding.fvAllProduct.initData(flowEntityList)
                }
            }
        }
        //加载筛选
        t.sortList?.apply {
            conversionFlowData(this, sortId) { flowEntityList, id, name ->
                if (flowEntityList.isNotEmpty()) {
                    if (!id.isNullOrEmpty()) {
                        sortId = id
                    }
                    if (!name.isNullOrEmpty()) {
                        sortName = name
                    }
                    binding.fvAllType.initData(flowEntityList)
                }
            }
        }
        // The paper flag is reported before the selection callback, in the same order as a product
        // click.
        paperCallBack()
        // categoryId, productId and sortId must all be set by now. Each one stays null if its list
        // was null or empty on every load so far, and the !! then throws.
        onItemClickListener?.invoke(categoryId!!, productId!!, sortId!!)
    }

    fun conversionFlowData(
        list: List<GoodsCategoryEntity>, selectedId: String?,
        success: (flowData: List<FlowEntity>, id: String?, name: String?) -> Unit
    ) {
        val arrayList = ArrayList<FlowEntity>()
        var id: String? = null
        var name: String? = null
        for (c: GoodsCategoryEntity in list) {
            // An entry is checked when its paramValue equals the current id, so a reload keeps the
            // earlier choice.
            val flowEntity = FlowEntity(c.showName, c.paramValue, c.paramValue == selectedId)
            if (flowEntity.isChecked!!) {
                id = flowEntity.id
                name = flowEntity.name
            }
            arrayList.add(flowEntity)
        }
        //自动选择的，默认选择第一个为选中状态
        if (selectedId.isNullOrEmpty() && arrayList.isNotEmpty()) {
            arrayList.first().isChecked = true
            id = arrayList.first().id
            name = arrayList.first().name
        }
        success.invoke(arrayList, id, name)
    }

    //判断是否纸质书
    private fun paperCallBack() {
        productName?.apply {
            val string = resources.getString(R.string.public_paper_books)
            // This is a plain substring match on the localized label. A null productName sends no
            // callback at all.
            val isPaper = this.contains(string)
            onAllGoodsListener?.invoke(isPaper)
        }
    }
}
