/*
 * Shows the reading-club VIP center: it loads the user-center data through CenterViewModel, then
 * fills in the membership card, status text, image list and price, and sends purchase or gift taps
 * to an order-pay scheme link. initData starts the request and observes mReadingVipData. Each
 * emission first hides every member-only view, then shows them again according to
 * bookClubUserStatus. bookClubVipId, isServiceSelect, isGift, shareWindowContent and
 * isDistributorType are written by the observers and click handlers and read by the others. A
 * purchase tap needs a logged-in user and a ticked agreement; otherwise showVipDialog asks for
 * consent and then continues with the same link.
 */
package com.evdetix.mine.vip.center

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_common.bean.H5Bean
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.DataUtils
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_webview.fragment.WebViewFragment
import com.evdetix.mine.R
import com.evdetix.mine.databinding.FragmentReadingClubVipBinding
import com.evdetix.mine.databinding.ViewBottomReadingClubVipBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class ReadingClubVipFragment : Hilt_ReadingClubVipFragment() {
    private val binding: FragmentReadingClubVipBinding by
    FragmentDataBindingDelegate(FragmentReadingClubVipBinding::class.java, this)
    private val centerViewModel: CenterViewModel by viewModels()
    private val mAdapter by lazy { ReadingClubVipAdapter() }
    /**
     * Stays empty until the first user-center response fills it, and is inserted as the kid
     * parameter of every order-pay link.
     */
    private var bookClubVipId = ""
    /**
     * Agreement checkbox state: each data emission overwrites it with the server value, and local
     * taps toggle it and report the new value through vipAgreement.
     */
    private var isServiceSelect = true
    private val commonViewModel: CommonViewModel by viewModels()
    /**
     * The guide-tip observer opens the distribution overlay dialog only when this equals "1".
     */
    private var showLayout = "0"

    /**
     * Share text and distributor flag from the latest guide-tip response, read when the share
     * dialog opens.
     */
    private var shareWindowContent: String? = null
    private var isDistributorType = false
    /**
     * The data observer runs on every refresh, so this flag keeps the center_share subscription
     * from being registered more than once.
     */
    private var isShareObserved = false

    override fun layoutId(): Int = R.layout.fragment_reading_club_vip

    override fun initData() {
        // Bound to the fragment's lifecycle, not the view's; after a payment it refetches the user
        // center, which runs the data observer again.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this) {
            centerViewModel.bookClubUserCenter()
        }
        Log.d("zdl", "========it.picList==start===")
        //新奇点页面来源编码
        sourcePage = "243"
        // The loading state holds until the data observer switches to content or the error
        // observer switches to error.
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING)
        centerViewModel.bookClubUserCenter()
        centerViewModel.errorLiveData?.observe(viewLifecycleOwner) {
            //请求错误
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR)
        }

        commonViewModel.shareGuideTip("", 2)
        commonViewModel.getReadingClubAgreementName("63")
        // A non-empty name is shown wrapped in 《》; an empty one keeps the layout's text.
        commonViewModel.getReadingClubAgreementName.observe(this) {
            if (it.isNotEmpty()) {
                binding.textService.text = "《${it}》"
            }

        }

        // Only the first, third, fourth and sixth components of the response are read; distributor
        // mode means showType "1".
        commonViewModel.mShareGuideTipLiveData.observe(this) { (showType, _, guideTitle, guideRemind, _, shareContent) ->
            isDistributorType = showType == "1"
            shareWindowContent = shareContent

            if ("1" == showLayout) {
                //分销 且开启指引
                if (guideRemind.isNotEmpty() && guideTitle.isNotEmpty()) {
                    CommonDialogManager().createDistributionOverlayDialog(
                        SoftReference(lifecycleActivity),
                        guideRemind,
                        guideTitle
                    )
                }
            }
        }

        centerViewModel.mReadingVipData.observe(viewLifecycleOwner) {
            binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT)
            // Any value other than 0 opens the share dialog. The dialog uses the share text and
            // distributor flag from the latest guide-tip response.
            if (!isShareObserved) {
                // Set before registering so that later refreshes skip this block.
                isShareObserved = true
                LiveEventBus.get("center_share", Int::class.java).observe(this) {
                    if (it != null && it != 0) {
                        ShareDialog.newInstance(15).setShareTitle(shareWindowContent, isDistributorType)
                            .show(childFragmentManager,"ReadingClubVipFragment")
                    }
                }
            }
            bookClubVipId = it.bookClubVipId
            Log.d("zdl", "========it.picList=====" + it.picList)
            mAdapter.setNewData(it.picList)
            // Every member-only view is hidden first, so a change from member to non-member leaves
            // none of them showing; the status checks below show them again.
            binding.llBottomPice.visibility = View.GONE
            binding.ivVipMark.visibility = View.GONE
            binding.llVipMedal.visibility = View.GONE
            binding.topIvVipAvatar.visibility = View.GONE
            binding.textUserName.visibility = View.GONE
            binding.textSubtitle.visibility = View.GONE

            ImageLoaderManager.getInstance().loadHttpRounded3(
                it.bookClubUserCenterCardPic,
                binding.imageCardVipBg,
                R.mipmap.icon_reading_top_card_bg,
                R.mipmap.icon_reading_top_card_bg,
                5
            )
            Log.d("zdl","======ReadingClubVipFragment=======129====================it.bookClubUserStatus=="+it.bookClubUserStatus)
            // Statuses "1", "2" and "3" share this setup; the status-specific chain below runs
            // afterwards and overrides the subtitle for "3" and "2".
            if (it.bookClubUserStatus == "1" || it.bookClubUserStatus == "2" || it.bookClubUserStatus == "3") {
                binding.textSubtitle.setText("新奇点CLUB会员${DataUtils.longToTime(it.bookClubUserEndAt)}到期")
                binding.ivVipMark.visibility = View.VISIBLE
                binding.llVipMedal.visibility = View.VISIBLE
                Log.d("zdl","======ReadingClubVipFragment=======138====================it.bookClubUserStatus=="+it.bookClubUserStatus)
            } else {
                Log.d("zdl","======ReadingClubVipFragment=======161====================it.bookClubUserStatus=="+it.bookClubUserStatus)
            }
            if (it.bookClubUserStatus == "1" || it.bookClubUserStatus == "2" || it.bookClubUserStatus == "3") {
                binding.textSubtitle.visibility = View.VISIBLE
                binding.topIvVipAvatar.visibility = View.VISIBLE
                binding.textUserName.visibility = View.VISIBLE
                // Each VIP icon is visible only when its URL is non-empty.
                binding.imageZhanluVip.visibility =
                    if (it.userVipIconPic.isNotEmpty()) View.VISIBLE else View.GONE
                binding.imageReadingVip.visibility =
                    if (it.bookClubUserIconPic.isNotEmpty()) View.VISIBLE else View.GONE
                Glide.with(this)
                    .load(it.userVipIconPic)
                    .into(binding.imageZhanluVip)
                Glide.with(this)
                    .load(it.bookClubUserIconPic)
                    .into(binding.imageReadingVip)

                ImageLoaderManager.getInstance().loadHttpCircleBorder(
                    it.avatar,
                    binding.topIvVipAvatar,
                    R.mipmap.center_default_head_icon,
                    R.mipmap.center_default_head_icon,
                    ScreenUtils.dp2px(binding.topIvVipAvatar.context, 0),
                    "#ffffff"
                )
                binding.textUserName.setText(it.nickname)
                binding.textStats.setText("立即续费")
            }
            // For example, status "2" ends with the expired subtitle and ivVipMark hidden again,
            // while llVipMedal, set visible above, stays visible.
            if (it.bookClubUserStatus == "1") {
                //已经是正式会员
            } else if (it.bookClubUserStatus == "3") {
                //体验期
                binding.textSubtitle.setText("新奇点CLUB体验会员${DataUtils.longToTime(it.bookClubUserEndAt)}到期")

            } else if (it.bookClubUserStatus == "2") {
                //过期会员
                binding.textSubtitle.setText("新奇点CLUB会员已过期")
                binding.ivVipMark.visibility = View.GONE
            } else if (it.bookClubUserStatus == "0") {
                //非会员
                binding.textStats.setText("立即下单")
                binding.llBottomPice.visibility = View.VISIBLE
            }
            // vip "1" selects vipPrice, otherwise salesPrice; the card and the bottom bar always
            // show the same value.
            binding.textCardPrice.text = if (it.vip == "1") it.vipPrice else it.salesPrice
            binding.textPoriceSalesPrice.text = if (it.vip == "1") it.vipPrice else it.salesPrice
            // The server's agreement state replaces any local toggle on each refresh.
            isServiceSelect = it.bookClubAgreement == "1"

            binding.imageSelect.setImageResource(if (isServiceSelect) R.mipmap.icon_reading_left_select_true else R.mipmap.icon_left_select_false)
        }

        binding.imageSelect.setOnClickListener {
            isServiceSelect = !isServiceSelect
            Log.d("zdl", "==========isServiceSelect===========$isServiceSelect")
            binding.imageSelect.setImageResource(if (isServiceSelect) R.mipmap.icon_reading_left_select_true else R.mipmap.icon_left_select_false)
            // Each tap sends the new state to the server as "1" or "0".
            centerViewModel.vipAgreement(if (isServiceSelect) "1" else "0")
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.recyclerListPrc.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerListPrc.adapter = mAdapter
        // The footer is added once here; its link opens the FAQ page inside flWebContainer instead
        // of starting a new activity.
        val footBinding =
            ViewBottomReadingClubVipBinding.inflate(LayoutInflater.from(requireContext()))
        mAdapter.addFooterView(footBinding.root)
        footBinding.textJumpQac.setOnClickListener {
            binding.flWebContainer.visibility = View.VISIBLE
            val webViewFragment = WebViewFragment.newInstance(
                H5Bean("https://h5.api.app.example/document/detail/65")
                , "0"
                , "0"
                , "2"
                , "1"
                , ""
                , ""
                ,""
            )
            // Each tap replaces the WebViewFragment in fl_web_view.
            childFragmentManager.beginTransaction().replace(R.id.fl_web_view, webViewFragment)
                .commit()
        }
        // Closing only hides the container; the web fragment stays attached until the next tap
        // replaces it.
        binding.imageCloneBottom.setOnClickListener {
            binding.flWebContainer.visibility = View.GONE

        }

        binding.flWebContainer.setOnClickListener {
            binding.flWebContainer.visibility = View.GONE
        }

        // Opens agreement document 63, the same id whose name getReadingClubAgreementName fetches.
        binding.textService.setOnClickListener {
            ARouter.getInstance().build("/web/web_view_activity")
                .withString("share", "0")
                .withSerializable(
                    "h5_params",
                    H5Bean("https://h5.api.app.example/document/detail/63")
                ).navigation()
        }

        initBottomView()
        // Fires on every scroll event: scrollY 40 posts false and scrollY 150 posts true on
        // title_bg, across processes.
        binding.nsvVip.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < 100){
                LiveEventBus.get("title_bg", Boolean::class.java).postAcrossProcess(false)
            } else {
                LiveEventBus.get("title_bg", Boolean::class.java).postAcrossProcess(true)
            }
        })


    }

    /**
     * Records which button was tapped last, so the agreement dialog callback can pick
     * is_presented=1 for a gift or 0 for a purchase.
     */
    var isGift = false

    private fun initBottomView() {
        // Gift purchase: it uses the same link as the buy button except is_presented=1.
        binding.tdvVipGive.setOnClickListener {
            isGift = true
            if (UserManager.newInstance().isLogin) {
                // Without a ticked agreement, the dialog asks for consent before continuing.
                if (isServiceSelect == true) {
                    IntentManager.schemeJump(context,"cheers://order/pay?productType=serial&kid=${bookClubVipId}&inviter_id=&sourcePage=${sourcePage}&salesMethods=0&is_presented=1&bookClubType=120")
                } else {
                    showVipDialog()
                }
            } else {
                JumpToLogin.jumpToLogin()
            }
        }
        // Purchase for oneself, with is_presented=0.
        binding.llRightGoumai.setOnClickListener {
            isGift = false
            if (UserManager.newInstance().isLogin) {
                if (isServiceSelect == true) {
                    IntentManager.schemeJump(context,"cheers://order/pay?productType=serial&kid=${bookClubVipId}&inviter_id=&sourcePage=${sourcePage}&salesMethods=0&is_presented=0&bookClubType=120")
                } else {
                    showVipDialog()
                }

            } else {
                //进入登录页
                JumpToLogin.jumpToLogin()
            }
        }
    }

    /**
     * Each item is an image URL, drawn in a vertical list above the footer.
     */
    inner class ReadingClubVipAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_image_list) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.image_mind)
            // Requests the screen width as the target width while keeping the original height,
            // decodes in ARGB_8888 and caches both source and result on disk.
            val options =
                RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).dontAnimate().override(mContext.resources.displayMetrics.widthPixels, Target.SIZE_ORIGINAL)
            Glide.with(imageView.context).load(item).apply(options).into(imageView)
        }
    }

    /**
     * The agreement name comes from the LiveData value when present; otherwise the current
     * textService text is reused. Confirming ticks the agreement, reports it, updates the icon and
     * then opens the pay link chosen by isGift.
     */
    fun showVipDialog() {
        CommonDialogManager().apply {
            val agreementName=commonViewModel.getReadingClubAgreementName.value
            this.createMembershipAgreementDialog(
                SoftReference(lifecycleActivity),
                1,
                if (agreementName.isNullOrEmpty()) binding.textService.text.toString() else "《$agreementName》",
                object : CommonDialogManager.onClickOKListener {
                    override fun onclick() {
                        isServiceSelect = true
                        centerViewModel.vipAgreement(if (isServiceSelect) "1" else "0")
                        binding.imageSelect.setImageResource(if (isServiceSelect) R.mipmap.icon_reading_left_select_true else R.mipmap.icon_left_select_false)
                        if(isGift){
                            IntentManager.schemeJump(context,"cheers://order/pay?productType=serial&kid=${bookClubVipId}&inviter_id=&sourcePage=${sourcePage}&salesMethods=0&is_presented=1&bookClubType=120")
                        }else{
                            IntentManager.schemeJump(context,"cheers://order/pay?productType=serial&kid=${bookClubVipId}&inviter_id=&sourcePage=${sourcePage}&salesMethods=0&is_presented=0&bookClubType=120")
                        }
                    }
                })
        }
    }
}
