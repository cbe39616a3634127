/*
 * Binds each gift row by setting a fixed tag label and capping the title at two lines with an end
 * ellipsis. Once the title view has been laid out, it indents the title's first line by the tag's
 * measured width plus a 6dp gap, so the tag appears to sit inline with the text. It then loads the
 * cover image, using the same default drawable as placeholder and error image.
 */
package com.evdetix.app.pay.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.bean.ItemGiftBean

/**
 *    Note:免费礼品
 */
class FreeGiftAdp :
    BaseQuickAdapter<ItemGiftBean, BaseViewHolder>(R.layout.item_free_gift) {
    override fun convert(holder: BaseViewHolder, item: ItemGiftBean) {
        holder.setText(R.id.tvGiftTag, "赠品")

        val tvName = holder.getView<TextView>(R.id.tvTitle)
        val tvGiftTag = holder.getView<TextView>(R.id.tvGiftTag)
        // The name singleLine stands as written, but the value is 2, so titles wrap to at most two
        // lines.
        val singleLine = 2

        tvName.maxLines = singleLine
        tvName.ellipsize = TextUtils.TruncateAt.END
        //使用 post 方法，可以保证view绘制完后才执行里面的逻辑。
        tvName.post {
            // The gap converts 6dp to pixels and truncates the result, e.g. density 2.75 gives
            // 16.5, which becomes 16px.
            val gap: Int = (6 * tvName.context.resources.displayMetrics.density).toInt()
            // tvGiftTag.width is only known after layout, which is why this runs inside post; read
            // earlier it would be 0 and leave only the gap.
            val indent: Int = tvGiftTag.width + gap
            val ss = SpannableString(item.name.toString())
            // LeadingMarginSpan.Standard(indent, 0) shifts only the first line, so a wrapped
            // second line starts flush at the left under the tag.
            ss.setSpan(LeadingMarginSpan.Standard(indent,0), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvName.text = ss
        }
        Log.d("zdl","=========item.price======="+item.price)

        holder.getView<ImageView>(R.id.ivCover)
            ?.load(
                url = item.picv,
                placeholder = R.mipmap.public_default_vertical_book_cover,
                error = R.mipmap.public_default_vertical_book_cover,
                roundArray = floatArrayOf(3f, 3f, 3f, 3f)
            )

    }
}
