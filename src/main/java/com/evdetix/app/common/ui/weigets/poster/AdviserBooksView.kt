/*
 * Shows book cover URLs as rounded image cards in a single row. setBooks posts its work so that
 * measuredWidth is known, then builds fixed-height cards sized to fit four per row. onLayout
 * places up to four cards side by side with a gap between them. With more than four, it overlaps
 * them across the full width and raises earlier cards above later ones.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import com.evdetix.lib_base.ext.getDp
import com.lxj.androidktx.core.load

/**
 * 顾问书籍
 */
class AdviserBooksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val space = getDp(15)

    fun setBooks(books:List<String>){
        this.post {
            // Four cards and three gaps fill the width: measuredWidth 345 and space 15 give (345 -
            // 45) / 4 = 75 per card.
            val width = (this.measuredWidth - 3 * space) / 4

            books.forEach {
                val card = CardView(context)
                card.layoutParams = LayoutParams(width, getDp(71))
                card.radius = getDp(4).toFloat()
                card.cardElevation = 0f
                card.setCardBackgroundColor(Color.parseColor("#EEEEEE"))

                ImageView(context).run {
                    layoutParams = LayoutParams(width, getDp(71))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    card.addView(this)
                    // 圆角为 4dp
                    this.load(it, 0, 0, false, false, 0, 0, 0f, 0f, getDp(4))
                }
                this.addView(card)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (this.childCount <= 4) {
            for ((index , child) in children.withIndex()){
                // Each card starts one card width plus space after the previous one, anchored at
                // the top.
                val l = index * (child.measuredWidth + space)
                child.layout(l, 0, l + child.measuredWidth, 0 + child.measuredHeight)
            }
        }else{
            val firstWidth = this.getChildAt(0).measuredWidth
            // This local space is the step between card starts, so the last card ends at the right
            // edge: width 345, card 75 and six cards give (345 - 75) / 5 = 54, with lefts 0, 54,
            // ... 270.
            val space = (this.measuredWidth - firstWidth) / (childCount - 1)
            for ((index , child) in children.withIndex()){
                val card = child as CardView
                // Elevation falls with index, from 30 down to 5 for six cards, so earlier cards
                // draw on top where they overlap.
                card.cardElevation = (childCount - index) * 5f

                if (index == 0){
                    val l = index * (card.measuredWidth + space)
                    card.layout(l, 0, l + card.measuredWidth, 0 + card.measuredHeight)
                }else {
                    val l = index * space
                    card.layout(l, 0, l + card.measuredWidth, 0 + card.measuredHeight)
                }
            }
        }

    }

}
