/*
 * A fragment that lists related products vertically. getLayoutId supplies the layout, and initView
 * finds the RecyclerView in it. Callers then pass products to setupData, which binds each row's
 * cover image, texts and click target. setupData expects initView to have already found the list,
 * because it force-unwraps the result of vertical() on it.
 */
package com.evdetix.app.video.fragment

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.R
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_common.bean.SimpleProduct
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.StringUtils
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.vertical

class VideoRelatedProductFragment: BaseFragment() {

    var rvRelatedVideo: RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_related_product
    }

    override fun initView() {
        rvRelatedVideo = view?.findViewById(R.id.rvRelatedVideo)
    }

    override fun initData() {
    }

    fun setupData(products: List<SimpleProduct>?) {
        // A null product list binds as an empty one. The first row gets a 20dp top margin and each
        // later row 10dp, so the list starts further from the top than the gap between rows.
        rvRelatedVideo?.vertical()!!.bindData(products ?: listOf(), R.layout.adapter_video_relatived_prod){
            holder, t, i ->
            holder.itemView.margin(topMargin = ConvertUtils.dp2px(if (i == 0) 20f else 10f))
            val imageView = holder.getView(R.id.image) as CornerMarkImageView
            imageView.setData(CornerMarkImageEntity().apply {
                // The border uses the darker colour resource when ProductManager reports the
                // product type as intensive reading, and the lighter one for any other type.
                borderColor = if(ProductManager.newInstance().checkIntensiveReading(t.productType)){R.color.public_color_0xff4a4a4a}else{R.color.public_color_0xffeeeeee}
                picUrl = t.pic
                free = StringUtils.isTrue(t.free)
                productType = t.productType
                subType = t.subType
            })
            (holder.getView(R.id.title) as TextView).text = t.name
            (holder.getView(R.id.title2) as TextView).text = t.intro
            (holder.getView(R.id.author) as TextView).text = t.author
            holder.itemView.click {
                // A null jumpTo is replaced with an empty string before the scheme jump is
                // attempted from the row's own context.
                IntentManager.schemeJump(it.context, t.jumpTo?:"")
            }
        }
    }


}
