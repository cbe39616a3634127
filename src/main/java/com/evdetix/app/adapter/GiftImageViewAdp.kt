/*
 * Renders one gift product in one of three layouts chosen by item.type: 1 shows only the side
 * slide image, 2 shows the product name, and anything else, including a null item or type, shows
 * the book-cover view. Every bind first hides all three containers, because recycled holders keep
 * the visibility of the previous item. In the book view, combos (productType "20") spread up to
 * three pictures over the center, left and right covers, while other products load one picture.
 * setTextViewBg then labels and colors the type badge.
 */
package com.evdetix.app.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.lib_common.bean.GiftProductInfoResBean
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.view.ShapeTextView

class GiftImageViewAdp: BaseQuickAdapter<GiftProductInfoResBean, BaseViewHolder>(R.layout.item_gift_view) {

    override fun convert(viewHodel: BaseViewHolder?, item: GiftProductInfoResBean?) {
        if (viewHodel == null) return
        val imageLeftSlide: ImageView? = viewHodel.getView(R.id.image_left_slide)
        val textBookRightSum:TextView? = viewHodel.getView(R.id.text_book_right_sum)
        val flBookViewRoot: FrameLayout? = viewHodel.getView(R.id.fl_image_book_view)
        flBookViewRoot?.visibility = View.GONE
        imageLeftSlide?.visibility = View.GONE
        textBookRightSum?.visibility = View.GONE
        // Elvis binds tighter than ==, so this reads (item?.type ?: 0) == 1; a null type counts as
        // 0 and falls through to the book view.
        if (item?.type ?: 0 == 1){
            // No image is loaded here; only the visibility changes.
            imageLeftSlide?.visibility = View.VISIBLE
        }else if (item?.type ?: 0 == 2){
            //图片+文字
            textBookRightSum?.visibility = View.VISIBLE
            textBookRightSum?.text = item?.productName ?: ""
        }else{
            //书本视图
            flBookViewRoot?.visibility = View.VISIBLE
            // With a null item, the book container is shown but none of its views are updated.
            item?.let {
                val bookLeftViewRoot: FrameLayout? = viewHodel.getView(R.id.cl_book_view_left)
                val bookRightViewRoot: FrameLayout? = viewHodel.getView(R.id.cl_book_view_right)
                val bookCoverImageView: ImageView? = viewHodel.getView(R.id.iv_book_cover)
                val bookCoverLeftImageView: ImageView? = viewHodel.getView(R.id.iv_book_cover_left)
                val bookCoverRightImageView: ImageView? = viewHodel.getView(R.id.iv_book_cover_right)
                if(it.productType == "20"){//组合
                    val comboPicList: List<String> = it.getComboPicList()
                    // Both side covers start hidden and are shown only when the list has a picture
                    // for them.
                    bookLeftViewRoot?.visibility = View.GONE
                    bookRightViewRoot?.visibility = View.GONE
                    var index = 0
                    while (index < comboPicList.size){
                        // Index 0 fills the center cover, 1 the left and 2 the right; with four or
                        // more pictures, the rest are ignored. For two pictures, the center and
                        // left covers show and the right stays hidden.
                        when(index){
                            0 ->{
                                ImageLoaderManager.getInstance()
                                        .loadRoundedCorner(comboPicList[index], bookCoverImageView, ScreenUtils.dp2px(mContext,7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                            }
                            1 ->{
                                bookLeftViewRoot?.visibility = View.VISIBLE
                                ImageLoaderManager.getInstance()
                                        .loadRoundedCorner(comboPicList[index], bookCoverLeftImageView, ScreenUtils.dp2px(mContext,7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                            }
                            2 ->{
                                bookRightViewRoot?.visibility = View.VISIBLE
                                ImageLoaderManager.getInstance()
                                        .loadRoundedCorner(comboPicList[index], bookCoverRightImageView, ScreenUtils.dp2px(mContext,7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                            }
                        }
                        index++
                    }

                }else{
                    // Single products use only the center cover, loaded from pic.
                    bookLeftViewRoot?.visibility = View.GONE
                    bookRightViewRoot?.visibility = View.GONE
                    ImageLoaderManager.getInstance()
                            .loadRoundedCorner(it.pic, bookCoverImageView, ScreenUtils.dp2px(mContext,7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                }
                // The badge is taken as non-null, so the layout must contain text_book_sum.
                val textBookSum: ShapeTextView = viewHodel.getView(R.id.text_book_sum)
                setTextViewBg(it,textBookSum)
                textBookSum.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps productType to a badge label and background color; an unknown code gives an empty label
     * on the default color, which is the same color "2" uses.
     */
    private fun setTextViewBg(item: GiftProductInfoResBean, textView: ShapeTextView) {
        var productType = ""
        var textViewBg = R.color.public_color_dba53f
        when(item.productType){
            "10" ->{ //	纸质书
                productType = "纸质书"
                textViewBg = R.color.public_color_9c894f
            }
            "2" ->{// 	有声
                productType = "有声书"
                textViewBg = R.color.public_color_dba53f
            }
            "3" ->{// 	讲书
                productType = "讲书"
                textViewBg = R.color.public_color_5875eb
            }
            "4" ->{// 	精读
                productType = "精读"
                textViewBg = R.color.public_color_d85f2d
            }
            "5" ->{// 	课程
                productType = "课程"
                textViewBg = R.color.public_color_76b96c
            }
            "6" ->{// 	电子书
                productType = "电子书"
                textViewBg = R.color.public_color_54bc99
            }
            "100" ->{// 	会员
                productType = "会员"
                textViewBg = R.color.public_color_455767
            }
            "20" ->{// 	组合
                productType = "组合"
                textViewBg = R.color.public_color_455767
            }
            else ->{
                productType = ""
            }
        }
        var text = productType
        // Any quantity other than "1" gets a multiplier suffix. For example, productType "4" with
        // quantity "3" gives the 精读 label followed by " x3", and an unknown code with quantity "2"
        // yields " x2" with a leading space.
        if (item.quantity != "1"){
            text = "$productType x${item.quantity}"
        }
        textView.text = text
        // The color is resolved through the badge's own context, not mContext.
        textView.setSolidColor(textView.context.resources.getColor(textViewBg))
    }
}
