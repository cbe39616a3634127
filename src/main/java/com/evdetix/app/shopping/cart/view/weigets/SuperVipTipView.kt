/*
 * Shows a cart banner about member savings, filled from a CartTotalPriceEntity through initData.
 * When the isCheersVip check passes, it shows only the amount saved and hides itself when nothing
 * is saved. Otherwise it shows an offer with primePrice and hides itself when that price is not
 * positive. Taps on flDredge or textPriceVip flip isChecked and report the new value through
 * mCallback. The owner can push a checked state back into tvDredge with setDredgeStatus.
 */
package com.evdetix.app.shopping.cart.view.weigets

import android.content.Context
import android.util.AttributeSet

import com.evdetix.app.common.data.entity.CartTotalPriceEntity
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.databinding.CartViewVipTipBinding
import com.evdetix.lib_base.ext.ifNull
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ext.UIUtils.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.UserManager

import java.math.BigDecimal

class SuperVipTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<CartTotalPriceEntity>(context, attrs, defStyleAttr) {
	private val binding: CartViewVipTipBinding by CustomViewDataBindingDelegate(
		CartViewVipTipBinding::class.java,
	)
	/**
	 * Flipped on each tap of flDredge or textPriceVip, starting from false; setDredgeStatus does
	 * not change it.
	 */
	var isChecked = false
	var mCallback: CallBack? = null

	interface CallBack {
		fun onOpenVip(isChecked: Boolean)
	}

	override fun initData(t: CartTotalPriceEntity) {
		// The saving amount drives both branches below: it sets visibility for members and picks
		// the tip wording for non-members.
		val saveSumPriceExPoint = t.vipSavePrice?.saveSumPriceExPoint.ifNull()
		if (UserManager.newInstance().isCheersVip) {
			// For members, the whole view shows only when the saving is strictly positive: 0.00
			// hides it and 3.50 shows it.
			visible(this, saveSumPriceExPoint.compareTo(BigDecimal.ZERO) > 0)
			visible(binding.tvTip, true) //展示内容
			visible(binding.tvDiscount, true) //展示 省的钱
			visible(binding.flDredge, false) //开通超级会员
			visible(binding.textPriceVip, false)
			binding.tvTip.text = String.format(ResUtils.getString(R.string.shopping_cart_super_is_vip_tip), "")
			binding.tvDiscount.text = saveSumPriceExPoint.toCnyPrice()
		} else {
			// A missing primePrice counts as zero, so the non-member banner hides instead of
			// showing an empty price.
			val primePrice = t.vipSavePrice?.primePrice ?: BigDecimal.ZERO
			if (primePrice.compareTo(BigDecimal.ZERO) <= 0) {
				visible(this, false)
			} else {
				visible(this, true)
				visible(binding.tvTip, true) //展示内容
				visible(binding.tvDiscount, true) //展示 省的钱
				visible(binding.flDredge, true) //开通超级会员
				visible(binding.textPriceVip, true)
				binding.tvTip.text = ResUtils.getString(R.string.shopping_cart_open_super_vip) + ",本单预计省"
				// compareTo is used rather than equals, so values such as 0 and 0.00 both count as
				// zero whatever their scale.
				if (saveSumPriceExPoint.compareTo(BigDecimal.ZERO) > 0) {
					binding.tvTip.text =
						ResUtils.getString(R.string.shopping_cart_open_super_vip) + ",本单预计省"
					binding.tvDiscount.text = saveSumPriceExPoint.toCnyPrice()
				} else {
					binding.tvTip.text =
						ResUtils.getString(R.string.shopping_cart_open_super_vip) + ",预计每年可省"
					// A fixed yearly figure is used when this order has no positive computed
					// saving.
					binding.tvDiscount.text = "\u00a52421"
				}
				binding.tvDredge.text = "/年"
				binding.textPriceVip.text = t.vipSavePrice?.primePrice.toCnyPrice()
			}
		}
		// This runs after both branches, so tvDredge is hidden for members whichever branch ran.
		visible(binding.tvDredge, !UserManager.newInstance().isCheersVip)
		// Each initData call sets a new listener, which replaces the earlier one rather than
		// adding a second.
		binding.flDredge.setOnClickListener {
			isChecked = !isChecked
			mCallback?.onOpenVip(isChecked)
		}
		binding.textPriceVip.setOnClickListener {
			isChecked = !isChecked
			mCallback?.onOpenVip(isChecked)
		}

	}

	/**
	 * Changes only the checked state of tvDredge, so the next tap still flips from the isChecked
	 * field.
	 */
	fun setDredgeStatus(isChecked: Boolean) {
		binding.tvDredge.isChecked = isChecked
	}
}
