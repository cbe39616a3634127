/*
 * Lets the user submit the courier company and tracking number for returned goods of one order
 * item, after showing the goods and return address fetched for it. The order item id comes from
 * the launch bundle or from the launching URI's query parameter. initData asks
 * ApplyRefundViewModel for the return address, and one observed result fills both the goods view
 * and the address view. Submitting checks both fields and sends a ReturnGoodBody. On a true result
 * the screen broadcasts on LiveEventBus and closes, while a loading dialog mirrors the view
 * model's loading flag.
 */
package com.evdetix.app.order.view.ui.refund

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.evdetix.app.common.CommonApp
import com.evdetix.app.order.data.body.ReturnGoodBody
import com.evdetix.app.order.databinding.OrderActivityReturnGoodBinding
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_network.dialog.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnGoodActivity() : Hilt_ReturnGoodActivity<OrderActivityReturnGoodBinding>() {

    private lateinit var mLoadingDialog: LoadingDialog
    private val viewModel: ApplyRefundViewModel by viewModels()
    private var mOrderItemId = ""

    override fun getViewBinding(): OrderActivityReturnGoodBinding {
        return OrderActivityReturnGoodBinding.inflate(layoutInflater)
    }

    override fun getBundle(bundle: Bundle) {
        mOrderItemId = bundle.getString(ARG_KEY_ORDER_ID, "")
    }

    override fun preInit() {
        mLoadingDialog = LoadingDialog(this)
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
        if (mOrderItemId.isEmpty()) {
            mOrderItemId = intent.data?.getQueryParameter(ARG_KEY_ORDER_ID) ?: ""
        }
    }

    override fun initListener() {
        binding.btnSubmit.setOnClickListener {
            val company = binding.orderView.getCompany()
            val order = binding.orderView.getOrderNumber()
            // Both fields must be non-empty; if either is blank a toast is shown and no request is
            // sent.
            if (company.isEmpty() || order.isEmpty()) {
                ToastUtils.makeShortText("请完善必填项")
                return@setOnClickListener
            }

            val body = ReturnGoodBody(company, order, mOrderItemId)
            viewModel.returnGood(body)

        }

        binding.btnRefundDetail.setOnClickListener {
            val intent = Intent(this, RefundDetailActivity::class.java)
            // Uses RefundDetailActivity's public key, which holds the same "orderItemId" string as
            // this class's private key.
            intent.putExtra(RefundDetailActivity.ARG_KEY_ORDER_ID, mOrderItemId)
            startActivity(intent)
        }


        viewModel.loadingLiveData.observe(this, Observer { it ->
            if (it) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.dismiss()
            }
        })

        viewModel.mReturnInfoData.observe(this, Observer { it ->
            it?.let {
                // The same response object feeds both views: it is converted for the goods view
                // and passed unchanged to the address view.
                binding.goodView.setData(it.convertToRefundInfo())
                binding.addressView.setData(it)
            }

        })

        // A false result does nothing here, so the screen stays open and the user can submit
        // again.
        viewModel.mReturnGoodData.observe(this, Observer { it ->
            if (it) {
                //申请退款成功，通知更新其他页面
                LiveEventBus.get<Boolean>("KEY_LIVE_BUS_APPLY_REFUND").post(true)
                ToastUtils.makeShortText("提交成功")
                finish()
            }

        })

    }

    override fun initData() {
        viewModel.getReturnAddress(mOrderItemId)
    }

    companion object {
        private const val ARG_KEY_ORDER_ID = "orderItemId"
    }
}
