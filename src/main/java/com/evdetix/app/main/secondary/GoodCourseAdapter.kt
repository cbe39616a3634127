/*
 * Binds each good-course row: the name, author, reason and subtitle texts plus a cover image with
 * corner settings. Every text field falls back to an empty string, and the cover entity also
 * carries the item's product type and subtype.
 */
package com.evdetix.app.main.secondary

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.bean.GoodCourseListBean
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.UIUtils

/**
 * 好课页面适配器
 */
class GoodCourseAdapter(@LayoutRes var layoutId: Int) : BaseQuickAdapter<GoodCourseListBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: GoodCourseListBean?) {
        helper?.run {
            // A null item or field gives empty text, so a reused row never keeps text from the
            // item it showed before.
            getView<TextView>(R.id.tvName).text = item?.productName ?: ""
            getView<TextView>(R.id.tvAuthor).text = item?.personName ?: ""
            getView<TextView>(R.id.tvSubscript).text = item?.reason ?: ""
            getView<TextView>(R.id.tvDesc).text = item?.subTitle ?: ""
            // The cover uses personPic, hides the corner mark, uses center crop and has four equal
            // 8dp radii converted to float.
            getView<CornerMarkImageView>(R.id.ivDiscoverTemplateCover).setData(
                CornerMarkImageEntity(
                    picUrl = item?.personPic,
                    isShowSubscript = false,
                    roundArray = arrayListOf(
                        UIUtils.getDp(8).toFloat(),
                        UIUtils.getDp(8).toFloat(),
                        UIUtils.getDp(8).toFloat(),
                        UIUtils.getDp(8).toFloat()
                    ),
                    scaleType = ImageView.ScaleType.CENTER_CROP
                ).apply {
                    // productType and subType are set on the entity after construction and go to
                    // the CornerMarkImageView with the rest of the data.
                    productType = item?.productType
                    subType = item?.subType
                }
            )
        }
    }
}
