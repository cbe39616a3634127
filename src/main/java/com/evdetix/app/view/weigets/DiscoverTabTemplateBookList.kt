/*
 * Renders the discover tab's theme book list row in an easyadapter list. isThisType claims items
 * of the book-list template. bind looks up the row's views into the delegate's fields, then fills
 * them from the first product in the item's homeShowItemRes list. That product supplies the header
 * texts and up to three goods, each shown in its own slot by a setGoods helper that also wires
 * click tracking and the jump and reports a show event. The view fields are reassigned on every
 * bind, so the private helpers must run only after bind has fetched the current row's views.
 */
package com.evdetix.app.view.weigets

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * Desc    : 发现tab 主题书单
 */
class DiscoverTabTemplateBookList : ItemDelegate<DiscoverTemplateEntity.Content> {


    /**
     * One delegate instance serves every row of this type, so these lateinit fields hold the views
     * of whichever row was bound last.
     */
    lateinit var tvType: TextView
    lateinit var tvTitle: TextView
    lateinit var tvChange: TextView
    lateinit var llListOne: LinearLayout
    lateinit var llListTwo: LinearLayout
    lateinit var llListThree: LinearLayout

    lateinit var ivListOne: CornerMarkImageView
    lateinit var ivListTwo: CornerMarkImageView
    lateinit var ivListThree: CornerMarkImageView

    lateinit var tvNameOne: TextView
    lateinit var tvNameTwo: TextView
    lateinit var tvNameThree: TextView

    lateinit var clContentView: ConstraintLayout
    lateinit var clContentLayout: ConstraintLayout

    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_book_list
    }

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        tvType = holder.getView(R.id.tvType) as TextView
        tvTitle = holder.getView(R.id.tvTitle) as TextView

        tvChange = holder.getView(R.id.tvChange) as TextView

        llListOne = holder.getView(R.id.llListOne) as LinearLayout
        llListTwo = holder.getView(R.id.llListTwo) as LinearLayout
        llListThree = holder.getView(R.id.llListThree) as LinearLayout

        ivListOne = holder.getView(R.id.ivListOne) as CornerMarkImageView
        ivListTwo = holder.getView(R.id.ivListTwo) as CornerMarkImageView
        ivListThree = holder.getView(R.id.ivListThree) as CornerMarkImageView

        tvNameOne = holder.getView(R.id.tvNameOne) as TextView
        tvNameTwo = holder.getView(R.id.tvNameTwo) as TextView
        tvNameThree = holder.getView(R.id.tvNameThree) as TextView

        clContentView = holder.getView(R.id.clContentView) as ConstraintLayout
        clContentLayout = holder.getView(R.id.clContentLayout) as ConstraintLayout

        // Only the first product is displayed; when the list is null or empty nothing is updated,
        // so the views keep whatever an earlier bind set on them.
        if ((t.homeShowItemRes?.list?.size ?: 0) > 0) {
            initOrRestData(t.homeShowItemRes?.list!!.first())
        }
    }

    private fun initOrRestData(data: DiscoverTemplateEntity.Product) {
        tvType.text = data.dataTitle
        tvTitle.text = data.name

        // The goods area needs at least two goods: a null list or one with 0 or 1 entries hides
        // clContentLayout with GONE, so it takes no space.
        if (data.list != null) {
            if (data.list!!.size > 1) {
                clContentLayout.visibility = View.VISIBLE
                if (data.list!!.size < 2) {
                    setGoodsOne(data)
                    llListTwo.visibility = View.INVISIBLE
                    llListThree.visibility = View.INVISIBLE
                }
                // With exactly two goods, slots one and two are filled and slot three is set
                // INVISIBLE, so it still occupies its space in the layout.
                if (data.list!!.size < 3) {
                    setGoodsOne(data)
                    setGoodsTwo(data)
                    llListThree.visibility = View.INVISIBLE
                }
                // Three or more goods fill all three slots; with five goods, the entries at index
                // 3 and 4 are never shown.
                if (data.list!!.size > 2) {
                    setGoodsOne(data)
                    setGoodsTwo(data)
                    setGoodsThree(data)
                }
            } else {
                clContentLayout.visibility = View.GONE
            }
        } else {
            clContentLayout.visibility = View.GONE
        }

        // The whole card logs a click with the product's name and id, then opens its jumpTo
        // scheme; when jumpTo is null the click is only logged.
        clContentView.setOnClickListener {
            SensorsManager.newInstance().mainpageClick("主题书单", "主题书单详情", data.name, "文章", data.id)
            data.jumpTo?.let {
                IntentManager.schemeJump(clContentView.context, it)
            }
        }

        // tvChange only navigates through the same jumpTo and sends no tracking event.
        tvChange.setOnClickListener {
            data.jumpTo?.let {
                IntentManager.schemeJump(tvChange.context, it)
            }
        }
    }


    /**
     * Fills slot one from the first goods entry, so the caller must ensure the list is non-null
     * and non-empty. The cover is set through a CornerMarkImageEntity carrying picv and
     * productType.
     */
    private fun setGoodsOne(data: DiscoverTemplateEntity.Product) {
        llListOne.visibility = View.VISIBLE
        ivListOne.setData(CornerMarkImageEntity(data.list!!.first().picv).apply {
            productType = data.list!!.first().productType
        })
        val goods = data.list!!.first()
        tvNameOne.text = goods.name
        // Click tracking names the goods' product type through ProductManager and then follows
        // that goods' own jumpTo. The show event sent after this is reported every time the slot
        // is bound, so binding the same row again reports it again.
        llListOne.setOnClickListener {
            SensorsManager.newInstance().mainpageClick("主题书单", "主题书单内容", goods.name ?: "",
                ProductManager.newInstance().getMainProductName(goods.productType), goods.id)
            goods.jumpTo?.let {
                IntentManager.schemeJump(llListOne.context, it)
            }
        }
        //神策数据
        SensorsManager.newInstance().mainpageShow("主题书单", goods.name ?: "", "文章", goods.id)
    }

    /**
     * Same steps as setGoodsOne for index 1; it is only called when the list holds at least two
     * entries.
     */
    private fun setGoodsTwo(data: DiscoverTemplateEntity.Product) {
        llListTwo.visibility = View.VISIBLE
        ivListTwo.setData(CornerMarkImageEntity(data.list!![1].picv).apply {
            productType = data.list!![1].productType
        })
        val goods = data.list!![1]
        tvNameTwo.text = goods.name
        llListTwo.setOnClickListener {
            SensorsManager.newInstance().mainpageClick("主题书单", "主题书单内容", goods.name ?: "",
                ProductManager.newInstance().getMainProductName(goods.productType), goods.id)
            data.list!![1].jumpTo?.let {
                IntentManager.schemeJump(llListOne.context, it)
            }
        }
        //神策数据
        SensorsManager.newInstance().mainpageShow("主题书单", goods.name ?: "", "文章", goods.id)
    }

    /**
     * Same steps for index 2; it is only called when the list holds three or more entries.
     */
    private fun setGoodsThree(data: DiscoverTemplateEntity.Product) {
        llListThree.visibility = View.VISIBLE
        ivListThree.setData(CornerMarkImageEntity(data.list!![2].picv).apply {
            productType = data.list!![2].productType
        })
        val goods = data.list!![2]
        tvNameThree.text = goods.name
        llListThree.setOnClickListener {
            SensorsManager.newInstance().mainpageClick("主题书单", "主题书单内容", goods.name ?: "",
                ProductManager.newInstance().getMainProductName(goods.productType), goods.id)
            data.list!![2].jumpTo?.let {
                IntentManager.schemeJump(llListOne.context, it)
            }
        }
        //神策数据
        SensorsManager.newInstance().mainpageShow("主题书单", goods.name ?: "", "文章", goods.id)
    }

    /**
     * Selects this delegate for an item only when its type equals MainTemplateType.BOOK_LIST.type.
     */
    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.BOOK_LIST.type
    }
}
