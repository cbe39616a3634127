/*
 * Shows an invoice-application screen for one order. Three tabs each host a content fragment that
 * collects invoice fields, a WebView shows the notice HTML, and a button submits. initData shows
 * the first tab, sets up the WebView and requests details. The returned invoice fills in the
 * price, notice and customer-service link. For an already-applied invoice, it also locks the
 * button and switches to the tab matching the stored type. Submitting reads data from the visible
 * fragment, and a successful application triggers a fresh details request.
 */
package com.evdetix.app.order.view.ui.bill

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.evdetix.app.common.CommonApp
import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.InvoiceEntity
import com.evdetix.app.order.databinding.OrderActivityBillBinding
import com.evdetix.app.order.view.ui.bill.content.ContentNoUnitFragment
import com.evdetix.app.order.view.ui.bill.content.ContentPersonFragment
import com.evdetix.app.order.view.ui.bill.content.ContentUnitFragment
import com.evdetix.app.order.view.ui.bill.content.InvoiceDetailCallback
import com.evdetix.lib_base.ext.getHtmlText
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.WebViewManager
import com.evdetix.lib_common.view.CheersTabLayout
import com.evdetix.lib_network.dialog.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderBillActivity : Hilt_OrderBillActivity<OrderActivityBillBinding>() {

    companion object {
        private const val ARG_KEY_ORDER_ID = "ARG_KEY_ORDER_ID"
        private const val BILL_URL = "https://h5.api.app.example/document/detail/46"

        fun toBillActivity(context: Context, orderId: String) {
            val intent = Intent(context, OrderBillActivity::class.java)
            intent.putExtra(ARG_KEY_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    /**
     * If the extra is missing, the order id falls back to an empty string, which is then used for
     * both the fetch and the application.
     */
    override fun getBundle(bundle: Bundle) {
        mOrderId = bundle.getString(ARG_KEY_ORDER_ID, "")
    }

    private val viewModel by viewModels<BillViewModel>()
    private val mTitles = listOf("个人", "企业", "非企业性质单位")
    /**
     * Created once with the activity in the same order as mTitles, so position i means the same
     * tab everywhere. showTab casts each entry to Fragment. setInvoiceData and submit cast to
     * InvoiceDetailCallback and get null if an entry does not implement it.
     */
    private val mFragments = listOf<Any>(
        ContentPersonFragment.newInstance(),
        ContentUnitFragment.newInstance(),
        ContentNoUnitFragment.newInstance()
    )
    /**
     * Tracks which tab is visible; submit reads data only from this fragment.
     */
    private var mCurIndex = 0
    private lateinit var mLoadingDialog: LoadingDialog
    private var mOrderId = ""
    /**
     * Stays empty until details load, so the customer button passes an empty string before then.
     */
    private var mCustomerSerivceUrl = ""

    override fun getViewBinding() =
        OrderActivityBillBinding.inflate(layoutInflater)

    override fun preInit() {
        mLoadingDialog = LoadingDialog(this)
        val lifecycle = CommonApp.lifecycleMap[this]
        lifecycle?.mIsFloatCanShow = false
        // Tabs are added in list order so tab positions line up with mFragments indices.
        for (i in mTitles) {
            //显示tab
            binding.tabLayout.addNewTabNoViewPager(i)
        }
    }

    override fun initListener() {
        binding.tabLayout.setOnTabSelectListener(object : CheersTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showTab(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.btnConfirm.setOnClickListener {
            submit()
        }
        binding.btnCustomer.setOnClickListener {
            IntentManager.schemeJump(this, mCustomerSerivceUrl)
        }
        // Driven by the view model's start and completed callbacks, so the dialog covers both the
        // fetch and the submission.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.dismiss()
            }
        }
        // Re-fetching after success brings back the applied state, which disables the button and
        // fills the matching fragment.
        viewModel.mApplyInvoiceData.observe(this) {
            ToastUtils.makeShortText("提交成功")
            //重新获取发票信息
            getInvoiceDetail()
        }
        viewModel.mInvoiceData.observe(this) {
            setInvoiceData(it ?: return@observe)
        }
    }

    override fun initData() {
        // The first tab is shown before the fetch, so a fragment is visible at once;
        // setInvoiceData may later switch to another tab.
        showTab(0)
        initWebView()
        getInvoiceDetail()
    }

    private fun getInvoiceDetail() {
        viewModel.getInvoiceDetail(mOrderId)
    }

    private fun initWebView() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        val mgr = WebViewManager.newInstance()
        mgr.configSettings(settings, applicationContext.cacheDir.absolutePath)
    }

    /**
     * Hides every fragment already added, then shows the target or adds it on first use. commitNow
     * applies each transaction immediately, so the isAdded checks see the current state. Fragments
     * are only hidden, never removed, so fields entered on one tab survive switching to another.
     */
    private fun showTab(pos: Int) {
        mCurIndex = pos
        val show = mFragments[pos] as Fragment
        for (it in mFragments) {
            val fragment = it as Fragment
            if (fragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .hide(fragment)
                    .commitNow()
            }
        }
        if (show.isAdded) {
            supportFragmentManager.beginTransaction()
                .show(show)
                .commitNow()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, show)
                .commitNow()
        }
    }

    private fun setInvoiceData(data: InvoiceEntity) {
        mCustomerSerivceUrl = data.customerServiceJumpTo ?: ""
        binding.tvPrice.text = data.orderPrice.toCnyPrice()
        // A null notice becomes empty text; the HTML is loaded with no base URL.
        binding.webView.loadDataWithBaseURL(null, data.invoiceNotice.orEmpty().getHtmlText(), "text/html", "utf-8", null)
        if (data.isApplied()) {
            //已申请
            binding.btnConfirm.isEnabled = false
            binding.btnConfirm.text = "已提交，发票将发送到邮箱"
            //开票类型：1-个人；2-企业；其他-非企业性质单位
            val index = when (data.invoiceType) {
                "1" -> 0
                "2" -> 1
                else -> 2
            }
            // For example, type "3" maps to index 2. showTab swaps the visible fragment, and the
            // second call moves the tab highlight to match.
            showTab(index)
            binding.tabLayout.setCurrentTabNoViewPager(index)
            // Passes the stored invoice into that fragment for display; nothing happens if it does
            // not implement the callback.
            val fragment = mFragments[index] as? InvoiceDetailCallback
            fragment?.setData(data)
        } else {
            //未申请
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.text = "确认开票"
        }
    }

    private fun submit() {
        // Only the visible tab's fragment is asked for data, so switching tabs changes which
        // invoice type is sent.
        val currentFragment = mFragments[mCurIndex] as? InvoiceDetailCallback
        val data = currentFragment?.getData()
        viewModel.invoiceApply(data, mOrderId)
    }

}
