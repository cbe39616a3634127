/*
 * Hosts a video episode screen: a collapsible header that holds the player fragment, and a two-tab
 * pager with intro and related products below it. preInit reads kid, vid and the collection flag
 * from a deep-link URI or from extras, then runs findViews, initViewPager and initData in that
 * order, because each step uses views or flags set by the step before. Episode data comes from
 * setupData or the "video_object" LiveEventBus event and is kept in mEpisodeResp, which the
 * collect, comment, share, pay and playback handlers all read. Fullscreen is tracked by whether
 * viewPager is GONE, and changeOrientation flips it.
 */
package com.evdetix.app.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.norlavio.edu.player.VideoManager
import com.norlavio.edu.player.listener.VideoSpeedListener
import com.norlavio.edu.player.utils.VideoReportManager
import com.evdetix.app.R
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.repository.CommonRepositoryImpl
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.weigets.BottomCommentView
import com.evdetix.app.common.ui.weigets.VCollectView
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.databinding.ActivityVideoCollectionBinding
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.video.fragment.VideoFragmentNew
import com.evdetix.app.video.fragment.VideoIntroFragment
import com.evdetix.app.video.fragment.VideoRelatedProductFragment
import com.evdetix.app.view.CustomCoordinatorLayout
import com.evdetix.book.bean.CommentReq
import com.evdetix.book.intensive.intro.IntroViewModel
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.BaseFragmentPagerAdapter
import com.evdetix.lib_base.MediaPlayStart
import com.evdetix.lib_base.help.AppManager
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.view.BottomAudioViewManager
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.PayDialogEvent
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.bean.PreLoadType
import com.evdetix.lib_common.bean.TextBean
import com.evdetix.lib_common.dialog.ListTextDialog
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.jumpToClub
import com.evdetix.lib_common.view.CheersTabLayout
import com.evdetix.lib_common.view.MultiStateLayout
import com.evdetix.lib_common.view.NoScrollViewPager
import com.evdetix.lib_network.utils.NetWorkUtils
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.post
import com.lxj.androidktx.widget.behavior.AppBarScaleHeaderBehavior
import com.pelvador.uilibs.util.ActivityUtils
import java.lang.ref.SoftReference

/**
 * Activity that ties the player fragment, the intro and related-product tabs and the bottom
 * comment bar to the current EpisodeResp, and also serves as the share dialog callback and the
 * speed listener.
 */
class VideoCollectionActivity : BaseActivity<ActivityVideoCollectionBinding>(), View.OnClickListener,
    ShareDialog.Callback,
    VideoSpeedListener {
    /**
     * Switches between empty, error and content views; setupData picks error or content from
     * whether the episode is null.
     */
    private var multiStateLayout: MultiStateLayout? = null
    /**
     * Passed to VideoFragmentNew.newInstance when the player is first created; nothing in this
     * class changes it.
     */
    private var isAutoPlay = false
    private var source_page: String? = null
    private var kid: String? = null
    private var mDialogManager: CommonDialogManager? = null
    /**
     * Read from the "is_floating_window_jump" extra only on the non-URI launch path, and forwarded
     * to the player fragment when it is created.
     */
    var isFloatingWindowJump = false
    var isDownloadJump = false

    /**
     * Only filled when the launch is a collection, from the "vid" query parameter or extra; it
     * becomes the intro fragment's defaultVideoId.
     */
    var videoId: String? = null
    private var inviter_id: String? =
        null
    var vcvCollect: VCollectView? = null
    private var hdl: InnerHandler? = null
    var videoIntroFragment = VideoIntroFragment()
    var relatedProductFragment: VideoRelatedProductFragment = VideoRelatedProductFragment()
    /**
     * The current episode; it is set by setupData and by the "video_object" event, and nearly
     * every click handler returns early or shows nothing while it is null.
     */
    private var mEpisodeResp: EpisodeResp? = null
    /**
     * Set by the login and pay events, and cleared after the next player update so only that one
     * update passes true.
     */
    var loginBuyStatusChanged = false
    /**
     * Header behavior for appBar; it gets both header heights in initViewPager, is told by
     * applyVideoSize whether to scale, and is switched to fullscreen by changeOrientation.
     */
    val behavior = AppBarScaleHeaderBehavior()

    // 耳机拔出时暂停播放
    private val headsetPlugReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Registered for two actions, but only the noisy-audio broadcast pauses the player, and
        // only once the player fragment exists.
        override fun onReceive(context: Context, intent: Intent) {
            if ("android.media.AUDIO_BECOMING_NOISY" == intent.action && mLivePlayFragment != null) {
                mLivePlayFragment!!.pause()
            }
        }
    }

    private var appBar: AppBarLayout? = null
    var clContainer: CustomCoordinatorLayout? = null

    var tabLayout: CheersTabLayout? = null
    var viewPager: NoScrollViewPager? = null

    var flPlayBack: FrameLayout? = null
    var textJumptoClubPlay: TextView? = null
    var imageFengmian: ImageView? = null

    var video_layout: ViewGroup? = null
    var flInput: ViewGroup? = null
    var llInputView: ConstraintLayout? = null
    var inputView: BottomCommentView? = null
    fun inputHeight(): Int {
        // Returns 0 when the input bar is missing or has not been measured yet.
        return if (llInputView == null) 0 else llInputView?.measuredHeight ?: 0
    }

    /**
     * 数据缺失，显示空页面
     */
    fun showNoData() {
        // Switches to a light white status bar so the empty page matches, undoing the black bar
        // set in findViews.
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        multiStateLayout?.setViewState(MultiStateLayout.STATE_EMPTY)
    }

    /**
     * Must run before initViewPager, which dereferences appBar with !!, and before anything that
     * uses inputView.
     */
    private fun findViews() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.BLACK)
        ll_bottom_club_vip = findViewById(R.id.ll_bottom_club_vip)
        text_club_tip = findViewById(R.id.text_club_tip)
        text_jumpto_club = findViewById(R.id.text_jumpto_club)
        multiStateLayout = findViewById(R.id.multiStateLayout)
        multiStateLayout?.setEmptyBackListener { finish() }
        appBar = findViewById(R.id.appBar)
        clContainer = findViewById(R.id.clContainer)

        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        flPlayBack = findViewById(R.id.flPlayBack)
        imageFengmian = findViewById(R.id.imageFengmian)
        textJumptoClubPlay = findViewById(R.id.text_jumpto_club_play)
        video_layout = findViewById(R.id.contentVideo)
        flInput = findViewById(R.id.flInput)
        llInputView = findViewById(R.id.llInputView)
        inputView = findViewById(R.id.inputView)
        vcvCollect = findViewById(R.id.vcvCollect)
        // The collect widget gets a fixed product type string here; its mKid is set later from the
        // episode.
        vcvCollect?.setCollectProductType("170")
        // Gate that runs before a collect click: it yields true only when an episode is loaded and
        // does not need buying; otherwise it posts a pay dialog event and yields false.
        vcvCollect?.mBeforeClickCallBack = {
            if (mEpisodeResp != null) {
                (!mEpisodeResp!!.isNeedBought).also {
                    if (!it) {
                        // Adds sourcePage to the VIP jump URL through getVipJump before the dialog
                        // event is sent.
                        val bean = PayDialogEvent(
                            "4", mEpisodeResp!!.serialId,
                            "VideoActivity", mEpisodeResp!!.salesMethods,
                            getVipJump(
                                mEpisodeResp?.vipPrdouctFreeJumpTo ?: ""
                            ), "VideoActivity216"
                        )
                        //跨进程通信
                        LiveEventBus.get<Any>("show_dialog").postAcrossProcess(bean)
                    }
                }
            } else {
                // Without a loaded episode the gate refuses the click.
                false
            }
        }
        // Passes the widget's result to the intro view model, which does the collect request.
        vcvCollect?.mClickCallBack = {
            introViewModel.getCollectionLiveData(it)
        }

        // Logged-out users go to login; logged-in users may comment if the episode is bought or
        // attr is "1", and everyone else gets the pay dialog event.
        inputView?.showCommentListener = {
            if (UserManager.newInstance().isLogin) {
                if (mEpisodeResp != null) {
                    if (mEpisodeResp!!.isBought || mEpisodeResp!!.attr == "1") {
                        showCommentDialog()
                    } else {
                        val bean = PayDialogEvent(
                            "4",
                            mEpisodeResp!!.serialId,
                            "VideoActivity238"
                        )
                        //跨进程通信
                        LiveEventBus.get<Any>("show_dialog").postAcrossProcess(bean)
                    }
                }
            } else {
                JumpToLogin.jumpToLogin()
            }
        }
        // Tapping the comment count opens the list, behind the listened check in gotoCommentList.
        inputView?.clickCommentListener = { gotoCommentList() }
    }

    /**
     * ViewPager
     */
    private fun initViewPager() {
        // The intro fragment needs these values before it is added to the pager, so they are
        // copied over first.
        videoIntroFragment.defaultVideoId = videoId
        videoIntroFragment.kid = kid
        videoIntroFragment.isCollection = isCollection
        LogUtils.dTag(
            "xxx",
            "initViewPager: vid: ${videoIntroFragment.defaultVideoId} kid:$kid isCollection: $isCollection"
        )
        val allFragments = listOf<Fragment>(
            videoIntroFragment, relatedProductFragment
        )
        val mTitles = listOf("详情", "相关推荐")
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager, allFragments)
        adapter.setTitleList(mTitles)
        viewPager?.setAdapter(adapter)
        // A limit of 2 keeps both tab fragments alive, so switching tabs does not rebuild the
        // intro or related pages.
        viewPager?.setOffscreenPageLimit(2)
        tabLayout?.setViewPager(viewPager, mTitles)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Any tab change collapses a vertical video header, and the comment bar is shown only
            // on the first tab.
            override fun onPageSelected(position: Int) {
                foldVideo()
                flInput?.isVisible = position == 0
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Header heights in pixels: the landscape height comes from the screen width and the
        // vertical one is a fixed dp value.
        behavior.setHeight(horizontalHeight, verticalHeight)
        val layoutParams =
            appBar!!.getLayoutParams() as CoordinatorLayout.LayoutParams
        layoutParams.setBehavior(behavior)
    }

    /**
     * Applies an episode from outside: sets error or content state, shows the tab strip and lets
     * the pager swipe only when there are recommended products, and starts playback when the
     * episode is non-null.
     */
    fun setupData(
        episodeResp: EpisodeResp?,
        isCollection: Boolean,
        videoList: List<EpisodeResp>
    ) {
        mEpisodeResp = episodeResp

        if (episodeResp == null) multiStateLayout!!.setViewState(MultiStateLayout.STATE_ERROR) else multiStateLayout!!
            .setViewState(MultiStateLayout.STATE_CONTENT)

        viewPager?.setCurrentItem(0, true)
        // A null list counts as empty through ?: true, so the pager is locked to the first tab
        // when there are no recommendations.
        viewPager?.setScrollable(
            !(episodeResp?.recommendProductList?.isEmpty() ?: true)
        )
        tabLayout?.isVisible = !(episodeResp?.recommendProductList?.isEmpty() ?: true)
        // The related-products tab is given the list even when the episode is null, before the
        // early return below.
        relatedProductFragment.setupData(mEpisodeResp?.recommendProductList)
        if (episodeResp == null) return
        vcvCollect?.mKid = mEpisodeResp!!.episodeId
        // The collect icon reflects the episode's own collected flag.
        vcvCollect?.updateCollectStatus(mEpisodeResp!!.isCollect())
        setupVideo(videoList)
    }

    override fun getViewBinding(): ActivityVideoCollectionBinding {
        return ActivityVideoCollectionBinding.inflate(layoutInflater)
    }

    private var ll_bottom_club_vip: LinearLayout? = null
    private var text_club_tip: TextView? = null
    private var text_jumpto_club: TextView? = null
    /**
     * Entry point for setup: it closes other video screens, registers the headset receiver, parses
     * the launch data, then builds the views and observers.
     */
    public override fun preInit() {
        super.preInit()
        Log.d("zdl", "======VideoCollectionActivity=======132==============")
        // Both checks run before addActivity(this), so they close screens AppManager already
        // tracks and not this new one.
        if (AppManager.instance().hasActivity(VideoActivity::class.java)) {
            AppManager.instance().finishActivity(VideoActivity::class.java)
            Log.d("zdl", "======VideoCollectionActivity=======135==============")
        }
        if (AppManager.instance().hasActivity(VideoCollectionActivity::class.java)) {
            Log.d("zdl", "======VideoCollectionActivity=======138==============")
            AppManager.instance().finishActivity(VideoCollectionActivity::class.java)
        }
        Log.d("zdl", "======VideoCollectionActivity=======141==============")
        AppManager.instance().addActivity(this);
        var lifecycle =
            CommonApp.lifecycleMap.get(this) as com.evdetix.app.common.lifecycle.CommonLifecycle
        // Stops the floating player window from showing for this activity's lifecycle entry.
        lifecycle.mIsFloatCanShow = false
        registerHeadsetPlugReceiver()

        LogUtils.dTag("xxx", "uri: " + intent.data)
        // A deep-link URI takes priority over extras. For example a path ending in "/collection"
        // with ?kid=5&vid=9 gives isCollection true, kid "5" and videoId "9".
        if (intent.data != null) {
            kid = intent.data!!.getQueryParameter("kid")
            isCollection = intent.data!!.getBooleanQueryParameter("is_collection", false)
            if (!isCollection) {
                val path = intent.data!!.path
                // The path suffix is only checked when the is_collection query flag is absent or
                // false.
                isCollection = !path.isNullOrEmpty() && path.endsWith("/collection")
            }
            if (isCollection) {
                videoId = intent.data!!.getQueryParameter("vid")
            }
            inviter_id = intent.data!!.getQueryParameter("inviter_id")
            source_page = intent.data!!.getQueryParameter("sourcePage")
        } else {
            // Extras path: besides kid and the collection flag it also reads the download and
            // floating-window flags, which the URI path does not set.
            kid = intent.getStringExtra("kid")
            isCollection = intent.getBooleanExtra("is_collection", false)
            if (isCollection) {
                videoId = intent.getStringExtra("vid")
            }
            source_page = intent.getStringExtra("sourcePage")
            isDownloadJump = intent.getBooleanExtra("is_download_jump", false)
            isFloatingWindowJump = intent.getBooleanExtra("is_floating_window_jump", false)
            LogUtils.dTag(
                "xxx",
                "isCollection: " + isCollection + "  kid:" + kid
            )
        }

        // Order matters: views first, then the pager and header behavior that use them, then the
        // event observers that update them.
        findViews()
        initViewPager()
        initData()
    }

    /**
     * Registers the LiveEventBus observers; all but media_player_start are bound to this
     * activity's lifecycle.
     */
    override fun initData() {
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            loginBuyStatusChanged = true
            refreshAfterBuyOrLogin()
        }
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this) {
            loginBuyStatusChanged = true
            refreshAfterBuyOrLogin()
        }
        // Episode pushed from the player side: any product type other than "710" or "519" closes
        // the screen; otherwise the club banner, header size, tabs and collect icon are refreshed
        // and the player is updated.
        LiveEventBus.get(
            "video_object",
            EpisodeResp::class.java
        ).observe(this) { episodeResp ->
            if (episodeResp.productType != "710" && episodeResp.productType != "519") {
                finish()
                return@observe
            }
            mEpisodeResp = episodeResp
            ll_bottom_club_vip?.visibility = View.GONE
            // The club banner appears only when the club switch is "1", and its text depends on
            // whether the user's club status is "1".
            if (VideoManager.getInstance().bookClubVip == "1") {
                ll_bottom_club_vip?.visibility = View.VISIBLE
                if (UserManager.newInstance().userInfo.bookClubUserStatus.equals("1")) {
                    text_club_tip?.setText("新奇点CLUB会员专享，查看领读安排")
                    text_jumpto_club?.setText("立即查看")
                } else {
                    text_club_tip?.setText("加入新奇点CLUB，开启你的奇点时刻")
                    text_jumpto_club?.setText("立即加入")
                }
            }
            // Must follow the mEpisodeResp assignment, because applyVideoSize dereferences it with
            // !!.
            applyVideoSize()
            viewPager?.setCurrentItem(0, true)
            viewPager?.setScrollable(!episodeResp.recommendProductList.isNullOrEmpty())
            tabLayout?.isVisible = !episodeResp.recommendProductList.isNullOrEmpty()
            vcvCollect?.mKid = episodeResp.episodeId
            vcvCollect?.updateCollectStatus(episodeResp.isCollect())
            // Passes true so the player refreshes its source for this episode, unlike
            // initPlayBackFragment, which passes the login or buy flag.
            mLivePlayFragment?.updateDataSourceAndPlay(episodeResp, true)
        }
        text_jumpto_club?.setOnClickListener {
            jumpToClub(this)
        }
        LiveEventBus.get<Any>("video_float_buriedpoint").observe(this) { s ->
            if (mContext.getString(R.string.public_close) == s) {
                finish()
            }
        }
        LiveEventBus.get<Any>("video_float_play").observe(this) { obj ->
        }

        // Starting any other media type closes this screen. Because this observer is registered
        // forever, onDestroy has to remove it.
        observer = Observer { mediaPlayStart ->
            if (mediaPlayStart != MediaPlayStart.VIDEO) {
                finish()
            }
        }
        LiveEventBus.get("media_player_start", MediaPlayStart::class.java)
            .observeForever(observer!!)
        //视频播放完成，收起appBar
        LiveEventBus.get("video_playing_complete", Boolean::class.java)
            .observe(this) {
                // A GONE pager means the screen is in fullscreen, where the header is left alone.
                var hidden = viewPager?.visibility == View.GONE
                if (isVerticalVideo && it && !hidden)
                    appBar?.setExpanded(false)
            }
        LiveEventBus.get("collect_product",  CollectionBean::class.java)
            .observe(this) {
                // Syncs a collect change made elsewhere, but only when it targets the episode
                // shown here.
                if (mEpisodeResp !=null && it.kid == mEpisodeResp!!.episodeId){
                    mEpisodeResp!!.setIsCollect(it.collected.toString())
                    vcvCollect!!.updateCollectStatus(it.isCollected)
                }
            }
    }

    private var observer: Observer<MediaPlayStart>? = null
    private var isCollection = false
    /**
     * Called with the comment total to set the dot on the comment bar; it needs findViews to have
     * run.
     */
    fun setCommentNum(total: Int) {
        Log.d("评论num", "===VideoCollectionActivity====415======================$total")
        inputView!!.setDotNum(total)
    }

    private fun showCommentDialog() {
        // The dialog manager is created once and reused; its callback sends the first argument as
        // the comment text.
        if (mDialogManager == null) {
            mDialogManager = CommonDialogManager()
            mDialogManager!!.setOnItemClickListener { args -> submitComment(args[0]) }
        }
        if (mEpisodeResp != null) mDialogManager!!.createCommentInputDialog(
            SoftReference(this),
            mEpisodeResp!!.productType
        )
        // Collapses a vertical video header so the input dialog has room.
        foldVideo()
    }

    /**
     * Relies on mEpisodeResp being set, which showCommentDialog checks before it opens the dialog.
     */
    private fun submitComment(arg: String) {
        val req = CommentReq()
        req.serialId = mEpisodeResp!!.serialId
        req.episodeId = mEpisodeResp!!.episodeId
        req.content = arg
        introViewModel.add(req)
    }

    /**
     * 高度：ScreenUtils.getScreenWidth() / 1.78
     */
    var horizontalHeight: Int = (ScreenUtils.getScreenWidth() / 1.78).toInt()

    /**
     * For example 510 dp at density 3 gives 1530 px.
     */
    var verticalHeight: Int = ConvertUtils.dp2px(510f)
    var isVerticalVideo = false

    /**
     * Non-landscape episodes count as vertical: header scaling is turned on and the header
     * expanded; for landscape ones scaling is off and the header collapses.
     */
    private fun applyVideoSize() {
        isVerticalVideo = !mEpisodeResp!!.landscape
        behavior.enableScale(isVerticalVideo)
        appBar?.setExpanded(isVerticalVideo)
    }

    val introViewModel by lazy { getVM<IntroViewModel>() }

    /**
     * Collection launches also ask VideoManager to play the episode with its serial and episode
     * ids; then the player fragment is created or updated.
     */
    private fun setupVideo(videoList: List<EpisodeResp>) {
        applyVideoSize()
        if (isCollection) {
            VideoManager.getInstance()
                .playVideo(mEpisodeResp!!.serialId, mEpisodeResp!!.episodeId, false)
        }

        initPlayBackFragment()
    }

    /**
     * After login or payment a collection reloads the episode through VideoManager, with its
     * serialId cleared first; other launches reload the intro tab for the same episode.
     */
    private fun refreshAfterBuyOrLogin() {
        val episodeResp = mEpisodeResp ?: return
        if (isCollection) {
            VideoManager.getInstance().serialId = ""
            VideoManager.getInstance().getVideo(
                episodeResp.serialId,
                episodeResp.episodeId,
                true,
                "710",
                null
            )
        } else {
            videoIntroFragment.loadData(episodeResp.episodeId, false)
        }
    }

    /**
     * Users who have listened go to the comment list route with serial, episode and product type;
     * everyone else gets the pay dialog event.
     */
    private fun gotoCommentList() {
        val episodeResp = this.mEpisodeResp ?: return

        if (episodeResp.isListened) {
            ARouter.getInstance().build("/book/comment_list_activity")
                .withString("kid", episodeResp.serialId)
                .withString("episodeId", episodeResp.episodeId)
                .withString("productType", episodeResp.productType).navigation()
        } else {
            val bean = PayDialogEvent("4", episodeResp.serialId, "VideoActivity")
            //跨进程通信
            LiveEventBus.get<Any>("show_dialog").postAcrossProcess(bean)
        }
    }

    /**
     * Paired with unregisterReceiver in onDestroy; since preInit runs this once, each activity
     * registers exactly once.
     */
    private fun registerHeadsetPlugReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.media.AUDIO_BECOMING_NOISY")
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
        registerReceiver(headsetPlugReceiver, filter)
    }


    private var mLivePlayFragment: VideoFragmentNew? = null
    /**
     * With the club switch on, a locked episode (not listened, not free, attr not "3") shows only
     * its cover and a club link. Otherwise the player fragment is created once into contentVideo
     * and reused for later episodes.
     */
    private fun initPlayBackFragment() {
        if (mEpisodeResp == null) return
        if (VideoManager.getInstance().bookClubVip == "1" &&
            mEpisodeResp!!.isListened.not() && mEpisodeResp!!.isFree.not() && mEpisodeResp!!.attr != "3"
        ) {
            flPlayBack?.visible()
            imageFengmian?.let {
                Glide.with(imageFengmian!!.context).load(mEpisodeResp!!.videoPic)
                    .into(it)
            }
            textJumptoClubPlay?.setOnClickListener {
                jumpToClub(this)
            }
        } else {
            flPlayBack?.gone()
            if (mLivePlayFragment == null) {
                mLivePlayFragment = VideoFragmentNew.newInstance(
                    mEpisodeResp!!,
                    isAutoPlay,
                    isFloatingWindowJump,
                    true,
                    false,
                    false
                )

                ActivityUtils.addFragmentToActivity(
                    supportFragmentManager,
                    mLivePlayFragment!!,
                    R.id.contentVideo
                )
            } else {
                // The flag is consumed here, so only the first update after a login or payment
                // event is marked as changed.
                mLivePlayFragment!!.updateDataSourceAndPlay(mEpisodeResp!!, loginBuyStatusChanged)
                loginBuyStatusChanged = false
            }
        }
    }


    override fun base() {
        super.base()
        // The screen stays on for as long as this window is shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Outside fullscreen, back closes the screen with the bottom-out animation; in fullscreen it
     * only leaves fullscreen.
     */
    override fun onBackPressed() {
        if (viewPager?.visibility == View.VISIBLE) {
            super.onBackPressed()
            overridePendingTransition(0, R.anim.bottom_out)
        } else {
            mLivePlayFragment?.changScreenState(changeOrientation())
        }
    }

    /**
     * Only vertical videos collapse; a landscape header has no expanded state to fold.
     */
    fun foldVideo() {
        if (!isVerticalVideo) return
        appBar?.setExpanded(false, true)
    }

    /**
     * Toggles fullscreen and returns the orientation requested afterwards for the player. Leaving
     * it restores black bars, portrait, the pager and the comment bar; entering it hides the
     * pager, makes the bars transparent and turns landscape only for horizontal videos.
     */
    fun changeOrientation(): Int {
        videoIntroFragment.dismissCollectionPopup()
        videoIntroFragment.dismissIntroPopup()
        val viewResumeAll = viewPager?.visibility == View.GONE
        if (viewResumeAll) {
            BarUtils.setStatusBarColor(
                this@VideoCollectionActivity,
                Color.BLACK
            )
            window.setNavigationBarColor(Color.BLACK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = true
            }
            window.setBackgroundDrawable(null)
            ScreenUtils.setPortrait(this@VideoCollectionActivity)
            // The view and header changes are posted so they run after the portrait request has
            // been handled.
            post {
                viewPager!!.visibility = View.VISIBLE
                mLivePlayFragment?.setShowMore(true)
                behavior.fullscreenHeader(false)
                tabLayout?.isVisible = !(mEpisodeResp?.recommendProductList?.isEmpty() ?: true)
            }
        } else {
            window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            viewPager!!.visibility = View.GONE
            BarUtils.setStatusBarColor(this@VideoCollectionActivity, Color.TRANSPARENT)
            window.setNavigationBarColor(Color.TRANSPARENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
            if (!isVerticalVideo) {
                ScreenUtils.setLandscape(this@VideoCollectionActivity)
                post { mLivePlayFragment?.setShowMore(false) }
            } else {
                post { mLivePlayFragment?.setShowMore(true) }
            }
            post { behavior.fullscreenHeader(true) }
        }
        flInput?.isVisible = viewResumeAll
        // Needs the player fragment to exist; the argument is true when entering fullscreen.
        mLivePlayFragment!!.changeFullscreen(!viewResumeAll)
        return this@VideoCollectionActivity.requestedOrientation
    }


    companion object {
        private const val DEFAULT_SHOW_TIME = 3000
        private const val SEND_NAVIGATION_MSG = 1
    }

    /**
     * Debounced: each call drops the pending message and starts the 3000 ms delay again, so the
     * message only fires 3 s after the last call.
     */
    fun sendHidNavigationBarMsg() {
        //开启延时任务，隐藏底部导航
        if (null == hdl) {
            hdl = InnerHandler(SoftReference(this))
        }
        hdl!!.removeMessages(SEND_NAVIGATION_MSG)
        hdl!!.sendEmptyMessageDelayed(
            SEND_NAVIGATION_MSG,
            DEFAULT_SHOW_TIME.toLong()
        )
    }

    private fun hideNavigationBar() {
    }

    override fun onClick(v: View) {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtils.makeShortText(R.string.public_not_net_tips)
            return
        }
        when (v.id) {
        }
    }

    /**
     * The callback is only invoked when an episode is loaded, using its share URL, title,
     * description and image.
     */
    override fun getUMParam(
        type: Int, success: (UMShareParams) -> Unit
    ) {
        if (mEpisodeResp != null) {
            val params = UMShareParams()
            val strategy = UrlStrategy()
            strategy.url = mEpisodeResp!!.shareUrl
            params.title = mEpisodeResp!!.shareTitle
            params.description = mEpisodeResp!!.shareDesc
            params.thumbUrl = mEpisodeResp!!.sharePic
            params.strategy = strategy
            success(params)
        }
    }

    override fun downloadVideo() {
    }

    /**
     * Opens a list of fixed speeds with the stored one highlighted; the chosen value goes through
     * setSpeedStatus.
     */
    override fun clickSpeed() {
        val dialog = ListTextDialog(mContext, initSpeedData())
        dialog.setItemClickCallback { value: String ->
            setSpeedStatus(
                value
            )
        }
        showMultiButtonDialog(dialog, "AudioPlayActivity")
    }

    private fun initSpeedData(): List<TextBean> {
        val datas: MutableList<TextBean> = ArrayList()
        var bean = TextBean()
        bean.text = "0.7 x"
        bean.value = "0.7"
        datas.add(bean)
        bean = TextBean()
        bean.text = "正常倍速"
        bean.value = "1.0"
        bean.isClick = true
        datas.add(bean)
        bean = TextBean()
        bean.text = "1.25 x"
        bean.value = "1.25"
        datas.add(bean)
        bean = TextBean()
        bean.text = "1.5 x"
        bean.value = "1.5"
        datas.add(bean)
        bean = TextBean()
        bean.text = "2.0 x"
        bean.value = "2.0"
        datas.add(bean)
        // The loop overrides the default highlight on "1.0": only the entry equal to the stored
        // speed stays selected, and none is if the stored value is not in the list. For example a
        // stored 1.25f matches "1.25".toFloat() exactly.
        for (d in datas) {
            if (d.value.toFloat() == SharedPreferencesUtils.get(
                    this@VideoCollectionActivity,
                    "video_play_speed",
                    1.0f
                ) as Float
            ) {
                d.isClick = true
            } else {
                d.isClick = false
            }
        }
        return datas
    }

    private fun setSpeedStatus(value: String) {
        val speed: Float
        // Unknown strings fall back to normal speed 1.0.
        speed = when (value) {
            "0.7" -> 0.7f
            "1.0" -> 1.0f
            "1.25" -> 1.25f
            "1.5" -> 1.5f
            "2.0" -> 2.0f
            else -> 1.0f
        }
        setSpeed(speed)
    }

    /**
     * Forwards to the player fragment; nothing happens before it is created.
     */
    override fun setSpeed(speed: Float) {
        mLivePlayFragment?.setSpeed(speed)
    }

    /**
     * While this screen is hidden or gone, the bottom audio bar may show again; onResume hides it.
     */
    override fun onPause() {
        BottomAudioViewManager.getInstance(this@VideoCollectionActivity)
            .isWindowsShow = true
        Log.d("zdl", "========onPause========")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BottomAudioViewManager.getInstance(this@VideoCollectionActivity)
            .isWindowsShow = false
        AppUseTimeService.resetTime(false)
    }

    override fun onDestroy() {
        Log.d("zdl", "========onDestroy========")
        BottomAudioViewManager.getInstance(this@VideoCollectionActivity)
            .isWindowsShow = true
        // The video report is saved before teardown, and the forever observer, the handler and the
        // receiver are released afterwards.
        VideoReportManager.getInstance().saveVideoReportData()
        super.onDestroy()
        if (observer != null) {
            LiveEventBus.get("media_player_start", MediaPlayStart::class.java)
                .removeObserver(observer!!)
        }
        destroyHandler()
        unregisterReceiver(headsetPlugReceiver)
    }

    /**
     * Drops every pending message, including the delayed navigation message, so the handler cannot
     * fire after the activity is gone.
     */
    fun destroyHandler() {
        if (hdl != null) {
            hdl!!.removeCallbacksAndMessages(null)
            hdl = null
        }
    }

    //发送延时
    private class InnerHandler constructor(private val softReference: SoftReference<VideoCollectionActivity>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (softReference == null) {
                return
            }
            when (msg.what) {
                1 ->                     //隐藏
                    softReference.get()!!.hideNavigationBar()
            }
        }
    }

    protected fun showAudioBuyDialog() {}
    fun buy() {}
    /**
     * Shares only when the network is up; opening the dialog also reports a share for the serial
     * id.
     */
    fun share() {
        if (NetWorkUtils.isNetworkAvailable(this)) {
            val shareDialog = ShareDialog.newInstance(7)
                .changeShowSpeedAndDownload(false)
                .setTitleVisible(false)
                .setDownloadVisible(false)
            shareDialog.show(
                supportFragmentManager,
                ""
            )
            val viewModel = CommonViewModel(CommonRepositoryImpl())
            viewModel.shareReport(mEpisodeResp?.serialId, 1)
        } else {
            ToastUtils.makeShortText(R.string.public_not_net_tips)
        }
    }

    /**
     * Launches a fresh instance carrying only the new URI and closes this one, so preInit parses
     * the new link. Extras on the new intent are not carried over.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startActivity(
            Intent(mContext, VideoCollectionActivity::class.java).apply {
                data = intent.data
            }
        )
        finish()
    }

    /**
     * With the club switch on, the user goes to the club page; otherwise to login.
     */
    fun loginAndBuy() {
        if (VideoManager.getInstance().bookClubVip
            == "1"
        ) { //开关打开
            jumpToClub(this)
        } else {
            JumpToLogin.jumpToLogin()
        }
    }

    /**
     * Opens the more-options dialog with the stored playback speed, which falls back to 1.0f if
     * none is stored.
     */
    fun clickMore() {
        val leftSpeed = SharedPreferencesUtils.get(this, "video_play_speed", 1.0f)
        val leftSpeedStr = leftSpeed as Float
        val shareDialog = ShareDialog.newInstance(7)
            .setSpeedAndDownload(true, "0", leftSpeedStr)
            .setTitleVisible(true)
            .setShowBroadcast(true)
            .setDownloadVisible(false)
        shareDialog.show(supportFragmentManager, "")
    }

    fun showDownloadDialog() {
        clickMore()
    }

    /**
     * Appends sourcePage only when absent. For example "a" gives "a?sourcePage=23", "a?b=1" gives
     * "a?b=1&sourcePage=23", and a URL that already has sourcePage is returned unchanged.
     */
    fun getVipJump(url: String): String {
        return if (!url.contains("sourcePage")) url + (if (url.contains("?")) "&" else "?") + "sourcePage=23" else url
    }

    /**
     * Leaves fullscreen first. A collection then either sends a locked next episode to the club
     * page, loads the next id through the intro tab (fetching more first when the id is empty), or
     * lets VideoManager play next; other launches follow the episode's next-video link.
     */
    fun playNext() {
        videoIntroFragment.dismissIntroPopup()
        videoIntroFragment.dismissCollectionPopup()
        if (viewPager?.visibility == View.GONE) {
            mLivePlayFragment?.changScreenState(changeOrientation())
        }
        if (isCollection) {
            val nextBean = VideoManager.getInstance().getNextBean()
            val isClubJump =
                VideoManager.getInstance().bookClubVip == "1"
                    && !nextBean!!.isListened && !nextBean.isBought && !nextBean.isFree
            if (isClubJump) {
                jumpToClub(this)
                return
            }
            if (videoIntroFragment.getIsNoon() == true) {
                var nextId = VideoManager.getInstance().getNextVideoId()
                if (nextId.isEmpty()) {
                    // When no next id is known yet, the next page is loaded first and the id is
                    // read again in the callback.
                    videoIntroFragment.addVideoList(PreLoadType.NEXT) {
                        nextId = VideoManager.getInstance().getNextVideoId()
                        videoIntroFragment.loadData(nextId, false)
                    }
                } else {
                    videoIntroFragment.loadData(nextId, false)
                }
            } else {
                VideoManager.getInstance().playNext()
            }
        } else {
            IntentManager.schemeJump(this, getVipJump(mEpisodeResp?.nextVideoJumpto ?: ""))
        }

        LogUtils.dTag(
            "xxx",
            "isCollection: " + isCollection + "  total: " + VideoManager.getInstance().mVideoList?.size
                .toString() + " curr: " + VideoManager.getInstance().mPosition + "   isLast: " + VideoManager.getInstance().isLast
        )
    }
}
