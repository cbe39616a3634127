/*
 * Shows the refund progress steps for one order item and lets the user contact customer service or
 * apply again. The order item id comes from the launch bundle or, failing that, from the launching
 * URI's query parameter; without it the screen shows a toast and closes. initData sets up the list
 * and asks ApplyRefundViewModel for the refund flow. The observers registered in initListener then
 * fill RefundFlowAdapter, store the customer-service jump target and show or hide the apply-again
 * button, while a loading dialog follows the view model's loading flag.
 */
package com.evdetix.app.order.view.ui.refund

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.common.CommonApp
import com.evdetix.app.order.databinding.OrderActivityRefundDetailBinding
import com.evdetix.app.order.view.adapter.RefundFlowAdapter
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_network.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefundDetailActivity : Hilt_RefundDetailActivity<OrderActivityRefundDetailBinding>() {
    private val mAdapter = RefundFlowAdapter()
    private lateinit var mLoadingDialog: LoadingDialog
    private val viewModel: ApplyRefundViewModel by viewModels()
    private var mOrderItemId = ""
    /**
     * Stays empty until refund flow data arrives, so a customer-service tap before then passes an
     * empty string to schemeJump.
     */
    private var mCustomerUrl = ""


    override fun getViewBinding(): OrderActivityRefundDetailBinding {
        return OrderActivityRefundDetailBinding.inflate(layoutInflater)
    }

    override fun getBundle(bundle: Bundle) {
        mOrderItemId = bundle.getString(ARG_KEY_ORDER_ID, "")
    }

    override fun preInit() {
        mLoadingDialog = LoadingDialog(this)
        // Clears mIsFloatCanShow on this activity's entry in CommonApp.lifecycleMap; nothing
        // happens when no entry exists.
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
        if (mOrderItemId.isEmpty()) {
            // Fallback for deep-link launches where the id arrives as a URI query parameter under
            // the same key instead of a bundle extra.
            mOrderItemId = intent.data?.getQueryParameter(ARG_KEY_ORDER_ID) ?: ""
        }
    }

    override fun initListener() {
        viewModel.loadingLiveData.observe(this, Observer { it ->
            if (it) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.dismiss()
            }
        })
        viewModel.mRefundFlowData.observe(this, Observer { it ->
            it?.let {
                mAdapter.setData(it.convertToRefundDetail())
                mCustomerUrl = it.customerServiceJumpTo ?: ""
                // Visible only when applyAgain is exactly the string "1"; null or any other value
                // hides the button.
                UIUtils.visible(binding.btnApplyAgain, "1" == it.applyAgain)
            }

        })


        binding.btnCustomer.setOnClickListener {
            IntentManager.schemeJump(this, mCustomerUrl)
        }


        binding.btnApplyAgain.setOnClickListener {
            RefundApplyActivity.start(this, mOrderItemId)
            // Closing the detail screen after starting the apply screen means back navigation does
            // not return to the outdated flow.
            finish()
        }
    }

    override fun initData() {

        if (mOrderItemId.isEmpty()) {
            ToastUtils.makeShortText("订单id获取错误")
            finish()
            return
        }

        val manager = LinearLayoutManager(this)
        binding.rvFlows.layoutManager = manager
        binding.rvFlows.adapter = mAdapter

        viewModel.getRefundFlow(mOrderItemId)
    }

    companion object {
        const val ARG_KEY_ORDER_ID = "orderItemId"

    }
}
