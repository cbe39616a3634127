/*
 * Shows a list of items fetched for an id taken from the launching intent, with a header card that
 * summarises a count and a total. initData reads the id, puts the state layout into loading, asks
 * CouponsViewModel for the serial list, and then registers observers. A non-empty result fills
 * OfflineListAdp and triggers MineKtViewModel.studyGrantTotal, whose countValue map then fills the
 * header. An empty result removes the header and shows the empty view instead. Errors from
 * CouponsViewModel switch the state layout to a network-error or general-error state.
 */
package com.evdetix.app.ui.series

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.databinding.ActivityOfflineListBinding
import com.evdetix.app.databinding.ViewCouponsLayout2Binding
import com.evdetix.book.coupons.CouponsViewModel
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_network.utils.NetWorkUtils
import com.evdetix.mine.MineKtViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class OfflineListActivity : Hilt_OfflineListActivity() {
    /**
     * The same key serves as both the URI query parameter name and the intent extra name.
     */
    private val COUPON_HISTORY_ID = "kid"
    private val viewModel: CouponsViewModel by viewModels()
    private val ktViewModel: MineKtViewModel by viewModels()
    private var couponHistoryId: String? = null

    var adapter = OfflineListAdp()

    override fun getViewBinding(): ActivityOfflineListBinding {
        return ActivityOfflineListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // A deep-link URI takes precedence over the extra, and either path may leave the id null,
        // which is passed to the request as it is.
        if (intent.data != null) {
            couponHistoryId = intent.data?.getQueryParameter(COUPON_HISTORY_ID)
        } else {
            couponHistoryId = intent.getStringExtra(COUPON_HISTORY_ID)
        }
        // 3: loading
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
        viewModel.getCouponSerialList(couponHistoryId)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The header is inflated once and kept in bindView, so the countValue observer can later
        // rewrite its text views.
        val bindView = ViewCouponsLayout2Binding.inflate(layoutInflater)
        adapter.addHeaderView(bindView.root)
        viewModel.serialLiveData.observe(this) {
            // The event receives "2" for an empty list and "1" otherwise.
            SensorsManager.newInstance()
                .scholarshipActivity(if (it.list.size == 0) "2" else "1")
            // 0: content
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
            // On an empty list the adapter gets no new data, the header is removed and only the
            // empty layout stays visible.
            if (it.list.size == 0) {
                adapter.removeAllHeaderView()
                binding.llNull.visibility = View.VISIBLE
                return@observe
            }
            binding.llNull.visibility = View.GONE
            adapter.setNewData(it.list)
            // The total is requested only after a non-empty list has arrived.
            ktViewModel.studyGrantTotal("")
            ktViewModel.countValue.observe(this) {
                // The header shows the fallback text whenever either value is missing or equals
                // "0".
                if (it["count"] == "0" || it["count"] == null || it["total"] == "0" || it["total"] == null) {
                    bindView.textSum.text = "暂无可用奖学金"
                    bindView.textRightPrice.visibility = View.GONE
                } else {
                    bindView.textRightPrice.visibility = View.VISIBLE
                    bindView.textRightPrice.text = "¥" + it["total"]

                    bindView.textRightPrice.visibility = View.VISIBLE

                    val count = it["count"] ?: ""
                    val sumText = "共 $count 张奖学金，可抵扣"
                    val spannableString = SpannableString(sumText)
                    // For example, when count is "3", sumText is "共 3 张奖学金，可抵扣", indexOf returns 2
                    // and spanEnd is 3, so only the digit is coloured; indexOf finds the first
                    // match.
                    val spanStart = sumText.indexOf(count)
                    val spanEnd = spanStart + count.length
                    val span = ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.holo_red_dark))
                    spannableString.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The size is 14 scaled by screen density, for example 28 px at a density of
                    // 2.0.
                    spannableString.setSpan(AbsoluteSizeSpan((14 * resources.displayMetrics.density).toInt()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    bindView.textSum.text = spannableString
                }


            }
        }
        viewModel.errorLiveData.observe(this) {
            // 5: network error, 1: error
            if (it.msg.contains("504")) {
                if (!NetWorkUtils.isNetworkAvailable(binding.multiStateLayout.context))
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR)
                else
                    binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
            } else
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
        }
        // Opens the main route through ARouter with key set to "0".
        binding.textGoMain.setOnClickListener {
            ARouter.getInstance()
                .build("/app/main_activity")
                .withString("key", "0")
                .navigation(mContext)
        }
    }

}
