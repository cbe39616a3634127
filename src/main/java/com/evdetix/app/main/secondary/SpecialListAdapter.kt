/*
 * Binds each special topic row to its title, share description and cover image. It also sends a
 * non-click tracking event every time a row is bound, which happens again whenever rows are
 * rebound, such as during scrolling.
 */
package com.evdetix.app.main.secondary

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.bean.SpecialBean
import com.evdetix.app.ebook.utils.dp
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.SensorsManager

class SpecialListAdapter(var layoutId: Int) :
    BaseQuickAdapter<SpecialBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: SpecialBean?) {
        helper?.run {
            getView<TextView>(R.id.tvTitleTop).text = item?.title
            getView<TextView>(R.id.tvTitleBottom).text = item?.shareDesc
            // Uses the same placeholder for loading and error states. In the corner array, the
            // first two radii are 8dp and the last two are 0.
            getView<ImageView>(R.id.ivImg).load(
                item?.pic ?: "",
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical,
                roundArray = floatArrayOf(8.dp.toFloat(), 8.dp.toFloat(), 0f, 0f)
            )

        }
        // Runs even when helper is null and uses position 0 in that case; the click handler in the
        // activity sends the matching event with true.
        SensorsManager.newInstance()
            .specialSubject(
                false,
                "特别专题",
                item?.id,
                item?.title,
                helper?.layoutPosition ?: 0,
                "特别专题列表"
            )
    }
}
