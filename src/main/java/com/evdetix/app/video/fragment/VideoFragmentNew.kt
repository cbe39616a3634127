/*
 * Hosts the player view for one episode. It reads an EpisodeResp and display flags from its
 * arguments, builds a KKLiveDataSource from the episode plus a download record found in the local
 * database, and hands that source to the player. The player reports user actions back through the
 * listener interfaces this class implements; most are forwarded to whichever of three known host
 * activities the fragment is attached to, checked by type on each call, or are shown as dialogs.
 * The orientation field is shared state: zoom and changScreenState write it, and share, moreAction
 * and speedSetting branch on it. initView reads the episode that init stored, so init must run
 * first.
 */
package com.evdetix.app.video.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.norlavio.edu.player.KKPLayerView
import com.norlavio.edu.player.VideoManager
import com.norlavio.edu.player.datasource.KKLiveDataSource
import com.norlavio.edu.player.listener.VideoCompleteListener
import com.norlavio.edu.player.listener.VideoControlListener
import com.norlavio.edu.player.listener.VideoTryCompleteListener
import com.norlavio.edu.player.utils.VideoScreenshotUtils
import com.evdetix.app.R
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.ebook.ext.onNoDoubleClick
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.video.dialog.VideoInnerShareDialog
import com.evdetix.app.video.dialog.VideoSpeedSettingDialog
import com.evdetix.lib_base.fragment.BaseFragment
import com.evdetix.lib_base.view.BottomAudioViewManager
import com.evdetix.lib_common.bean.EpisodeResp
import com.evdetix.lib_common.bean.TextBean
import com.evdetix.lib_common.db.GreenDaoManager
import com.evdetix.lib_common.dialog.ListTextDialog
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 视频播放fragment
 */
class VideoFragmentNew : BaseFragment(), ShareDialog.Callback, VideoControlListener,
    VideoTryCompleteListener, VideoCompleteListener {

    /**
     * Null until initView looks it up; every use goes through ?., so calls made before the view
     * exists do nothing.
     */
    private var playerView: KKPLayerView? = null
    private var llBack: LinearLayout? = null
    /**
     * Current episode, first taken from arguments in init and then replaced by
     * updateDataSourceAndPlay. While it is null, the data source fields fall back to "" and "0".
     */
    private var mEpisodeResp: EpisodeResp? = null
    private var isAutoPlay: Boolean? = true
    private var isFloatingJump: Boolean? = true
    private var videpReply: Boolean? = true
    private var showMore: Boolean = true
    private var showDownload: Boolean = true
    private var isVideoCourse: Boolean = true
    private var isFullscreen: Boolean = false
    private var readVideo: Boolean = true
    /**
     * A Configuration.ORIENTATION_* value that starts as portrait and changes only through
     * changScreenState, which zoom also calls.
     */
    private var orientation:Int = Configuration.ORIENTATION_PORTRAIT
    override fun getLayoutId(): Int = R.layout.fragment_video_play_new



    override fun init(savedInstanceState: Bundle?, contentView: View) {
        // The as? cast yields null instead of throwing when the argument is missing or has another
        // type.
        mEpisodeResp = arguments?.getSerializable(EpisodeResp) as? EpisodeResp
        // Bundle.getBoolean returns false for an absent key, so these nullable fields become null
        // only when arguments itself is null.
        isAutoPlay = arguments?.getBoolean(isVideoAutoPlay)
        isFloatingJump = arguments?.getBoolean(isFloatingWindowJump)
        videpReply = arguments?.getBoolean(isVideoReply)
        // The ?: true default applies only when arguments is null; a missing key still reads as
        // false.
        showMore = arguments?.getBoolean(isShowMore) ?: true
        showDownload = arguments?.getBoolean(isShowDownload) ?: true
        isVideoCourse = arguments?.getBoolean(IsVideoCourse) ?: true
        readVideo = arguments?.getBoolean(isReadVideo) ?: false

        // Observed with this fragment as lifecycle owner. Each login_success post asks the player
        // to refresh its login-dependent state.
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            playerView?.refreshLoginStatus()
        }
    }

    override fun initView() {
        // Marks the player as not playing; play() below sets the flag back to true.
        VideoManager.setVideoPlayer(false)
        // 初始化开始
        playerView = mContentView.findViewById(R.id.playerView)
        llBack = mContentView.findViewById(R.id.llBack)
        playerView?.setCoverImage(mEpisodeResp?.videoPic ?: "")
        // The same readVideo flag controls both the promo control and the screenshot control.
        playerView?.setVideoToAudio(readVideo) //宣传控件是否显示
        playerView?.setJianQie(readVideo)//截切控件是否显示
        // 设置生命周期所有者
        playerView?.setOwner(this)
        // 设置事件监听
        playerView?.setVideoControlListener(this)
        playerView?.setVideoTryCompleteListener(this)
        playerView?.setVideoCompleteListener(this)


        Log.d("试看","===VideoFragmentNew====mEpisodeResp?.productType==========="+mEpisodeResp?.productType)
        // Passes true when productType is the string "12" or the shared bookClubVip flag is "1".
        // For example, productType "12" with bookClubVip "0" gives true. Calling equals on a null
        // productType gives false rather than throwing.
        playerView?.refreshText(mEpisodeResp?.productType.equals("12") || VideoManager.getInstance()
            .bookClubVip.equals("1"))

        // 初始化结束
        play(isFloatingJump == true)
        llBack?.onNoDoubleClick {
            back()
        }
        // Applied from the stored flags; setShowMore and setShowDownload can change them later,
        // storing and re-applying the new value.
        playerView?.setShowMore(showMore)
        playerView?.setShowDownload(showDownload)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listeners registered in initView after the superclass teardown has run.
        playerView?.clearListener()
    }
    /**
     * Sets the global playing flag and then builds the data source. The URI prefers m3u8, then
     * mp3, then "". recoverTime and duration are multiplied by 1000, so a recoverTime of "90"
     * gives a progress of 90000. toLong throws NumberFormatException on a non-numeric string.
     */
    private fun play(isFloatingJump: Boolean = false) {
        // 开始播放
        VideoManager.setVideoPlayer(true)
        // Looks up the download record by the key StringUtils.saveAudioId builds from the serial
        // and episode ids; when no record is found, downloadState defaults to "0".
        val audioId = GreenDaoManager.getInstance(mContext)
            .queryIdAudio(StringUtils.saveAudioId(mEpisodeResp?.serialId, mEpisodeResp?.episodeId))
        LogUtils.dTag("xxx", "VideoFragment play: isLast: ${VideoManager.getInstance().isLast}")

        // 创建数据源，包含所有必需参数
        playerView?.setDataSource(
            KKLiveDataSource(
                id = mEpisodeResp?.episodeId ?: "",
                sourceUri = mEpisodeResp?.m3u8 ?: mEpisodeResp?.mp3 ?: "",
                title = mEpisodeResp?.name ?: "",
                attr = mEpisodeResp?.attr ?: "0",
                isBought = mEpisodeResp?.isBought ?: false,
                isLast = VideoManager.getInstance().isLast,
                trialTime = (mEpisodeResp?.trialTime ?: "0").toLong(),
                progress = (mEpisodeResp?.recoverTime ?: "0").toLong() * 1000,
                duration = (mEpisodeResp?.duration ?: "0").toLong() * 1000,
                downloadState = audioId?.downloadState ?: "0"
            )
        )
        // Sets the cover again after setDataSource, matching what initView did before it.
        playerView?.setCoverImage(mEpisodeResp?.videoPic ?: "")
    }
    /**
     * Rebuilds the data source from the current episode the same way play does, but leaves the
     * VideoManager playing flag untouched. It is used when only purchase or login status changed.
     */
    private fun updatePlayerUi(){
        val audioId = GreenDaoManager.getInstance(mContext)
            .queryIdAudio(StringUtils.saveAudioId(mEpisodeResp?.serialId, mEpisodeResp?.episodeId))
        // 创建数据源，包含所有必需参数
        playerView?.setDataSource(
            KKLiveDataSource(
                id = mEpisodeResp?.episodeId ?: "",
                sourceUri = mEpisodeResp?.m3u8 ?: mEpisodeResp?.mp3 ?: "",
                title = mEpisodeResp?.name ?: "",
                attr = mEpisodeResp?.attr ?: "0",
                isBought = mEpisodeResp?.isBought ?: false,
                isLast = VideoManager.getInstance().isLast,
                trialTime = (mEpisodeResp?.trialTime ?: "0").toLong() * 1000,
                progress = (mEpisodeResp?.recoverTime ?: "0").toLong() * 1000,
                duration = (mEpisodeResp?.duration ?: "0").toLong() * 1000,
                downloadState = audioId?.downloadState ?: "0"
            )
        )
        playerView?.setCoverImage(mEpisodeResp?.videoPic ?: "")
    }

    /**
     * 更新数据源并播放
     */
    fun updateDataSourceAndPlay(mEpisodeResp: EpisodeResp,isBuyLoginStatusChanged:Boolean = false) {
        // Stored first so that refreshText, play and updatePlayerUi all read the new episode.
        this.mEpisodeResp = mEpisodeResp
        playerView?.refreshText(mEpisodeResp.productType.equals("12") || VideoManager.getInstance().bookClubVip.equals("1"))
        // A purchase or login change only refreshes the source; any other call is treated as a new
        // episode and starts playback.
        if (isBuyLoginStatusChanged){
            updatePlayerUi()
        }else {
            isAutoPlay = true
            play()
        }
    }

    /**
     * 切换屏幕方向
     */
    fun changScreenState(orientation: Int) {
        // Stored so that share, moreAction and speedSetting branch on the latest orientation.
        this.orientation = orientation
        playerView?.setOrientation(orientation)
    }

    /**
     * 切换到全屏模式
     */
    fun changeFullscreen(fullscreen: Boolean) {
        this.isFullscreen = fullscreen
        playerView?.setFullscreen(fullscreen)
    }

    //截切
    fun setJianqie(setShow: Boolean) {
        // Shows or hides the screenshot control without touching isAudioToVideo.
        playerView?.setJianQie(setShow)
    }

    //全屏控件
    fun setVisitoniFullScreen(setShow: Boolean) {
        playerView?.setVisitoniFullScreen(setShow)
    }

    //设置宣传接片
    fun setVideoToAudio(isVideoCourse: Boolean) {
        playerView?.setVideoToAudio(isVideoCourse)
    }

    /**
     * 返回
     */
    override fun back() {
        // 如果llBack可见，先将其隐藏，再执行返回操作
        if (llBack?.isVisible == true) {
            // Hides the back button before the activity handles the back press.
            llBack?.visible(false)
        }

        // Fragment中的返回逻辑
        if (isAdded && getLifecycleActivity() != null) {
            // The isAdded check above keeps this from running while the fragment is detached;
            // otherwise it only logs.
            val activity = getLifecycleActivity()
            // 直接调用activity的返回方法
            activity?.onBackPressed()
        } else {
            LogUtils.dTag("VideoFragmentNew", "Fragment not attached to activity, cannot go back")
        }
    }

    /**
     * 暂停
     */
    override fun pause() {
        // Clears only the global playing flag; the player view is not called here.
        VideoManager.setVideoPlayer(false)
    }

    /**
     * 下一集
     */
    override fun playNext() {
        // The host activity decides which episode comes next. Any other host type only logs.
        if (isAdded && getLifecycleActivity() != null) {
            // 通过activity设置来调用
            when (val activity = getLifecycleActivity()) {
                is com.evdetix.app.video.VideoActivity -> activity.playNext()
                is com.evdetix.app.video.VideoCollectionActivity -> activity.playNext()
                is com.evdetix.app.readvideo.ReadVideoActivity -> activity.playNext()
                else -> {
                    LogUtils.dTag("VideoFragmentNew", "Unknown activity type: ${activity?.javaClass?.simpleName}")
                }
            }
        } else {
            LogUtils.dTag("VideoFragmentNew", "Fragment not attached to activity, cannot play next")
        }
    }

    /**
     * 重播
     */
    override fun replay() {
        VideoManager.setVideoPlayer(true)
    }

    /**
     * 取消
     */
    override fun cancel() {
        VideoManager.setVideoPlayer(false)
    }

    /**
     * 缩放屏幕
     */
    override fun zoom() {
        // 缩放屏幕逻辑 - 切换屏幕方向
        if (isAdded && getLifecycleActivity() != null) {
            // Each known host toggles its own orientation and returns the new value, which
            // changScreenState then stores and pushes to the player. An unknown host returns
            // early, so orientation stays unchanged.
            when (val activity = getLifecycleActivity()) {
                is com.evdetix.app.video.VideoActivity -> orientation = activity.changeOrientation()
                is com.evdetix.app.video.VideoCollectionActivity -> orientation = activity.changeOrientation()
                is com.evdetix.app.readvideo.ReadVideoActivity -> orientation = activity.changeOrientation()
                else -> {
                    LogUtils.dTag("VideoFragmentNew", "Unknown activity type for zoom: ${activity?.javaClass?.simpleName}")
                    return
                }
            }
            changScreenState(orientation)
        } else {
            LogUtils.dTag("VideoFragmentNew", "Fragment not attached to activity, cannot zoom")
        }
    }

    /**
     * 登录并购买
     */
    override fun loginAndBuy() {
        // Purchase and login flows are owned by the host activity; this method only dispatches by
        // type.
        if (isAdded && getLifecycleActivity() != null) {
            val activity = getLifecycleActivity()
            when (activity) {
                is com.evdetix.app.video.VideoActivity -> activity.loginAndBuy()
                is com.evdetix.app.video.VideoCollectionActivity -> activity.loginAndBuy()
                is com.evdetix.app.readvideo.ReadVideoActivity -> activity.loginAndBuy()
                else -> {
                    LogUtils.dTag("VideoFragmentNew", "Unknown activity type for loginAndBuy: ${activity?.javaClass?.simpleName}")
                }
            }
        } else {
            LogUtils.dTag("VideoFragmentNew", "Fragment not attached to activity, cannot login and buy")
        }
    }

    /**
     * 分享
     */
    override fun share() {
        // When there is no completeSharePic, portrait defers to the activity and landscape opens
        // the in-player share dialog. When a picture exists, the activity always shares. For
        // example, VideoActivity in landscape with completeSharePic "" calls showShareInner.
        if (isAdded && getLifecycleActivity() != null) {
            when (val activity = getLifecycleActivity()) {
                is com.evdetix.app.video.VideoActivity -> {
                    if (mEpisodeResp?.completeSharePic.isNullOrEmpty()){
                        if (orientation == Configuration.ORIENTATION_PORTRAIT){
                            activity.share()
                        }else{
                            showShareInner()
                        }
                    }else {
                        activity.share()
                    }
                }
                is com.evdetix.app.video.VideoCollectionActivity -> {
                    if (mEpisodeResp?.completeSharePic.isNullOrEmpty()){
                        if (orientation == Configuration.ORIENTATION_PORTRAIT){
                            activity.share()
                        }else{
                            showShareInner()
                        }
                    }else {
                        activity.share()
                    }
                }
                is com.evdetix.app.readvideo.ReadVideoActivity -> {
                    if (mEpisodeResp?.completeSharePic.isNullOrEmpty()){
                        if (orientation == Configuration.ORIENTATION_PORTRAIT){
                            activity.share()
                        }else{
                            showShareInner()
                        }
                    }else {
                        activity.share()
                    }
                }
                else -> {
                    // An unknown host still gets the in-player dialog in landscape with no share
                    // picture; otherwise it only logs.
                    if (mEpisodeResp?.completeSharePic.isNullOrEmpty() && orientation != Configuration.ORIENTATION_PORTRAIT){
                        showShareInner()
                    }else {
                        LogUtils.dTag("VideoFragmentNew", "Unknown activity type for share: ${activity?.javaClass?.simpleName}")
                    }
                }
            }
        } else {
            LogUtils.dTag("VideoFragmentNew", "Fragment not attached to activity, cannot share")
        }
    }

    /**
     * 更多操作
     */
    override fun moreAction() {
        // Portrait opens the host's download dialog; any other orientation starts the host's
        // download directly.
        if (isAdded && getLifecycleActivity() != null) {
            when (val activity = getLifecycleActivity()) {
                is com.evdetix.app.video.VideoActivity -> {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT){
                        activity.showDownloadDialog()
                    }else{
                        activity.downloadVideo()
                    }
                }
                is com.evdetix.app.video.VideoCollectionActivity -> {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT){
                        activity.showDownloadDialog()
                    }else{
                        activity.downloadVideo()
                    }
                }
                is com.evdetix.app.readvideo.ReadVideoActivity -> {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT){
                        activity.showDownloadDialog()
                    }else{
                        activity.downloadVideo()
                    }
                }
                else -> {
                    LogUtils.dTag("VideoFragmentNew", "Unknown activity type for moreAction: ${activity?.javaClass?.simpleName}")
                }
            }
        } else {
            LogUtils.dTag("VideoFragmentNew", "Fragment not attached to activity, cannot perform more action")
        }
    }

    /**
     * 速度设置
     */
    override fun speedSetting() {
        Log.d("倍速1","====VideoFragmentNew========speedSetting=====315======")
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            showSpeedSetting()
        }else{
            // The list comes from initSpeedData; the chosen item's value string is mapped to a
            // float by setSpeedStatus.
            val dialog = ListTextDialog(mContext, initSpeedData())
            dialog.setItemClickCallback { value ->
                setSpeedStatus(value)
            }
            dialog.show(parentFragmentManager, "ReadVideoActivity")
        }
    }

    private fun setSpeedStatus(value: String) {
        // Any string outside the five listed values falls back to 1.0f, so "3.0" plays at normal
        // speed.
        val speed =  when (value) {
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
     * Builds five fixed speed entries whose value strings match the cases in setSpeedStatus. The
     * isClick set on the normal-speed entry is overwritten by the loop below.
     */
    private fun initSpeedData(): List<TextBean> {
        val listData: MutableList<TextBean> = java.util.ArrayList()
        var textBean = TextBean()
        textBean.text = "0.7 x"
        textBean.value = "0.7"
        listData.add(textBean)

        textBean = TextBean()
        textBean.text = "正常倍速"
        textBean.value = "1.0"
        textBean.isClick = true
        listData.add(textBean)

        textBean = TextBean()
        textBean.text = "1.25 x"
        textBean.value = "1.25"
        listData.add(textBean)

        textBean = TextBean()
        textBean.text = "1.5 x"
        textBean.value = "1.5"
        listData.add(textBean)

        textBean = TextBean()
        textBean.text = "2.0 x"
        textBean.value = "2.0"
        listData.add(textBean)


        // Marks only the entry whose parsed value exactly equals the stored video_play_speed,
        // which defaults to 1f. A stored 1.25f selects "1.25". If the stored value matches none of
        // the entries, none is marked.
        for (textBean1 in listData) {
            if (textBean1.value.toFloat() ==
                SharedPreferencesUtils.get(mContext, "video_play_speed", 1f) as Float) {
                textBean1.isClick = true
            } else {
                textBean1.isClick = false
            }
        }
        return listData
    }

    /**
     * Mode last set by the toggle or by setVideoMode; true means video is shown.
     */
    var isAudioToVideo  = true //开关切换成视频or音频

    //截切
    override fun JianQie() {
        Log.d("jianqie","===VideoFragmentNew====JianQie====310===========")
        saveVideoScreenshot()
    }

    //切换读视频接片状态
    override fun vidooToAudio() {
        // 切换状态
        isAudioToVideo = !isAudioToVideo

        // Hiding the video also hides the screenshot and fullscreen controls, and showing it
        // restores them.
        val showVideo = isAudioToVideo
        playerView?.setVideoViewVisibility(showVideo)
        playerView?.setJianQie(isAudioToVideo)
        playerView?.setVisitoniFullScreen(isAudioToVideo)
        if (isAudioToVideo == true){
            ToastUtils.makeShortText("已切换到视频模式")
        }else{
            ToastUtils.makeShortText("已切换到音频模式")
        }
    }

    /**
     * Public so a host can apply a speed without going through the list dialog.
     */
    fun setSpeed(speed: Float) {
        playerView?.setSpeed(speed)
    }

    private fun showShareInner() {
        val dialog = VideoInnerShareDialog.newInstance()
        dialog.show(parentFragmentManager,"")
    }

    private fun showSpeedSetting() {
        val dialog = VideoSpeedSettingDialog.newInstance()
        dialog.show(parentFragmentManager,"")
    }

    /**
     * Only calls success when an episode is set; with a null mEpisodeResp the callback never runs.
     */
    override fun getUMParam(type: Int, success: (UMShareParams) -> Unit) {
        mEpisodeResp?.let {
            val umShareParams = UMShareParams()
            val shareStrategy = UrlStrategy()

            shareStrategy.url = it.shareUrl
            umShareParams.title = it.shareTitle
            umShareParams.description = it.shareDesc
            umShareParams.thumbUrl = it.sharePic
            umShareParams.strategy = shareStrategy
            success(umShareParams)
        }
    }


    override fun onResume() {
        super.onResume()
        BottomAudioViewManager.isVideoPlaying = true
        // Runs in the fragment's lifecycleScope and hides the back button one second after each
        // resume.
        lifecycleScope.launch {
            delay(1000)
            llBack?.visible(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset here and again in onDestroyView, so the shared flag is true only between onResume
        // and onPause.
        BottomAudioViewManager.isVideoPlaying = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BottomAudioViewManager.isVideoPlaying = false
    }

    fun setShowMore(showMore: Boolean) {
        this.showMore = showMore
        playerView?.setShowMore(showMore)
    }

    fun setShowDownload(show: Boolean) {
        showDownload = show
        playerView?.setShowDownload(show)
    }

    /**
     * 切换视频/音频模式
     * @param videoMode true显示视频，false显示音频
     * @param showToast 是否提示
     */
    fun setVideoMode(videoMode: Boolean, showToast: Boolean = true) {
        // Returns early when the player already shows the requested mode. A null player counts as
        // video mode, so setVideoMode(true) does nothing while setVideoMode(false) still records
        // audio mode. Unlike vidooToAudio, this leaves the screenshot and fullscreen controls as
        // they are.
        if ((playerView?.isVideoViewVisible ?: true) == videoMode){
            return
        }
        // 切换状态
        isAudioToVideo = videoMode

        playerView?.setVideoViewVisibility(videoMode)
        if (showToast) {
            if (isAudioToVideo == true){
                ToastUtils.makeShortText("已切换到视频模式")
            }else{
                ToastUtils.makeShortText("已切换到音频模式")
            }
        }
    }

    /**
     * 获取当前模式
     * @return true表示视频模式，false表示音频模式
     */
    fun isVideoMode(): Boolean {
        // Prefers the player's actual visibility and falls back to the stored flag only when there
        // is no player.
        return playerView?.isVideoViewVisible ?: isAudioToVideo
    }


    fun takeVideoScreenshot(): Bitmap? {
        return playerView?.takeScreenshot()
    }

    /**
     * 保存视频截图
     */
    fun saveVideoScreenshot(): Boolean {
        // requireContext throws if the fragment is not attached. Copying the mutable field into a
        // local lets the null check smart-cast it.
        val context = requireContext()
        val playerView = playerView
        return if (playerView != null) {
            // Passes the episode name, which may be null when no episode is set.
            VideoScreenshotUtils.saveVideoScreenshot(context, playerView,mEpisodeResp?.name)
        } else {
            false
        }
    }



    companion object {
        /**
         * These keys are shared by newInstance and init. The key stored in isVideoReply is
         * "videoReply", not the property name.
         */
        const val EpisodeResp: String = "EpisodeResp"
        const val isVideoAutoPlay: String = "isVideoAutoPlay"
        const val isFloatingWindowJump: String = "isFloatingWindowJump"
        const val isVideoReply: String = "videoReply"
        const val isShowMore: String = "showMore"
        const val isShowDownload: String = "showDownload"
        const val IsVideoCourse: String = "isVideoCourse"
        const val isReadVideo: String = "isReadVideo"

        fun newInstance(
            mEpisodeResp: EpisodeResp, isAutoPlay: Boolean? = true,
            isFloatingJump: Boolean? = false, showMore: Boolean? = true, showDownload: Boolean? = true,isVideoCourse:Boolean = true,isReadVideo:Boolean = false
        ) = VideoFragmentNew().apply {
            // bundleOf stores a null Boolean as a null entry, and getBoolean reads that entry as
            // false. So newInstance(showMore = null) makes init set showMore to false, not true.
            arguments = bundleOf(
                EpisodeResp to mEpisodeResp,
                Companion.isVideoAutoPlay to isAutoPlay,
                Companion.isFloatingWindowJump to isFloatingJump,
                Companion.isShowMore to showMore,
                isShowDownload to showDownload,
                IsVideoCourse to isVideoCourse,
            )
            // Added after the bundle is built; arguments was just assigned, so the ?. always
            // reaches putBoolean.
            arguments?.putBoolean(Companion.isReadVideo,isReadVideo)
        }
    }

}
