/*
 * Custom view that shows one order item from an OrderReq.PayGoodsBean: its picture, name and price
 * labels, purchase limit, coupon and presale notes, free gifts and event details, plus a quantity
 * control. All of this happens in initData. It first hides the optional labels, then applies the
 * bean's flags in a fixed order, so later blocks override earlier ones: the product type checks
 * come after pricing, and the event block comes last of all. The public fields mPosition, mIndex,
 * isPresented and onChangeListener are read only inside initData, so they must be set before it
 * runs to take effect.
 */
package com.evdetix.app.pay.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.R
import com.evdetix.app.bean.BuyFeaturesType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.databinding.ViewBuyProductBinding
import com.evdetix.app.pay.adapter.FreeGiftAdp
import com.evdetix.app.shopping.cart.data.entity.CartListEntity
import com.evdetix.app.shopping.cart.view.weigets.CartControlView
import com.evdetix.lib_base.ext.StringExt
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.bean.OrderReq
import com.evdetix.lib_common.utils.UserManager

class BuyProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<OrderReq.PayGoodsBean>(context, attrs, defStyleAttr) {

    private val binding: ViewBuyProductBinding by CustomViewDataBindingDelegate(ViewBuyProductBinding::class.java)

    /**
     * Handed to the quantity control in each initData call, together with mIndex.
     */
    var mPosition: Int = 0
    var mIndex: Int = 0
    var showVip: Boolean = false

    override fun initData(t: OrderReq.PayGoodsBean) {
        binding.apply {
            // Bounds are set by hand because setCompoundDrawables uses each drawable's existing
            // bounds. Without this step the icons would not show at their intrinsic size.
            val drawableEvent = ResUtils.getDrawable(R.mipmap.icon_event_price)
            drawableEvent.setBounds(0, 0, drawableEvent.minimumWidth, drawableEvent.minimumHeight)

            val drawableVip0 = ResUtils.getDrawable(R.mipmap.icon_vip_tab_false)
            drawableVip0.setBounds(0, 0, drawableVip0.minimumWidth, drawableVip0.minimumHeight)

            val drawableVip1 = ResUtils.getDrawable(R.mipmap.icon_vip_tab_true)
            drawableVip1.setBounds(0, 0, drawableVip1.minimumWidth, drawableVip1.minimumHeight)

            Log.d("zdl", "========BuyProductView===55=====" + t.limitStatus)
            // The quantity control is configured when the item is presented, has the ENTITY buy
            // feature, or is an event item. Any other item keeps the control hidden.
            if ((isPresented or t.buyFeatures.contains(BuyFeaturesType.ENTITY.type)) || t.isActivity) {
                Log.d("zdl", "========BuyProductView===57===进来判断了==")
                // Builds the control's model from the bean's limit, count and quantity fields,
                // marked with isBuy = true.
                controlView.setData(
                    CartListEntity(
                        limitNum = t.limitNum,
                        limitStatus = t.limitStatus,
                        productCount = t.count.toInt(),
                        canBuyQuantity = t.canBuyQuantity.toIntIfNull(),
                        canBuyLimitMessage = t.canBuyLimitMessage,
                        pop = t.pop.toIntIfNull(1),
                        canChangeQuantity = t.canChangeQuantity,
                        isBuy = true,
                        unit = t.unit
                    )
                )
                controlView.setPosition(mPosition)
                controlView.setIndex(mIndex)
                // The limit is capped at 10. For example, limitNum "15" gives 10 and "3" gives 3.
                // When limitNum is null or empty, canBuyQuantity is used instead and the cap does
                // not apply.
                val limitNum = if (t.limitNum.toIntIfNull() > 10) 10 else t.limitNum.toIntIfNull()
                controlView.setLimitNum(
                    if (t.limitNum.isNullOrEmpty()) t.canBuyQuantity.toIntIfNull() else limitNum
                )
                controlView.mOnChangeListener = onChangeListener
                // The control is shown only when limitStatus is "1". The event block further down
                // can hide it again.
                UIUtils.visible(controlView, t.limitStatus == "1")
            } else {
                Log.d("zdl", "========BuyProductView===82=====")
                UIUtils.visible(controlView, false)
            }
            ivBuyProductPic.setData(CornerMarkImageEntity().apply {
                picUrl = t.pic
                productType = t.goodsType
                subType = t.subType
            })
            tvBuyProductName.text = t.goodsName
            // Every price label starts hidden with no icon, so one initData call leaves no
            // leftover state from an earlier call.
            textRedPrice.visibility = View.GONE
            textRedPrice.setCompoundDrawables(null, null, null, null)
            tvBuyProductPrice.visibility = View.GONE
            tvBuyProductSave.visibility = View.GONE
            // A special product shows only its special price, in the red label with the event
            // icon.
            if (t.isSpecialProduct) {
                textRedPrice.text = resources.getString(R.string.public_cny) + t.specialProductPice
                textRedPrice.visibility = View.VISIBLE
                textRedPrice.setCompoundDrawables(null, null, drawableEvent, null)
            } else {
                tvBuyProductPrice.visibility = View.VISIBLE
                tvBuyProductPrice.text = resources.getString(R.string.public_cny) + t.vipPrice

                // For a VIP user, the vipPrice label gets the active VIP icon. The save label is
                // shown only when vipReductionPrice parses to something other than 0.0. For
                // example, "0.00" hides it and "5" shows it with 5 appended.
                if (UserManager.newInstance().isCheersVip) {
                    tvBuyProductPrice.setCompoundDrawables(null, null, drawableVip1, null)
                    if (with(StringExt) { t.vipReductionPrice.toDoubleIfNull() } == 0.0) {
                        tvBuyProductSave.visibility = View.GONE
                    } else {
                        tvBuyProductSave.visibility = View.VISIBLE
                        tvBuyProductSave.text =
                            resources.getString(R.string.public_save_for_you) + t.vipReductionPrice
                    }
                } else {
                    // For a non-VIP user, salePrice appears in red next to vipPrice, which carries
                    // the inactive VIP icon. The red label is hidden again if salePrice is empty.
                    textRedPrice.visibility = View.VISIBLE
                    textRedPrice.text = resources.getString(R.string.public_cny) + t.salePrice

                    if (TextUtils.isEmpty(t.salePrice)) {
                        textRedPrice.visibility = View.GONE
                    }

                    tvBuyProductPrice.setCompoundDrawables(null, null, drawableVip0, null)
                }
            }

            // Product type "100" removes the price icon and the red price, whichever branch above
            // set them.
            if (t.productType.equals("100")) {
                tvBuyProductPrice.setCompoundDrawables(null, null, null, null)
                textRedPrice.visibility = View.GONE
            }
            Log.d("zdl", "======BuyProductView===140===t.productType=" + t.productType)
            // Product type "120" also hides the save label and replaces the vipPrice text with
            // salePrice.
            if (t.productType.equals("120")) {
                tvBuyProductPrice.setCompoundDrawables(null, null, null, null)
                textRedPrice.visibility = View.GONE
                tvBuyProductSave.visibility = View.GONE
                tvBuyProductPrice.text = resources.getString(R.string.public_cny) + t.salePrice
            }

            /**
             * 不可使用优惠券
             */
            stvUnavailableCoupons.visibility = View.GONE
            // The coupon label appears when the item cannot use coupons.
            if (!t.isUseCoupon) {
                UIUtils.visible(stvUnavailableCoupons, !t.isUseCoupon)
                stvUnavailableCoupons.setText(R.string.public_unavailable_coupons)
            }

            /**
             * 预售商品
             */
            if (t.presell.isNotEmpty()) {
                // A non-empty presell text reuses the same label and overrides the coupon text. It
                // shows even for items that can use coupons.
                UIUtils.visible(stvUnavailableCoupons, true)
                stvUnavailableCoupons.setText(t.presell)
            }

            // With limitStatus "0", the limit text is a fixed string and viewQuota is shown. With
            // any other status, the limit text is shown only when limitNum is non-empty.
            viewQuota.visibility = View.GONE
            textLimet.visibility = View.GONE
            //已限购,
            // 限购
            if (t.limitStatus == "0") {
                textLimet.visibility = View.VISIBLE
                textLimet.text = "已限购\t\t\t"
                viewQuota.visibility = View.VISIBLE
            } else {
                if (t.limitNum.isNotEmpty()) {
                    textLimet.visibility = View.VISIBLE
                    val unit =
                        if (t.productType == "10") {
                            "本"
                        } else {
                            "个"
                        }

                    // The unit comes from t.unit when that is non-empty. Otherwise it falls back
                    // to one measure word for product type "10" and another for all other types.
                    val unit2 =
                        if (!TextUtils.isEmpty(t.unit)) {
                            t.unit ?: if (t.productType == "10") "本" else "个"
                        } else {
                            unit
                        }

                    // The limit text is the fixed prefix, then limitNum, then the chosen unit.
                    textLimet.text = "限购" + t.limitNum + unit2
                }
            }

            // A new adapter is attached on every call. The gift list becomes visible whenever
            // itemGiftList is non-null, even if that list is empty.
            val freeGiftAdp = FreeGiftAdp()
            recyclerZengpin.visibility = View.GONE
            recyclerZengpin.layoutManager = LinearLayoutManager(baseContext)
            recyclerZengpin.adapter = freeGiftAdp
            if (t.itemGiftList != null) {
                recyclerZengpin.visibility = View.VISIBLE
                freeGiftAdp.setNewData(t.itemGiftList)
            }

            // The event block runs last, so it overrides the labels set above. It shows time and
            // place, shows salePrice in red without an icon, and hides the count, limit text, save
            // label, regular price and coupon label.
            llHuodong.visibility = View.GONE
            // 活动商品 展示
            if (t.isActivity) {
                tvBuyProductCount.visibility = View.GONE
                // Event product type "21" hides the quantity control and shows a fixed count of x1
                // instead.
                if (t.productType == "21") {
                    UIUtils.visible(controlView, false)
                    tvBuyProductCount.text = "x1"
                    tvBuyProductCount.visibility = View.VISIBLE
                }
                llHuodong.visibility = View.VISIBLE
                tvTime.text = "时间：" + t.startAndEndTime
                tvLocation.text = "地点：" + t.offlinePlace
                textLimet.visibility = View.GONE
                textRedPrice.visibility = View.VISIBLE
                textRedPrice.text = resources.getString(R.string.public_cny) + t.salePrice
                tvBuyProductSave.visibility = View.GONE
                textRedPrice.setCompoundDrawables(null, null, null, null)
                tvBuyProductPrice.visibility = View.GONE
                stvUnavailableCoupons.visibility = View.GONE
            }
        }
    }

    /**
     * Read in initData's first condition, so it must be set before initData runs.
     */
    var isPresented: Boolean = false

    /**
     * Handed to the quantity control only when that control is configured in initData.
     */
    var onChangeListener: CartControlView.OnChangeListener? = null
}
