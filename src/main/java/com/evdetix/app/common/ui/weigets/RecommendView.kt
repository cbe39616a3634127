/*
 * Shows the avatars of users who promote a book as an overlapping row of circular images, plus a
 * count line, and separately switches its colours by product type. initData rebuilds the avatar
 * row from scratch on each call. showTheme does not depend on initData and can be called in either
 * order.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evdetix.app.common.R
import com.evdetix.app.common.databinding.CommonViewRecommendBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.bean.ProductInviteResEntity
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class RecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<ProductInviteResEntity>(context, attrs, defStyleAttr) {
    private val binding: CommonViewRecommendBinding by CustomViewDataBindingDelegate(CommonViewRecommendBinding::class.java)
    private val imgWidth: Int = UIUtils.getDp(26)
    private val imgMarginStart: Int = UIUtils.getDp(20)

    override fun initData(t: ProductInviteResEntity) {
        // Clearing first keeps repeated binds from stacking avatars left over from earlier data; a
        // null avatar list leaves the row empty.
        binding.rlImg.removeAllViews()
        t.recommendUserAvaters?.forEachIndexed { index, s ->
            val view = ImageView(context)
            val params = RelativeLayout.LayoutParams(imgWidth, imgWidth)
            if (index != 0) {
                // Each avatar is 26 dp wide but offset by only index × 20 dp, so neighbours
                // overlap by 6 dp; e.g. the third avatar (index 2) starts at 40 dp and covers
                // 40–66 dp.
                params.setMargins(index * (imgMarginStart), 0, 0, 0)
            }
            view.layoutParams = params
            ImageLoaderManager.getInstance()
                .loadHttpCircleBorder(
                    s,
                    view,
                    R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle,
                    UIUtils.getDp(1), "#ffffff"
                )
            binding.rlImg.addView(view)
        }
        binding.tvNum.text = String.format("%s人为本书推广", t.recommendUserCount)
    }

    /**
     * 主题色切换
     */
    fun showTheme(productType: String) {
        // Intensive-reading product types get white text and one background drawable; every other
        // type gets dark text and the other drawable.
        if (ProductManager.newInstance().checkIntensiveReading(productType)) {
            binding.tvNum.setTextColor(
                ResUtils.getResColor(R.color.public_white)
            )
            binding.llRecommend.setBackgroundResource(R.drawable.public_radius15_color_57969696)
        } else {
            binding.tvNum.setTextColor(
                ResUtils.getResColor(R.color.public_color_0xff121212)
            )
            binding.llRecommend.setBackgroundResource(R.drawable.public_radius15_color_0f121212)
        }
    }

}
