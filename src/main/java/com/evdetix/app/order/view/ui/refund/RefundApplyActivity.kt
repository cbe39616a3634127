/*
 * Shows the refund application screen for one order item. The item id comes from the launch extras
 * via getBundle, or else from the intent's data URI query parameter in preInit. initData then asks
 * ApplyRefundViewModel for refund info, and the observers set up in initListener fill the views
 * and keep that info in mRefundInfoEntity. The price the user edits is capped at refundPrice when
 * the keyboard closes and stored as realRefundPrice. refundSubmit sends that price with the chosen
 * type, reason, description and images, and a successful result posts on LiveEventBus and closes
 * the screen.
 */
package com.evdetix.app.order.view.ui.refund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.utils.SoftKeyboardStateHelper
import com.evdetix.app.order.data.body.RefundApplyBody
import com.evdetix.app.order.data.entity.RefundInfoEntity
import com.evdetix.app.order.databinding.OrderActivityApplyRefundBinding
import com.evdetix.lib_base.ext.getHtmlText
import com.evdetix.lib_base.ext.toPriceWithoutUnit
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.SoftInputUtil
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_network.dialog.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.com.ui.ImageGridActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal

/**
 * 申请退款页面
 *
 * @Package com.evdetix.app.order.view.ui.refund
 */
@AndroidEntryPoint
class RefundApplyActivity :
    Hilt_RefundApplyActivity<OrderActivityApplyRefundBinding>() {
    /**
     * An empty value means no id was found, and initData closes the screen in that case.
     */
    private var mOrderItemId = ""
    /**
     * Created in preInit; the loading observer calls it, so it must exist before loadingLiveData
     * emits.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    private val viewModel:ApplyRefundViewModel by viewModels()

    override val viewBinding: OrderActivityApplyRefundBinding
        get() = OrderActivityApplyRefundBinding.inflate(layoutInflater)

    override fun getBundle(bundle: Bundle) {
        mOrderItemId = bundle.getString(ARG_KEY_ORDER_ID,"")
    }

    /**
     * Stays null until the refund info arrives; refundSubmit refuses to send until then.
     */
    private var mRefundInfoEntity: RefundInfoEntity? = null

    override fun preInit() {
        mLoadingDialog = LoadingDialog(this)
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
        // Covers launches through a URI rather than through start(), which puts the id in the
        // extras.
        if (mOrderItemId.isEmpty()) mOrderItemId = intent.data?.getQueryParameter(ARG_KEY_ORDER_ID) ?: ""
        initWebView()
    }

    override fun initListener() {
        // The picked images come back through the result launcher, which passes them to etUpload.
        binding.etUpload.mSelectImage = {
            val intent = Intent(this, ImageGridActivity::class.java)
            result.launch(intent)
        }
        binding.btnService.setOnClickListener {
            // If the info has not loaded yet, an empty jump target is passed on.
            val jumpTo = mRefundInfoEntity?.customerServiceJumpTo ?: ""
            IntentManager.schemeJump(this, jumpTo)
        }
        binding.btnSubmit.setOnClickListener {
            refundSubmit()
        }
        // Tapping the price row focuses the amount field and opens the keyboard.
        binding.llEditPirce.setOnClickListener {
            binding.tvPrice.requestFocus()
            SoftInputUtil.showSoftInput(this@RefundApplyActivity)
        }

        SoftKeyboardStateHelper(binding.clRoot)
            .addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) = Unit

                override fun onSoftKeyboardClosed() {
                    binding.tvPrice.clearFocus()
                    // Example with refundPrice 50: typing 80 gives 50, and typing 30 keeps 30. An
                    // empty field takes refundPrice, or "0" if no info is loaded. With no info
                    // loaded, any positive input is compared against zero, gets the null
                    // refundPrice and ends as zero.
                    var price = binding.tvPrice.getMoneyText()
                    if (binding.tvPrice.text.toString().isEmpty()) {
                        price = mRefundInfoEntity?.refundPrice?.toString() ?: "0"
                    }
                    val inputPrice = BigDecimal(price)
                    // 输入金额不能超过可退金额
                    var editRealPrice = if (inputPrice > mRefundInfoEntity?.refundPrice ?: BigDecimal.ZERO) {
                        mRefundInfoEntity?.refundPrice
                    }else{
                        inputPrice
                    }
                    editRealPrice = editRealPrice ?: BigDecimal.ZERO
                    binding.tvPrice.setText(String.format("%s", editRealPrice.toString()))
                    mRefundInfoEntity?.apply {
                        realRefundPrice = editRealPrice
                    }
                }
            })

        viewModel.loadingLiveData.observe(this){
            if (it){
                mLoadingDialog.show()
            }else{
                mLoadingDialog.dismiss()
            }
        }

        //退款信息
        viewModel.mRefundInfoData.observe(this){
            it?.apply {
                // Defaults the submitted amount to the full refundable sum, so a user who never
                // edits the price asks for all of it.
                this.realRefundPrice = this.refundPrice ?: BigDecimal.ZERO
                mRefundInfoEntity = it
                binding.layGood.setData(this)
                binding.tvPrice.setText(this.refundPrice.toPriceWithoutUnit())
                binding.tvFreight.text = this.tips ?: ""
                binding.layRefundReason.setData(this)
                val bodyContent = (this.refundNotice ?: "").getHtmlText()
                // The notice HTML is loaded with no base URL.
                binding.wvRefundTip.loadDataWithBaseURL(null, bodyContent, "text/html", "utf-8", null)
            }
        }

        //提交申请
        viewModel.mRefundApplyData.observe(this){
            // A false value does nothing; on success the bus post lets other observers of that key
            // react.
            if (it){
                LiveEventBus.get<Boolean>("KEY_LIVE_BUS_APPLY_REFUND").post(true)
                ToastUtils.makeShortText("提交成功")
                finish()
            }
        }
    }


    /**
     * Runs the check again here, so a missing id in both the extras and the URI ends the screen
     * before any request.
     */
    override fun initData() {
        if (mOrderItemId.isEmpty()) {
            ToastUtils.makeShortText("订单id错误")
            finish()
            return
        }

        viewModel.getRefundInfo(mOrderItemId)
    }

    /**
     * Registered as a property initialiser because the Activity Result API requires registration
     * before the activity is started.
     */
    private val result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        binding.etUpload.adaptImage(it)
    }


    private fun initWebView() {
        // A transparent background lets the layout show behind the notice. The plain WebViewClient
        // keeps link loads inside the view.
        binding.wvRefundTip.setBackgroundColor(0)
        binding.wvRefundTip.webViewClient = WebViewClient()
    }

    /**
     * 提交退款申请
     *
     */
    private fun refundSubmit() {
        // The checks run in order, and the first failure shows its toast and stops the submit.
        if (mRefundInfoEntity == null){
            ToastUtils.makeShortText("请稍后")
            return
        }
        if (mOrderItemId.isEmpty()){
            ToastUtils.makeShortText("订单id错误")
            return
        }
        // A negative id means no refund type is selected.
        val typeId = binding.layRefundType.getSelectId()
        if (typeId < 0){
            ToastUtils.makeShortText("请选择退款类型")
            return
        }
        val reason: String = binding.layRefundReason.getReasonText() ?: ""
        if (reason.isEmpty()){
            ToastUtils.makeShortText("请选择退款原因")
            return
        }
        val description = binding.etUpload.getContent()

        // Arguments are positional, so their order must match the RefundApplyBody constructor. The
        // amount is the capped realRefundPrice as text.
        val body = RefundApplyBody(
            description,
            mOrderItemId,
            mRefundInfoEntity!!.realRefundPrice.toString(),
            reason,
            typeId.toString()
        )

        val imageFiles = mutableListOf<File>()
        // Each selected image is turned into a File through BitmapUtils.getImage before upload.
        binding.etUpload.imageList.forEach {
            val file = BitmapUtils.getImage(it.getPath(), this)
            imageFiles.add(file)
        }
        viewModel.refundApply(imageFiles,body)

    }

    companion object{
        private const val ARG_KEY_ORDER_ID = "orderItemId"
        /**
         * 申请退款页面
         *
         * @param context
         * @param orderItemId
         */
        fun start(context: Context, orderItemId: String) {
            val intent = Intent(context, RefundApplyActivity::class.java)
            // Uses the same key that getBundle reads, so the id reaches mOrderItemId.
            intent.putExtra(ARG_KEY_ORDER_ID, orderItemId)
            context.startActivity(intent)
        }
    }
}
