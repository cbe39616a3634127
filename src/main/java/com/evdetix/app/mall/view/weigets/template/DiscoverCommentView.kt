/*
 * Discover template that shows a comment quote next to the first product of the item. initData
 * sends each text entry to a field by its positionType and loads the first product's picture with
 * 4dp rounded corners. It also sets two click listeners, and each one scheme-jumps and then calls
 * clickPoint.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.ebook.utils.StringUtils
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.DiscoverCommentViewBinding
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class DiscoverCommentView(context: Context, set: AttributeSet? , defStyleAttr:Int)  : BaseDiscoverTemplate<MallTemplateEntity.Item>(context,set,defStyleAttr) {

    private val binding:DiscoverCommentViewBinding by CustomViewDataBindingDelegate(DiscoverCommentViewBinding::class.java)

    constructor(context: Context) : this(context,null)
    constructor(context: Context, set: AttributeSet?) : this(context,set,0)

    override fun initData(entity: MallTemplateEntity.Item) {
        entity.texts?.run {
            run {
                // Entries are read in order, so a later entry with the same positionType
                // overwrites an earlier one. Other types are ignored. If texts is null, both
                // fields keep their previous text.
                for (text in this) {
                    if (text.positionType == "0") {
                        binding.tvCommentFrom.text = text.content
                    } else if (text.positionType == "1") {
                        // Null content becomes an empty string before replaceSrc, and the result
                        // is trimmed.
                        binding.tvCommentContent.text = StringUtils.replaceSrc(text.content ?: "").trim()
                    }
                }
            }
        }

        // dp2px turns 4dp into pixels for the device density. If productList is null or empty, a
        // null picture is passed.
        ImageLoaderManager.getInstance().loadRoundedCorner(entity.productList?.firstOrNull()?.pic,binding.ivGoodsImg,ConvertUtils.dp2px(4f), R.mipmap.public_icon_defult_circle)


        binding.tvGoodsTitle.text = entity.productList?.firstOrNull()?.name
        binding.tvGoodsSubTitle.text = entity.productList?.firstOrNull()?.intro

        // The jump target comes from the first text entry, whatever its positionType. clickPoint
        // still runs when there is no jumpTo.
        binding.clCommentView.setOnClickListener {
            entity.texts?.run {
                this.firstOrNull()?.jumpTo?.run {
                    IntentManager.schemeJump(context, this)
                }
            }
            clickPoint()
        }

        // Only the first product's jumpTo is used; clickPoint runs even when no product or target
        // exists.
        binding.clGoodsView.setOnClickListener {
            entity.productList?.firstOrNull()?.run {
                jumpTo?.run {
                    IntentManager.schemeJump(context, this)
                }
            }
            clickPoint()
        }
    }
}
