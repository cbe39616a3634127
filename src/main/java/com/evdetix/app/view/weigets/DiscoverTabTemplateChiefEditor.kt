/*
 * Binds the chief-editor recommendation card into a list row for two content types. It fills the
 * title, the first product's text and the cover from the content item, and reports exposure and
 * clicks through SensorsManager. isThisType chooses the delegate, getLayoutId supplies the row
 * layout, and bind looks up the views, fills them and wires two click listeners. Every row this
 * delegate binds shares the view fields, and each bind reassigns them, so they hold the views of
 * the most recently bound row. The change button passes the row position and the last item's
 * recomId to mOnChangeCallback, which carries out the refresh.
 */
package com.evdetix.app.view.weigets

import android.util.Log
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.lib_base.ext.fixTextSelection
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.view.ShapeConstraintLayout
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 主编推荐
 */
class DiscoverTabTemplateChiefEditor(var mOnChangeCallback : OnChangeCallback?) : ItemDelegate<DiscoverTemplateEntity.Content> {
    /**
     * Accepts both the book and the class variant, and bind later uses the variant to pick which
     * item list it reads.
     */
    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.CHIEF_EDITOR_BOOK.type || item.type == MainTemplateType.CHIEF_EDITOR_CLASS.type
    }

    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_chief_editor
    }

    lateinit var tvTitle : TextView
    lateinit var tvName : TextView
    lateinit var tvSubName : TextView
    lateinit var tvAuthor : TextView
    lateinit var tvDesc : TextView
    lateinit var tvChange : TextView

    lateinit var ivDiscoverTemplateCover : CornerMarkImageView
    lateinit var sclContent : ShapeConstraintLayout


    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        // This label goes with every analytics event, and it stays empty for a type that matches
        // neither branch.
        var type = ""
        if (t.type == MainTemplateType.CHIEF_EDITOR_BOOK.type) {
            //书店
            type = "书店"
        } else if (t.type == MainTemplateType.CHIEF_EDITOR_CLASS.type) {
            //课堂
            type = "课堂"
        }
        tvTitle = holder.getView(R.id.tvTitle)
        tvName = holder.getView(R.id.tvName)
        tvSubName = holder.getView(R.id.tvSubName)
        tvAuthor = holder.getView(R.id.tvAuthor)
        tvDesc = holder.getView(R.id.tvDesc)
        tvChange = holder.getView(R.id.tvChange)

        ivDiscoverTemplateCover = holder.getView(R.id.ivDiscoverTemplateCover)
        sclContent = holder.getView(R.id.sclContent)

        tvTitle.text = t.name
        // Class items read homeShowItemRes, and every other accepted type reads bookShopItemRes.
        val list = if (t.type == MainTemplateType.CHIEF_EDITOR_CLASS.type) {
            t.homeShowItemRes?.list
        } else {
            t.bookShopItemRes?.list
        }
        // Only the first product is shown, and an empty list gives no product. When the list is
        // null, the text and cover keep whatever an earlier bind set.
        val product: DiscoverTemplateEntity.Product? = list?.firstOrNull()
        product?.let {
            tvName.text = product.name ?: ""
            tvSubName.text = product.subtitle ?: ""
            tvAuthor.text = product.personName ?: ""
            tvDesc.text = product.desc ?: ""
            tvDesc.fixTextSelection()
            Log.e("主编推荐","设置可复制")
            // Only the book variant gets a bordered cover.
            val entity = CornerMarkImageEntity(
                product.pic,
                hasBorder = t.type == MainTemplateType.CHIEF_EDITOR_BOOK.type
            )
            entity.productType = product.productType
            entity.subType = product.productSubType
            ivDiscoverTemplateCover.setData(entity)
        }

        // Fires on every bind, even with no product; then the name and recomId are null and the
        // product name is looked up with an empty type.
        SensorsManager.newInstance().contentShow(type, "主编推荐", product?.name, ProductManager.newInstance().getMainProductName(product?.productType ?: ""), product?.recomId)


        //换一换
        tvChange.setOnClickListener {
            SensorsManager.newInstance().contentClick(type,"主编推荐", "主编推荐换一换", product?.name, ProductManager.newInstance().getMainProductName(product?.productType ?: ""), product?.recomId)
            mOnChangeCallback?.let {
                // Sends the last item's recomId, not the first's, and a null or empty list sends
                // an empty string.
                val idList = list?.lastOrNull()?.recomId ?: ""
                mOnChangeCallback!!.onChange(position, idList, t.type.toString())
            }
        }

        //头部布局点击
        sclContent.setOnClickListener {
            // Jumps to the first item's jumpTo, or to an empty scheme when there is no item.
            SensorsManager.newInstance().contentClick(type,"主编推荐", "主编推荐", product?.name, ProductManager.newInstance().getMainProductName(product?.productType ?: ""), product?.recomId)
            //跳转
            IntentManager.schemeJump(sclContent.context, list?.firstOrNull()?.jumpTo ?: "")
        }

    }


}
