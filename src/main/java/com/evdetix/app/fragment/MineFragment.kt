/*
 * Builds the user's "mine" profile screen from user-info, message, ad, config and check-in data,
 * and routes taps on its entries to other screens. initListener subscribes to every data source
 * and event before initData and onResume start the network fetches, so each reply lands in an
 * observer that rewrites the bound views. onResume picks the logged-in or logged-out layout on
 * each return to the screen, and a refresh_user_info event replays it. Settings from ConfigManager
 * are kept in fields that later clicks and the logged-out layout read. Scroll and touch callbacks
 * share one 100 ms timer that folds the floating view while the page moves and unfolds it once
 * movement stops.
 */
package com.evdetix.app.fragment

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.evdetix.app.address.AddressListActivity
import com.evdetix.app.bean.MineNewResp
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AdDetailType
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.databinding.FragmentMineBinding
import com.evdetix.app.main.MainActivity
import com.evdetix.app.view.MyScrollStateView
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.H5Bean
import com.evdetix.lib_common.bean.LoginResp
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.UserInfoResp
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.XmlManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.mine.MineKtViewModel
import com.evdetix.mine.MineViewModelFactory
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.isVisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.SoftReference

@AndroidEntryPoint
class MineFragment : MyScrollStateView.OnScrollChanged, View.OnClickListener, Hilt_MineFragment() {

    /**
     * View binding for fragment_mine, obtained through the delegate; every view access in this
     * class goes through it.
     */
    private val binding by FragmentDataBindingDelegate(FragmentMineBinding::class.java, this)

    /**
     * Avatar from ConfigManager, shown in onResume when nobody is logged in; null until the config
     * callback has run.
     */
    private var defaultAvatar: String? = null
    /**
     * Tagline from ConfigManager for the logged-out day label; notLoginState falls back to a fixed
     * text while this is null.
     */
    private var defaultWords: String? = null
    /**
     * Customer-service target from the config icons; until it is set, tapping the customer-service
     * entry does nothing.
     */
    private var jumpTo: String? = null

    /**
     * Position passed to the mine overlay dialog in onResume; the dialog is only created while
     * this is non-zero.
     */
    var yPos: Int = 0
    /**
     * Bookshelf overlay position, measured after layout in initListener; zero until then, and zero
     * keeps the bookshelf overlay from opening.
     */
    var yBookShelfPos: Int = 0
    /**
     * True while a finger is down on the scroll view; onScroll ignores events while it is set, so
     * onTouch alone drives the floating view during a drag.
     */
    var isDragState = false
    /**
     * Idle value that setScrollState maps to unfolding the floating view.
     */
    private val SCROLL_STATE_IDLE = 1

    /**
     * Scrolling value that setScrollState maps to packing up the floating view.
     */
    private val SCROLL_STATE_SCROLL = 2
    /**
     * Starts at the idle value 1; onScroll compares it against the scrolling value.
     */
    var currentState: Int = 1

    /**
     * Supplies user info, unread-message counts and the re-fetch after a payment event.
     */
    private val viewModel by viewModels<MineViewModel>()
    /**
     * App-level shared model that provides ad details and the check-in status.
     */
    private val commonViewModel by viewModels<CommonViewModel>()

    /**
     * Separate CommonViewModel type from lib_base, used only for sign-in info; its result opens a
     * web page.
     */
    private val signInModel by viewModels<com.evdetix.lib_base.common.CommonViewModel>()

    companion object {
        // Plain factory with no arguments; setup happens in the lifecycle hooks, not here.
        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }
    }

     /**
      * Built directly from MineViewModelFactory when the fragment object is constructed, not
      * through the viewModels delegate; its totalValue drives the coupon pop-up.
      */
     var ktViewModel: MineKtViewModel =  MineViewModelFactory().create( MineKtViewModel::class.java )
     /**
      * Base address for the task-center and reading-adviser pages; preInit replaces it with the
      * saved value.
      */
     var baseH5Url = "https://h5.api.app.example/"

    /**
     * Runs before the listeners are set up, so baseH5Url is already loaded when any click builds a
     * page address.
     */
    override fun preInit() {
        // Reads the saved base address and uses the same default when the key is missing; toString
        // turns the stored value into text.
        baseH5Url = SharedPreferencesUtils.get(requireContext(),"baseH5Url","https://h5.api.app.example/").toString()
        // Pads the top of clRemind by the status bar height so its content starts below the status
        // bar.
        binding.clRemind.setPadding(0, StatusBarUtil.getStatusBarHeight(
            requireContext()
        ),0,0)
    }

    /**
     * Registers every observer, fills in config values and wires the click targets; the observers
     * must exist before initData's requests answer.
     */
    override fun initListener() {
        // Another screen's user-info refresh replays onResume, which reloads the data for the
        // current login state.
        LiveEventBus.get("refresh_user_info", LoginResp::class.java).observe(this) {
            Log.d("dev", "====MineFragment=====REFRESH_USER_INFO========119================")
            onResume()
        }
        // A finished payment can change balance or VIP state, so user info is fetched again.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this) {
            viewModel.getUserInfo()
        }

        // Sign-in tap flow: onClick calls getSignInfo, and its answer arrives here to open the web
        // view at the returned jumpTo.
        signInModel.signInfLiveData.observe(this){
            ARouter.getInstance().build("/web/web_view_activity").withString("share", "1").withSerializable("h5_params", H5Bean(it.jumpTo)).navigation()
        }

        // Splits the ad list by position: MY entries feed the paged ad view and MY_FLOATING
        // entries feed the floating view, while other positions are dropped. A null list changes
        // nothing.
        commonViewModel.mAdDetailLiveData.observe(this, Observer { list: List<AdDetailEntity>? ->
            if (list != null) {
                val viewPager = ArrayList<AdDetailEntity>()
                val floating = ArrayList<AdDetailEntity>()
                for (entity in list) {
                    if (entity.position == AdDetailType.MY.type) {
                        viewPager.add(entity)
                    } else if (entity.position == AdDetailType.MY_FLOATING.type) {
                        floating.add(entity)
                    }
                }
                // The paged ad view is only updated when there is at least one MY entry, so an
                // empty result leaves the previous ads in place.
                if (!viewPager.isEmpty()) {
                    binding.adView.belongPage = getString(com.evdetix.app.R.string.main_mine)
                    binding.adView.setData(viewPager)
                    UIUtils.visible(binding.adView, list.isNotEmpty())
                }
                // The floating view is always re-initialised, even with an empty list.
                binding.fvMy.setBelongPage( "APP我的")
                binding.fvMy.initData(floating)
            }
        })
        // Unread badge: 5 unread shows "5", while 150 unread shows the main_more_than_99 string;
        // zero or fewer hides it.
        viewModel.newLiveData.observe(this, Observer { response: MineNewResp ->
            // 消息中心
            val unRead: Int = response.messageNumber
            if (unRead > 0) {
                binding.tvMineMessage.text = if (unRead > 99) getString(com.evdetix.app.R.string.main_more_than_99) else unRead.toString() + ""
                UIUtils.visible(binding.tvMineMessage, true)
                // Broadcasts whether unread messages exist on the news channel so other observers
                // can show their own markers; false is posted when there are none.
                LiveEventBus.get(
                    "news",
                    Boolean::class.java,
                ).post(true)
            } else {
                UIUtils.visible(binding.tvMineMessage, false)
                LiveEventBus.get("news", Boolean::class.java).post(false)
            }
        })

        // Each new totalValue rechecks whether the coupon pop-up should appear.
        ktViewModel.totalValue.observe(this) {
            showDot()
        }

        // Rebuilds the logged-in header from a user-info reply. It first resets both VIP blocks to
        // their unopened look, then switches to the VIP look if the icon or vip flag calls for it.
        // This reset keeps a change from VIP to non-VIP from leaving stale views behind.
        viewModel.dataLiveData.observe(this, Observer { response: UserInfoResp->
            val binding = binding
            // Requested on every user-info update, with an empty string argument.
            ktViewModel.studyGrantTotal("")
            // Club status "1" shows the days remaining and hides the open button; "2" shows the
            // days expired with a renew label; any other value shows the open offer.
            val isVip = response.bookClubUserStatus.equals("1")
            if (isVip) {
                // VIP用户
                binding.tvMineOpenVipSubRight.text = "剩余天数：" + response.bookClubUserEndDays + "天"
                binding.stvMineVipOpenRight.visibility = View.GONE
            } else if(response.bookClubUserStatus.equals("2")){
                // 已过期
                binding.stvMineVipOpenRight.setVisibility(View.VISIBLE)
                binding.tvMineOpenVipSubRight.text = "已过期："+response.bookClubUserExpiredDays+"天"
                binding.stvMineVipOpenRight.text = "立即续费"
            }else{
                // 即刻开通
                binding.stvMineVipOpenRight.setVisibility(View.VISIBLE)
                binding.tvMineOpenVipSubRight.text = "与最聪明的人共同进化"
                binding.stvMineVipOpenRight.text = "立即开通"
            }
            // Counter numbers are passed through as received from the reply.
            binding.tdvMineShoppingCart.setNum(response.cartProductCount)
            binding.tdvMineBalance.setNum(response.cash)
            // An empty balance and "0" both end up showing "0"; any other value is shown as it is.
            if (!TextUtils.isEmpty( response.balance) && "0" != response.balance
            ) binding.tdvMineGrowingPoint.setNum(response.balance) else binding.tdvMineGrowingPoint.setNum(
                "0"
            )
            binding.tdvMineIntegral.setNum(response.point)
            binding.tdvMineCoupon.setNum(response.coupon)
            // A missing nickname becomes an empty string before getMaxNikeName shortens it.
            binding.tvMineNickName.text = StringUtils.getMaxNikeName(response.commonUserInfo?.nickname ?: "")
            UIUtils.visible(binding.ivLevel, true)
            ImageLoaderManager.getInstance().loadUrl(response.commonUserInfo?.levelPic            , binding.ivLevel)
            // Each reply sets a new click handler, so the level icon always jumps to the most
            // recent target; a null target is passed on as an empty string.
            binding.ivLevel.click {
                IntentManager.schemeJump(this.context,response.commonUserInfo?.levelPicJumpTo?:"")
            }

            // Default unopened look for both VIP blocks, overwritten below when the user is a VIP.
            UIUtils.visible(binding.llMineUnVip2,true)
            UIUtils.visible(binding.clMineVip2,false)
            binding.stvMineVipOpen2.text = getString(com.evdetix.app.R.string.public_immediately_opened)

            UIUtils.visible(binding.llMineUnVip,true)
            UIUtils.visible(binding.clMineVip,false)
            binding.stvMineVipOpen.text = getString(com.evdetix.app.R.string.public_immediately_opened)
            // Day count is read from commonUserInfo; when that is null, the string template
            // inserts "null".
            binding.tvMineDay.text = "在墨阅阅读 " + "第" + response.commonUserInfo?.days + "天"



            // A non-null userVipIcon decides the case by itself: "0" keeps the unopened look, and
            // the vip flag is then never checked.
            if (response.userVipIcon!=null){
                // Any value other than "0" switches both blocks to the VIP look with the days
                // remaining and a renew label.
                if (response.userVipIcon!="0"){
                    UIUtils.visible(binding.llMineUnVip2,false)
                    UIUtils.visible(binding.clMineVip2,true)
                    UIUtils.visible(binding.ivVip,true)
                    binding.ivVip.load(response.commonUserInfo?.userVipPic2)
                    binding.tvMineVipDays2.text = String.format("%s%s%s","剩余 ",response.vipExpiredDay," 天")
                    binding.stvMineVipOpen2.text = getString(com.evdetix.app.R.string.public_immediately_renewal)
                    // The renew button only shows once the converted expiry count is 7 or less;
                    // for example, 3 shows it and 30 hides it.
                    UIUtils.visible(binding.stvMineVipOpen2,response.vipExpiredDay.toIntIfNull() <= 7)

                    UIUtils.visible(binding.llMineUnVip,false)
                    UIUtils.visible(binding.clMineVip,true)
                    binding.tvMineVipDays.text = String.format("%s%s%s","剩余 ",response.vipExpiredDay," 天")
                    binding.stvMineVipOpen.text = getString(com.evdetix.app.R.string.public_immediately_renewal)
                    UIUtils.visible(binding.stvMineVipOpen,response.vipExpiredDay.toIntIfNull() <= 7)
                }
            }else if (StringUtils.isTrue(response.vip)){
                // With no userVipIcon, a true vip flag applies the same VIP look; the icon uses
                // userVipIconPic when present and otherwise userVipPic2.
                UIUtils.visible(binding.llMineUnVip2,false)
                UIUtils.visible(binding.clMineVip2,true)
                UIUtils.visible(binding.ivVip,true)
                if(response.userVipIconPic!=null){
                    binding.ivVip.load(response.userVipIconPic)
                }else{
                    binding.ivVip.load(response.commonUserInfo?.userVipPic2)
                }
                binding.tvMineVipDays2.text = String.format("%s%s%s","剩余 ",response.vipExpiredDay," 天")
                binding.stvMineVipOpen2.text = getString(com.evdetix.app.R.string.public_immediately_renewal)
                UIUtils.visible(binding.stvMineVipOpen2,response.vipExpiredDay.toIntIfNull() <= 7)

                UIUtils.visible(binding.llMineUnVip,false)
                UIUtils.visible(binding.clMineVip,true)
                binding.tvMineVipDays.text = String.format("%s%s%s","剩余 ",response.vipExpiredDay," 天")
                binding.stvMineVipOpen.text = getString(com.evdetix.app.R.string.public_immediately_renewal)
                UIUtils.visible(binding.stvMineVipOpen,response.vipExpiredDay.toIntIfNull() <= 7)
            }

            // The distribution badge is hidden when commonUserInfo is null.
            UIUtils.visible(binding.ivAdvise,response.commonUserInfo?.isCanDistribute()?:false)
            binding.ivAdvise.load(response.commonUserInfo?.canDistributePic)
            // Only couponNew equal to 1 turns the coupon dot on, and setCouponDotStatus also
            // broadcasts it.
            setCouponDotStatus(response.couponNew == 1)

            // The level panel is shown only when levelRes is present; otherwise it is hidden.
            if (response.levelRes!= null) {
                binding.llMineLevel.visible()
                // At the top level, the progress bar and next icon are hidden and the layout is
                // left-aligned with a congratulation text. The else branch puts back every
                // padding, margin and gravity changed here, so a later reply for a lower level
                // draws correctly.
                if (response.levelRes?.isMaxLevel() ==true) {
                    binding.llMineLevel.setPadding(UIUtils.getDp(50), UIUtils.getDp(16), UIUtils.getDp(35), UIUtils.getDp(16))
                    binding.pbLevel.gone()
                    binding.ivLevelNext.gone()
                    binding.ivLevelCurrent.margin(topMargin = 0, bottomMargin = 0)
                    // 说明已经到了最大等级
                    binding.ivLevelCurrent.load(response.levelRes?.firstLevelPic)
                    binding.tvLevel1.text = "恭喜您已达到最高等级"
                    binding.tvLevel1.textSize = 16f
                    binding.tvLevel1.margin(rightMargin = 0)
                    binding.llLevel.gravity = Gravity.START
                    binding.llLevel.margin(leftMargin = UIUtils.getDp(20))
                    binding.tvLevel2.text = response.levelRes?.subTitle
                    binding.tvLevel2.setTextColor(Color.parseColor("#88121212"))
                } else {
                    // Below the top level: centred layout, current and next level icons, and an
                    // upgrade tip.
                    binding.llLevel.gravity = Gravity.CENTER_HORIZONTAL
                    binding.llLevel.margin(leftMargin = 0)
                    binding.llMineLevel.setPadding(UIUtils.getDp(16), UIUtils.getDp(16), UIUtils.getDp(16), UIUtils.getDp(16))
                    binding.pbLevel.visible()
                    binding.ivLevelNext.visible()
                    binding.ivLevelCurrent.margin(topMargin = UIUtils.getDp(10), bottomMargin = UIUtils.getDp(5))
                    binding.ivLevelNext.margin(topMargin = UIUtils.getDp(8))
                    binding.ivLevelCurrent.load(response.levelRes?.firstLevelPic)
                    binding.ivLevelNext.load(response.levelRes?.secendLevelPic)
                    binding.tvLevel2.text = response.levelRes?.upGradeTip
                    binding.tvLevel2.setTextColor(Color.parseColor("#121212"))
                    binding.tvLevel1.margin(rightMargin = UIUtils.getDp(15))
                    SpanUtils.with(binding.tvLevel1)
                        .append("等级")
                        .append(response.levelRes?.level.toString())
                        .setFontSize(26, true)
                        .setBold().create()
                    // needPointsPersent is read as a fraction, so "0.42" becomes progress 42; a
                    // value that does not parse counts as 0, and null or empty leaves the bar
                    // unchanged.
                    if (!response.levelRes?.needPointsPersent.isNullOrEmpty()) {
                        binding.pbLevel.progress =
                            ((response.levelRes?.needPointsPersent!!.toFloatOrNull() ?: 0F) * 100).toInt()
                    }
                }

                // The whole level panel uses the same jump target as the level icon.
                binding.llMineLevel.click {
                    IntentManager.schemeJump(this.context,response.commonUserInfo?.levelPicJumpTo?:"")
                }

            } else {
                binding.llMineLevel.gone()
            }
        })
        // Config values arrive through a callback; the fields set here are read later by onClick,
        // onResume and notLoginState.
        ConfigManager.newInstance { manager ->
            binding.tvMineOpenVipSub.text = String.format(getString(com.evdetix.app.R.string.public_enjoy_six_equities), manager?.openVipTip ?: "")
            // Switch value "1" shows the VIP list in place of the VIP background card; any other
            // value, or a null manager, shows the card.
            if (manager?.bookClubUserCenterOnOff == "1") {
                binding.clMineVipBg.visibility = View.GONE
                binding.recyclerVipList.visibility = View.VISIBLE
            } else {
                binding.clMineVipBg.visibility = View.VISIBLE
                binding.recyclerVipList.visibility = View.GONE
            }
            binding.tvMineOpenVipSubRight.text = "与最聪明的人共同进化"
            binding.tvMineOpenVipSub2.text = manager?.openVipTip
            // The jump target is stored and the customer-service entry is filled only when the
            // config provides this icon.
            manager?.icons?.xiaolu?.let {
                jumpTo = it.jumpTo
                binding.tdvMineCustomerService.setData(it)
            }
            // Stored for the logged-out layout; onResume reads defaultAvatar when nobody is logged
            // in.
            defaultWords = manager?.defaultWords
            defaultAvatar = manager?.defaultAvatar
        }
        // Every entry below is handled in onClick by its view id.
        binding.clMineVipBg.setOnClickListener(this)
        binding.clMineVipBgleft.setOnClickListener(this)
        binding.clMineVipBgright.setOnClickListener(this)
        binding.clMineNickName.setOnClickListener(this)
        binding.ivMinePhoto.setOnClickListener(this)
        binding.clTaskCenter.setOnClickListener(this)
        binding.clBookShelf.setOnClickListener(this)
        binding.ivMineMessage.setOnClickListener(this)
        binding.stvMineSignIn.setOnClickListener(this)
        binding.tdvMineBalance.setOnClickListener(this)
        binding.tdvMineSet.setOnClickListener(this)
        binding.tdvMineHelp2.setOnClickListener(this)
        binding.tdvMineCollect.setOnClickListener(this)
        binding.tdvMinePlayHistory.setOnClickListener(this)
        binding.tdvMineDownload.setOnClickListener(this)
        binding.tdvMineOrder.setOnClickListener(this)
        binding.tdvMineCoupon.setOnClickListener(this)
        binding.tdvMineShoppingCart.setOnClickListener(this)
        binding.tdvMineAddress.setOnClickListener(this)
        binding.tdvMineGrowingPoint.setOnClickListener(this)
        binding.tdvMineIntegral.setOnClickListener(this)
        binding.tdvMineRedemptionCode.setOnClickListener(this)
        binding.tdvMineCustomerService.setOnClickListener(this)
        // The scroll view reports scroll and touch changes to onScroll and onTouch.
        binding.svMine.setOnScrollChanged(this)
        binding.tdvMineNote.setOnClickListener(this)
        binding.tdvMineBought.setOnClickListener(this)
        binding.tdvMineReadingAdviser.setOnClickListener(this)

        // The "new" badge on the reading adviser stays until the first tap stores this flag.
        val adviserClicked = SharedPreferencesUtils.get(
            requireContext(),
            "user_click_reading_adviser",
            false
        )
        if (!(adviserClicked as Boolean)) {
            binding.tdvMineReadingAdviser.showNew(true)
        }
        // Posted so the position is read after layout; reading it earlier would give 0, which
        // keeps the bookshelf overlay from opening.
        binding.llTaskCenterAndBookShelf.post {
            // Moves the position up by 5 dp in pixels; for example, y 800 at density 3 gives 800 −
            // 15 = 785.
            yBookShelfPos =
                (binding.llTaskCenterAndBookShelf.y - ScreenUtils.dp2px(requireContext(),5f)).toInt()
        }

        // A null status counts as not signed in.
        commonViewModel.hasCheckedIn.observe(this) { status ->
            // 根据status结构设置签到状态
            setupCheckIn(status?.isSigned() ?: false)
        }
    }

    /**
     * Signed in shows the "signed" label with dark text, a white background and the checked icon;
     * not signed in shows the sign-in label with white text, a red background and the white icon.
     */
    private fun setupCheckIn(isCheckIn: Boolean) {
        binding.stvMineSignIn.text = if (!isCheckIn) "签到" else "已签"
        binding.stvMineSignIn.setTextColor( if (!isCheckIn) Color.WHITE else Color.parseColor("#121212"))
        binding.stvMineSignIn.setSolidAndClickColor(if (!isCheckIn) com.evdetix.app.R.color.public_color_0xffd0021b else com.evdetix.app.R.color.public_white)
        binding.stvMineSignIn.setCompoundDrawablesRelativeWithIntrinsicBounds(if (!isCheckIn) com.evdetix.app.R.mipmap.ic_checkin_white else com.evdetix.app.R.mipmap.ic_checkedin,0,0,0)
    }

    /**
     * Sets the dot on the coupon entry and posts the same state on mine_dot so other observers can
     * mirror it.
     */
    private fun setCouponDotStatus(isShow: Boolean){
        binding.tdvMineCoupon.showDot(isShow)
        LiveEventBus.get("mine_dot", Boolean::class.java).post(isShow)
    }

    override fun layoutId(): Int {
        return com.evdetix.app.R.layout.fragment_mine
    }

    /**
     * Runs the first fetches; the results are drawn by the observers set up in initListener.
     */
    override fun initData() {
        viewModel.getUserInfo()
        // Requests both ad positions in one call; the ad observer splits the list by position.
        commonViewModel.getAdDetail(null, null, null, *arrayOf(AdDetailType.MY.type, AdDetailType.MY_FLOATING.type))
    }

    /**
     * Runs again each time the screen returns and on every refresh_user_info event, so everything
     * here has to be safe to repeat.
     */
    override fun onResume() {
        super.onResume()
        AppUseTimeService.resetTime(false)

        // Logged in re-fetches data and may show the coupon pop-up; logged out draws the
        // placeholders at once.
        if (UserManager.newInstance().isLogin) {
            loginState()
            showDot()
        } else {
            notLoginState()
        }
        // A logged-out user sees the config default avatar; a null avatar becomes an empty string
        // and the placeholder drawables are shown.
        val userAvatar = if (UserManager.newInstance().isLogin) UserManager.newInstance().userAvatar else defaultAvatar
        ImageLoaderManager.getInstance().loadHttpCircleBorder(userAvatar ?: "", binding.ivMinePhoto, com.evdetix.app.R.mipmap.public_default_avatar, com.evdetix.app.R.mipmap.public_default_avatar, UIUtils.getDp(2), "#ffffff")
        ImageLoaderManager.getInstance().loadHttpBlur(userAvatar ?: "", binding.ivMinePhotoBg, com.evdetix.app.R.drawable.public_default_avatar_bg, com.evdetix.app.R.drawable.public_default_avatar_bg)
        // Each overlay dialog is created only while its shown flag is unset and its position is
        // non-zero.
        val mineOverlayShown = SharedPreferencesUtils.get(requireContext(), "mine_overlay", false)
        if (!(mineOverlayShown as Boolean) && yPos != 0) {
            val dialogManager = CommonDialogManager()
            dialogManager.createMineOverlayDialog(SoftReference(requireActivity()), yPos)
        }
        val bookShelfOverlayShown = SharedPreferencesUtils.get(requireContext(), "mine_book_shelf_overlay", false)
        if (!(bookShelfOverlayShown as Boolean) && yBookShelfPos != 0) {
            val dialogManager = CommonDialogManager()
            dialogManager.createMineBookShelfOverlayDialog(SoftReference(requireActivity()), yBookShelfPos)
        }

        // Runs after the login branch, so it applies to both states.
        UIUtils.inVisible(binding.tdvMineReadingAdviser,true)
    }

    /**
     * Starts the user-info, message and check-in requests; their observers fill in the views
     * afterwards.
     */
    private fun loginState() {
        viewModel.getUserInfo()
        viewModel.getMessageInfo()
        UIUtils.visible(binding.ivLevel, true)
        UIUtils.visible(binding.tvMineNewGift, false)
        UIUtils.visible(binding.ivMineEdit, false)
        UIUtils.visible(binding.llMineLevel, true)
        commonViewModel.fetchHasCheckedIn()
    }

    /**
     * Clears the logged-in data: counters are reset with null, VIP and level blocks go back to
     * their defaults, and check-in shows as not signed.
     */
    private fun notLoginState() {
        binding.tvMineNickName.text = "未登录"
        UIUtils.visible(binding.ivLevel, false)
        UIUtils.visible(binding.ivVip,false)
        UIUtils.visible(binding.ivAdvise,false)
        binding.tvMineOpenVipSubRight.text = "与最聪明的人共同进化"
        // Falls back to a fixed tagline while the config has not supplied defaultWords.
        binding.tvMineDay.text = defaultWords?:"与最聪明的人共同进化"
        binding.stvMineVipOpen.setText(getString(com.evdetix.app.R.string.public_immediately_opened))
        binding.stvMineVipOpen2.setText(getString(com.evdetix.app.R.string.public_immediately_opened))
        UIUtils.visible(binding.llMineUnVip2,true)
        UIUtils.visible(binding.clMineVip2,false)

        UIUtils.visible(binding.llMineUnVip,true)
        UIUtils.visible(binding.clMineVip,false)
        UIUtils.visible(binding.ivMineEdit, false)
        binding.tdvMineBalance.setNum(null)
        binding.tdvMineGrowingPoint.setNum(null)
        binding.tdvMineIntegral.setNum(null)
        binding.tdvMineCoupon.setNum(null)
        binding.tdvMineShoppingCart.setNum(null)
        binding.tdvMineDownload.setNum(null)
        binding.tdvMineCollect.setNum(null)
        binding.tdvMineNote.setNum(null)
        binding.tdvMineBought.setNum(null)
        UIUtils.visible(binding.tvMineMessage, false)
        // The new-user gift label shows only when the stored text is non-empty, and displays that
        // text.
        val str = UserManager.newInstance().registerGiftMy
        if (str.isEmpty()) {
            UIUtils.visible(binding.tvMineNewGift, false)
        } else {
            UIUtils.visible(binding.tvMineNewGift, true)
            binding.tvMineNewGift.text = UserManager.newInstance().registerGiftMy
        }
        // Also posts false on mine_dot, so observers of that channel clear their dot on logout.
        setCouponDotStatus(false)
        UIUtils.visible(binding.llMineLevel, false)
        setupCheckIn(false)
    }

    /**
     * Sends each tap to its target by view id. Entries that need a login either open the login
     * screen or leave the check to jumpByLogin. Every path ends with trackViewOnClick.
     */
    override fun onClick(v: View) {
        // Called first on every tap, before the branch is chosen.
        XmlManager.setViewClickDelayEnabled(SoftReference<View>(v))
        // Taps on ids not listed below only get tracked.
        when (v.id) {
            com.evdetix.app.R.id.ivMinePhoto,
            com.evdetix.app.R.id.clMineNickName -> jumpByLogin("/mine/modify_information_activity")
            // Task center opens a web page built from baseH5Url.
            com.evdetix.app.R.id.clTaskCenter -> if (!UserManager.newInstance().isLogin) {
                JumpToLogin.jumpToLogin()
            } else {
                ARouter.getInstance().build("/web/web_view_activity").withString("share", "1").withSerializable("h5_params", H5Bean(baseH5Url+"task/index")).navigation()
            }
            com.evdetix.app.R.id.clBookShelf ->if (!UserManager.newInstance().isLogin) {
                JumpToLogin.jumpToLogin()
            }else{
                ARouter.getInstance().build("/mine/book_shelf").navigation()
            }
            // Sign-in only requests the info here; the page opens later in the signInfLiveData
            // observer.
            com.evdetix.app.R.id.stvMineSignIn ->{
                if (UserManager.newInstance().isLogin) {
                    signInModel.getSignInfo()
                }else{
                    JumpToLogin.jumpToLogin()
                }
            }
            // The three VIP areas open the VIP center with the same source page; the left and
            // right areas also pass a tab value of 0 or 1. Each sends a click event with the
            // current VIP flag.
            com.evdetix.app.R.id.clMineVipBg->{
                IntentManager.schemeJump(requireContext(), "cheers://vip/center?sourcePage=69")
                SensorsManager.newInstance()
                    .vipClick(UserManager.newInstance().isCheersVip)
            }
            com.evdetix.app.R.id.clMineVipBgleft->{
                IntentManager.schemeJump(requireContext(), "cheers://vip/center?sourcePage=69&tagPage=0")
                SensorsManager.newInstance()
                    .vipClick(UserManager.newInstance().isCheersVip)
            }
            com.evdetix.app.R.id.clMineVipBgright->{
                IntentManager.schemeJump(requireContext(), "cheers://vip/center?sourcePage=69&tagPage=1")
                SensorsManager.newInstance()
                    .vipClick(UserManager.newInstance().isCheersVip)
            }
            // Only acts when the host activity is a MainActivity; otherwise the safe call does
            // nothing.
            com.evdetix.app.R.id.ivMineMessage ->                         //消息
                (lifecycleActivity as MainActivity?)?.startMessageCenterActivity()
            com.evdetix.app.R.id.tdvMineAddress -> {
                if (!UserManager.newInstance().isLogin) {
                    JumpToLogin.jumpToLogin()
                    // The early return would skip the tracking call at the end of onClick, so the
                    // click is tracked here first; the same pattern repeats in the other login
                    // checks below.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsManager.newInstance().minepageClick("地址", 12)
                startActivity(Intent(requireContext(), AddressListActivity::class.java))
            }
            com.evdetix.app.R.id.tdvMineBalance -> {
                //余额
                SensorsManager.newInstance().minepageClick("余额", 5)
                ARouter.getInstance().build("/mine/account_activity").navigation(requireContext())
            }
            com.evdetix.app.R.id.tdvMineBought -> {
                // 我已购买
                if (!UserManager.newInstance().isLogin) {
                    JumpToLogin.jumpToLogin()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsManager.newInstance().minepageClick("已购", 0)
                ARouter.getInstance().build("/app/bought_activity").navigation(requireContext())
            }
            com.evdetix.app.R.id.tdvMineCollect -> {
                //收藏
                SensorsManager.newInstance().minepageClick("收藏", 3)
                IntentManager.schemeJump(requireContext(),"cheers://flutter/mineCollection")
            }
            com.evdetix.app.R.id.tdvMineCoupon -> {
                //优惠券
                if (!UserManager.newInstance().isLogin) {
                    JumpToLogin.jumpToLogin()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                // Tapping the coupons hides the pop-up for good: the stored flag stops showDot
                // from showing it again.
                if (binding.flPopCoupon.isVisible()) {
                    binding.flPopCoupon.visibility = View.GONE
                    SharedPreferencesUtils.put(
                        requireContext(),
                        "mine_pop_coupon_shown",
                        true
                    )
                }

                SensorsManager.newInstance().minepageClick("优惠券", 8)
                // Passes the club status from the latest user info; it is inserted as "null" if no
                // user info has loaded yet.
                IntentManager.schemeJump(requireContext(),"cheers://coupon/list?bookClubUserStatus="+viewModel.dataLiveData.value?.bookClubUserStatus)
            }
            // Does nothing until the config callback has set jumpTo.
            com.evdetix.app.R.id.tdvMineCustomerService ->
                // 联系客服
                jumpTo?.let { IntentManager.schemeJump(requireContext(), it) }
            com.evdetix.app.R.id.tdvMineDownload -> {
                //下载
                SensorsManager.newInstance().minepageClick("下载", 4)
                jumpByLogin("/mine/download_activity")
            }

            com.evdetix.app.R.id.tdvMineGrowingPoint -> {
                //成长点
                SensorsManager.newInstance().minepageClick("成长点", 6)
                ARouter.getInstance().build("/mine/account_activity").withInt("type", 1)
                    .navigation(requireContext())
            }
            // Opens the help page in Flutter with page colour "0" and the user's avatar, or an
            // empty string when there is none.
            com.evdetix.app.R.id.tdvMineHelp2 -> {
                // 帮助与反馈
                val map:MutableMap<String,Any> = mutableMapOf()
                map["page_color"] = "0"
                map["avatar"] = UserManager.newInstance().userAvatar?:""
                val option = FlutterBoostRouteOptions.Builder().pageName("helpPage").arguments(map).build()
                FlutterBoost.instance().open(option)
            }
            com.evdetix.app.R.id.tdvMineIntegral -> {
                //积分
                SensorsManager.newInstance().minepageClick("积分", 7)
                jumpByLogin("/mine/integral_detail_activity")
            }
            com.evdetix.app.R.id.tdvMineNote -> {
                // 我的笔记
                if (!UserManager.newInstance().isLogin) {
                    JumpToLogin.jumpToLogin()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsManager.newInstance().minepageClick("笔记", 2)
                ARouter.getInstance().build("/ebook/note").navigation(requireContext())
            }
            com.evdetix.app.R.id.tdvMineOrder -> {
                //订单
                SensorsManager.newInstance().minepageClick("订单", 10)
                jumpByLogin("/order/list")
            }
            com.evdetix.app.R.id.tdvMinePlayHistory -> {
                //学习历史
                SensorsManager.newInstance().minepageClick("学习历史", 1)
                jumpByLogin("/mine/play_history_activity")
            }
            // The first tap stores the clicked flag and removes the "new" badge; later taps only
            // open the page.
            com.evdetix.app.R.id.tdvMineReadingAdviser -> {
                val adviserClicked =
                    SharedPreferencesUtils.get(
                        requireContext(),
                        "user_click_reading_adviser",
                        false
                    )
                if (!(adviserClicked as Boolean)) {
                    SharedPreferencesUtils.put(
                        requireContext(),
                        "user_click_reading_adviser",
                        true
                    )
                    binding.tdvMineReadingAdviser.showNew(false)
                }
                // 阅读顾问
                ARouter.getInstance().build("/web/web_view_activity").withString("share", "0")
                    .withSerializable("h5_params", H5Bean(baseH5Url+"readAdvisor/detail")).navigation()

            }
            // Redemption code checks login here and, unlike the entries with early returns, still
            // reaches the tracking call at the end.
            com.evdetix.app.R.id.tdvMineRedemptionCode -> {
                //兑换码
                if (UserManager.newInstance().isLogin) {
                    SensorsManager.newInstance().minepageClick("兑换码", 9)
                    ARouter.getInstance().build("/mine/exchange_code_activity")
                        .navigation(requireContext())
                } else {
                    JumpToLogin.jumpToLogin()
                }
            }
            // Opens the settings page in Flutter with page colour "0" and no login check.
            com.evdetix.app.R.id.tdvMineSet -> {
                val map:MutableMap<String,Any> = mutableMapOf()
                map["page_color"] = "0"
                val option = FlutterBoostRouteOptions.Builder().pageName("settingPage").arguments(map).build()
                FlutterBoost.instance().open(option)
            }
            com.evdetix.app.R.id.tdvMineShoppingCart -> {
                //购物车
                SensorsManager.newInstance().minepageClick("购物车", 11)
                jumpByLogin("/cart/list")
                SensorsManager.newInstance().openCartPoint("我的")

            }
        }
        // Reached by every branch that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v )
    }

    /**
     * Maps idle to unfolding the floating view and scrolling to packing it up; any other value
     * does nothing.
     */
    fun setScrollState(state: Int) {
        when (state) {
            SCROLL_STATE_IDLE -> binding.fvMy.unfold()
            SCROLL_STATE_SCROLL -> binding.fvMy.packUp()
        }
    }

    /**
     * Each scroll event restarts a 100 ms countdown, so the view unfolds only 100 ms after the
     * last event. For example, events every 16 ms keep it packed until they stop.
     */
    override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        // During a drag, onTouch controls the view and its release starts the countdown instead.
        if(isDragState) return
        scrollCountTimer.cancel()
        if (this.currentState != SCROLL_STATE_SCROLL)  setScrollState(SCROLL_STATE_SCROLL)
        scrollCountTimer.start()
    }

    /**
     * Runs for 100 ms with 1 ms ticks that do nothing; only onFinish acts, by unfolding the view.
     */
    private val scrollCountTimer: CountDownTimer = object : CountDownTimer(100, 1) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            setScrollState(SCROLL_STATE_IDLE)
        }
    }

    /**
     * Finger down cancels any pending unfold and packs the view up; finger up starts the
     * countdown, so the view unfolds 100 ms after release unless a scroll restarts the timer.
     */
    override fun onTouch(isDown: Boolean) {
        isDragState = isDown
        if(isDragState){
            scrollCountTimer.cancel()
            setScrollState(SCROLL_STATE_SCROLL)
        }else{
            scrollCountTimer.start()
        }
    }

    /**
     * Cancelling here keeps a pending onFinish from touching the views after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollCountTimer.cancel()
    }

    /**
     * Shows the coupon pop-up only when totalValue is non-empty, the latest club status is "1" and
     * the pop-up has not been dismissed before. It never hides the pop-up itself; only the coupon
     * tap hides it.
     */
    private fun showDot(){
        // The flag is stored when the coupon entry is tapped while the pop-up is visible.
        val couponPopShown = SharedPreferencesUtils.get(requireContext(), "mine_pop_coupon_shown", false)
        val flag = couponPopShown as Boolean
        Log.d("dev", "====开始显示气泡==显示=1=")
        val totalValue = ktViewModel.totalValue.value
        // A null or empty totalValue leaves the pop-up as it is.
        if(totalValue!=null&&totalValue.isNotEmpty()){
            Log.d("dev", "====开始显示气泡==显示=2=")
            // Before any user info has loaded, the status reads as null, so the pop-up stays
            // hidden.
            if(viewModel.dataLiveData.value?.bookClubUserStatus=="1"&&!flag){
                Log.d("dev", "====开始显示气泡==显示=3=")
                binding.flPopCoupon.visibility = View.VISIBLE
            }
        }
    }
}
