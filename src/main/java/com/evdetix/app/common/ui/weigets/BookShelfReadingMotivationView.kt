/*
 * Displays one bookshelf asset card whose title, unit and analytics label are each chosen from the
 * string type code "1", "2" or "3". The count and description are shown exactly as given. Tapping
 * anywhere on the view logs the card label to SensorsManager and then opens data.jumpTo through
 * IntentManager.schemeJump.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.common.data.entity.BookShelfReadingMotivationEntity
import com.evdetix.app.common.databinding.LayoutBookShelfReadingMotivationBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager

/**书架阅读加码*/
class BookShelfReadingMotivationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<BookShelfReadingMotivationEntity>(context, attrs, defStyleAttr) {
    private val binding: LayoutBookShelfReadingMotivationBinding by CustomViewDataBindingDelegate(LayoutBookShelfReadingMotivationBinding::class.java)

    /**
     * A null type sets the title and unit to null text. In that case the click label falls to the
     * else branch and becomes empty.
     */
    override fun initData(data: BookShelfReadingMotivationEntity) {
        binding.tvTitle.text = data.type?.let { getTitle(it) }
        binding.tvNum.text = data.count
        binding.tvSubTitle.text = data.describe
        binding.tvNumUnit.text = data.type?.let { getNumUnit(it) }
        // The listener is set on the whole custom view rather than on a child view, and each
        // initData call replaces it.
        setOnClickListener {
            SensorsManager.newInstance()
                .bookShelfClick(when (data.type) {
                    "1" -> "体验卡资产卡片"
                    "2" -> "积分资产卡片"
                    "3" -> "优惠券资产卡片"
                    else -> ""
                })
            IntentManager.schemeJump(context, data.jumpTo ?: "")
        }
    }

    /**
     * Codes outside 1 to 3 map to an empty title instead of failing.
     */
    fun getTitle(type: String): String {
        return when (type) {
            "1" -> "体验卡"
            "2" -> "积分"
            "3" -> "优惠券"
            else -> ""
        }
    }

    /**
     * Codes 1 and 3 share the same unit. Unknown codes give an empty unit.
     */
    fun getNumUnit(type: String) : String{
        return when (type) {
            "1" -> "张"
            "2" -> "点"
            "3" -> "张"
            else -> ""
        }
    }
}
