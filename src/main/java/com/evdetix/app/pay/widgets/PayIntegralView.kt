/*
 * Renders a points-deduction row from a PayIntegralEntity and forwards taps on the info icon and
 * the selection group to two optional host callbacks. The click handlers are set once in init and
 * read the callbacks only at tap time, so the host can assign them before or after data arrives.
 * initData builds the summary text from the point totals, decides whether the selection group is
 * shown, and fills the price label depending on whether points are currently selected.
 */
package com.evdetix.app.pay.widgets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.R
import com.evdetix.app.bean.PayIntegralEntity
import com.evdetix.app.databinding.ViewPayIntegralBinding
import com.evdetix.lib_base.ext.StringExt.toDoubleIfNull
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PayIntegralView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCustomView<PayIntegralEntity>(context, attrs, defStyleAttr) {
    private val binding: ViewPayIntegralBinding by CustomViewDataBindingDelegate(ViewPayIntegralBinding::class.java)
    var onShowDialogListener: (() -> Unit)? = null
    var onShowSelectedListener: (() -> Unit)? = null
    /**
     * Totals below this count hide the selection group and show the minimum-points message; for
     * example, totalPoints 80 hides the group, while 150 goes on to check availablePoints.
     */
    private val baseIntegralNumber = 100
    private var data: PayIntegralEntity? = null

    init {
        binding.ivPayIntegralDialog.setOnClickListener {
            onShowDialogListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.groupPayIntegral.setOnClickListener {
            onShowSelectedListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData(t: PayIntegralEntity) {
        this.data = t
        binding.apply {
            val result = StringBuilder()
            result.append("共${t.totalPoints}积分，")
            if (t.totalPoints < baseIntegralNumber) {
                groupPayIntegral.visible(false)
                result.append("满100积分可抵用")
            } else {
                if (t.availablePoints.toDoubleIfNull() > 0.0) {
                    groupPayIntegral.visible(true)
                } else {
                    groupPayIntegral.visible(false)
                }
                result.append("可抵用${context.getString(R.string.public_cny)}${t.availablePoints}")
            }
            tvPayIntegralInfo.text = result.toString()
            // When selected, the label joins "-", the currency string and pointsDeduction, so a
            // deduction of "5" shows as minus, currency, 5. Otherwise the text turns black and
            // shows the prompt to use points.
            tvPayIntegralPrice.text = if (t.selected) String.format("%s%s%s", "-", context.getString(R.string.public_cny), t.pointsDeduction) else {
                binding.tvPayIntegralPrice.setTextColor(context.resources.getColor(R.color.public_black))
                "去使用"
            }
        }
    }
}
