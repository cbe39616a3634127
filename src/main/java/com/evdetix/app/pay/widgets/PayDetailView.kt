/*
 * Renders an order's payment breakdown from a PayReviewResp: goods price, coupon or scholarship,
 * points, freight and freight coupon, VIP deduction, membership fee and payable total. initData is
 * the entry point. It stores the response in data, reads isTopic from onPayCallback, then fills
 * each section in turn. Row taps go out through the nullable listener lambdas, and the host can
 * push results back with selectedCouponsSuccess or setScholarshipInfo(count, amount).
 * onPayCallback supplies state this view does not hold: whether points or a coupon are in use, the
 * current coupon, and the total price for topic orders.
 */
package com.evdetix.app.pay.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.evdetix.app.R
import com.evdetix.app.bean.BuyFeaturesType
import com.evdetix.app.bean.PayReviewResp
import com.evdetix.app.common.data.entity.CouponsResp
import com.evdetix.app.databinding.ViewPayDetailBinding
import com.evdetix.app.ebook.utils.getActivity
import com.evdetix.lib_base.ext.StringExt
import com.evdetix.lib_base.ext.toPrice
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.utils.StringUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.SoftReference
import java.math.BigDecimal

class PayDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<PayReviewResp>(context, attrs, defStyleAttr) {

    /**
     * Every setter writes its text and visibility through this binding.
     */
    private val binding: ViewPayDetailBinding by CustomViewDataBindingDelegate(ViewPayDetailBinding::class.java)

    /**
     * setIntegralInfo compares totalPoints against this threshold. For example, 99 points shows
     * the threshold hint and leaves points unusable, while 100 points makes them usable.
     */
    private val baseIntegralNumber = 100

    /**
     * Assigned only in initData. The points-rule click, the non-topic path of setCouponsInfo and
     * the topic path of selectedCouponsSuccess all read it, so they require initData to have run
     * first.
     */
    private lateinit var data: PayReviewResp
    /**
     * 是否是专题的购买Detail
     */
    private var isTopic = false

    /**
     * 选择的优惠券id
     */
    private var optimalCouponId : String?=null


    /**
     * Freight coupon id, filled once from defaultFreightCouponHistoryId while it is still null and
     * never cleared here. Later initData calls therefore keep the first default.
     */
    private var optimalFCouponId : String?=null


    /**
     * Listeners are wired once. Each tap is forwarded to its listener if one is set, then reported
     * to Sensors auto-track.
     */
    init {
        with(binding) {
            clPayCouponsSelect.setOnClickListener { view ->
                onSelectCouponsListener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            flFreightCoupons.setOnClickListener { view ->
                onSelectFreightCouponsListener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // Shows the points rule text from data.pointInfo, or an empty string when that is
            // null.
            ivPayIntegralDialog.setOnClickListener { view ->
                CommonDialogManager().let {
                    it.createDescription2Dialog(SoftReference(getActivity() as androidx.fragment.app.FragmentActivity), context.getString(R.string.public_integral_rule),data.pointInfo?:"")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            tvPayIntegralPrice.setOnClickListener { view ->
                if (tvPayIntegralPrice.text != "暂无可用") {
                    onSelectIntegralListener?.invoke()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            clPayScholarship.setOnClickListener { view ->
                onSelectScholarshipListener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Activity orders swap the coupon row for the scholarship row. isTopic must be read before
     * setCouponsInfo, because that method branches on it.
     */
    override fun initData(t: PayReviewResp) {
        if(t.isActivity){
            binding.clPayCoupons.visibility=View.GONE
            binding.clPayScholarship.visibility=View.VISIBLE
            setScholarshipInfo(t)
        }else{
            binding.clPayCoupons.visibility=View.VISIBLE
            binding.clPayScholarship.visibility=View.GONE
        }
        this.data = t
        isTopic = onPayCallback?.isTopic()?:false
        showGoodsPrice(t)
        //优惠券
        setCouponsInfo(t.couponCount)
        //积分
        setIntegralInfo(t.getTotalPointInt(), t.availablePoints, t.pointsDeduction)
        //邮费信息

        setFreight(t)
        //VIP价格抵扣
        if(data.vipDeduction!=null){
            // The row is hidden only when the string form is exactly "0". For example, a value
            // printing as "5" shows "-¥5".
            if(!data.vipDeduction.toString().equals("0")){
                binding.llVipShow.visibility=View.VISIBLE
                binding.textMemberDiscount.text = "-¥"+data.vipDeduction.toString()
            }else{
                binding.llVipShow.visibility=View.GONE
            }
        }else{
            binding.llVipShow.visibility=View.GONE
        }

        binding.textMembershipFee.text = "¥"+data.superVipPrice.toString()
        //实付款
        binding.tvPayTotalPriceTop.text = BigDecimal(t.payablePrice).toPrice()


        Log.d("zdl","=========isFreightFee=========="+data.isFreightFee)
        Log.d("zdl","=========freightCouponCount=========="+data.freightCouponCount)
        Log.d("zdl","=========defaultFreightCouponHistoryId=========="+data.defaultFreightCouponHistoryId)
        Log.d("zdl","=========freightDeduction=========="+data.freightDeduction)

        // Only the first non-null default is remembered. The best-discount tag below is shown only
        // while the current default still matches it.
        if (optimalFCouponId == null && data.defaultFreightCouponHistoryId!=null) {
            optimalFCouponId = data.defaultFreightCouponHistoryId
        }

        val buyFeatures = data.buyFeatures

        // The freight block runs only when buyFeatures contains the entity type. Otherwise these
        // rows keep whatever visibility they already had.
        if (buyFeatures != null && buyFeatures.contains(BuyFeaturesType.ENTITY.type) ) {
            binding.llScribeFreight.visibility=View.VISIBLE

            val freightFee = data.freightPayRes.freightFee
            if (freightFee != null) {
                binding.clPayFreightCoupons.visibility=View.VISIBLE
                // Freight coupons matter only when the freight fee is non-empty and not "0".
                // Within that case, a non-zero freightDeduction shows as "-¥" plus the deduction.
                if (freightFee.isNotEmpty() && freightFee != "0") {
                    if (data.freightDeduction.isNotEmpty() && data.freightDeduction != "0") {
                        with(binding) {
                            tvPayFreightCouponsPrice.visibility = View.VISIBLE
                            tvPayFreightCouponsPrice.text = "-¥" + data.freightDeduction
                            tvPayFreightCouponsNum.visibility = View.GONE

                            if (optimalFCouponId != null) {
                                tvPayBestDiscounts.visibility =
                                    (if (optimalFCouponId == data.defaultFreightCouponHistoryId) View.VISIBLE else View.GONE)
                            } else {
                                tvPayBestDiscounts.visibility = View.GONE
                            }
                        }
                        // This is the last block of initData, so the return only skips the later
                        // line that makes tvPayFreightCouponsNum visible, keeping the count label
                        // hidden while a deduction shows.
                        return
                    } else {
                        binding.tvPayBestDiscounts.visibility = View.GONE
                        // With no deduction, a freight coupon count of "2" shows "2张可用" and makes
                        // the row clickable. With no count, the row is disabled and the
                        // placeholder goes into the num label.
                        if (data.freightCouponCount.isNotEmpty() && data.freightCouponCount != "0") {
                            binding.tvPayFreightCouponsPrice.visibility = View.VISIBLE
                            binding.tvPayFreightCouponsPrice.text = data.freightCouponCount + "张可用"
                            binding.flFreightCoupons.isClickable = true
                        } else {
                            binding.flFreightCoupons.isClickable = false
                            binding.tvPayFreightCouponsNum.text = "暂无可用"
                            binding.tvPayFreightCouponsPrice.visibility = View.GONE
                        }
                    }
                    binding.tvPayFreightCouponsNum.visibility = View.VISIBLE
                } else {
                    // An empty or "0" freight fee hides the whole freight coupon row.
                    binding.clPayFreightCoupons.visibility = View.GONE
                }

            }

        }

    }

    /**
     * 为 true 时隐藏运费与会员栏
     */
    fun isScribeFreight(isBoolean: Boolean){
        // Passing false changes nothing, so this never re-shows the rows.
        if(isBoolean){
                binding.llScribeFreight.visibility=View.GONE
                binding.llVipView.visibility=View.GONE
        }
    }


    /**
     *邮费信息
     */
    fun setFreight(payReviewResp: PayReviewResp){
        // The fee is shown as "¥" plus freightFee. Only when that string is exactly "0" is the
        // single-item fee shown as a struck-through original price, unless it is null, "0" or
        // "-1".
        if(payReviewResp.freightPayRes!=null){
            binding.textFreight.text = "¥"+payReviewResp.freightPayRes.freightFee
            binding.textInfo.text = payReviewResp.freightPayRes.infoSimple?:""
            if(payReviewResp.freightPayRes.freightFee.equals("0")){
                if (payReviewResp.freightPayRes.singleFreightFee != null
                    && !payReviewResp.freightPayRes.singleFreightFee.toString().equals("0")
                    && !payReviewResp.freightPayRes.singleFreightFee.toString().equals("-1")
                ) {
                    //否则显示单本邮费
                    binding.textScribeFreight.visibility=View.VISIBLE
                    binding.textScribeFreight.text = "¥" + payReviewResp.freightPayRes.singleFreightFee
                    // Assigning flags replaces every existing paint flag with strike-through
                    // alone, which is why anti-aliasing is switched back on in the next step.
                    binding.textScribeFreight.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
                    binding.textScribeFreight.paint.setAntiAlias(true);
                }else{
                    binding.textScribeFreight.visibility=View.GONE
                }
            }else{
                //如果 运费不等于 0 则隐藏单本邮费
                binding.textScribeFreight.visibility=View.GONE
            }

        }
    }

    /**
     * 设置积分信息
     * @param totalPoints 总积分数量
     * @param availablePoints 可抵扣积分,可以抵扣积分的大小，单位：元
     * @param pointsDeduction 本单实际能抵扣的积分
     */
    fun setIntegralInfo(totalPoints: Int, availablePoints: String, pointsDeduction: String) {
        // Builds "共{total}积分，" followed by the threshold hint or "可抵用", the currency string and
        // availablePoints. For example, 250 points with "2.5" gives "共250积分，可抵用" + currency +
        // "2.5".
        val builder = StringBuilder()
        var canUseIntegral = false
        with(builder) {
            append("共")
            append(totalPoints)
            append("积分，")
            if (totalPoints < baseIntegralNumber) {
                append("满100积分可抵用")
                canUseIntegral = false
            } else {
                append("可抵用")
                append(context.getString(R.string.public_cny))
                append(availablePoints)
                canUseIntegral = true
            }
        }
        binding.tvPayIntegralInfo.text = builder.toString()

        // An availablePoints of exactly "0" hides the whole points group, even with 100 or more
        // points.
        if (availablePoints == "0") {
            binding.groupPayIntegral.visibility = View.GONE
        } else {
            with(binding) {
                groupPayIntegral.visibility = View.VISIBLE
                // Placeholder text, grey colour and a hidden jump icon are reset on every call, so
                // an earlier state does not linger. Only usable points override them.
                tvPayIntegralPrice.text = "暂无可用"
                ivPayIntegralJump.visibility = View.GONE
                tvPayIntegralPrice.setTextColor(context.resources.getColor(R.color.public_color_0xff999999))
                if (canUseIntegral) {   //可用积分
                    // The label turns red with the deduction only when the callback reports points
                    // in use. A null callback counts as not in use and shows the "去使用" prompt.
                    tvPayIntegralPrice.text = if (onPayCallback?.hasIntegral() == true) {
                        ivPayIntegralJump.visibility = View.VISIBLE
                        tvPayIntegralPrice.setTextColor(context.resources.getColor(R.color.public_color_0xffd0021b))
                        "-" + context.getString(R.string.public_cny) + availablePoints//判断是否选择了积分
                    } else {
                        tvPayIntegralPrice.setTextColor(context.resources.getColor(R.color.public_black))
                        "去使用"
                    }
                }
            }
        }
    }

    private fun showGoodsPrice(payReviewResp: PayReviewResp) {
        binding.clPayGoodsAmount.visibility = View.VISIBLE
        binding.tvPayGoodsAmountPrice.text = "¥" + payReviewResp.totalProductsPrice
    }

    /**
     * 显示优惠券信息
     * @param couponNum
     * 1、订单已使用优惠券（抵扣金额大于0）
     *      显示抵扣金额，是默认优惠券时显示最优推荐
     * 2、没有使用优惠券
     *      显示可用优惠券数量
     */
    fun setCouponsInfo(couponNum: Int) {
        // The price text is cleared first so a deduction from an earlier call is not left behind.
        binding.tvPayCouponsPrice.text = ""
        // Topic orders skip deduction handling and only show the coupon count.
        if (isTopic) { //专题
            setCouponsNum(couponNum)
            return
        }
        // optimalCouponId is refreshed to the default only while the callback reports a coupon in
        // use. Otherwise it keeps its earlier value.
        val canUseCoupon = onPayCallback?.hasCoupon() == true
        if (canUseCoupon) {
            optimalCouponId = data.defaultCouponHistoryId//这里是要设置的默认选择的优惠券id
        }
        val couponDeduction = data.couponDeduction
        // A deduction is treated as applied only when it is non-empty and parses above zero.
        if (!couponDeduction.isNullOrEmpty() && with(StringExt) { couponDeduction.toDoubleIfNull() } > 0) {//设置了优惠券

                binding.tvPayCouponsPrice.text = "-" + context.getString(R.string.public_cny) + data.couponDeduction
                binding.ivPayCoupons.visible(true)
                binding.tvPayCouponsPrice.visible(true)
                binding.tvPayCouponsNum.visible(false)
                //显示最优推荐
                binding.stvOptimalCoupon.visible(optimalCouponId == data.defaultCouponHistoryId)
                if (!data.defaultCouponHistoryId.isNullOrEmpty()) {//最优
                    // The default coupon is pushed back to the callback as a CouponsResp carrying
                    // only couponHistoryId.
                    onPayCallback?.setCoupon(CouponsResp().apply {
                        couponHistoryId = data.defaultCouponHistoryId
                    })
                }
                binding.clPayCouponsSelect.isClickable = true

        } else {//没有设置优惠券
            // The callback's coupon must be cleared before setCouponsNum, because that method
            // hides the "none" label whenever the callback still holds a coupon.
            onPayCallback?.setCoupon(null)
            setCouponsNum(couponNum)
        }
    }

    /**
     * 设置奖学金信息
     */
    fun setScholarshipInfo(payReviewResp:PayReviewResp){
        // A null deduction counts as 0.0 and a null coupon count as 0.
        var count: Double =payReviewResp.studyGrantDeduction?.toDouble() ?: 0.0//奖学金金额
        val studyGrantCouponCount:Int = payReviewResp.studyGrantCouponCount?.toInt() ?: 0//奖学金数量


        Log.d("zdl","====设置奖学金信息=====344========count="+studyGrantCouponCount)
        // A positive amount prints in Double form. For example, 5.0 shows "-¥5.0".
        if(count>0){
            binding.tvPayScholarshipPrice.text ="-¥"+count
            binding.tvPayScholarshipPrice.visibility = View.VISIBLE
        }else{
            binding.tvPayScholarshipPrice.visibility = View.GONE

            Log.d("zdl","====设置奖学金信息=====353========count="+studyGrantCouponCount)
            Log.d("zdl","====设置奖学金信息=====353========studyGrantMaxDeduction="+payReviewResp.studyGrantMaxDeduction)
            //判断是否能显示
            if(studyGrantCouponCount>0 && payReviewResp.getStudyGrantMaxDeduction()!=0){
                binding.ivPayScholarship.visibility = View.VISIBLE
                binding.tvPayScholarshipPrice.visibility = View.VISIBLE
                binding.tvPayScholarshipPrice.text = "去使用"
                binding.clPayScholarship.isClickable=true

                binding.stvOptimalscholarship.visibility = View.VISIBLE

            }else{
                binding.tvPayScholarshipNum.text = payReviewResp.studyGrantNotUseTips.ifEmpty { "暂无可用" }
                binding.stvOptimalscholarship.visibility = View.GONE
                binding.clPayScholarship.isClickable=false
                binding.ivPayScholarship.visibility = View.GONE
            }
        }

        // The hint text is always rewritten. Its visibility is set only in the no-deduction
        // branch, so with a deduction it keeps its earlier state.
        binding.stvOptimalscholarship.text = "本单最多可使用¥" + payReviewResp.studyGrantMaxDeduction + "奖学金"
        binding.stvOptimalscholarship.setTextColor(context.resources.getColor(R.color.color_999999));



    }
    /**
     * Updates the scholarship row after a selection. A positive amount, such as 3.5, shows
     * "-¥3.5". Otherwise only clickability follows the count.
     */
    fun setScholarshipInfo(count: Int, amount: Double) {
        if (amount > 0) {
            binding.tvPayScholarshipPrice.text ="-¥"+ amount
            binding.tvPayScholarshipPrice.visibility = View.VISIBLE
        } else {
            binding.tvPayScholarshipPrice.visibility = View.GONE
            if (count > 0) {
                binding.clPayScholarship.isClickable = true
            } else {
                binding.clPayScholarship.isClickable = false
            }
        }
        // data is lateinit and this overload can run before initData, so the hint is written and
        // forced visible only once data exists.
        if (this::data.isInitialized) {
            binding.stvOptimalscholarship.text = "本单最多可使用¥" + data.studyGrantMaxDeduction + "奖学金"
            binding.stvOptimalscholarship.visibility = View.VISIBLE
        }
    }

    /**
     * 显示优惠券张数
     * @param couponNum
     */
    private fun setCouponsNum(couponNum: Int) {
        // A positive count, such as 3, goes into the price label as "3张可用" with the row clickable.
        // A zero or negative count puts the no-coupons text into the num label and disables the
        // row.
        val builder = StringBuilder()
        if (couponNum > 0) {
            with(builder) {
                append(couponNum)
                append("张可用")

                binding.ivPayCoupons.visible(true)
                binding.clPayCouponsSelect.isClickable = true
                binding.tvPayCouponsPrice.run {
                    text = builder
                    visible(true)
                }
                binding.tvPayCouponsNum.visible(false)
            }
        } else {
            builder.append(context.getString(R.string.main_no_coupons_available))
            binding.clPayCouponsSelect.isClickable = false
            binding.ivPayCoupons.visible(false)
            binding.tvPayCouponsNum.run {
                text = builder
                // With no callback the coupon reads as null, so the label stays visible.
                visibility = if (onPayCallback?.coupon != null) View.GONE else View.VISIBLE
            }
            binding.tvPayCouponsPrice.visible(false)
        }
        // The best-discount tag is hidden in both branches. setCouponsInfo sets it only on its
        // deduction path, which does not call this method.
        binding.stvOptimalCoupon.visible(false)
    }

    /**
     * 优惠券选择成功之后，返回调用的接口
     * @param coupons 选中的优惠券
     */
    fun selectedCouponsSuccess(coupons: CouponsResp) {
        // Topic orders with a discount-type coupon compute the deduction as price minus
        // price×value/10. For example, a total of 200 and value "8" give round(160), a deduction
        // of 40. Other coupons show their value directly.
        if (isTopic) {//专题
            if (!coupons.type.isNullOrEmpty()
                && StringUtils.isTrue(coupons.type)
            ) {
                try {
                    var goodPrice = onPayCallback?.getTotalPrice(data)?:""
                    val round = StringUtils.bigDecimalRoundHalfUp(goodPrice.toDouble() * (coupons.value.toDouble() / 10))
                    //优惠价格
                    var roundPrice = StringUtils.bigDecimalRoundHalfUp(goodPrice.toDouble() - round.toDouble())

                    binding.tvPayCouponsPrice.text = getDeductionPriceBuilder(roundPrice.toString())
                } catch (e: NumberFormatException) {
                    // The exception is swallowed, so the price label keeps its earlier text while
                    // the lines after the try still make it visible.
                    e.message
                }
            } else {
                binding.tvPayCouponsPrice.text = getDeductionPriceBuilder(coupons.value)
            }
        } else {
            binding.tvPayCouponsPrice.text = getDeductionPriceBuilder(coupons.value)
        }
        binding.ivPayCoupons.visible(true)
        binding.tvPayCouponsPrice.visible(true)
        binding.tvPayCouponsNum.visible(false)
    }

    /**
     * Prefixes the price with "-" and the currency string.
     */
    private fun getDeductionPriceBuilder(price: String): String {
        return "-${context.getString(R.string.public_cny)}$price"
    }

    /**
     * Only toggles the membership row. Prices come from initData.
     */
    fun setVipStatusAndPrice(hasVip: Boolean) {
        binding.llVipView.visibility = if (hasVip) View.VISIBLE else View.GONE
    }


    /********** ---------监听--------- ***********/
    var onPayCallback: OnPayCallback? = null

    /**
     * Invoked by the row taps wired in init. While a listener is null, taps are only tracked.
     */
    var onSelectCouponsListener: (() -> Unit)? = null

    var onSelectFreightCouponsListener: (() -> Unit)? = null

    var onSelectIntegralListener: (() -> Unit)? = null

    var onSelectScholarshipListener: (() -> Unit)? = null

}
