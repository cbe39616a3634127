/*
 * Shows the account's balance and a grid of recharge options, places a WeChat Pay order for the
 * chosen option and follows the payment through to a refreshed screen. The type from the arguments
 * is mapped by getType to "1" for balance or "3" for anything else, and that value decides which
 * observers, extras and request parameters apply. lazyLoad requests the recharge info, whose
 * observer fills the views, builds the adapter and selects an item. The pay button flow is:
 * placeOrder, then the order LiveData starts WeChat Pay, then the "pay" event refreshes and, for
 * type "1", starts status polling. Polling is capped by the shared mTimerCount.
 */
package com.evdetix.mine.account

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.lib_base.ext.showPoint
import com.evdetix.lib_base.ext.showUnit
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_common.DiscoversGridSpacesItemDecoration
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.ExchangeReq
import com.evdetix.lib_common.bean.H5Bean
import com.evdetix.lib_common.bean.OrderNewReq
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.ProductCountReq
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.XmlManager
import com.evdetix.lib_common.wechat.WeChatManager
import com.evdetix.lib_network.utils.NetWorkUtils
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.R
import com.evdetix.mine.databinding.FragmentAccountRechargeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import okhttp3.RequestBody
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * 账户-充值
 */
@AndroidEntryPoint
class AccountRechargeFragment : Hilt_AccountRechargeFragment() {


    /**
     * Binding comes from the base delegate; the view model is scoped to this fragment, so its
     * LiveData lives as long as the fragment does.
     */
    private val binding: FragmentAccountRechargeBinding by FragmentDataBindingDelegate(FragmentAccountRechargeBinding::class.java,this)
    private val viewModel: MineKtViewModel by viewModels()

    //充值类型，"余额"为余额充值
    private lateinit var type: String
    private lateinit var mAdapter: RechargeAdapter
    /**
     * Index into mRechargeList of the selected option; it is kept across refreshes unless the
     * response names a default id.
     */
    private var mCurPosition: Int = 0
    //是否充值成功，成功后回调通知
    private var isRecharge: Boolean = false
    private lateinit var mRechargeList: List<AccountResp.RechargeBean>//充值列表
    private var mBalance: String = "0"//余额
    private var mCustomerServiceJumpTo: String = ""//付费咨询跳转链接
    /**
     * Style prefixed to the server HTML so paragraphs and all elements render with zero margins
     * inside the description WebView.
     */
    private val head = ("<head>"
            + "<style>"
            + "p{-webkit-margin-before:0;-webkit-margin-after:0;}"
            + "*{margin:0px;}"
            + "</style>"
            + "</head>")

    /**
     * Set in onAttach only when the host activity implements RechargeCallBack; otherwise balance
     * changes are not reported.
     */
    private var rechargeCallBack: RechargeCallBack? = null
    private var settlementPrice = ""//待结算余额
    var userIdentity: String = "1"//用户身份
    override fun getBundle(bundle: Bundle) {
        // A missing argument becomes the string "null" here, which getType then maps to "3".
        type = bundle.getString(RECHARGE_TYPE).toString()
        // Left as "" unless the argument is present; it is only sent for type "1".
        bundle.getString("settlement_price")?.let { settlementPrice = it }
    }

    override fun preInit() {
        super.preInit()
        // Kept so getOrderReq can tag each order item with the page it came from.
        sourcePage = getString(R.string.public_recharge_code)

        //支付成功回调
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this, {
            // Only prime purchases trigger a refresh here; other goods types are ignored.
            if ("prime" == it.goodsType) {
                lazyLoad()
            }
        })

        LiveEventBus.get("pay", Boolean::class.java).observe(this, {
            if (it) {
                //支付成功
                ToastUtils.makeShortText(getString(R.string.mine_recharge_success))
                // Once true this flag is never cleared, so every later successful refresh also
                // reports the balance to rechargeCallBack.
                isRecharge = true
                lazyLoad()
                // Status polling after payment is only started on the balance screen.
                if ("1" == getType()) {
                    showDialog()
                }
            } else {
                //支付失败
                ToastUtils.makeShortText(getString(R.string.mine_recharge_fail))
            }
        })

        //兑换成功后刷新
        LiveEventBus.get("cash_transfer_balance", Boolean::class.java).observe(this, {
            // Posted by the exchange success observer below, so a finished exchange refreshes this
            // screen through lazyLoad.
            if (it) {
                //刷新界面
                lazyLoad()
            }
        })

        viewModel.mPlaceOrderLiveData.observe(this, {
            // The order response's payment parameters are handed straight to WeChat Pay; the
            // result comes back through the "pay" event.
            WeChatManager(requireContext()).weChatPay(it?.paymentParameter)
        })

        viewModel.mRechargeInfoErrorData.observe(this, {
            binding.tvAccountInstructions.visibility = View.GONE
            binding.tvAccountDescription.visibility = View.GONE
            binding.stvAccount.visibility = View.GONE
            // Network failures get their own state, and any other failure shows the generic error
            // state; the action views stay hidden either way.
            if (NetWorkUtils.isNetError(it.message)) {
                //网络错误
                binding.multiStateLayout.viewState = MultiStateLayout.STATE_NET_ERROR
            } else {
                //加载失败
                binding.multiStateLayout.viewState = MultiStateLayout.STATE_ERROR
            }
        })

        viewModel.mPlaceOrderErrorLiveData.observe(this, { ToastUtils.makeShortText(it.message) })
        viewModel.mCashTransferBalanceErrorLiveData.observe(this, { ToastUtils.makeShortText(it.message) })
        // The exchange button, exchange observers and the ad are set up only for type "1".
        if ("1" == getType()) {
            //兑换结果
            viewModel.mCashTransferBalanceLiveData.observe(this, {
                ToastUtils.makeShortText(R.string.public_exchange_success)
                //通知刷新
                LiveEventBus.get("cash_transfer_balance", Boolean::class.java).post(true)
            })
            binding.stvExchange.setOnClickListener {
                val dialogManager = CommonDialogManager()
                // The dialog is given the current balance; its callback supplies the amount, which
                // is sent as an ExchangeReq.
                dialogManager.createExchangePointDialog(SoftReference(requireActivity()), mBalance, "1") {
                    val req = ExchangeReq()
                    req.price=it
                    viewModel.cashTransferBalance(req.create())
                }
            }

            binding.stvExchange.visible(true)
            //广告图片
            viewModel.mAdDetailLiveData.observe(this, {
                Log.d("debug","======it.isNotEmpty()====="+it?.size)
                // An empty or null ad list leaves the ad view untouched rather than hiding it.
                if (!it.isNullOrEmpty()) {
                    binding.adView.belongPage = "余额"
                    binding.adView.setData(it.toMutableList())
                    Log.d("debug","======it.isNotEmpty()====="+it.isNotEmpty())
                    binding.adView.visible(it.isNotEmpty())
                }
            })
        }
        //付费咨询
        binding.tvAccountService.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvAccountService.setOnClickListener {
            if (mCustomerServiceJumpTo.isNotEmpty()) {
                IntentManager.schemeJump(requireActivity(), mCustomerServiceJumpTo)
            }
        }

        //充值列表
        binding.rvAccount.layoutManager = GridLayoutManager(context, 3)
        //充值列表添加间距
        binding.rvAccount.addItemDecoration(DiscoversGridSpacesItemDecoration(context, 12, 12))
        viewModel.mRechargeInfoData.observe(this, {
            it?.let {
            // A response without userIdentity is ignored entirely, so the loading state set in
            // initData stays.
            if (it!=null&&it.userIdentity!=null){
                userIdentity=it.userIdentity
                binding.multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
                binding.tvAccountInstructions.visibility = View.VISIBLE
                binding.tvAccountDescription.visibility = View.VISIBLE
                binding.stvAccount.visibility = View.VISIBLE
                binding.tvRecharge.text = it.rechargeText
                setDocumentClick(it.document)
                mRechargeList = it.rechargeList
                mBalance = it.balance
                mCustomerServiceJumpTo = it.customerServiceJumpTo
                if ("1" == getType()) {
                    binding.tvAccountBalance.text = it.balance.showUnit(24)
                } else {
                    binding.tvAccountBalance.text = it.balance.showPoint(24)
                }
                // Reports the new balance after a payment, using the fixed type "1" or "3".
                if (isRecharge) {
                    //充值成功，回调通知
                    rechargeCallBack?.recharge(getType(), it.balance)
                }
                binding.tvAccountHint.text = it.explain
                // The growth hint is only shown for type "3", and it is never hidden again once
                // shown.
                if (!it.growup.isNullOrEmpty() && "1" != getType()) {
                    binding.tvOtherHint.text = it.growup
                    binding.tvOtherHint.visible(true)
                }
                if (!it.rechargeList.isNullOrEmpty()) {
                    // The adapter is rebuilt on every refresh and given the numeric type 1 or 3.
                    mAdapter = RechargeAdapter(it.rechargeList, getType().toInt())
                    binding.rvAccount.adapter = mAdapter
                    if (!it.rechargeDefaultId.isNullOrEmpty()) {
                        // Example: ids [a, b, c] with default b gives index 1.
                        mCurPosition = it.rechargeList.indexOfFirst { bean ->
                            bean.rechargeId == it.rechargeDefaultId
                        }
                    }
                    // indexOfFirst returns -1 when no item has the default id, and a kept index may
                    // be past the end of the new list, so the first item is selected instead.
                    if (mCurPosition !in it.rechargeList.indices) {
                        mCurPosition = 0
                    }
                    it.rechargeList[mCurPosition].isSelected = true
                    mAdapter.notifyDataSetChanged()
                    // Selection is single-choice: every bean is cleared, then the tapped one is
                    // marked, and a tap on the current item does nothing.
                    mAdapter.setOnItemClickListener { adapter, _, position ->
                        if (position == mCurPosition) {
                            return@setOnItemClickListener
                        }
                        mCurPosition = position
                        for (bean in mRechargeList) {
                            bean.isSelected = false
                        }
                        mRechargeList[position].isSelected = true
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            }

        })
        binding.stvAccount.setOnClickListener {
            XmlManager.setViewClickDelayEnabled(SoftReference(it))
            // Returns quietly when the stored index does not match an item.
            val rechargeBean = mRechargeList.getOrNull(mCurPosition) ?: return@setOnClickListener
            //会员专享产品：非会员弹窗开通会员，身份为1或3时弹窗升级会员
            if ("1"==rechargeBean.confine&&!UserManager.newInstance().isCheersVip()){
                val commonDialogManager = CommonDialogManager()
                commonDialogManager.setOnPositiveListener {
                    IntentManager.schemeJump(requireContext(),"cheers://vip/center")
                }
                commonDialogManager.createBuyVipDialog(SoftReference(requireActivity()),userIdentity)
                return@setOnClickListener
            }
            if ("1"==rechargeBean.confine&& (userIdentity=="1"||userIdentity=="3")){
                val commonDialogManager = CommonDialogManager()
                commonDialogManager.setOnPositiveListener {
                    IntentManager.schemeJump(requireContext(),"cheers://vip/center")
                }
                commonDialogManager.createBuyVipDialog2(SoftReference(requireActivity()),userIdentity)
                return@setOnClickListener
            }
            // The order result arrives through mPlaceOrderLiveData, which starts WeChat Pay;
            // tracking is recorded right after the request is sent.
            viewModel.placeOrder(getOrderReq(rechargeBean))
            SensorsManager.newInstance().payClickBuriedPoint(rechargeBean.rechargeId, rechargeBean.name,
                    getString(R.string.mine_recharge), "110", getString(R.string.mine_recharge))
        }
        binding.tvAccountDescription.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links starting with "https" open in the in-app web activity with sharing off.
                // Other URLs fall through to the default client, which lets the WebView load them
                // itself.
                if (url.startsWith("https")) {
                    ARouter.getInstance().build("/web/web_view_activity").withString("share", "0")
                            .withSerializable("h5_params", H5Bean(url)).navigation()
                    SensorsManager.newInstance().liveDetailOperateBuriedPoint(getString(R.string.public_account_question))
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        viewModel.orderPayStatusLiveData.observe(this, {
            // Counts status responses. Starting from 1 set in showDialog, the first response makes
            // it 2 and polls again, and the second makes 3 and polls again. The third makes 4 and
            // stops, so at most three queries are made per payment.
            mTimerCount++
            val commonDialogManager = CommonDialogManager()
            // Positive action opens the jump link from the status response.
            commonDialogManager.setOnPositiveListener {
                IntentManager.schemeJump(lifecycleActivity, it.jumpTo)
            }
            Log.d("debug","=======AccountRechargeFragment==抽奖弹窗===358=====mTimerCount="+ mTimerCount)

            // An empty paymentSuccess ends polling without a dialog.
            if (it.paymentSuccess.isNotEmpty()) {
                if ("1" == it.paymentSuccess) {
                    if (it.taskTips.isNotEmpty()) {
                        //通知刷新账户
                        LiveEventBus.get("account_refush", Boolean::class.java).post(true)
                        // A paid order with task tips refreshes the account elsewhere, shows the
                        // tips and stops polling.
                        commonDialogManager.accountShowDialog(SoftReference(requireActivity()),it.taskTips)
                        return@observe
                    }
                }
                // Every other non-empty status waits one second on a new thread and queries again
                // while the count allows.
                Thread {
                    //1秒后再次查询支付状态，最多3次
                    Thread.sleep(1 * 1000L)
                    if (mTimerCount <=3) {
                        Log.d("debug","=======AccountRechargeFragment==抽奖弹窗===367====="+"第 $mTimerCount 次")
                        viewModel.mPlaceOrderLiveData.value?.orderId?.let {
                            if (it.isNotEmpty()){
                                viewModel.orderPayStatus(it)
                            }
                        }
                    }
                }.start()
            }
        })
    }


    /**
     * Builds a WeChat Pay order of type "recharge" holding a single item: the chosen recharge id,
     * with count "1" and this page's sourcePage.
     */
    private fun getOrderReq(rechargeBean: AccountResp.RechargeBean): RequestBody {
        val req = OrderNewReq()
        req.goodsType = "recharge"
        val countReq = ProductCountReq()
        countReq.count = "1"
        countReq.productId = rechargeBean.rechargeId
        countReq.sourcePage = sourcePage
        val countList = ArrayList<ProductCountReq>()
        countList.add(countReq)
        req.itemList = countList
        req.payment = "wechat"
        return req.create()
    }

    /**
     * Loading is shown until the recharge info or its error observer switches the state.
     */
    override fun initData() {
        //加载中
        binding.multiStateLayout.viewState = MultiStateLayout.STATE_LOADING
    }

    override fun layoutId(): Int {
        return R.layout.fragment_account_recharge
    }

    override fun lazyLoad() {
        // settlementPrice is sent only for type "1"; other types send an empty string.
        viewModel.getRechargeInfo(getType(), if ("1" == getType()) settlementPrice else "")
        //广告图
        if(type=="余额"){
            viewModel.advertisingDetail("220")
        }
    }

    //固定类型
    fun getType(): String = if ("余额" == type) "1" else "3"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (lifecycleActivity is RechargeCallBack) {
            rechargeCallBack = lifecycleActivity as RechargeCallBack?
        }
    }

    /**
     * 加载充值说明
     */
    private fun setDocumentClick(document: String) {
        // Wraps the server text in a full page with the margin-reset head, then loads it as UTF-8
        // HTML.
        val html = "<html>" + head + "<body>" + document + "</body></html>"
        binding.tvAccountDescription.loadData(html, "text/html; charset=UTF-8", null)
    }

    /**
     * Starts at 0, so the first call to showDialog always passes the interval check.
     */
    private var lastCallTime: Long = 0
    /**
     * 支付成功后查询订单支付状态
     */
    private fun showDialog() {
        val currentTimeMillis=System.currentTimeMillis()
        // Debounces repeated "pay" events: a second event 400 ms after the first is ignored, while
        // one after 1.5 s restarts polling with the count reset to 1.
        if (currentTimeMillis - lastCallTime > 1000) {
            //调用间隔大于1s后才响应
            mTimerCount=1
            viewModel.mPlaceOrderLiveData.value?.orderId?.let {
                if (it.isNotEmpty())
                viewModel.orderPayStatus(it)
            }
            lastCallTime =currentTimeMillis
        }
    }


    companion object {
        private const val RECHARGE_TYPE = "recharge_type"
        /**
         * Lives in the companion object, so every instance of this fragment shares and resets the
         * same poll counter.
         */
        private var mTimerCount:Int=0

        /**
         * Always stores settlement_price, defaulting to "", so getBundle finds it present.
         */
        fun newInstance(type: String, settlementPrice: String = "") = AccountRechargeFragment().apply {
            val bundle = Bundle()
            bundle.putString(RECHARGE_TYPE, type)
            bundle.putString("settlement_price", settlementPrice)
            arguments = bundle
        }
    }
}
