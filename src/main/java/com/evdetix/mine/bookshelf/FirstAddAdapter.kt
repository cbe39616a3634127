/*
 * Fills each "first added" grid cell with a rounded, centre-cropped cover, the book name and the
 * author, and shows a private marker for hidden books.
 */
package com.evdetix.mine.bookshelf

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.data.entity.FirstAddListData
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.dp
import com.evdetix.lib_base.ext.visible
import com.evdetix.mine.R

class FirstAddAdapter(val layoutId: Int) : BaseQuickAdapter<FirstAddListData, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: FirstAddListData?) {
        helper?.apply {
            // All four cover corners are rounded by 4dp, and the corner badge is turned off.
            getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover).setData(
                CornerMarkImageEntity(
                    picUrl = item?.pic, isShowSubscript = false,
                    roundArray = arrayListOf(4.dp.toFloat(),
                        4.dp.toFloat(), 4.dp.toFloat(), 4.dp.toFloat()),
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            )
            getView<TextView>(R.id.tvTitle).text = item?.bookName
            getView<TextView>(R.id.tvSubTitle).text = item?.author
            val ivPrivate = getView<ImageView>(R.id.ivPrivate)
            // Only a display value of exactly "0" shows the private icon; any other value, or a
            // null item, hides it so a recycled cell doesn't keep an old icon.
            if (item?.display == "0") {
                ivPrivate.visible(true)
            } else {
                ivPrivate.visible(false)
            }
        }
    }
}
