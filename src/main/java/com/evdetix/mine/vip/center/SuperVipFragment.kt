/*
 * Drives a membership center screen: it loads the member profile and plan list, lets the user pick
 * a plan, and routes purchase taps to the payment screen. preInit wires listeners, event-bus
 * observers and the scroll handler. initData then observes three view models and starts the first
 * loads. Each vipNew result goes through loadDataSuccess, which fills the header and plan list and
 * calls setPrice for the chosen plan. vipId, vpItem, tagVip and isServiceSelect are shared by the
 * plan list, both bottom bars and the agreement dialog. A coupon response starts a ten-second
 * timer whose remaining time survives onStop, and after the popup appears later coupon responses
 * are ignored.
 */
package com.evdetix.mine.vip.center

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.common.data.entity.AllShareEntity
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.popupwindows.CouponPopupWindow
import com.evdetix.app.mall.view.ui.list.BookMallViewModel
import com.evdetix.app.mall.view.weigets.template.DiscoverTemplateFour
import com.evdetix.app.mall.view.weigets.template.VipCenterTemplateFifteen
import com.evdetix.app.mall.view.weigets.template.VipCenterTemplateFourteen
import com.evdetix.app.mall.view.weigets.template.VipCenterTemplateSeventeen
import com.evdetix.app.mall.view.weigets.template.VipCenterTemplateSixteen
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.showUnit
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_common.DiscoversGridSpacesItemDecoration
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.H5Bean
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.XmlManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_network.http.HttpConfigManager
import com.evdetix.mine.R
import com.evdetix.mine.databinding.FragmentSuperVipBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.multiTypes
import com.lxj.androidktx.core.vertical
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.SoftReference
import com.evdetix.lib_common.view.MultiStateLayout

/**
 * Hilt injects this fragment through the generated Hilt_SuperVipFragment base, which is why it
 * extends that class rather than a plain fragment.
 */
@AndroidEntryPoint
class SuperVipFragment : Hilt_SuperVipFragment(), View.OnClickListener, CouponPopupWindow.OnListener {

    /**
     * The three view models use the default viewModels() owner, so they are scoped to this
     * fragment and created on first access.
     */
    private val binding: FragmentSuperVipBinding by FragmentDataBindingDelegate(FragmentSuperVipBinding::class.java, this)
    private val commonViewModel: CommonViewModel by viewModels()
    private val viewModel: BookMallViewModel by viewModels()
    private val centerViewModel: CenterViewModel by viewModels()
    /**
     * Title handed to the share dialog; filled from the share-guide-tip response and null until
     * that response arrives.
     */
    private var shareWindowContent: String? = null
    private var allShareEntity: AllShareEntity? = null
    /**
     * Set to 1 by the left bottom-bar button and 0 by the right one; showVipDialog reads it after
     * the agreement is accepted to decide whether the payment route carries is_presented.
     */
    private var tagVip: Int = 0
    private var couponPopupWindow: CouponPopupWindow? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set once the coupon timer finishes; from then on both the coupon observer and
     * initAndStartCountDownTimer skip their work, so the popup shows at most once per fragment
     * instance.
     */
    private var isAlreadyShowCoupon = false
    private var isDistributorType = false
    private var tipUrl: String? = null
    /**
     * The distribution overlay dialog in the share-guide-tip observer opens only when this equals
     * "1".
     */
    private var showLayout = "0"
    /**
     * Lets the default plan be chosen only on the first successful load; later reloads keep the
     * plan that setPrice last stored.
     */
    private var isFirstInit = true
    private val centerVipAdapter = CenterVipAdapter()
    private var vpItem: VipResp.VipItem? = null
    /**
     * Ensures shareGuideTip is requested only on the first setPrice call.
     */
    private var isShowShareGuideTip = false
    private var vipItems: List<VipResp.VipItem>? = null
    private var vipId: String? = null
    /**
     * Milliseconds left before the coupon popup. onTick writes the remaining time back here, so a
     * timer cancelled in onStop restarts from where it stopped rather than from 10000.
     */
    private var countDownTime: Long = 10000
    /**
     * Whether the service agreement checkbox is ticked. Purchase taps go straight to payment only
     * while this is true; otherwise the agreement dialog is shown.
     */
    private var isServiceSelect: Boolean = true

    companion object {

        /**
         * Attaches the given bundle, which may be null, as the fragment arguments.
         */
        fun newInstance(extra: Bundle?): SuperVipFragment {
            val fragment = SuperVipFragment()
            fragment.arguments = extra
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_super_vip

    /**
     * Registers every observer with this fragment as lifecycle owner, wires the click listeners,
     * the plan list, the bottom bars and the scroll handler, then requests the share
     * configuration.
     */
    override fun preInit() {
        super.preInit()
        // Posts false across processes on entry; onBackPressedListener posts true, so listeners
        // can tell whether back was pressed on this screen.
        LiveEventBus.get("vip_jump", Boolean::class.java).postAcrossProcess(false)
        sourcePage = getString(R.string.public_vip_center_code)
        // A value of 0 reports a share for the current plan's itemId. It then opens the share
        // dialog with the title and distributor flag taken from the share-guide-tip response. Null
        // or any other value is ignored.
        LiveEventBus.get("center_share", Int::class.java).observe(this@SuperVipFragment, {
            if (it != null && 0 == it) {
                commonViewModel.shareReport(vpItem?.itemId, 2)
                ShareDialog.newInstance(15).setShareTitle(shareWindowContent, isDistributorType).show(childFragmentManager, "SuperVipFragment")
            }
        })
        // The layout stays in the loading state until loadDataSuccess switches it to content.
        binding.multiStateLayout.viewState = MultiStateLayout.STATE_LOADING
        binding.run {
            stvVipLogin.setOnClickListener(this@SuperVipFragment)
            tvVipPkgExplain.setOnClickListener(this@SuperVipFragment)
            //选择
            imageSelect.setOnClickListener {
                // Toggles only the local flag; the icon is then set to match the new value.
                isServiceSelect = !isServiceSelect
                Log.d("zdl", "==========isServiceSelect===========" + isServiceSelect)
                imageSelect.setImageResource(if (isServiceSelect) R.mipmap.icon_left_select_true else R.mipmap.icon_left_select_false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Opens the service document in the web-view route with sharing turned off.
            textService.setOnClickListener {
                ARouter.getInstance().build("/web/web_view_activity")
                    .withString("share", "0")
                    .withSerializable("h5_params", H5Bean("https://h5.api.app.vendor.example/document/detail/62") as Serializable)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        initList()
        initBottomView()

        // Two thresholds on the vertical offset. Below 100 the title background flag is posted as
        // false, and from 100 on as true. centerBottomView is hidden below 1700 and shown from
        // 1700, so scrollY 1699 hides it and 1700 shows it.
        binding.nsvVip.setOnScrollChangeListener { v:NestedScrollView?,  scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            Log.d("zdl","======scrollY====="+scrollY)
            if (scrollY < 100){
                LiveEventBus.get("title_bg",Boolean::class.java).postAcrossProcess(false)
            }else{
                LiveEventBus.get("title_bg",Boolean::class.java).postAcrossProcess(true)
            }

            if (scrollY < 1700){
                UIUtils.visible(binding.centerBottomView,false)
            }else{
                UIUtils.visible(binding.centerBottomView,true)
            }
        }

        commonViewModel.mCouponLiveData.observe(this@SuperVipFragment, {
            // The popup is only built and timed when both operate and status are "1" and it has
            // not been shown yet. Any other response leaves the previous popup and timer untouched.
            if ("1" == (it.operate) && "1" == (it.status) && !isAlreadyShowCoupon) {
                // lifecycleActivity may be null, which leaves couponPopupWindow null. The timer
                // still starts, and onFinish then has nothing to show.
                couponPopupWindow = lifecycleActivity?.let { it1 ->
                    CouponPopupWindow(it1, it.couponId, it.couponName, it.couponInfo, it.tip)
                }
                couponPopupWindow?.listener = this@SuperVipFragment
                initAndStartCountDownTimer()
            }
        })

        commonViewModel.mAllShareLiveData.observe(this@SuperVipFragment, {
            allShareEntity = it
        })
        // The response only fills allShareEntity through the observer above.
        commonViewModel.allShare("5")
        // Only payments whose goodsType is "prime" reload the member data.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this@SuperVipFragment, {
            if ("prime" == (it.goodsType)) {
                loadData()
            }
        })
        // A true login event reloads the data, so the header and plans reflect the signed-in user.
        LiveEventBus.get("login_success", Boolean::class.java).observe(this@SuperVipFragment, {
            if (it) {
                loadData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-requests coupon data while logged in; the coupon observer then decides
        // whether to start the timer.
        if (UserManager.newInstance().isLogin) {
            commonViewModel.getCouponData("", "1", "2")
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here keeps onFinish from showing the popup while the fragment is not visible;
        // countDownTime still holds the remaining time for the next start.
        cancelCountDownAndDismissPop()
    }

    /**
     * Returns early for logged-out users and for a popup that was already shown. Any running timer
     * is cancelled before a new one is built, so two timers never count at once.
     */
    private fun initAndStartCountDownTimer() {
        if (!UserManager.newInstance().isLogin) {
            return
        }
        if (isAlreadyShowCoupon) {
            return
        }
        countDownTimer?.cancel()
        // Counts down from the stored remaining time and ticks once per second, so the saved
        // remainder has at most one-second granularity.
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                countDownTime = millisUntilFinished
            }

            // Marks the popup as shown before showing it and resets the delay to 10000. It then
            // asks for coupon data again; the observer's guard skips that response because the
            // flag is now set.
            override fun onFinish() {
                isAlreadyShowCoupon = true
                couponPopupWindow?.showPopup("会员中心页", "会员", "会员", "", true)
                countDownTime = 10000
                commonViewModel.getCouponData("", "1", "2")
            }
        }.also {
            it.start()
        }

    }

    /**
     * Nulling the timer after cancel lets the next initAndStartCountDownTimer build a fresh one.
     */
    private fun cancelCountDownAndDismissPop() {
        countDownTimer?.cancel()
        countDownTimer = null
        couponPopupWindow?.dismissPopup()
    }


    /**
     * Both bottom bars get the same handlers. Each tap records tagVip and sends logged-out users
     * to login. For logged-in users it goes to payment only when a plan id exists and the
     * agreement is ticked, otherwise it opens the agreement dialog. The click is tracked in every
     * case. Left taps add is_presented "1" and use giveClickPoint; right taps omit it and use
     * buyClickBuriedPoint.
     */
    private fun initBottomView() {
        binding.centerBottomView.onLeftClickListener = {
            tagVip = 1
            if (UserManager.newInstance().isLogin) {
                if (!vipId.isNullOrEmpty() && isServiceSelect) {
                    ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", vipId)
                        .withString("productType", "prime")
                        .withBoolean("frameVip", true)
                        .withString("is_presented", "1")
                        .withString("sourcePage", sourcePage)
                        .navigation(lifecycleActivity)
                } else {
                    showVipDialog()
                }
            } else {
                JumpToLogin.jumpToLogin()
            }
            SensorsManager.newInstance().giveClickPoint("1", lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_members),
                "100",
                lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_source_vip_center))

        }
        // Same flow without is_presented; tagVip 0 makes the agreement dialog follow this route
        // too.
        binding.centerBottomView.onRightClickListener = {
            tagVip = 0
            if (UserManager.newInstance().isLogin) {
                if (!vipId.isNullOrEmpty() && isServiceSelect) {
                    ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", vipId)
                        .withString("productType", "prime")
                        .withBoolean("frameVip", true)
                        .withString("sourcePage", sourcePage)
                        .navigation(lifecycleActivity)
                } else {
                    showVipDialog()
                }
            } else {
                JumpToLogin.jumpToLogin()
            }
            SensorsManager.newInstance().buyClickBuriedPoint("1", lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_members),
                "100",
                lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_source_vip_center))

        }

        // Mirrors centerBottomView's left handler, so either bar behaves alike.
        binding.centerBottomView2.onLeftClickListener = {
            tagVip = 1
            if (UserManager.newInstance().isLogin) {
                if (!vipId.isNullOrEmpty() && isServiceSelect) {
                    ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", vipId)
                        .withString("productType", "prime")
                        .withBoolean("frameVip", true)
                        .withString("is_presented", "1")
                        .withString("sourcePage", sourcePage)
                        .navigation(lifecycleActivity)
                } else {
                    showVipDialog()
                }
            } else {
                JumpToLogin.jumpToLogin()
            }
            SensorsManager.newInstance().giveClickPoint("1", lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_members),
                "100",
                lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_source_vip_center))

        }
        // Mirrors centerBottomView's right handler.
        binding.centerBottomView2.onRightClickListener = {
            tagVip = 0
            if (UserManager.newInstance().isLogin) {
                if (!vipId.isNullOrEmpty() && isServiceSelect) {
                    ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", vipId)
                        .withString("productType", "prime")
                        .withBoolean("frameVip", true)
                        .withString("sourcePage", sourcePage)
                        .navigation(lifecycleActivity)
                } else {
                    showVipDialog()
                }
            } else {
                JumpToLogin.jumpToLogin()
            }
            SensorsManager.newInstance().buyClickBuriedPoint("1", lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_members),
                "100",
                lifecycleActivity?.getString(R.string.public_members),
                lifecycleActivity?.getString(R.string.public_source_vip_center))

        }
    }


    /**
     * Sets up the horizontal list that shows every plan except the first; loadDataSuccess fills
     * the adapter later.
     */
    fun initList() {
        binding.run {
            rvVipList.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
            rvVipList.addItemDecoration(DiscoversGridSpacesItemDecoration(lifecycleActivity, 0, 10))
            rvVipList.adapter = centerVipAdapter
        }

    }

    /**
     * Stores the chosen plan, which the bottom-bar handlers, the share report and the agreement
     * dialog read, and pushes it to both bottom bars. The first call asks for the share guide tip
     * with the plan id, or with an empty string if the id is null.
     */
    fun setPrice(vipItem: VipResp.VipItem) {
        this.vipId = vipItem.itemId
        this.vpItem = vipItem
        binding.centerBottomView.setData(vipItem)
        binding.centerBottomView2.setData(vipItem)
        if (!isShowShareGuideTip) {
            isShowShareGuideTip = true
            commonViewModel.shareGuideTip(if (vipId != null) vipId!! else "", 2)
        }
    }

    /**
     * Registers observers for the share tip, the page templates and the member data, then starts
     * the template and member requests.
     */
    override fun initData() {
        // The destructured response supplies the distributor flag and the share window title. The
        // overlay dialog opens only when showLayout is "1" and both the share image and share
        // title are non-empty.
        commonViewModel.mShareGuideTipLiveData.observe(this@SuperVipFragment, Observer { (itemType, _, shareTitle, shareImage, _, title) ->
            isDistributorType = "1" == itemType
            shareWindowContent = title
            if ("1" == showLayout && shareImage.isNotEmpty() && shareTitle.isNotEmpty()) {
                CommonDialogManager().createDistributionOverlayDialog(SoftReference(lifecycleActivity), shareImage, shareTitle)
            }
        })

        // A null template result is skipped. Otherwise the content, or an empty list, is bound to
        // the vertical list with the five template renderers.
        viewModel.mTemplateLiveData.observe(this@SuperVipFragment, Observer {
            if (it == null) return@Observer
            val view = binding.rvDiscover.vertical()
            view.multiTypes(it.content ?: arrayListOf(), listOf(
                DiscoverTemplateFour("会员中心页", ConvertUtils.dp2px(202F), ConvertUtils.dp2px(40F)),

                VipCenterTemplateFourteen(),
                VipCenterTemplateFifteen(),
                VipCenterTemplateSixteen()
                ,VipCenterTemplateSeventeen()
            ))
        })

        centerViewModel.vipRespData.observe(this@SuperVipFragment, Observer {
            loadDataSuccess(it)
        })


        // When logged out, the stored user token is set to empty before either request below is
        // made.
        if (!UserManager.newInstance().isLogin) {
            HttpConfigManager.getInstance().setUserToken("")
        }
        viewModel.getMallTemplate("8")
        loadData()
    }

    /**
     * vipNew's result arrives through vipRespData and ends in loadDataSuccess; the pay-success and
     * login events call this again.
     */
    private fun loadData() {
        centerViewModel.vipNew()
    }

    /**
     * Fills the header, switches between member and non-member views, then builds the plan list.
     * The first plan becomes the large card and the rest go to the horizontal adapter. For
     * example, four plans leave three in the adapter with sizeSum 3, and a single plan leaves it
     * empty. The screen switches to content at the end even when there are no plans.
     */
    private fun loadDataSuccess(data: VipResp) {
        binding.run {
            tipUrl = data.tipUrl
            val vipExpireAt = data.vipExpireAt
            val spBuilder = SpannableStringBuilder()

            // vipExpireAt is parsed as a number, so a non-numeric value makes toLong throw
            // NumberFormatException.
            if (vipExpireAt.isNotEmpty()) {
                spBuilder.append(StringUtils.getTimeForYMD(vipExpireAt.toLong())).append(getString(R.string.mine_expire))
            }

            ImageLoaderManager.getInstance().loadHttpCircleBorder(data.avatar, topIvVipAvatar, R.mipmap.center_default_head_icon, R.mipmap.center_default_head_icon, ScreenUtils.dp2px(topIvVipAvatar.context, 0), "#ffffff")
            ivVipMark.visibility = View.GONE

            // The result of StringUtils.isTrue(data.vip) decides which group is visible and which
            // savings fields are filled.
            if (StringUtils.isTrue(data.vip)) {
                ivVipMark.visibility = View.VISIBLE
                vipGroup.visibility = View.VISIBLE
                unVipGroup.visibility = View.GONE
                topTvVipNickname.text = spBuilder
                topTvSave.text = data.savePrice.showUnit(12, true)
                topTvScore.text = data.backPoints

            } else {
                ivVipMark.visibility = View.GONE
                vipGroup.visibility = View.GONE
                unVipGroup.visibility = View.VISIBLE
                topTvVipNickname.text = getString(R.string.public_you_not_super_member)
                tvAverageSavePrice.text = data.expectedSavePrice.showUnit(12, true)
                tvAverageSave.text = data.expectedSavePriceText
            }
            // The mark image loads only for icon values "1", "2" or "3" with a picture present,
            // and it can load while ivVipMark is hidden for non-members.
            if (data.userVipIcon != null && ("1" == data.userVipIcon || "2" == data.userVipIcon || "3" == data.userVipIcon) && data.userVipIconPic != null) {
                val userVipIconPic = data.userVipIconPic ?: ""
                ivVipMark.load(userVipIconPic)
            }
            // Runs after the member branch, so for a logged-out user the visitor text replaces the
            // nickname line and the login button is shown.
            if (!UserManager.newInstance().isLogin) {
                topTvVipNickname.text = resources.getString(R.string.public_visitor)
                tvVipMark.setText(R.string.public_open_super_member)
                stvVipLogin.visibility = View.VISIBLE
            } else {
                tvVipMark.text = data.nickname
                stvVipLogin.visibility = View.GONE
            }

            val vipItems = data.vipItems
            if (vipItems != null && vipItems.size > 0) {
                this@SuperVipFragment.vipItems = vipItems
                // Every item with chooseDefault "1" is selected and passed to setPrice. If several
                // match, each one is selected, and the last one's values stay in the fields
                // setPrice writes. With no match, the first item is chosen.
                if (isFirstInit) {
                    isFirstInit = false
                    var isSel = false
                    for (vipItem in vipItems) {
                        if (!vipItem.chooseDefault.isNullOrEmpty() && "1" == vipItem.chooseDefault) {
                            vipItem.isSelected = true
                            setPrice(vipItem)
                            isSel = true
                        }
                    }
                    if (!isSel) {
                        vipItems[0].isSelected = true
                        setPrice(vipItems[0])
                    }

                }
                ImageLoaderManager.getInstance().loadUrlNoSkipCache(vipItems[0].picChoose, ivVipYearCard, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
                // subList returns a view over vipItems, so isSelected changes made through oldList
                // mark the same item objects.
                val oldList = vipItems.subList(1, vipItems.size)
                centerVipAdapter.sizeSum = oldList.size
                centerVipAdapter.setNewData(oldList as MutableList<VipResp.VipItem>?)
                // position indexes oldList, not vipItems. For example, with three items in oldList
                // and item 1 selected, tapping item 2 leaves only index 2 selected and prices it.
                centerVipAdapter.setOnItemClickListener { _, _, position ->
                    // Tapping the selected item again deselects it and falls back to the first item
                    var isLastItem = false
                    for (i in oldList.indices) {
                        if (i == position && oldList[i].isSelected) {
                            oldList[i].isSelected = false
                            isLastItem = true
                        } else {
                            oldList[i].isSelected = i == position
                        }
                    }
                    if (isLastItem) {
                        vipItems[0].isSelected = true
                        setPrice(vipItems[0])
                    } else {
                        setPrice(oldList[position])
                    }

                    // The detail image is hidden first and shown only for a selected item with a
                    // non-empty advertPic, so deselecting an item hides it again.
                    imageDetails.visibility = View.GONE
                    if (oldList[position].isSelected && oldList[position].advertPic.isNotEmpty()) {
                        imageDetails.visibility = View.VISIBLE
                        ImageLoaderManager.getInstance().fixedHighLoad2(oldList[position].advertPic, imageDetails, R.mipmap.icon_vip_bg_2, position)
                    }
                    // Redraws every row, because the loop above may have changed any item's flag.
                    centerVipAdapter.notifyDataSetChanged()
                }
            }
            multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
        }

    }

    /**
     * Handles only the explain text and the login button wired in preInit. The explain link opens
     * only if loadDataSuccess supplied a tipUrl, and the click is tracked for any id.
     */
    override fun onClick(view: View) {
        XmlManager.setViewClickDelayEnabled(SoftReference(view))
        when (view.id) {
            R.id.tvVipPkgExplain -> {
                if (tipUrl != null) IntentManager.schemeJump(view.context, tipUrl)
            }
            R.id.stvVipLogin -> {
                JumpToLogin.jumpToLogin()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    /**
     * Posts true on the vip_jump channel, the counterpart of the false posted in preInit.
     */
    override fun onBackPressedListener() {
        LiveEventBus.get("vip_jump", Boolean::class.java).postAcrossProcess(true)
    }

    /**
     * Shows the agreement dialog. Accepting it ticks the checkbox. If a plan id exists, it then
     * goes to payment, with or without is_presented depending on tagVip, and tracks the purchase
     * click. With no plan id, only the checkbox changes.
     */
    fun showVipDialog(){
        CommonDialogManager().createMembershipAgreementDialog(SoftReference(lifecycleActivity),
                0,
                "《示例会员服务协议》",
                object : CommonDialogManager.onClickOKListener {
                    override fun onclick() {
                        isServiceSelect = true
                        binding.imageSelect.setImageResource(if (isServiceSelect) R.mipmap.icon_left_select_true else R.mipmap.icon_left_select_false)
                        if (!vipId.isNullOrEmpty() ) {
                            if (tagVip==0){
                                ARouter.getInstance().build("/app/pay_activity")
                                    .withString("kid", vipId)
                                    .withString("productType", "prime")
                                    .withBoolean("frameVip", true)
                                    .withString("sourcePage",sourcePage)
                                    .navigation(lifecycleActivity)
                            }else{
                                ARouter.getInstance().build("/app/pay_activity")
                                    .withString("kid", vipId)
                                    .withString("productType", "prime")
                                    .withBoolean("frameVip", true)
                                    .withString("is_presented", "1")
                                    .withString("sourcePage", sourcePage)
                                    .navigation(lifecycleActivity)

                            }
                            SensorsManager.newInstance().buyClickBuriedPoint("1", lifecycleActivity?.getString(R.string.public_members),
                                    lifecycleActivity?.getString(R.string.public_members),
                                    "100",
                                    lifecycleActivity?.getString(R.string.public_members),
                                    lifecycleActivity?.getString(R.string.public_source_vip_center))
                        }
                    }

                })


    }
    }
