/*
 * Binds each TreasureDataBean to one list row, putting the item's name, personName, reason and
 * desc into four text views and passing a CornerMarkImageEntity built from its pic and productType
 * to the cover view.
 */
package com.evdetix.app.main.secondary

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.bean.TreasureDataBean
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView

class TreasureAdapter(var layoutId: Int) : BaseQuickAdapter<TreasureDataBean, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder?, item: TreasureDataBean?) {
        // A null helper skips the row. A null item still binds: every text becomes empty, and the
        // cover gets null pic and productType.
        helper?.run {
            getView<TextView>(R.id.tvName).text = item?.name ?: ""
            getView<TextView>(R.id.tvAuthor).text = item?.personName ?: ""
            getView<TextView>(R.id.tvSlogan).text = item?.reason ?: ""
            getView<TextView>(R.id.tvDesc).text = item?.desc ?: ""

            with(getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover)) {
                CornerMarkImageEntity(item?.pic).also {
                    it.productType = item?.productType
                    setData(it)
                }

            }
        }
    }
}
