/*
 * Discover template for a single quote. The content uses positionType "0" and the source uses "1",
 * which is the reverse of the comment template. Tapping the view scheme-jumps to the first text
 * entry's target and then calls clickPoint.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.DiscoverGoldenBinding
import com.evdetix.app.mall.view.weigets.BaseDiscoverTemplate
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_common.push.IntentManager

class DiscoverGoldenView(context: Context, set: AttributeSet? , defStyleAttr:Int)  : BaseDiscoverTemplate<MallTemplateEntity.TextList>(context,set,defStyleAttr) {

    private val binding:DiscoverGoldenBinding by CustomViewDataBindingDelegate(DiscoverGoldenBinding::class.java)

    constructor(context: Context) : this(context,null)
    constructor(context: Context, set: AttributeSet?) : this(context,set,0)

    override fun initData(data: MallTemplateEntity.TextList) {

        data.texts?.run {
            run {
                // A later entry with the same positionType overwrites an earlier one. A null texts
                // list leaves both fields unchanged.
                for (text in this) {
                    if (text.positionType == "0") {
                        binding.tvGoldenContent.text = text.content
                    } else if (text.positionType == "1") {
                        binding.tvGoldenFrom.text = text.content
                    }
                }
            }
        }

        // The target is the first text entry's jumpTo, not the entry chosen by positionType.
        // clickPoint runs even when there is no target.
        binding.clContentView.setOnClickListener {
            data.texts?.run {
                this.firstOrNull()?.jumpTo?.run {
                    IntentManager.schemeJump(context, this)
                }
            }
            clickPoint()

        }
    }
}
