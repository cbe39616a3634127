/*
 * Shows one order's details, lets the user fill in the attendee list for orders that contain
 * activity items, and links out to logistics, billing, gifting and customer service. All screen
 * state comes from one detail request: `getOrderDetail` asks the view model, and the
 * `mOrderLiveData` observer in `initListener` rebuilds every section and stores the entity in
 * `detailEntity` for the click handlers. Attendee editing stays local in `attendeeAdp` until the
 * confirm dialog sends it with `supplement`. Each successful write (supplement, confirm receipt)
 * and the refund event trigger a new detail request, so the server's response always redraws the
 * page.
 */
package com.evdetix.app.order.view.ui.detail

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.DataFactory
import com.evdetix.app.common.lifecycle.CommonLifecycle
import com.evdetix.app.order.R
import com.evdetix.app.order.data.body.SupplementBody
import com.evdetix.app.order.data.entity.AttendeeBean
import com.evdetix.app.order.data.entity.OrderDetailEntity
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.app.order.databinding.OrderActivityDetailsBinding
import com.evdetix.app.order.view.ui.bill.OrderBillActivity
import com.evdetix.app.order.view.widgets.AttendeeAdp
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.dialog.MultiButton3Dialog
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_network.dialog.LoadingDialog
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base class supplies `binding` from `getViewBinding` and calls `preInit`, `initListener` and
 * `initData`; the view model comes from Hilt.
 */
@AndroidEntryPoint
class OrderDetailsActivity : Hilt_OrderDetailsActivity<OrderActivityDetailsBinding>() {

    companion object {
        /**
         * Both keys serve twice: as intent extra names in `toDetail` and as query parameter names
         * when the screen is opened from a URI (see `getIntentData`).
         */
        private const val ARG_KEY_ID = "orderId"
        private const val ARG_KEY_STATUS = "arg_key_status"

        /**
         * Starts this screen with the order id and status as extras, which `getIntentData` reads
         * back when the intent carries no URI.
         */
        fun toDetail(activity: Context, orderId: String?, orderStatus: Int = 0) {
            val intent = Intent(activity, OrderDetailsActivity::class.java)
            intent.putExtra(ARG_KEY_ID, orderId)
            intent.putExtra(ARG_KEY_STATUS, orderStatus)
            activity.startActivity(intent)
        }

        //参会人请求码
        const val REQUEST_CODE_ATTENDEE = 10023
    }

    /**
     * Filled by `getIntentData`; while it is null, `getOrderDetail`, supplement and confirm
     * receipt send nothing.
     */
    @JvmField
    var orderId: String? = null

    private val viewModel by viewModels<OrderDetailsViewModel>()

    override fun getViewBinding(): OrderActivityDetailsBinding =
        OrderActivityDetailsBinding.inflate(layoutInflater)

    /**
     * Taken from the order's `maxParticipantCount` when any item is an activity; sent to the
     * attendee picker as "sum" and compared with the adapter size in `changeComponentState`.
     */
    var attendeeMaxNum: Int = 0
    /**
     * Reads the intent first so `orderId` is set before `initData` fetches; if the lifecycle map
     * has no entry for this activity the floating window flag is left alone.
     */
    override fun preInit() {
        getIntentData()
        //获取当前activity对应的Lifecycle
        val commonLifecycle: CommonLifecycle? = CommonApp.lifecycleMap[this]
        //当前页面不支持悬浮窗
        commonLifecycle?.mIsFloatCanShow = false
    }

    /**
     * Set to the first item's product type; `toString()` on a null value yields the text "null"
     * when the order has no items.
     */
    var mProductType = ""
    override fun initListener() {
        // On confirm, collects the ids now held by the adapter (picker result minus any deleted
        // rows) and sends them with the first order item's product id, or an empty id when the
        // entity or its item list is null.
        binding.textAddSure.setOnClickListener {
            val dialog = MultiButton3Dialog()
            dialog.setOnPositiveListener {
                val ids: MutableList<String> = mutableListOf()
                attendeeAdp.data.forEach {
                    ids.add(it.id)
                }
                val productId = detailEntity?.orderItems?.first()?.productId ?: ""
                orderId?.let { it1 ->
                    viewModel.supplement(
                        SupplementBody(
                            it1, ids.toTypedArray(), productId
                        )
                    )
                }
            }
            dialog.show(supportFragmentManager, "buyVip")
        }
        // A successful submit only refreshes; the detail observer then sees a non-empty
        // participant list and turns the attendee section read-only.
        viewModel.submitAttendees.observe(this) {
            getOrderDetail()
            //提交成功请求详情刷新数据
        }
        // Deleting removes the row from the local list only; the server is not told until the
        // confirm dialog is accepted.
        attendeeAdp.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    attendeeAdp.data.removeAt(position)
                    attendeeAdp.notifyDataSetChanged()
                    //修改view状态
                    changeComponentState()
                }
            }
        }
        binding.textAddAttendee.setOnClickListener {
            // Joins the chosen ids so the picker can pre-select them, e.g. ids a and b give "a,b,"
            // which is trimmed to "a,b"; an empty list stays "".
            var alreadyIds = ""
            attendeeAdp.data.forEach {
                alreadyIds = alreadyIds + "${it.id},"
            }
            if (alreadyIds.isNotEmpty()) {
                alreadyIds = alreadyIds.substring(0, alreadyIds.length - 1)
            }
            // Opened for a result so that `onActivityResult` receives the picked attendees under
            // `REQUEST_CODE_ATTENDEE`.
            ARouter.getInstance().build("/app/attendee_list_activity")
                .withString("ids", alreadyIds)
                .withString("sum", "" + attendeeMaxNum)
                .navigation(this, REQUEST_CODE_ATTENDEE)
        }
        // A refund elsewhere in the app changes this order, so the details are fetched again.
        LiveEventBus.get<Boolean>(
            "KEY_LIVE_BUS_APPLY_REFUND"
        ).observe(this) {
            getOrderDetail()
        }

        // Jumps to the order's customer service scheme (empty if missing), then reports the click
        // with one entry per order item in each list, null fields written as "", each list joined
        // by commas.
        binding.flCustomer.setOnClickListener {
            detailEntity?.let { entity ->
                IntentManager.schemeJump(this, entity.customerServiceJumpTo ?: "")
            }
            //联系客服埋点上报
            val ids: MutableList<String> = mutableListOf()
            val names: MutableList<String> = mutableListOf()
            val productTypes: MutableList<String> = mutableListOf()
            val profuctTypesName: MutableList<String> = mutableListOf()
            detailEntity?.let {
                it.orderItems?.forEach { order ->
                    ids.add(order.id ?: "")
                    names.add(order.name ?: "")
                    productTypes.add(order.productType ?: "")
                    val productName =
                        ProductManager.newInstance().getProductName(order.productType ?: "")
                    profuctTypesName.add(productName)
                }
            }
            SensorsManager.newInstance()
                .callServicePoint(
                    ids.joinToString(","),
                    names.joinToString(","),
                    "4",
                    productTypes.joinToString(","),
                    profuctTypesName.joinToString(","),
                    "订单详情页"
                )
        }

        binding.flBill.setOnClickListener {
            viewModel.invoiceJudge(orderId ?: "")
        }
        // Items whose product type is "12" and whose refund status reads as refunded do not jump;
        // all others open their own scheme link.
        binding.layGoods.mOnItemClickListener = {
            //退款成功后点击item不跳转
            if (!(it.productType == "12" && it.refundStatus == "退款成功")) {
                IntentManager.schemeJump(this, it.jumpTo ?: "")
            }
        }
        // Only reachable when the logistics row is visible (statuses 35, 40, 50 with a delivery
        // id). One or no waybill opens the single waybill Flutter page keyed by delivery id; more
        // than one opens the package list keyed by order id.
        binding.logistics.setOnClickListener {
            var pageName = ""
            val maps: MutableMap<String, Any> = HashMap() //接受传递到flutter端的参数

            //根据物流运单数量跳转 如果<=1 单物流运单 >1 多物流运单场景
            if (detailEntity?.orderLogisticsInfoResCount!! <= 1) {
                pageName = "logisticsDetail"
                maps["orderDeliveryId"] = detailEntity?.orderDeliveryId!!
            } else {
                pageName = "packageDetails"
                maps["orderId"] = detailEntity?.id!!
            }

            val options =
                FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(maps).build()
            FlutterBoost.instance().open(options)
        }
        // Success arrives on `mConfirmLiveData`, which refreshes the page and notifies other
        // screens.
        binding.tvDelivery.setOnClickListener {
            orderId?.let { it1 -> viewModel.confirmReceipt(it1) }
        }

        // Runs after every detail fetch and sets `detailEntity`, which the click handlers read;
        // every section's visibility is recomputed here, so a refresh fully redraws the page.
        viewModel.mOrderLiveData.observe(this) {
            detailEntity = it
            mProductType = it.orderItems?.firstOrNull()?.productType.toString()
            it.let { entity ->
                val isEntityGood = DataFactory.instance.isEntityGood(entity.orderableType)
                if (isEntityGood) {
                    UIUtils.visible(binding.layAddress, true)
                    entity.orderAddressRes?.let { address ->
                        binding.layAddress.setData(address)
                    }
                } else {
                    UIUtils.visible(binding.layAddress, false)
                }
                var isActivity = false

                // Besides checking whether any item is an activity, this stamps each item with the
                // order's money unit type and orderable type before the goods list draws them.
                entity.orderItems?.forEach { activit ->
                    if (activit.getIsActivity()) {
                        isActivity = true
                    }
                    activit.unitType = entity.moneyUnitType
                    activit.orderableType = entity.orderableType

                }
                entity.orderItems?.let {
                    binding.layGoods.setWx(entity.wxShopSource)
                    binding. layGoods.setData(it)
                }
                if (isActivity) {
                    binding.llDaochangren.visibility = View.VISIBLE
                } else {
                    binding.llDaochangren.visibility = View.GONE
                }

                // With saved participants, the list is shown read-only and the add and confirm
                // buttons hidden; without them, the required count and the add button are shown.
                if (isActivity) {
                    binding.textOrderReviewParticipantMaxCount.visibility = View.INVISIBLE
                    attendeeAdp.isAddAttendee = true
                    attendeeMaxNum = entity.maxParticipantCount?.toInt() ?: 0
                    if (!entity.orderParticipantResList.isNullOrEmpty()) {
                        //订单中包含活动，且已经添加有参会人
                        //隐藏添加参会人按钮
                        attendeeAdp.isAddAttendee = false
                        //显示手动添加的列表（已添加的参会人）
                        binding.recyclerAttendee.visibility = View.VISIBLE
                        binding.viewLineAttendee.visibility = View.VISIBLE
                        attendeeAdp.setNewData(entity.orderParticipantResList)

                        binding.textOrderReviewParticipantMaxCount.visibility = View.GONE
                        binding.textAddAttendee.visibility = View.GONE
                        binding.textAddSure.visibility = View.GONE
                    } else {
                        //订单中包含活动，但是未添加参会人
                        //显示添加参会人按钮
                        binding.textOrderReviewParticipantMaxCount.visibility = View.VISIBLE
                        binding.textOrderReviewParticipantMaxCount.text = "需要添加" + attendeeMaxNum + "位"
                        binding.textAddAttendee.visibility = View.VISIBLE
                    }
                    // Placed after the branch above so it wins: status 50, or status 70 with an
                    // empty item list, shows the no-attendee text and hides both buttons.
                    if (entity.orderStatus == 50 || (entity.orderStatus == 70 && entity.orderItems?.isEmpty() == true)) {

                        //隐藏增加按钮，显示“暂无到场人”
                        binding.textOrderReviewParticipantMaxCount.visibility = View.VISIBLE
                        binding.textOrderReviewParticipantMaxCount.text = "暂无到场人信息"
                        binding.textAddAttendee.visibility = View.GONE
                        binding.textAddSure.visibility = View.GONE

                    }
                }

                binding.tvLogisticsState.text = entity.orderStatusName

                // E.g. status 40, an entity good and delivery id "D1" show the logistics row;
                // status 40 with an empty delivery id or a non-entity type hides it.
                val visibleLogistics = when (entity.orderStatus) {
                    35, 40, 50 -> isEntityGood && !entity.orderDeliveryId.isNullOrEmpty()
                    else -> false
                }
                if (visibleLogistics) binding.logistics.visible() else binding.logistics.gone()
                // Status 70 hides the logistics row and the status text no matter what was decided
                // above.
                if (entity.orderStatus == 70) {
                    binding.logistics.gone()
                    binding.tvLogisticsState.gone()
                }

                // Any gift type other than "1" shows the gift block; its click reports the gift
                // event, then opens the gifting screen for this order.
                if (entity.giveOrderType != "1") {
                    binding.layOrderGift.setData(entity)
                    UIUtils.visible(binding.layOrderGift, true)
                    binding.layOrderGift.mOnClickGiftListener = {
                        //赠送埋点上报
                        sendGiftBuriedPoint()
                        val value = ARouter.getInstance()
                            .build("/app/sales_with_present_activity")
                            .withString("orderId", orderId)
                        value.navigation(mContext)
                    }
                    // Gift type "3" or a WeChat shop source hides the bill entry; the check at 280
                    // hides it for WeChat orders even when the gift block is not shown.
                    if (entity.giveOrderType == "3" || entity.wxShopSource == "1") {
                        UIUtils.visible(binding.flBill, false)
                        UIUtils.visible(binding.lineBill, false)
                    }
                }
                if (entity.wxShopSource == "1") {
                    UIUtils.visible(binding.flBill, false)
                    UIUtils.visible(binding.lineBill, false)
                }
                //代入订单信息
                binding.layOrderInfo.setData(entity)
                // The price block is hidden for gift type "3", and the WeChat check below hides it
                // again even when this branch showed it.
                if (entity.giveOrderType != "3") {
                    binding.layPrice.setData(entity)
                    UIUtils.visible(binding.layPrice, true)
                } else {
                    UIUtils.visible(binding.layPrice, false)
                }
                if (entity.wxShopSource == "1") { //微信订单
                    UIUtils.visible(binding.layPrice, false)
                }
                binding.headerBar.mTvTitle?.text = "订单详情"
                // The delivery row, whose button calls `confirmReceipt`, is shown only for status
                // 40.
                if (entity.orderStatus != 40) {
                    UIUtils.visible(binding.llDelivery, false)
                } else {
                    UIUtils.visible(binding.llDelivery, true)
                }
                //如果是兑换类型的商品
                if (DataFactory.instance.isExchangeGood(entity.orderableType)) {
                    UIUtils.visible(binding.layRedeem, true)
                    binding.layRedeem.setData(entity)
                } else {
                    UIUtils.visible(binding.layRedeem, false)

                }
                // The remarks row and its divider appear together, only when the buyer left a
                // non-empty message.
                val leaveMessage = entity.leaveMessage
                if (leaveMessage.isNullOrEmpty()) {
                    UIUtils.visible(binding.htvRemarks, false)
                    UIUtils.visible(binding.view1, false)
                } else {
                    UIUtils.visible(binding.htvRemarks, true)
                    UIUtils.visible(binding.view1, true)
                    binding.htvRemarks.setContent(leaveMessage)
                }
            }
        }
        // After receipt is confirmed the page refetches, and "order_change" is posted so other
        // listeners can refresh their order data.
        viewModel.mConfirmLiveData.observe(this) {
            getOrderDetail()
            LiveEventBus.get<Boolean>("order_change").post(true)
        }

        // The bill screen opens only after the view model emits on `mInvoiceJudge` for this order.
        viewModel.mInvoiceJudge.observe(this) {
            OrderBillActivity.toBillActivity(this, orderId ?: "")
        }

        // One dialog instance serves every request, shown and dismissed as the loading flag
        // changes.
        val dialog = LoadingDialog(this)
        viewModel.loadingLiveData.observe(this) {
            if (it) dialog.show() else dialog.dismiss()
        }
    }

    /**
     * Its data list holds the attendees the page works on: set from the server's participant list,
     * replaced by the picker result, edited by delete, and read by the confirm and add handlers.
     */
    var attendeeAdp = AttendeeAdp()

    /**
     * The adapter is attached before the first fetch, so the observer's `setNewData` always has a
     * list to draw into.
     */
    override fun initData() {
        binding.recyclerAttendee.layoutManager =
            LinearLayoutManager(this.baseContext)
        binding.recyclerAttendee.adapter = attendeeAdp

        getOrderDetail()
    }

    /**
     *  请求详情接口
     */
    private fun getOrderDetail() {
        // With no order id no request is made, so the page keeps its layout defaults.
        orderId?.let { viewModel.getOrderDetails(it) }
    }

    /**
     * Null until the first detail response; handlers read it through `?.let` or `?.`.
     */
    private var detailEntity: OrderDetailEntity? = null

    var attendeeList: ArrayList<AttendeeBean> = ArrayList()
    /**
     * 赠送埋点上报
     */
    private fun sendGiftBuriedPoint() {
        // Each value is followed by a comma and the last comma is cut off, e.g. ids P1 and P2 give
        // "P1,P2," then "P1,P2". The category label depends only on the first item: product type
        // "100" sends "会员", anything else "商品". Nothing is reported when the order has no item
        // list.
        val goodsIdSb = StringBuilder()
        val goodsNameSb = StringBuilder()
        val goodsTypeSb = StringBuilder()
        val goodsTypeTwoSb = StringBuilder()
        val orderItems = detailEntity?.orderItems
        if (orderItems != null) {
            for (i in orderItems.indices) {
                goodsIdSb.append(orderItems[i].productId)
                goodsIdSb.append(",")
                goodsNameSb.append(orderItems[i].name)
                goodsNameSb.append(",")
                goodsTypeSb.append(orderItems[i].productType)
                goodsTypeSb.append(",")
                goodsTypeTwoSb.append(orderItems[i].getProductType2())
                goodsTypeTwoSb.append(",")
            }
            val sm: SensorsManager = SensorsManager.newInstance()
            sm.giveClickPoint(
                goodsIdSb.substring(0, goodsIdSb.length - 1),
                goodsNameSb.substring(0, goodsNameSb.length - 1),
                if (orderItems[0].productType == "100") "会员" else "商品",
                goodsTypeSb.substring(0, goodsTypeSb.length - 1),
                goodsTypeTwoSb.substring(0, goodsTypeTwoSb.length - 1),
                "订单详情页"
            )
        }
    }

    /**
     * attendee列表信息加入
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only when result data is present, the result is OK and the code is
        // `REQUEST_CODE_ATTENDEE`; the picker's JSON array replaces the adapter's list wholesale,
        // then the buttons are recomputed.
        Log.d("zdl", "===============onActivityResult: ==============")
        if (data != null) {
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    REQUEST_CODE_ATTENDEE -> {
                        val ids = data.getStringExtra("ids")
                        val attendeeListStr = data.getStringExtra("attendee_list")
                        Log.d("zdl", "===============attendee_list: ==============$attendeeListStr")
                        val fromJson = Gson().fromJson(attendeeListStr, Array<AttendeeBean>::class.java)
                        attendeeList = ArrayList(fromJson.toList())
                        Log.d("zdl", "===============attendeeList: ==============${attendeeList.size}")
                        attendeeAdp.setNewData(attendeeList)
                        if (null != ids) {
                            val idList = ids.split(",")
                        }
                        changeComponentState()
                    }
                }
            }
        }
    }

    /**
     * 改变界面组件状态
     */
    fun changeComponentState() {
        // Recomputes the attendee controls from the adapter size: the list shows when it is
        // non-empty, and confirm replaces add only at an exact match, e.g. max 3 with 3 picked
        // shows confirm; with 2 picked it shows add.
        binding.textOrderReviewParticipantMaxCount.visibility = View.VISIBLE
        binding.textOrderReviewParticipantMaxCount.text = "需添加" + attendeeMaxNum + "位"
        if (attendeeAdp!!.data.size > 0) {
            binding.viewLineAttendee.visibility = View.VISIBLE
            binding.recyclerAttendee.visibility = View.VISIBLE
        } else {
            binding.viewLineAttendee.visibility = View.GONE
            binding.recyclerAttendee.visibility = View.GONE
        }
        if (attendeeMaxNum == attendeeAdp!!.data.size) {
            binding.textAddAttendee.visibility = View.GONE
            binding.textAddSure.visibility = View.VISIBLE
        } else {
            binding.textAddSure.visibility = View.GONE
            binding.textAddAttendee.visibility = View.VISIBLE
        }
    }

    /**
     * A URI on the intent takes precedence over extras, so a deep link's query parameters win over
     * `toDetail`'s extras. It sets the title through `binding`, so the binding must already be
     * inflated when `preInit` runs.
     */
    private fun getIntentData() {
        val data = intent.data
        if (data != null) {
            orderId = data.getQueryParameter(ARG_KEY_ID)
            val orderType = data.getQueryParameter(ARG_KEY_STATUS).toIntIfNull()
        } else {
            orderId = intent.getStringExtra(ARG_KEY_ID)
            val orderType = intent.getIntExtra(ARG_KEY_STATUS, 0)
        }
        binding.headerBar.mTvTitle?.text = "订单详情"
    }

}
