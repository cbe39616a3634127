/*
 * Shows a row of up to five shortcut slots in the discover list for the three diamond template
 * types. Each slot has an icon and a label. The adapter calls isThisType to send an item to this
 * delegate, inflates the layout from getLayoutId, then calls bind. bind picks the product list and
 * a page label by template type and fills slot n from the nth product. It reports a tracking event
 * for each shown slot and another when a slot is clicked. The view fields are shared state that
 * every bind overwrites.
 */
package com.evdetix.app.view.weigets

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.ebook.utils.visible
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTabTemplateDiamondPosition : ItemDelegate<DiscoverTemplateEntity.Content> {
    /**
     * These are set from the holder at the start of every bind. After any bind they point at the
     * views of the most recently bound row.
     */
    lateinit var llPositionOne: LinearLayout
    lateinit var llPositionTwo: LinearLayout
    lateinit var llPositionThree: LinearLayout
    lateinit var llPositionFour: LinearLayout
    lateinit var llPositionFive: LinearLayout
    lateinit var ivPositionOne: ImageView
    lateinit var ivPositionTwo: ImageView
    lateinit var ivPositionThree: ImageView
    lateinit var ivPositionFour: ImageView
    lateinit var ivPositionFive: ImageView
    lateinit var tvPositionOne: TextView
    lateinit var tvPositionTwo: TextView
    lateinit var tvPositionThree: TextView
    lateinit var tvPositionFour: TextView
    lateinit var tvPositionFive: TextView
    /**
     * Only the DIAMOND, DIAMOND_BOOK and DIAMOND_CLASS type codes match. Items of any other type
     * are not bound here.
     */
    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.DIAMOND.type || item.type == MainTemplateType.DIAMOND_BOOK.type || item.type == MainTemplateType.DIAMOND_CLASS.type
    }

    override fun getLayoutId() = R.layout.discover_tab_template_diamond_position

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        // Page name reported with the diamond tracking events
        val type: String = if (t.type == MainTemplateType.DIAMOND.type) {
            "新首页"
        } else if (t.type == MainTemplateType.DIAMOND_BOOK.type) {
            "书店"
        } else if (t.type == MainTemplateType.DIAMOND_CLASS.type) {
            "课堂"
        } else {
            ""
        }
        llPositionOne = holder.getView(R.id.llPositionOne)
        llPositionTwo = holder.getView(R.id.llPositionTwo)
        llPositionThree = holder.getView(R.id.llPositionThree)
        llPositionFour = holder.getView(R.id.llPositionFour)
        llPositionFive = holder.getView(R.id.llPositionFive)
        ivPositionOne = holder.getView(R.id.ivPositionOne)
        ivPositionTwo = holder.getView(R.id.ivPositionTwo)
        ivPositionThree = holder.getView(R.id.ivPositionThree)
        ivPositionFour = holder.getView(R.id.ivPositionFour)
        ivPositionFive = holder.getView(R.id.ivPositionFive)
        tvPositionOne = holder.getView(R.id.tvPositionOne)
        tvPositionTwo = holder.getView(R.id.tvPositionTwo)
        tvPositionThree = holder.getView(R.id.tvPositionThree)
        tvPositionFour = holder.getView(R.id.tvPositionFour)
        tvPositionFive = holder.getView(R.id.tvPositionFive)
        // DIAMOND_BOOK items take their products from bookShopItemRes, and both other diamond
        // types take them from homeShowItemRes. A null wrapper or a null list leaves dataList
        // null.
        val dataList: List<DiscoverTemplateEntity.Product>? = if (t.type == MainTemplateType.DIAMOND_BOOK.type) {
            t.bookShopItemRes?.list
        } else {
            t.homeShowItemRes?.list
        }
        // When dataList is null no slot is touched, so visibility, text, images and click
        // listeners stay as the recycled views last had them.
        if (dataList != null) {
            // Slot k (zero-based) is shown only when the list holds more than k items. For
            // example, with three products slots one to three are filled and slots four and five
            // are hidden. Products past the fifth are never shown.
            if (!dataList.isNullOrEmpty()) {
                llPositionOne.visible(true)
                // The same default drawable is passed as both extra arguments of load.
                ivPositionOne.load(dataList.get(0).icon, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                tvPositionOne.text = dataList.get(0).name
                // During bind each shown slot reports diamondBuriedPoint with its zero-based index
                // and false. The click listener reports it again with true. The false event
                // therefore fires every time the row is rebound.
                SensorsManager.newInstance().diamondBuriedPoint(type, 0, false)
                llPositionOne.setOnClickListener {
                    SensorsManager.newInstance().diamondBuriedPoint(type, 0, true)
                    // A missing jumpTo becomes an empty string, so schemeJump always gets a
                    // non-null value. The context is read from the field when the click happens,
                    // not when the listener is set.
                    IntentManager.schemeJump(llPositionOne.context, dataList.get(0).jumpTo ?: "")
                }
            } else {
                // Hiding the slot does not remove its earlier click listener.
                llPositionOne.visible(false)
            }
            if (dataList.size > 1) {
                llPositionTwo.visible(true)
                ivPositionTwo.load(dataList.get(1).icon, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                tvPositionTwo.text = dataList.get(1).name
                SensorsManager.newInstance().diamondBuriedPoint(type, 1, false)
                llPositionTwo.setOnClickListener {
                    SensorsManager.newInstance().diamondBuriedPoint(type, 1, true)
                    IntentManager.schemeJump(llPositionTwo.context, dataList.get(1).jumpTo ?: "")
                }
            } else {
                llPositionTwo.visible(false)
            }
            if (dataList.size > 2) {
                llPositionThree.visible(true)
                ivPositionThree.load(dataList.get(2).icon, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                tvPositionThree.text = dataList.get(2).name
                SensorsManager.newInstance().diamondBuriedPoint(type, 2, false)
                llPositionThree.setOnClickListener {
                    SensorsManager.newInstance().diamondBuriedPoint(type, 2, true)
                    IntentManager.schemeJump(llPositionThree.context, dataList.get(2).jumpTo ?: "")
                }
            } else {
                llPositionThree.visible(false)
            }
            if (dataList.size > 3) {
                llPositionFour.visible(true)
                ivPositionFour.load(dataList.get(3).icon, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                tvPositionFour.text = dataList.get(3).name
                SensorsManager.newInstance().diamondBuriedPoint(type, 3, false)
                llPositionFour.setOnClickListener {
                    SensorsManager.newInstance().diamondBuriedPoint(type, 3, true)
                    IntentManager.schemeJump(llPositionFour.context, dataList.get(3).jumpTo ?: "")
                }
            } else {
                llPositionFour.visible(false)
            }
            // Index 4 is the highest index read, matching the five slot views in the layout.
            if (dataList.size > 4) {
                llPositionFive.visible(true)
                ivPositionFive.load(dataList.get(4).icon, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                tvPositionFive.text = dataList.get(4).name
                SensorsManager.newInstance().diamondBuriedPoint(type, 4, false)
                llPositionFive.setOnClickListener {
                    SensorsManager.newInstance().diamondBuriedPoint(type, 4, true)
                    IntentManager.schemeJump(llPositionFive.context, dataList.get(4).jumpTo ?: "")
                }
            } else {
                llPositionFive.visible(false)
            }
        }
    }


}
