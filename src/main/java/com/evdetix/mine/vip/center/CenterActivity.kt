/*
 * Hosts two membership pages as fragments that share one container, and switches between them with
 * two tab images while restyling the status bar, tab icons and title bar for the visible page.
 * initData reads the starting tab, loads the config that decides whether the reading tab is shown,
 * and requests two share payloads whose LiveData results are cached in fields. Fragments post
 * "title_bg" events, which are stored per tab and applied by stateBg. The share dialog calls
 * generatorBill and getUMParam back, and both pick the cached payload that matches tagPage.
 */
package com.evdetix.mine.vip.center

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.entity.AllShareEntity
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.weigets.HeadNickEntity
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.bean.H5Bean
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.view.TitleView
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityCenterBinding
import com.evdetix.mine.databinding.VipViewShareBillBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements ShareDialog.Callback, so the dialog gets its poster view and share parameters from
 * the tab that is currently selected.
 */
@AndroidEntryPoint
class CenterActivity : Hilt_CenterActivity<ActivityCenterBinding>(), ShareDialog.Callback {

    /**
     * Its two share LiveData streams fill allShareEntity and allShare2Entity, and initData sends
     * both requests.
     */
    private val commonViewModel: CommonViewModel by viewModels()

    /**
     * Both fragments are created once in initData and kept for the activity's lifetime, so
     * switching tabs hides and shows them instead of rebuilding them.
     */
    private var superVipFragment: SuperVipFragment? = null
    private var readingClubVipFragment: ReadingClubVipFragment? = null

    /**
     * Share payload for tab 0. It stays null until the first LiveData value arrives, and
     * generatorBill shows a toast while it is null.
     */
    private var allShareEntity: AllShareEntity? = null
    private var allShare2Entity: AllShareEntity? = null //阅读会员的分享数据

    //哪一个选项卡
    var tagPage = 0
    /**
     * Starts as "1" until the ConfigManager callback replaces it; a null config gives "0". stateBg
     * reads it to decide whether the tab labels can appear.
     */
    var bookClubUserCenterOnOff = "1" //是否是读书会员中心的开关

    override fun getViewBinding(): ActivityCenterBinding = ActivityCenterBinding.inflate(layoutInflater)

    /**
     * Runs before initData. The float flag is only cleared when CommonApp.lifecycleMap already
     * holds an entry for this activity.
     */
    override fun preInit() {
        super.preInit()
        setStatusBarPaddingAndHeight()
        CommonApp.lifecycleMap[this]?.mIsFloatCanShow = false
    }

    //设置头部
    protected fun setStatusBarPaddingAndHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Stays -1 when the system has no status_bar_height dimension, because getIdentifier
            // then returns 0.
            var statusBarHeight = -1
            val resources = resources
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            binding.llTabs.setPadding(
                binding.llTabs.paddingLeft, statusBarHeight,
                binding.llTabs.paddingRight,
                binding.llTabs.paddingBottom
            )
            val layoutParams = binding.llTabs.layoutParams
            // The tab row becomes the status bar height plus 45dp. For example, a 72px status bar
            // at density 3 gives 72 + 135 = 207px.
            layoutParams.height = statusBarHeight + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                45f,
                resources.displayMetrics
            ).toInt()
        }
    }

            /**
             * Steps run in this order so that tagPage is set from the deep link before the final
             * switchTab call picks the first visible page.
             */
            override fun initData() {
        // A deep-link value that does not parse as an integer is ignored. Any value other than 0
        // opens the reading tab, because switchTab only checks for 0.
        intent.data?.getQueryParameter("tagPage")?.toIntOrNull()?.let { tagPage = it }
        // The reading tab's visibility follows the config. The tab labels only change at the next
        // stateBg call, because this callback does not call stateBg itself.
        ConfigManager.newInstance { configManager ->
            bookClubUserCenterOnOff = configManager?.bookClubUserCenterOnOff ?: "0"
            if (configManager?.bookClubUserCenterOnOff == "1") {
                binding.ivTabReading.visibility = View.VISIBLE
            } else {
                binding.ivTabReading.visibility = View.GONE
            }
        }
        // Each observer just caches the latest payload. If the ViewModel exposes no LiveData, the
        // safe call skips the observer and that payload stays null.
        commonViewModel.mAllShareLiveData?.observe(this) { allShareEntity = it }
        commonViewModel.mAllShare2LiveData?.observe(this) {
            allShare2Entity = it
        }
        commonViewModel.allShare("5")
        commonViewModel.all2Share("20")
        binding.titleView.setTitle(
            "",
            1,
            R.mipmap.public_icon_back,
            true,
            1,
            R.mipmap.public_icon_share_black,
            true
        )
        // These white colors are the starting look; stateBg later switches them to black or white
        // depending on the background flag.
        binding.titleView.setTitleColor(R.color.public_white)
        binding.titleView.setLeftColor(R.color.public_white)
        binding.titleView.setRightColor(R.color.public_white)
        binding.titleView.setOnViewClickListener(object : TitleView.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            // No dialog is opened here. The current tagPage is broadcast on "center_share", and
            // whoever listens on that key reacts for that tab.
            override fun onRightClick() {
                LiveEventBus.get(
                    "center_share",
                    Int::class.java
                ).postAcrossProcess(tagPage)
            }
        })
        // The flag is stored in the event of the tab that is showing when it arrives (centerBg1
        // for tab 0, centerBg2 otherwise), and the screen is restyled at once.
        LiveEventBus.get("title_bg", Boolean::class.java)
            .observe(this) { isBg: Boolean ->
                if (tagPage == 0) {
                    centerBg1.isBg = isBg
                } else {
                    centerBg2.isBg = isBg
                }
                Log.d(
                    "zdl",
                    "=====CommonConstant.TITLE_BG=========" + isBg
                )
                stateBg()
            }
        // Both tab clicks only set tagPage and call switchTab; clicking the tab that is already
        // selected re-runs the same transaction.
        binding.ivTabSuper.setOnClickListener {
            tagPage = 0
            switchTab()
        }
        binding.ivTabReading.setOnClickListener {
            tagPage =1
            switchTab()
        }
        // SuperVipFragment gets the activity's intent extras, while ReadingClubVipFragment gets no
        // arguments.
        if (superVipFragment == null) {
            superVipFragment = SuperVipFragment.newInstance(intent.extras)
        }
        if (readingClubVipFragment == null) {
            readingClubVipFragment = ReadingClubVipFragment()
        }
        switchTab()
    }

    /**
     * Adds the chosen fragment the first time it is needed, shows it, and hides the other only if
     * it has been added. stateBg runs before commit, and commit only queues the transaction to run
     * later.
     */
    private fun switchTab() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        if (tagPage == 0) {
            if (superVipFragment != null && !superVipFragment!!.isAdded) {
                ft.add(R.id.fragment_container, superVipFragment!!)
            }
            ft.show(superVipFragment!!)

            if (readingClubVipFragment != null && readingClubVipFragment!!.isAdded) {
                ft.hide(readingClubVipFragment!!)
            }
        } else {
            if (readingClubVipFragment != null && !readingClubVipFragment!!.isAdded) {
                ft.add(R.id.fragment_container, readingClubVipFragment!!)
            }
            ft.show(readingClubVipFragment!!)

            if (superVipFragment != null && superVipFragment!!.isAdded) {
                ft.hide(superVipFragment!!)
            }
        }
        stateBg()
        ft.commit()
    }

    /**
     * Both events start with tag 0 and no background. stateBg only compares centerBg1.tag, so with
     * tagPage 0 it reads centerBg1 and with tagPage 1 it reads centerBg2.
     */
    var centerBg1 = CenterEvent(false, 0)
    var centerBg2 = CenterEvent(false, 0)

    /**
     * For the event in use, isBg true gives a light status bar, black tab icons, black title
     * buttons and a white title background. isBg false gives dark mode, white icons and buttons,
     * and a transparent background. In both cases the tab images mark whichever tab tagPage
     * selects.
     */
    fun stateBg() {
        if (centerBg1.tag == tagPage) {
            if (centerBg1.isBg) {
                StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
                StatusBarUtil.setLightMode(this, true)
                binding.ivTabSuper.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_center_vip_black_true
                    else R.mipmap.icon_center_vip_black_false
                )
                binding.ivTabReading.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_center_read_black_false
                    else R.mipmap.icon_center_read_black_true
                )
                binding.titleView.setLeftColor(R.color.black)
                binding.titleView.setRightColor(R.color.black)
                binding.titleView.setTitleLayoutBackground(R.color.white)
            } else {
                StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
                StatusBarUtil.setDarkMode(this)
                binding.ivTabSuper.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_center_vip_true
                    else R.mipmap.icon_center_vip_false
                )
                binding.ivTabReading.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_read_center_vip_false
                    else R.mipmap.icon_read_center_vip_true
                )
                binding.titleView.setLeftColor(R.color.public_white)
                binding.titleView.setRightColor(R.color.public_white)
                binding.titleView.setTitleLayoutBackground(R.color.transparent)
            }
        } else {
            if (centerBg2.isBg) {
                StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
                StatusBarUtil.setLightMode(this, true)
                binding.ivTabSuper.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_center_vip_black_true
                    else R.mipmap.icon_center_vip_black_false
                )
                binding.ivTabReading.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_center_read_black_false
                    else R.mipmap.icon_center_read_black_true
                )
                binding.titleView.setLeftColor(R.color.black)
                binding.titleView.setRightColor(R.color.black)
                binding.titleView.setTitleLayoutBackground(R.color.white)
            } else {
                StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
                StatusBarUtil.setDarkMode(this)
                binding.ivTabSuper.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_center_vip_true
                    else R.mipmap.icon_center_vip_false
                )
                binding.ivTabReading.setImageResource(
                    if (tagPage == 0) R.mipmap.icon_read_center_vip_false
                    else R.mipmap.icon_read_center_vip_true
                )
                binding.titleView.setLeftColor(R.color.public_white)
                binding.titleView.setRightColor(R.color.public_white)
                binding.titleView.setTitleLayoutBackground(R.color.transparent)
            }
        }
        // The tab labels appear only when the reading tab is enabled. INVISIBLE keeps their layout
        // space, so the tab row does not shift.
        if (bookClubUserCenterOnOff == "1") {
            binding.textLeftTag.visibility =if( tagPage == 0) View.VISIBLE else View.INVISIBLE
            binding.textRightTag.visibility =if( tagPage != 0) View.VISIBLE else View.INVISIBLE
        } else {
            binding.textLeftTag.visibility = View.INVISIBLE
            binding.textRightTag.visibility =  View.INVISIBLE
        }
    }

    /**
     * "vip_jump" is posted only on system back; the title bar's back button calls finish()
     * directly and posts nothing.
     */
    override fun onBackPressed() {
        LiveEventBus.get("vip_jump", Boolean::class.java).postAcrossProcess(true)
        super.onBackPressed()
    }

    /**
     * Sets a translucent status bar in light mode once content is set; stateBg overrides this
     * later per tab.
     */
    override fun setContentAfter() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this, true)
    }

    /**
     * Builds the share poster from the payload of the current tab and gives its root view to
     * success. After layout, a posted task centers the poster vertically in its parent: a 1000px
     * parent and an 800px poster give translationY = 100.
     */
    override fun generatorBill(success: (ViewGroup) -> Unit) {
        var entity = if(tagPage==0)allShareEntity else allShare2Entity
        if (entity != null) {
            LogUtils.json(entity)
            val binding = VipViewShareBillBinding.inflate(layoutInflater, null, false)
            ImageLoaderManager.getInstance().loadUrl(entity.backgroundPic, binding.ivBillPic)
            binding.shareBillFooterView.setData(entity.shareUrlH5 ?: "")
            binding.shareBillFooterView.setBottomGravity()
            binding.shareBillFooterView.hideLogo()
            binding.shareBillFooterView.setSize(10f, 10f, ConvertUtils.dp2px(43f), false)
            binding.shareBillFooterView.setColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"))
            //头像昵称控件
            if (UserManager.newInstance().isLogin) {
                binding.headNickView.visibility = View.VISIBLE
                binding.headNickView.setup(
                    HeadNickEntity(
                        entity.commonUserInfo?.avater,
                        entity.commonUserInfo?.nickname ?: "",
                        entity.primeShareRes?.text ?: "",
                        entity.commonUserInfo?.levelPic,
                        entity.commonUserInfo?.levelPicJumpTo,
                        entity.commonUserInfo?.isCanDistribute() == true,
                        entity.commonUserInfo?.isUserVip == true,
                        entity.commonUserInfo?.userVipPic2,
                        entity.commonUserInfo?.canDistributePic
                    ), ConvertUtils.dp2px(40f), ConvertUtils.dp2px(10f), 14f, Color.parseColor("#ffffff"),
                    true, 10f, Color.parseColor("#ffffff"), ConvertUtils.dp2px(21f),null,
                    true, ConvertUtils.dp2px(14f),
                    true, false, 7
                )
            }else{
                binding.headNickView.visibility = View.GONE
            }


            // success must attach the poster to a ViewGroup before the posted task runs, because
            // that task casts the parent to ViewGroup without a check.
            success.invoke(binding.root)
            binding.root.post {
                val parent = binding.root.parent as ViewGroup
                val translateY = (parent.measuredHeight - binding.root.measuredHeight) / 2f
                binding.root.translationY = translateY
            }
        }else{
            // Shown when the share request for this tab has not answered yet, so the dialog gets
            // no view.
            ToastUtils.makeShortText("数据加载中，请稍后")
        }
    }

    //参与阅读建议
    override fun joinReadAdvise() {
        // Opens the web view route with share set to "0" and an H5Bean that carries the advice
        // page address.
        ARouter.getInstance()
            .build("/web/web_view_activity")
            .withString("share", "0")
            .withSerializable("h5_params", H5Bean("https://h5.api.app.example/readAdvisor/detail"))
            .navigation()
    }


    /**
     * The ConfigManager value is not read in this callback. When the selected tab's payload is
     * null, success is never called.
     */
    override fun getUMParam(type: Int, success: (UMShareParams) -> Unit) {
        ConfigManager.newInstance { configManager ->
            if(tagPage!=0){
                // For the reading tab, the share title comes from shareDesc, the link is shareUrl,
                // and the description is a single space. type is ignored on this path.
                allShare2Entity?.let {
                    val mShareParam = UMShareParams()
                    val urlStrategy = UrlStrategy()
                    mShareParam.title = it.shareDesc.toString()
                    urlStrategy.url = it.shareUrl
                    mShareParam.thumbUrl = it.sharePic
                    mShareParam.strategy = urlStrategy
                    mShareParam.description = " "
                    success(mShareParam)
                }
            }else{
                allShareEntity?.let {
                    val mShareParam = UMShareParams()
                    // When type is 4, a null or empty shareDesc is replaced by fixed text. Any
                    // other type copies shareDesc as it is.
                    if (type == 4) {
                        val urlStrategy = UrlStrategy()
                        urlStrategy.url = it.shareUrlH5
                        mShareParam.strategy = urlStrategy
                        mShareParam.title = it.shareTitle.toString()
                        if (it.shareDesc.isNullOrEmpty()) {
                            mShareParam.description = "示例一站式阅读体验"
                        } else {
                            mShareParam.description = it.shareDesc
                        }
                    } else {
                        val urlStrategy = UrlStrategy()
                        urlStrategy.url = it.shareUrlH5
                        mShareParam.strategy = urlStrategy
                        mShareParam.thumbUrl = it.sharePic
                        mShareParam.title = it.shareTitle.toString()
                        mShareParam.description = it.shareDesc.toString()
                    }
                    // Sets the thumbnail for every type on tab 0, including type 4, whose branch
                    // does not set it.
                    mShareParam.thumbUrl = it.sharePic
                    success(mShareParam)
                }
            }

        }
    }

}
