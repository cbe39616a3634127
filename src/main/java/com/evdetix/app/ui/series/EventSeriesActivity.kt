/*
 * Shows the detail page of one event product identified by serialId: it reads launch parameters,
 * asks GoodsDetailsViewModel for the detail, and fills the title tag, banner, price,
 * member-discount line, intro, enrollment countdown and buy button each time the detail LiveData
 * emits. Each detail emission also requests the share-guide data, which sets the share title and
 * may open a distribution overlay. When hasGroup is "1", the emission also loads the series list
 * that feeds SelectGoodsDialog. ShareDialog calls back into getUMParam and generatorBill, and
 * SelectGoodsDialog calls onRefreshData and onBuyNow, so these read the latest detail value. The
 * countdown timer reloads the detail when it ends and is cancelled in onDestroy.
 */
package com.evdetix.app.ui.series

import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.R
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.lifecycle.CommonLifecycle
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.app.databinding.ActivityEventSeriesBinding
import com.evdetix.app.mall.data.entity.ActiveEntity
import com.evdetix.app.mall.data.entity.BannerBean
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.view.dialog.SelectGoodsDialog
import com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel
import com.evdetix.book.data.BookViewModel
import com.evdetix.book.data.BookViewModelFactory
import com.evdetix.lib_base.ext.ifNull
import com.evdetix.lib_base.ext.toIntPriceWithStyle
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.bean.ProductCountReq
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class EventSeriesActivity :
    Hilt_EventSeriesActivity<ActivityEventSeriesBinding>(),
    ShareDialog.Callback, SelectGoodsDialog.Callback {

    /**
     * Product id sent with every detail request and replaced by onRefreshData; a missing launch
     * value becomes the text "null" through the string template, not an empty string.
     */
    var serialId = ""
    /**
     * Like serialId, recordJson and inviterId are forwarded unchanged to every detail request; on
     * the extras path toString() also turns a missing value into "null".
     */
    var recordJson = ""
    var inviterId = ""
    val viewModel by viewModels<GoodsDetailsViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()

    private var bookViewModel: BookViewModel? = null
    /**
     * Filled by fetchSeriesList and handed to SelectGoodsDialog; while it is empty, a buy click
     * re-requests the series instead of opening the dialog.
     */
    private val mSeriesList = ArrayList<ActiveEntity>()
    private var mSelectGoodsDialog: SelectGoodsDialog? = null
    /**
     * Set from the share-guide response and passed to ShareDialog as its title; isDistributorType
     * is true when distributorType is "0", and the dialog receives its negation.
     */
    private var shareWindowContent: String? = null
    var isDistributorType = false

    private var countDownTimer: CountDownTimer? = null
    /**
     * Only the value "1" lets the distribution overlay appear.
     */
    private var showLayout: String? = null
    /**
     * Reads launch parameters from the URI query when the intent carries data, otherwise from
     * extras; the id comes from the "kid" query key but from the "serialId" extra.
     */
    override fun preInit() {
        super.preInit()
        bookViewModel = BookViewModelFactory().create(BookViewModel::class.java)

        (CommonApp.lifecycleMap[this] as CommonLifecycle).hideAudioView()
        if (intent.data != null) {
            intent.data!!.let {
                val uri = intent.data!!
                serialId = "${uri.getQueryParameter("kid")}"
                sourcePage = uri.getQueryParameter("sourcePage")
                recordJson = "${uri.getQueryParameter("recordJson")}"
                inviterId = "${uri.getQueryParameter("inviter_id")}"
                sourcePageType = uri.getQueryParameter("sourcePageType")
                sourcePageId = uri.getQueryParameter("sourcePageId")
                showLayout = uri.getQueryParameter("showLayout")
            }
        } else {
            serialId = "${intent.getStringExtra("serialId")}"
            sourcePage = intent.getStringExtra("sourcePage")
            recordJson = intent.getStringExtra("recordJson").toString()
            inviterId = intent.getStringExtra("inviter_id").toString()
            showLayout = intent.getStringExtra("showLayout")
            sourcePageType = intent.getStringExtra("sourcePageType")
            sourcePageId = intent.getStringExtra("sourcePageId")
        }
    }

    private var mActiveTimer: Long = 0

    /**
     * The request is fired before the observers are attached; LiveData hands an observer its
     * current value when it becomes active, so a fast response is not lost.
     */
    override fun initData() {
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
        viewModel.getPaperBookDetails(serialId, recordJson, inviterId)

        viewModel.mPaperDetailLiveData.observe(this) { it ->

            it?.let {
                // Defaults to the first tag; "14" and "15" pick other tags, and for "21" the
                // children are scanned and the last matching child wins, e.g. children of types
                // "15" then "14" give the "14" tag.
                var tag = "大师课"
                when (it.productType) {
                    "14" -> {
                        tag = "游学"
                    }
                    "15" -> {
                        tag = "工作坊"
                    }
                    "21" -> {
                        for (it2 in it.childrenProducts ?: emptyList()) {
                            when (it2.productType) {
                                "14" -> {
                                    tag = "游学"
                                }
                                "15" -> {
                                    tag = "工作坊"
                                }
                                else -> {}
                            }
                        }
                    }
                }
                binding.tvTitle.text = tag
                binding.tvCoverDesc.text = it.name
                binding.tvCoverSubDesc.text = it.subtitle
                binding.tvPrice.text = it.priceRes.excutePrice.ifNull()
                    .toIntPriceWithStyle(14, true)
                setBannerList(it)

                // The member line is shown only when useCoupon is "1" and the product is not type
                // "21", although its text is built in every case.
                binding.tvMemberDesc.visibility =
                    if (it.useCoupon == "1" && it.productType != "21") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                val str = "新奇点CLUB会员可使用奖学金最高抵扣 ¥${it.couponAmount}"
                // Colours just the amount: with couponAmount 50 the searched text is "¥50", so end
                // is start + 3 and those three characters get red_error.
                val start = str.indexOf("¥${it.couponAmount}")
                val end = start + "¥${it.couponAmount}".length
                val spannableString =
                    SpannableString(str).apply {
                        setSpan(
                            resources?.run {
                                ForegroundColorSpan(
                                    getColor(R.color.red_error)
                                )
                            },
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                binding.tvMemberDesc.text = spannableString

                // Reads productType from the LiveData value rather than from it; inside this
                // observer both are the same object.
                binding.octvIntro.showTheme(
                    viewModel.mPaperDetailLiveData.value
                        ?.productType.orEmpty()
                )
                binding.octvIntro.setIsDefaultUnfoldAndHide(true)
                binding.octvIntro.setData(it.productActualPropertyRes.desc)
                binding.octvIntro.setRecommendData(it.productInviteRes)

                binding.octvIntro.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(it.enrollEndAt)) {//报名结束时间
                    try {
                        // enrollEndAt is parsed as epoch milliseconds, so a deadline 60,000 ms
                        // ahead starts a one-minute countdown; a past deadline leaves the
                        // countdown hidden, and non-numeric text throws and is caught the same
                        // way.
                        var ts: Long = it.enrollEndAt.toLong() - System.currentTimeMillis()
                        if (ts > 0) {
                            startCountDown(ts)
                            binding.llCountDown.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.tvTime.text = "时间：" + it.startAndEndTime
                binding.tvLocation.text = "地点：" + it.offlinePlace
                // The seat line is hidden when offlineSeat is empty, but its text is still
                // assigned.
                binding.tvSeat.visibility = if (it.offlineSeat.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvSeat.text = "席位：" + it.offlineSeat
            }
            // The content state is set even when the emitted detail is null.
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)

            // If SelectGoodsDialog is already showing, it receives the refreshed detail one second
            // later, and only while it is still added.
            it?.apply {
                buyButtonStatus(it)
                Handler().postDelayed({
                    if (mSelectGoodsDialog != null && mSelectGoodsDialog?.isAdded == true)
                        mSelectGoodsDialog?.setDetails(it)
                }, 1000)
            }

            // The series list is fetched only for products with hasGroup "1"; other products leave
            // mSeriesList untouched.
            if (it?.hasGroup == "1")
                viewModel.getSeriesList(serialId)

            // Runs on every emission, including reloads from the countdown and onRefreshData.
            commonViewModel.shareGuideTip(serialId)
        }

        viewModel.mSeriesListLiveData.observe(this) {
            if (it != null && it.productGroupInfoCustomerResList != null)
                fetchSeriesList(it.productGroupInfoCustomerResList)
        }
        commonViewModel.mShareGuideTipLiveData.observe(this) {
            isDistributorType = it.distributorType.equals("0")
            shareWindowContent = it.shareWindowContent

            // The overlay needs showLayout "1" plus a non-empty title and content; the activity is
            // passed through a SoftReference.
            if ("1" == showLayout  //分销浮层，showLayout=1 时显示
                && !TextUtils.isEmpty(it.floatingLayerTitle)
                && !TextUtils.isEmpty(it.floatLayoutContent)
            ) {
                CommonDialogManager()
                    .createDistributionOverlayDialog(
                        SoftReference(this), it.floatingLayerTitle,
                        it.floatLayoutContent
                    )
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener {
            // Sharing does nothing until the detail has loaded; once loaded it reports the share,
            // then opens the dialog with type 15.
            if (viewModel.mPaperDetailLiveData.value == null) return@setOnClickListener
            viewModel.mPaperDetailLiveData.value?.let {
                commonViewModel.shareReport(it.serialId, 1)
            }
            ShareDialog.newInstance(15)
                .setShareTitle(shareWindowContent, !isDistributorType)
                .show(supportFragmentManager, "")
        }

        binding.bannerView.mOnPlayListener = {}

        // Falls back to an empty scheme when the detail or its service jump target is missing.
        binding.service.setOnClickListener {
            IntentManager.schemeJump(this,
                viewModel.mPaperDetailLiveData.value?.customerServiceJumpTo?:""
            )
        }
    }

    /**
     * Replaces the list contents and marks the first entry whose productId equals serialId as
     * checked; other entries keep the isChecked they arrived with, and no match leaves none marked
     * by this code.
     */
    fun fetchSeriesList(list: List<ActiveEntity>) {
        mSeriesList.clear()
        mSeriesList.addAll(list)
        for (activeEntity in mSeriesList) {
            if (activeEntity.productId == serialId) {
                activeEntity.isChecked = true
                break
            }
        }
    }

    /**
     * Builds one banner per detail picture and attaches the detail video only to the first; with
     * three pictures and a video that gives three banners, the first playing video, and the
     * indicator shown. Without pictures an empty list is set and the indicator is hidden.
     */
    private fun setBannerList(detail: PaperBookDetailResp) {
        val bannerList: MutableList<BannerBean> = ArrayList()
        if (null != detail.productActualPropertyRes?.detailMutiPicList && detail.productActualPropertyRes?.detailMutiPicList?.isNotEmpty() == true) {
            detail.productActualPropertyRes?.detailMutiPicList?.withIndex()?.forEach {
                val bannerBean = BannerBean()
                bannerBean.setUrl(it.value.url)
                bannerBean.isAdjust = it.value.isAdjust

                val videoUrl = detail.productActualPropertyRes?.detailVideos
                if (it.index == 0 && !videoUrl.isNullOrEmpty()) {
                    bannerBean.videoUrl = videoUrl
                }
                bannerList.add(bannerBean)
            }
        }
        binding.bannerView.showDictionary(bannerList.size > 1)
        binding.bannerView.setData(bannerList)
    }

    override fun onPause() {
        super.onPause()
        binding.bannerView.onPause()
    }

    /**
     * Cancelling the timer stops further ticks and the onFinish reload after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.bannerView.onDestroy()
        countDownTimer?.cancel()
    }

    private fun startCountDown(timestamp: Long) {
        // Cancels any earlier timer so repeated detail emissions do not stack countdowns writing
        // to the same view.
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(timestamp, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into units: 90,061,000 ms gives 1 day, 25 % 24 = 1
                // hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second, shown as "1天 01时 01分 01秒".
                val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
                val minutes = (millisUntilFinished / (1000 * 60)) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                val str = String.format(
                    "%d天 %02d时 %02d分 %02d秒",
                    days, hours, minutes, seconds
                )
                binding.tvCountDown.text = str
            }

            // At the deadline the countdown is hidden and the detail reloaded, so the buy button
            // is rebuilt from the server's state after enrollment closes.
            override fun onFinish() {
                binding.llCountDown.visibility = View.GONE
                viewModel.getPaperBookDetails(serialId, recordJson, inviterId)
            }
        }.start()
    }

    override fun getViewBinding(): ActivityEventSeriesBinding =
        ActivityEventSeriesBinding.inflate(layoutInflater)

    /**
     * The config arrives through a callback. If the detail is not loaded yet, a toast is shown and
     * success is never called. Types 2 and 4 build a link share with a fixed description when
     * shareDesc is empty. Any other type builds a mini-program share whose thumbnail is the first
     * detail picture when one exists, with a fixed suffix on the title.
     */
    override fun getUMParam(type: Int, success: (umShareParams: UMShareParams) -> Unit) {
        ConfigManager.newInstance { configBean ->
            val detailsBean: PaperBookDetailResp =
                viewModel.mPaperDetailLiveData.value ?: run {
                    ToastUtils.makeShortText("数据加载中，请稍后")
                    return@newInstance
                }


            val params = UMShareParams()
            when (type) {
                2,
                4 -> {
                    params.strategy = UrlStrategy().apply {
                        url = detailsBean.shareUrlH5
                    }
                    params.thumbUrl = detailsBean.sharePic
                    params.description =
                        if (detailsBean.shareDesc.isNotEmpty()) detailsBean.shareDesc
                        else "成为湛庐超级会员，图书全年5折封顶"
                    params.title = detailsBean.name
                }
                else -> {
                    val strategy = WXMinStrategy()
                    strategy.path = detailsBean.serialJumpTo
                    strategy.userName = configBean?.wxappCustomerServiceKey
                    strategy.thumbUrl = detailsBean.sharePic

                    val details: List<String> =
                        detailsBean.productActualPropertyRes?.detailMutiPics ?: emptyList()
                    if (details.isNotEmpty()) {
                        strategy.thumbUrl = details[0]
                    }

                    strategy.url = detailsBean.shareUrlH5
                    params.strategy = strategy
                    params.description = detailsBean.shareDesc ?: ""
                    params.title = (detailsBean.name + " | 成为湛庐超级会员, 图书全年5折封顶")
                }
            }
            success(params)
        }
    }

    override fun generatorBill(success: (view: ViewGroup) -> Unit) {
        val multiPosterView = MultiPosterView(this)

        // Before the detail loads these templates produce the text "null" for both id and type.
        val id: String = "${viewModel.mPaperDetailLiveData.value?.serialId}"
        val productType: String = "${viewModel.mPaperDetailLiveData.value?.productType}"
        multiPosterView.show(id, productType, onSuccess = success)
    }

    override fun onAddCart() {
    }

    /**
     * Opens the login flow as a side effect when logged out, so callers only need to return on
     * false.
     */
    private fun isLogin(): Boolean {
        val isLogin = UserManager.newInstance().isLogin

        if (!isLogin) JumpToLogin.jumpToLogin()

        return isLogin
    }

    /**
     * Switches to another product of the series; the next detail emission refreshes the whole
     * page, the share tip and, for grouped products, the series list.
     */
    override fun onRefreshData(id: String) {
        serialId = id
        viewModel.getPaperBookDetails(serialId, recordJson, inviterId)
    }

    /**
     * Checks limitStatus again because the dialog path can call this without the button's checks.
     * productType2 falls back to "13" and salesMethods to "0" when the detail is missing.
     */
    override fun onBuyNow() {
        if (viewModel.mPaperDetailLiveData.value?.limitStatus == "0") {
            ToastUtils.makeShortText("当前商品已限购，您无法购买!")
            return
        }
        val query = ArrayList<ProductCountReq>()
        query.add(ProductCountReq("1", serialId, inviterId, sourcePage))
        ARouter.getInstance()
            .build("/app/pay_activity")
            .withInt("KEY_CART_PAY_TYPE", 1)
            .withString("productType", "entity")
            .withString(
                "productType2",
                viewModel.mPaperDetailLiveData.value?.productType ?: "13"
            )
            .withString("inviter_id", inviterId)
            .withString("kid", serialId)
            .withString("sourcePage", sourcePage)
            .withString("sourcePageType", sourcePageType)
            .withString("sourcePageId", sourcePageId)
            .withParcelableArrayList("KEY_CART_GOOD_LIST", query)
            .withString("salesMethods", viewModel.mPaperDetailLiveData.value?.salesMethods ?: "0")
            .navigation(this)
    }

    /**
     * Statuses 0, 2, 3 and 4 disable and grey the button; only 2 and 4 also hide the countdown.
     * Any other status enables it, coloured grey when limitStatus is "0" and red otherwise. The
     * click listener is attached only in that enabled branch and captures t from this emission.
     */
    fun buyButtonStatus(t: PaperBookDetailResp) {

        if ("0" == t.buyButtonStatus) {//0未开始 2已结束 3售罄 4商品已下架
            binding.tvBuyNow.isEnabled = false
            binding.tvBuyNow.text = "活动未开始"
            binding.tvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            binding.tvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
        } else if ("2" == t.buyButtonStatus) {
            binding.tvBuyNow.isEnabled = false
            binding.tvBuyNow.text = "活动已结束"
            binding.llCountDown.visibility = View.GONE
            binding.tvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            binding.tvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
        } else if ("4" == t.buyButtonStatus) {
            binding.tvBuyNow.isEnabled = false
            binding.tvBuyNow.text = "商品已下架"
            binding.llCountDown.visibility = View.GONE
            binding.tvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            binding.tvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
        } else if ("3" == t.buyButtonStatus) {
            binding.tvBuyNow.isEnabled = false
            binding.tvBuyNow.text = "已售罄"
            binding.tvBuyNow.setSolidColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
            binding.tvBuyNow.setClickColor(ResUtils.getResColor(R.color.public_color_0xffd1d1d1))
        } else {
            binding.tvBuyNow.text = "立即购买"
            binding.tvBuyNow.isEnabled = true
            Log.d(
                "dbg",
                "====BottomControllerView=====limitStatus===82=====" + t.limitStatus
            )
            val color =
                if (t.limitStatus == "0") resources.getColor(R.color.public_color_6F6F6F) else resources.getColor(
                    R.color.public_color_0xffd10821
                )
            binding.tvBuyNow.setClickColor(
                color
            )
            binding.tvBuyNow.setSolidColor(color)

            binding.tvBuyNow.setOnClickListener {
                if (!isLogin()) {
                    return@setOnClickListener
                }

                Log.d(
                    "dbg",
                    "====BottomControllerView=====limitStatus===95=====" + t.limitStatus
                )
                // Only limitStatus "1" allows buying. Grouped products go through
                // SelectGoodsDialog; others go straight to onBuyNow.
                if (t.limitStatus == "1") {
                    if (t.hasGroup == "1") {
                        if (!isLogin())
                            return@setOnClickListener
                        // Uses the current LiveData detail rather than the captured t, so the
                        // error message and limit reflect the latest load.
                        val data = viewModel.mPaperDetailLiveData.value ?: return@setOnClickListener

                        if (data.buyNowErrorMsg.isNullOrEmpty().not()) {
                            ToastUtils.makeShortText(data.buyNowErrorMsg)
                        } else if (data.limitStatus == "0") {
                            ToastUtils.makeShortText("当前商品已限购，您无法购买!")
                        } else {
                            // With no series loaded yet, the click only re-requests it; a later
                            // click opens the dialog once fetchSeriesList has filled the list.
                            if (mSeriesList.isEmpty()) {
                                ToastUtils.makeShortText("请稍后再试")
                                viewModel.getSeriesList(serialId)
                                return@setOnClickListener
                            }
                            mSelectGoodsDialog =
                                SelectGoodsDialog.newInstance(1, mSeriesList, mActiveTimer, this)
                            mSelectGoodsDialog?.show(supportFragmentManager, "SelectGoodsDialog")
                            // The detail is handed over one second after show, and only if the
                            // dialog is still added by then.
                            Handler().postDelayed({
                                mSelectGoodsDialog?.run {
                                    if (isAdded) setDetails(data)
                                }
                            }, 1000)
                        }
                    } else {
                        onBuyNow()
                    }
                } else {
                    ToastUtils.makeShortText("当前商品已限购，您无法购买!")
                }
            }
        }
    }
}
