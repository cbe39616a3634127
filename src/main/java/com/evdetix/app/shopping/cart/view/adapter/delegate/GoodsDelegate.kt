/*
 * Binds one cart item row (cart_group_item_2) through data binding. Price labels switch between
 * VIP and regular display, and a limited-time special overrides both; the coupon or presell note,
 * cover image, quantity control and selection checkbox are filled in as well. The owning adapter
 * sets isCheckVip and mPosition, the group index, on this delegate. Each row reports deletes
 * through onChange2Num and selection toggles through onChangeNum, passing mPosition, its own
 * position and the item.
 */
package com.evdetix.app.shopping.cart.view.adapter.delegate

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.shopping.cart.R
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.databinding.CartGroupItem2Binding
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ui.adapter.BaseRvHolder
import com.evdetix.lib_base.ui.adapter.ItemViewDelegate
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.FastClickUtil

class GoodsDelegate(private val onChangeListener: CartControlView.OnChangeListener) :
    ItemViewDelegate<CartListEntity> {

    override val itemViewLayoutId: Int get() = R.layout.cart_group_item_2

    override fun convert(holder: BaseRvHolder, t: CartListEntity, position: Int) {
        // The binding is looked up from the row's root view on each bind, and a null result
        // throws.
        val binding: CartGroupItem2Binding by lazy(LazyThreadSafetyMode.NONE) {
            DataBindingUtil.bind<CartGroupItem2Binding>(holder.itemView) ?: throw IllegalArgumentException("cannot find the layout file")
        }
        binding.data = t
        // Reset tvPrice1, tvPrice3 and its drawable first so a recycled row does not keep the
        // previous item's state; the branches below show what they need.
        binding.tvPrice1.visibility = View.GONE
        binding.tvPrice3.visibility = View.GONE
        binding.tvPrice3.setCompoundDrawables(null, null, null, null)

        val tvPrice2 = binding.tvPrice2
        // In VIP mode tvPrice2 shows the VIP price at 15sp with the VIP-on icon, and tvPrice1
        // shows the sales price only when it differs. Example: sales 30 and VIP 25 show both; 25
        // and 25 show only tvPrice2.
        if (isCheckVip) {
            binding.tvPrice1.text = t.salesPrice.toCnyPrice()
            binding.tvPrice2.text = t.vipPrice.toCnyPrice()
            binding.tvPrice2.visibility = View.VISIBLE
            tvPrice2.textSize = 15f
            tvPrice2.setTextColor(ResUtils.getResColor(R.color.black))
            val ic_vip_on = ResUtils.getDrawable(R.mipmap.icon_vip_tab_true)
            ic_vip_on.setBounds(0, 0, ic_vip_on.minimumWidth, ic_vip_on.minimumHeight)
            tvPrice2.setCompoundDrawables(null, null, ic_vip_on, null)

            if (t.vipPrice == t.salesPrice) {
                binding.tvPrice1.visibility = View.GONE
            } else {
                binding.tvPrice1.visibility = View.VISIBLE
            }
        } else {
            // In regular mode tvPrice3 shows the sales price, and tvPrice2 shows the VIP price at
            // 13sp with the VIP-off icon; tvPrice2 is hidden when both prices are equal.
            tvPrice2.textSize = 13f
            tvPrice2.setTextColor(ResUtils.getResColor(R.color.black))
            val ic_vip_off = ResUtils.getDrawable(R.mipmap.icon_vip_tab_false)
            ic_vip_off.setBounds(0, 0, ic_vip_off.minimumWidth, ic_vip_off.minimumHeight)
            tvPrice2.setCompoundDrawables(null, null, ic_vip_off, null)

            binding.tvPrice3.visibility = View.VISIBLE
            binding.tvPrice2.visibility = View.VISIBLE
            binding.tvPrice2.text = t.vipPrice.toCnyPrice()
            binding.tvPrice3.text = t.salesPrice.toCnyPrice()
            if (t.vipPrice == t.salesPrice) {
                binding.tvPrice2.visibility = View.GONE
            }
        }

        //限时特价
        if (!TextUtils.isEmpty(t.timeLimitSpecial)) {
            // A non-empty timeLimitSpecial takes over: tvPrice2 is hidden, tvPrice1 shows the
            // special text, and tvPrice3 shows the VIP or sales price, chosen by isCheckVip, with
            // the event icon.
            val ic_event_price = ResUtils.getDrawable(R.mipmap.icon_event_price)
            binding.tvPrice2.visibility = View.GONE

            binding.tvPrice1.visibility = View.VISIBLE
            binding.tvPrice1.text = t.timeLimitSpecial

            binding.tvPrice3.visibility = View.VISIBLE
            val price = if (isCheckVip) t.vipPrice else t.salesPrice

            binding.tvPrice3.text = price.toCnyPrice()

            ic_event_price.setBounds(0, 0, ic_event_price.minimumWidth, ic_event_price.minimumHeight)
            binding.tvPrice3.setCompoundDrawables(null, null, ic_event_price, null)
        }

        //删除
        binding.textDelete.setOnClickListener {
            // mPosition is read when the button is tapped, so it reflects the latest value set on
            // the delegate, while position is the one captured at bind.
            onChangeListener.onChange2Num(mPosition, position, t)
        }
        //跳转商品详情
        binding.contentFrame.setOnClickListener {
            if (!FastClickUtil.isFastClick()) {
                // Fast repeated taps are ignored, and a null jumpTo is passed on as an empty
                // string.
                IntentManager.schemeJump(it.context, t.jumpTo ?: "")
            }
        }
        binding.executePendingBindings()

        // Both notes empty hides the label; with only one note present it shows that one; with
        // both it shows "presell,couponNotUseTips".
        if (TextUtils.isEmpty(t.presell) && TextUtils.isEmpty(t.couponNotUseTips)) {
            binding.stvUnavailableCoupons.visibility = View.GONE
        } else {
            binding.stvUnavailableCoupons.visibility = View.VISIBLE
            if (TextUtils.isEmpty(t.presell)) {
                binding.stvUnavailableCoupons.text = t.couponNotUseTips

            } else {
                binding.stvUnavailableCoupons.text = t.presell
                if (!TextUtils.isEmpty(t.couponNotUseTips)) {
                    binding.stvUnavailableCoupons.text =
                        t.presell + "," + t.couponNotUseTips

                }
            }
        }

        binding.ivBookCover.setData(CornerMarkImageEntity(t.pic)
            .apply {
                productType = t.productType
                subType = t.subType
            })

        Log.d("zdl", "=========购物车列表限购数量=====127=======" + t.limitNum)
        // The quantity limit is applied in a posted runnable, so it runs after the current
        // main-thread work. limitNum is capped at 10: "25" gives 10 and "3" gives 3. Without
        // limitNum, canBuyQuantity is used, or 10 if that is null.
        binding.controlView.apply {
            setData(t)
            setPosition(mPosition)
            setIndex(position)
            mOnChangeListener = onChangeListener
            post {
                if (!t.limitNum.isNullOrEmpty()) {
                    if ((t.limitNum?.toInt() ?: 1) > 10) {
                        setLimitNum(10)
                    } else {
                        setLimitNum(t.limitNum?.toInt() ?: 1)
                    }
                    Log.d("zdl", "=========购物车列表限购数量=====135=======" + t.limitNum)
                } else {
                    Log.d("zdl", "=========购物车列表限购数量=====137=======" + t.canBuyQuantity)
                    setLimitNum(t.canBuyQuantity ?: 10)
                }
            }
        }


        // With limitStatus "1" the quantity control is shown and the checkbox follows choose; any
        // other value hides the control, shows the already-limited label and quota view, and sets
        // a disabled checkbox icon.
        if (t.limitStatus == "1") {
            binding.viewQuota.visibility = View.GONE
            binding.textLimet.visibility = View.GONE
            if (t.limitStatus == "1") {
                //限购
                if (!t.limitNum.isNullOrEmpty()) {

                    binding.textLimet.visibility = View.VISIBLE
                    // The unit defaults to 本 for productType "10" and 个 otherwise, and a non-empty
                    // unit replaces it. Example: limitNum "2", empty unit and productType "10"
                    // give 限购2本.
                    var limitUnit = if (t.productType == "10") "本" else "个"
                    if (!TextUtils.isEmpty(t.unit)) {
                        limitUnit = t.unit ?: ""
                    }
                    binding.textLimet.text = "限购" + t.limitNum + limitUnit
                }
            }
            if (t.choose == "1") {
                binding.cbCheck.setImageResource(R.mipmap.cart_icon_checked_2)
            } else {
                binding.cbCheck.setImageResource(R.mipmap.cart_icon_uncheck_2)
            }
            binding.controlView.visibility = View.VISIBLE
        } else {
            //已限购
            binding.controlView.visibility = View.GONE
            binding.textLimet.visibility = View.VISIBLE
            binding.textLimet.text = "已限购   "
            binding.viewQuota.visibility = View.VISIBLE
            binding.cbCheck.setImageResource(R.mipmap.cart_icon_uncheck_false)
        }

        // A tap only has an effect when limitStatus is "1". It flips choose between "1" and "0" on
        // the item itself and tells the listener; the checkbox icon is not redrawn here, so it
        // changes only when the row is bound again.
        binding.flCheck.setOnClickListener {
            Log.d("zdl", "====GoodsDelegate==onclick点击了=====171======")
            if (t.limitStatus == "1") {
                val choose = if (t.choose == "1") "0" else "1"
                Log.d("zdl", "====GoodsDelegate=======178=======choose==$choose")
                t.choose = choose
                Log.d("zdl", "====GoodsDelegate=======185=======t.choose==${t.choose}")
                onChangeListener.onChangeNum(mPosition, position, t)
            }
        }

    }

    /**
     * Claims every item regardless of its content or position.
     */
    override fun isForViewType(item: CartListEntity, position: Int): Boolean = true

    /**
     * Read on each bind, so a change reaches only the rows that are bound again.
     */
    var isCheckVip = false

    /**
     * One group index shared by every row this delegate binds, passed to the listeners and the
     * control view.
     */
    var mPosition: Int = 0


}
