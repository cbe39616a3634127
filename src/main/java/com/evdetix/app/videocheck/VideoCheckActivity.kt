/*
 * Plays a check-in video with ExoPlayer, records a punch once enough of it has been watched, and
 * offers purchase or share dialogs. Each emission of the view model's videoCheckLiveData binds the
 * screen text, then videoPay prepares the player from episodeMp3 and either starts playback or
 * blocks it. While playing, a one-second mRunnable on the main handler samples the position into
 * startVideoTime and moves both seek bars. It also calls activityPunch once the configured share
 * is reached and stops for the buy dialog when an unbought trial runs out. orientation,
 * videoVisition and the cached icon offsets tie together rotation, control auto-hide and
 * check-icon placement.
 */
package com.evdetix.app.videocheck

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.norlavio.edu.player.utils.KKTimeUtils
import com.evdetix.app.R
import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.lifecycle.CommonLifecycle
import com.evdetix.app.databinding.ActivityVideoCheckBinding
import com.evdetix.lib_audio.AudioHelper
import com.evdetix.lib_audio.mannager.AppUseTimeService
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_base.view.BottomAudioViewManager
import com.evdetix.lib_common.bean.NineSaveAndShareEntity
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.dialog.LeftListText2Dialog
import com.evdetix.lib_common.dialog.ListText2Dialog
import com.evdetix.lib_common.dialog.MultiButtonDialog
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.PurchaseDetails
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import com.evdetix.lib_common.view.NineSaveAndSharePopup
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.runOnUIThread
import java.lang.ref.SoftReference
import com.evdetix.lib_common.view.MultiStateLayout

//打卡视频页面
class VideoCheckActivity : BaseActivity<ActivityVideoCheckBinding>(){
    /**
     * Created lazily on first access, so the view model exists before initData subscribes to it
     * and issues the first request.
     */
    val mViewModel by lazy { getVM(VideoCheckViewModel::class.java) }
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Mirrors requestedOrientation after each changeOrientation call, using the ActivityInfo
     * values: 1 is portrait, the starting state, and 0 is landscape.
     */
    var orientation: Int = 1
    var isNoPlayer :Boolean = true

    /**
     * A left margin in pixels for the check icon, computed once per orientation by setPosition; 0
     * means not computed yet, and verticalHide then retries after a delay.
     */
    private var offSetWidthh =0 //横屏偏移位置
    private var offSetWidthv =0 //竖屏偏移位置
    /**
     * Kept so showAudioBuyDialog can tell whether the buy dialog is already visible and avoid
     * requesting it again.
     */
    var createAudioBuyDialog: MultiButtonDialog? = null
    /**
     * Identifies the collection item; sent with requestVideoCollection and activityPunch, and
     * copied into the share popup entity.
     */
    var timeCode :String = ""

    /**
     * Total length in milliseconds, set only when the player reaches STATE_READY; it stays 0 until
     * then, so every threshold derived from it is 0 before that point.
     */
    var videoTimeLong:Long=0
    /**
     * Last position sampled by updateSeekBarProgress. videoPay uses it as the seek target after a
     * reload, and isShowDialog and onPlay compare it with videoTimeLong.
     */
    var startVideoTime:Long=0

    /**
     * Held so changeOrientation can dismiss the landscape speed list before rotating.
     */
    var listTextRightDialog: LeftListText2Dialog?=null
    override fun preInit() {
        super.preInit()
        AppUseTimeService.resetTime(false)
        // A deep-link Uri takes priority; its timeCode query parameter is read, and a missing one
        // becomes an empty string rather than falling back to the intent extra.
        timeCode = if (intent.data!=null){
            intent.data?.getQueryParameter("timeCode") ?: ""
        } else{
            intent.getStringExtra("timeCode") ?:""
        }
        hiddenAudioFloatWindow()
        StatusBarUtils.transparencyBarW(this)
        binding.multiStateLayout.setPadding(0, StatusBarUtils.getStatusBarHigh(this), 0, 0)
        binding.multiStateLayout.viewState = MultiStateLayout.STATE_LOADING
        // Video area height derived from the screen width divided by 1.78, close to 16:9; for
        // example a width of 1080 gives 606 after truncation. changeOrientation restores this
        // value when returning to portrait.
        height= (ScreenUtils.getScreenWidth(this)/1.78).toInt()
        binding.videoLayout.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,height)

        // The only place the player is built; initListener attaches the state listener to this
        // instance, and onDestroy releases it.
        simpleExoPlayer = SimpleExoPlayer.Builder(this).build()//创建Player
        // Dragging is disabled, so the seek bar only shows progress driven by
        // updateSeekBarProgress.
        binding.appCompatSeekBar.isEnabled=false
        // Base address for the activity share link built in showShareDialog, taken from
        // SharedPreferences with a default.
        hturl = SharedPreferencesUtils.get(this, "baseH5Url", "https://h5.app.example/").toString()//h5地址
    }

    // 存储视频的默认高度
    var height: Int = 0

    override fun initData() {
        // Each emission below rebinds the screen and calls videoPay, which prepares the media
        // again. A later refetch, such as after a payment, therefore restarts the media at
        // startVideoTime.
        mViewModel.requestVideoCollection(timeCode)
        mViewModel.videoCheckLiveData.observe(this){
            binding.multiStateLayout.viewState = MultiStateLayout.STATE_CONTENT
            ImageLoaderManager.getInstance().loadHttpRounded3(it?.serialPic,binding.imageBookCover
                ,R.mipmap.public_default_vertical,R.mipmap.public_default_vertical,ScreenUtils.dp2px(mContext,4))
            binding.textVideoTitle.text = it?.episodeSubtitle ?: ""
            binding.textTitle.text = it?.serialName?:""
            binding.episodeSubtitle.text = it?.episodeSubtitle ?: ""
            setDocumentClick(it?.productIntro?:"")
            videoPay()
        }

        mViewModel.videoErrorData.observe(this){
            binding.multiStateLayout.viewState = MultiStateLayout.STATE_ERROR
        }

        binding.textStudy.setOnClickListener {
            // Falls back to an empty jump target when no data has arrived yet.
            IntentManager.schemeJump(mContext,this.mViewModel.videoCheckLiveData.value?.serialJumpTo?:"")
        }
    }

    override fun initListener() {
        super.initListener()
        // A successful payment refetches the same item so that bought, and with it isCanPlay and
        // isShowDialog, reflect the new state.
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this){
            mViewModel.requestVideoCollection(timeCode)
        }
        binding.tvBack.setOnClickListener {
            onBackPressed()
        }
        // 活动打卡
        mViewModel.punchActivitLiveData.observe(this){
            if (orientation ==0) {
                changeOrientation()
                verticalHide(true)
            }else{
                videocheck()
            }

            if (!TextUtils.isEmpty(it?.rewardJumpText)){
                CommonDialogManager().createSuccessDialog(SoftReference(this),it?.rewardTexts,it?.rewardJumpText ?: "",it?.rewardJumpTo,
                    object : CommonDialogManager.onClickOKListener{
                        override fun onclick() {
                            showShareDialog()
                        }
                    })
            }else{
                showShareDialog()
            }
        }

        // Attached only if the player already exists; the safe call skips registration when it is
        // null.
        simpleExoPlayer?.addListener(object : Player.Listener{

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> Log.d("PLAY_STATE","空闲状态")
                    Player.STATE_BUFFERING -> Log.d("PLAY_STATE","缓冲中...")
                    Player.STATE_READY ->{
                        // Duration, seek-bar maxima and videoTimeLong are all set here, before
                        // setPosition. setPosition needs the seek bar laid out and videoTimeLong
                        // known to place the check icon.
                        simpleExoPlayer?.let {
                            //视频播放资源时长
                            var totalDuration = it.getDuration()
                            binding.textRightTime.text = KKTimeUtils.convertMsToHour(totalDuration)
                            handler.post(mRunnable)
                            // The seek bars hold milliseconds as Int, so both the max and the
                            // progress use the millisecond value truncated to Int.
                            binding.appCompatSeekBar.max = totalDuration.toInt()
                            binding.seekBarSingle.max = totalDuration.toInt()

                            videoTimeLong = totalDuration
                            setPosition()
                        }
                        // The icon follows the actual playing state, since READY is also reached
                        // while paused, for example when playWhenReady is false in videoPay.
                        if(simpleExoPlayer?.isPlaying == true){
                            binding.imagePlay.setImageResource(R.mipmap.icon_play_pause)
                            binding.imagePlay2.setImageResource(R.mipmap.icon_play_pause)

                        }else{
                            binding.imagePlay.setImageResource(R.mipmap.icon_player_play2)
                            binding.imagePlay2.setImageResource(R.mipmap.icon_player_play2)
                        }
                        runOnUIThread {
                            verticalHide(false)
                        }
                        Log.d("PLAY_STATE","加载就绪，可以播放")
                    }
                    Player.STATE_ENDED ->
                    {
                        // Shows the controls at the end so the play button is available to
                        // restart; onPlay seeks to 0 once startVideoTime has reached the duration.
                        videoVisition =true
                        runOnUIThread{
                            verticalHide(videoVisition)
                        }
                        binding.imagePlay.setImageResource(R.mipmap.icon_player_play2)
                        binding.imagePlay2.setImageResource(R.mipmap.icon_player_play2)
                        Log.d("PLAY_STATE", "播放结束...")
                    }
                }
            }
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Refreshes the elapsed-time label right away when playback begins, instead of
                // waiting up to a second for mRunnable.
                if (isPlaying) {
                    val currentPos = simpleExoPlayer?.getCurrentPosition() ?: 0L
                    binding.textLeftStartTime.text = KKTimeUtils.convertMsToHour(currentPos)
                }
            }
        })

        binding.textSpeed.setOnClickListener {
            // 调整播放速度的逻辑（例如使用对话框）
            if (orientation ==1) {
                showMultiButtonDialog(
                    ListText2Dialog(
                        mContext,
                        getCurrentPlaybackSpeed().toString()
                    ) { str ->
                        val playbackSpeed = str.toFloat()
                        if (playbackSpeed != getCurrentPlaybackSpeed()
                        ) {
                            if (playbackSpeed == 1.0f) {
                                binding.textSpeed.text = "倍速"
                            } else {
                                binding.textSpeed.text = str + "x"
                            }
                            simpleExoPlayer?.setPlaybackParameters(
                                PlaybackParameters(
                                    playbackSpeed
                                )
                            )
                        }
                    }, "VideoCheckActivity1"
                )
            }else{
                // Stored in a field, unlike the portrait dialog, so changeOrientation can dismiss
                // it before leaving landscape.
                listTextRightDialog= LeftListText2Dialog(mContext, getCurrentPlaybackSpeed().toString()) { str ->
                    val playbackSpeed = str.toFloat()
                    if (playbackSpeed != getCurrentPlaybackSpeed()
                    ) {
                        if (playbackSpeed == 1.0f) {
                            binding.textSpeed.text = "倍速"
                        } else {
                            binding.textSpeed.text = str + "x"
                        }
                        simpleExoPlayer?.setPlaybackParameters(
                            PlaybackParameters(
                                playbackSpeed
                            )
                        )
                    }
                }
                showMultiButtonDialog(listTextRightDialog!!, "VideoCheckActivity2")
            }
        }

        // 控制底部layout的Gone、Visible问题
        binding.playerView.videoSurfaceView?.setOnClickListener {
            // Each tap toggles the controls. Removing the pending hide first keeps at most one
            // hide queued, so a show tap always gets a full 2.8 s before the controls hide.
            videoVisition = !videoVisition
            verticalHide(videoVisition)
            hideControlsHandler.removeCallbacks(hideControlsRunnable)
            if(videoVisition == true) {
                hideControlsHandler.postDelayed(hideControlsRunnable, 2800)//2.8s之后隐藏
            }
        }
        //横屏底部播放按钮
        binding.imagePlay2.setOnClickListener {
            onPlay()
        }
        binding.imagePlay.setOnClickListener {
            onPlay()
        }
        // 全屏切换竖屏，及横屏的判断
        binding.ivFullScreen.setOnClickListener {
            // changeOrientation flips between portrait and landscape; verticalHide(true) then
            // shows the controls laid out for the new orientation.
            changeOrientation()
            verticalHide(true)
        }

        // Builds the buy dialog with three actions. Negative goes to the pay page when isVip is 1
        // and otherwise follows vipPrdouctFreeJumpTo. Neutral always goes to the pay page. Both
        // read PurchaseDetails.purchaseDetailsBean at the moment of the click.
        mViewModel.punchActivityLiveData.observe(this){
            if (orientation ==0) {
                changeOrientation()
                verticalHide(true)
            }
            val dialogManager = CommonDialogManager()
            val bean = PurchaseDetails.purchaseDetailsBean
            dialogManager.setOnPositiveListener {
                Log.d("zdl","======setOnPositiveListener================")
            }
            dialogManager.setOnNegativeListener {
                Log.d("zdl","======setOnNegativeListener================")
                if ("1".equals(bean!!.isVip)) {
                    ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", bean.serialId)
                        .withString("inviter_id", "inviterId")
                        .withString("sourcePage", sourcePage)
                        .withString("sourcePageType", sourcePageType)
                        .withString("sourcePageId", sourcePageId)
                        .withString("salesMethods", bean.salesMethods)
                        .navigation(mContext)
                }else {
                    IntentManager.schemeJump(
                        this,
                        bean.vipPrdouctFreeJumpTo
                    )
                }
            }
            dialogManager.setOnNeutralListener {
                Log.d("zdl","======setOnNeutralListener================")
                ARouter.getInstance().build("/app/pay_activity")
                    .withString("kid", bean?.serialId)
                    .withString("inviter_id", "inviterId")
                    .withString("sourcePage", sourcePage)
                    .withString("sourcePageType", sourcePageType)
                    .withString("sourcePageId", sourcePageId)
                    .withString("salesMethods", bean?.salesMethods)
                    .navigation(mContext)
            }

            createAudioBuyDialog = dialogManager.createAudioBuyDialog(
                SoftReference(this),
                "buy"
            )
            // The dialog is stored so showAudioBuyDialog can skip a second request while it is
            // visible.
            createAudioBuyDialog?.setShowClose(false)
        }
    }

    private val hideControlsHandler = Handler(Looper.getMainLooper())
    /**
     * Whether the player controls are currently shown; it is toggled by surface taps, set true at
     * playback end, and cleared by hideControlsRunnable.
     */
    var videoVisition:Boolean =false
    //底部布局控制
    private val hideControlsRunnable: Runnable = object : Runnable {
        override fun run() {
            runOnUIThread{
                videoVisition = false
                verticalHide(videoVisition)
            }
        }
    }
    /**
     * Main-thread handler that drives mRunnable. startPlay and onPlay post the runnable, while
     * stopPlay, onPause, onDestroy and pausing in onPlay remove it.
     */
    private val handler = Handler(Looper.getMainLooper())//handler控制播放进度
    //播放进度
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            updateSeekBarProgress()
            // Reschedules itself, so sampling continues every 1000 ms until removeCallbacks is
            // called on handler.
            handler.postDelayed(this, 1000) // 每秒更新一次
        }
    }
    /**
     * Runs on the main thread once per second. It copies the player position into startVideoTime
     * and both seek bars. It then records the punch when the required watch time is reached, and
     * stops for the buy dialog when isShowDialog reports that the trial is over.
     */
    private fun updateSeekBarProgress() {
        var currentPos = simpleExoPlayer?.getCurrentPosition() ?: 0L
        startVideoTime =  currentPos
        binding.appCompatSeekBar.progress = currentPos.toInt()
        binding.seekBarSingle.progress = currentPos.toInt()
        binding.textLeftStartTime.text = KKTimeUtils.convertMsToHour(currentPos)
        mViewModel.videoCheckLiveData?.value?.let {
            // A position of 0, as before playback advances, skips all punch and dialog checks.
            if (currentPos != 0.toLong()){
                // Only an unpunched item with a nonzero completion percentage reaches the
                // threshold logic. For example, a 600000 ms video with completionValues 80 needs
                // 480000 ms of playback.
                if (it.punchStatus!="1"&&it.completionValues!="0"){
                    //当前选集打卡的时间
                    var duration= videoTimeLong*(it.completionValues!!.toLong()) /100 //配置打卡时长
                    //未支付播放时长 值不为 "" ，且值不为 0 听对应值的音能播放对应值的打卡时长
                    if (it.punchDecision == "1" && !it.bought.isNullOrEmpty() && it.bought =="0"&& !it.noPayTime.isNullOrEmpty()&&it.noPayTime!="0"){
                        // For an unbought item with a nonzero trial percentage, the threshold
                        // becomes that share of the trial. With noPayTime 50 and completionValues
                        // 80, 600000 * 50 * 80 / 10000 = 240000 ms.
                        duration= videoTimeLong*it.noPayTime!!.toLong()*(it.completionValues!!.toLong()) /10000
                    }
                    Log.d("zdl","===VideoCheckActivity============当前视频播放时长===${currentPos}")
                    Log.d("zdl","===VideoCheckActivity=====duration===视频打卡时长===${duration}")
                    if (duration <=currentPos){
                        if (mViewModel.videoCheckLiveData?.value?.punchStatus == "0"){ //打卡状态： 0 未打卡，1已打卡
                            LiveEventBus.get("video_sign_in_float_close", Boolean::class.java)
                                .post(true)
                            // punchStatus is set to 1 locally before the request, so later ticks
                            // see it as punched and activityPunch is sent once per load.
                            mViewModel.videoCheckLiveData?.value?.punchStatus = "1"
                            mViewModel.activityPunch(timeCode)
                        }
                    }
                }
                Log.d("zdl","===it.punchStatus===="+it.punchStatus)
                Log.d("zdl","===it.completionValues===="+it.completionValues)
                Log.d("zdl","===it.noPayTime===="+it.noPayTime)
                // With a 0 completion percentage the punch is recorded on the first tick with a
                // nonzero position, as long as noPayTime is not 0.
                if (it.punchStatus =="0" && it.completionValues == "0" && it.noPayTime!="0"){
                    LiveEventBus.get("video_sign_in_float_close", Boolean::class.java)
                        .post(true)
                    mViewModel.videoCheckLiveData?.value?.punchStatus = "1"
                    mViewModel.activityPunch(timeCode)
                }
                // Reads startVideoTime, which was just updated above, so it reacts on the tick
                // where the trial limit is crossed.
                if ( isShowDialog()){
                    Log.d("zdl","======未购买=====有播放时长触发弹窗========")
                    runOnUIThread {
                        stopPlay()
                        showAudioBuyDialog()
                    }
                }
            }
        }
    }

    //播放倍速（播放速度）
    private fun getCurrentPlaybackSpeed(): Float {
        // Falls back to 1.0 when the player is null.
        val playbackParameters = simpleExoPlayer?.getPlaybackParameters()
        return playbackParameters?.speed ?: 1.0f
    }

    //控制播放控件的显示与隐藏
    fun verticalHide(isboolean:Boolean){
        // Landscape shows imagePlay2 and hides the portrait play and full-screen buttons; portrait
        // does the reverse. In both cases the thin seekBarSingle is visible only while the full
        // controls are hidden.
        if (orientation ==0) {//横屏
            binding.imagePlay.visibility = View.INVISIBLE
            binding.ivFullScreen.visibility = View.INVISIBLE
            if (isboolean) {
                binding.llVideoTop.visibility = View.VISIBLE
                binding.textVideoTitle.visibility = View.VISIBLE
                binding.imagePlay2.visibility = View.VISIBLE
                binding.videoBottomLayout.visibility = View.VISIBLE
                binding.seekBarSingle.visibility = View.INVISIBLE
            }else{
                binding.llVideoTop.visibility = View.INVISIBLE
                binding.textVideoTitle.visibility = View.INVISIBLE
                binding.imagePlay2.visibility = View.GONE
                binding.videoBottomLayout.visibility = View.GONE //效果顶部底部渐变layout
                binding.seekBarSingle.visibility = View.VISIBLE
            }
        }else{
            binding.imagePlay2.visibility = View.GONE
            if (isboolean) {
                binding.llVideoTop.visibility = View.VISIBLE
                binding.ivFullScreen.visibility = View.VISIBLE
                binding.videoBottomLayout.visibility = View.VISIBLE
                binding.imagePlay.visibility = View.VISIBLE
                binding.seekBarSingle.visibility = View.INVISIBLE
            }else{
                binding.llVideoTop.visibility = View.INVISIBLE
                binding.imagePlay.visibility = View.INVISIBLE
                binding.videoBottomLayout.visibility = View.INVISIBLE //整个底部视频控制面板
                binding.seekBarSingle.visibility = View.VISIBLE //进度条
            }
        }
        // Both offsets must be nonzero to skip this path. Each offset is only set while its own
        // orientation is active, so until both orientations have been visited every call waits 800
        // ms for layout, then runs setPosition, which ends in videocheck.
        if (offSetWidthh==0 || offSetWidthv==0){ //打卡图标位置未计算时，延迟计算
            Thread {
                Thread.sleep(800)
                runOnUIThread {
                    setPosition()
                }
            }.start()
        }else{
            videocheck()
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, before playback is resumed.
        AudioHelper.getInstance(mContext).audioOut(false)
        // Broadcasts the current time to other processes on the video_float_pasue channel.
        LiveEventBus.get("video_float_pasue", Long::class.java).postAcrossProcess(System.currentTimeMillis());
        // Resumes only when the item is playable and its trial has not already run out; otherwise
        // playback stays paused so the buy flow is not bypassed.
        if (isCanPlay() && !isShowDialog()) {
            startPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback and stops progress sampling while the screen is not visible.
        stopPlay()
        handler.removeCallbacks(mRunnable)
    }

    override fun onDestroy() {
        // The player is released before the superclass teardown, and the progress runnable is
        // removed so it cannot touch the released player.
        simpleExoPlayer?.release()
        handler.removeCallbacks(mRunnable)
        super.onDestroy()
    }

    //播放
    private fun startPlay() {
        // The guard prevents posting mRunnable a second time while it is already running.
        if (null != simpleExoPlayer && !simpleExoPlayer!!.isPlaying) {
            simpleExoPlayer?.play()
            handler.post(mRunnable)//开始更新播放进度
            binding.imagePlay2.setImageResource(R.mipmap.icon_play_pause)
            binding.imagePlay.setImageResource(R.mipmap.icon_play_pause)
        }
    }

    //停止
    fun stopPlay(isBoolean: Boolean =false) {
        binding.imagePlay.setImageResource(R.mipmap.icon_player_play2)
        binding.imagePlay2.setImageResource(R.mipmap.icon_player_play2)
        if (null != simpleExoPlayer&& simpleExoPlayer!!.isPlaying) {
            if (isBoolean) simpleExoPlayer!!.stop() else simpleExoPlayer?.pause()
        }
        handler.removeCallbacks(mRunnable)
    }
    // 设置按钮位置
    fun setPosition() {
        var percent = 0f
        mViewModel.videoCheckLiveData.value?.let {
            //计算比例
            percent = if (it.punchDecision =="1"){
                if (it.completionValues!=null){
                    it.completionValues!!.toFloat() /100
                }else{
                    0f / 100
                }
            }else{
                if (it.completionValues!=null){
                    it.completionValues!!.toFloat() /100
                }else{
                    0f / videoTimeLong
                }
            }

            val seekbar = binding.appCompatSeekBar
            // The measured width is 0 before layout, so location stays 0 and the offset stays
            // uncomputed, which makes verticalHide retry later.
            var total = seekbar.getMeasuredWidth()
            //未支付试听时长触发的打卡弹窗 百分比换算
            if (it.noPayTime != null && it.noPayTime!!.isNotEmpty() && Integer.valueOf(it.noPayTime) > 0) {
                total = Integer.valueOf(it.noPayTime) * total / 100
            }
            val location = (total * percent).toInt()
            if (orientation == 0) {
                if (offSetWidthh==0 ) {
                    //进度在最右侧时减去图标宽度
                    offSetWidthh = if (percent == 1f) {
                        location - binding.imageIconCheck2.getMeasuredWidth()
                    } else{
                        location
                    }
                    Log.d("zdl","=======横屏距离左边宽度====595==="+offSetWidthh)
                    val params: ViewGroup.MarginLayoutParams? = binding.imageIconCheck2?.getLayoutParams() as ViewGroup.MarginLayoutParams?
                    params?.leftMargin = offSetWidthh
                }
            }else{
                if (offSetWidthv==0) {
                    offSetWidthv = location
                    Log.d("zdl","=======竖屏距离左边宽度====595==="+location)
                    val params: ViewGroup.MarginLayoutParams? = binding.imageIconCheck?.getLayoutParams() as ViewGroup.MarginLayoutParams?
                    params?.leftMargin = offSetWidthv

                    val paramsH: ViewGroup.MarginLayoutParams? = binding.imageIconCheck2?.getLayoutParams() as ViewGroup.MarginLayoutParams?
                    if (percent ==1f) paramsH?.leftMargin = offSetWidthv*3-30 else paramsH?.leftMargin = offSetWidthv*3
                }
            }

        }
        // Runs even when no data or offset was computed, so the icon visibility always matches the
        // current punch status.
        videocheck()
    }

    fun videocheck() {
        //打卡状态： 0 未打卡，1已打卡
        if (mViewModel.videoCheckLiveData.value?.punchStatus =="0"){
            binding.imageIconCheck.visibility =View.INVISIBLE
            binding.imageIconCheckTop.visibility =View.INVISIBLE
            binding.imageIconCheck2.visibility =View.INVISIBLE
            binding.imageIconCheckTop2.visibility =View.INVISIBLE

            if (orientation == 0){
                binding.imageIconCheck2.visibility =View.VISIBLE
                binding.imageIconCheckTop2.visibility =View.VISIBLE
            }else{
                binding.imageIconCheck.visibility =View.VISIBLE
                binding.imageIconCheckTop.visibility =View.VISIBLE
            }
        }else{
            binding.imageIconCheck.visibility =View.INVISIBLE
            binding.imageIconCheckTop.visibility =View.INVISIBLE
            binding.imageIconCheck2.visibility =View.INVISIBLE
            binding.imageIconCheckTop2.visibility =View.INVISIBLE
        }
    }

    fun videoPay() {
        mViewModel.videoCheckLiveData.value?.let {
            // Does nothing until the item has an episodeMp3 address.
            val uri = it.episodeMp3
            uri?.let { url ->
                Log.d("zdl","=====startVideoTime======="+startVideoTime)
                // 准备媒体源
                val fileFactory = DefaultDataSourceFactory(
                        this, Util.getUserAgent(this, "Application"))
                // A progressive source from the URL; the player is prepared anew on every data
                // emission.
                val mediaSource = ProgressiveMediaSource.Factory(fileFactory)
                        .createMediaSource(MediaItem.Builder().setUri(Uri.parse(url)).build())
                // 准备 Player
                simpleExoPlayer?.prepare(mediaSource)
                // 从上次的播放位置开始
                simpleExoPlayer?.seekTo(startVideoTime)
                Log.d("zdl","=====startVideoTime======="+startVideoTime)
                // When isCanPlay is false, autoplay is turned off. An unpunched item is punched at
                // once and marked 1 locally so it is not sent twice. The buy dialog flow then
                // starts.
                if (!isCanPlay()) {   //不可播放，触发弹窗， true 可播放，不弹窗
                    simpleExoPlayer?.playWhenReady = false
                    if (mViewModel.videoCheckLiveData?.value?.punchStatus == "0"){ //不可播放时直接打卡
                        LiveEventBus.get("video_sign_in_float_close", Boolean::class.java)
                            .post(true)
                        mViewModel.videoCheckLiveData?.value?.punchStatus = "1"
                        mViewModel.activityPunch(timeCode)
                    }
                    showAudioBuyDialog()
                } else {
                    simpleExoPlayer?.playWhenReady = true
                }
                //视频播放
                binding.playerView.player = simpleExoPlayer
            }
        }

    }


    fun changeOrientation() {
        // Dismisses the landscape speed list first, since it is laid out for the orientation being
        // left.
        listTextRightDialog?.dismiss()
        // Any value other than portrait, including an unset one, takes the branch that returns to
        // portrait. The first call therefore only enters landscape if portrait was already
        // requested.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖屏
            binding.textVideoTitle.visibility = View.VISIBLE
            binding.multiStateLayout.setPadding(0, 0, 0, 0)
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
            binding.llBottomLayout.visibility = View.INVISIBLE
            binding.viewLeft.visibility = View.VISIBLE //盖住左边
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // In landscape the video fills the whole layout and FLAG_FULLSCREEN hides the status
            // bar; the portrait branch restores the height from preInit and the status-bar
            // padding.
            binding.videoLayout.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            // Copies the value just requested, which is 0 for landscape and 1 for portrait.
            orientation = requestedOrientation
        } else {//横屏
            binding.multiStateLayout.setPadding(0, StatusBarUtils.getStatusBarHigh(this), 0, 0)
            BarUtils.setStatusBarColor(this, Color.BLACK)
            binding.viewLeft.visibility = View.GONE // 盖住左边
            binding.textVideoTitle.visibility = View.INVISIBLE
            binding.videoLayout.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            orientation = requestedOrientation
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.llBottomLayout.visibility = View.VISIBLE

        }
    }

    protected fun showAudioBuyDialog() {
        // Logged-out users are sent to login and no dialog request is made.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin()
            return
        }
        // Skips the request while the buy dialog is already showing, which matters because
        // updateSeekBarProgress can call this once per second.
        if (createAudioBuyDialog != null && createAudioBuyDialog?.isVisible == true) {
            return
        }
        mViewModel.videoCheckLiveData?.value?.let {
            // This method does not build the dialog itself; it only asks the view model for pop
            // info about the serial, and only when the item is unbought.
            if (it.bought.equals("0")){
                mViewModel.getSerialPopInfo(mViewModel.videoCheckLiveData?.value?.serialId ?: "")
            }
        }
    }

    override fun onBackPressed() {
        // In landscape, back returns to portrait and shows the controls instead of leaving the
        // screen.
        if (orientation ==0) {
            changeOrientation()
            verticalHide(true)
        }else{
            super.onBackPressed()
        }
    }
    override fun getViewBinding(): ActivityVideoCheckBinding {
        return ActivityVideoCheckBinding.inflate(layoutInflater)
    }



    fun hiddenAudioFloatWindow() {
        // Requires an entry for this activity in lifecycleMap; the cast to a non-null
        // CommonLifecycle fails when none is found.
        val commonLifecycle =
            CommonApp.lifecycleMap.get(this) as CommonLifecycle
        commonLifecycle.mIsFloatCanShow = false
        BottomAudioViewManager.getInstance(this).hideView()
    }

    private fun setDocumentClick(document: String) {
        // The description view is shown only for non-empty text.
        UIUtils.visible(
            binding.tvAccountDescription,
            !TextUtils.isEmpty(document)
        )
        binding.tvAccountDescription.setData(document)
    }

    var hturl: String = ""

    private fun showNineSaveAndSharePopup() {
        // Copies the loaded item into the entity for the nine-grid save and share popup. A missing
        // punchStatus becomes 0, while status and sysTimeCode must be present for the conversion
        // to succeed.
        if (mViewModel.videoCheckLiveData != null && mViewModel.videoCheckLiveData.value != null) {
            val nineSaveAndShareEntity = NineSaveAndShareEntity()
            nineSaveAndShareEntity.status = mViewModel.videoCheckLiveData.value?.status!!.toInt()
            nineSaveAndShareEntity.pic =  mViewModel.videoCheckLiveData.value?.pic
            nineSaveAndShareEntity.backgroundPic =  mViewModel.videoCheckLiveData.value?.backgroundPic
            nineSaveAndShareEntity.punchStatus = mViewModel.videoCheckLiveData.value?.punchStatus?.toInt() ?: 0
            nineSaveAndShareEntity.compositePic =  mViewModel.videoCheckLiveData.value?.compositePic
            nineSaveAndShareEntity.goodTitle =  mViewModel.videoCheckLiveData.value?.goodTitle
            nineSaveAndShareEntity.timeCode = timeCode
            nineSaveAndShareEntity.sysTimeCode = mViewModel.videoCheckLiveData.value!!.sysTimeCode
            nineSaveAndShareEntity.canCardReplacementDays =  mViewModel.videoCheckLiveData.value?.isCardReplacementDays
            val popupWindow = NineSaveAndSharePopup(this,nineSaveAndShareEntity){
            }
            popupWindow.setPopupGravity(Gravity.CENTER)
            popupWindow.showPopupWindow()
        }
    }

    //是否可以播放
    private fun isCanPlay(): Boolean {
        var isCanPlay: Boolean = true
        mViewModel.videoCheckLiveData.value?.let {
            //未购买，且试听时长与打卡百分比都配置为 0 时不可播放
            if (!it.noPayTime.isNullOrEmpty() && !it.completionValues.isNullOrEmpty()&&it.noPayTime=="0"&& it.completionValues=="0"
                &&!it.bought.isNullOrEmpty()&&it.bought=="0") {
                isCanPlay= false
            }
        }
        return isCanPlay
    }

    /**
     * 满足任一条件即弹窗
     * bought= 0 and noPayTime<> "" and  noPayTime <> "0" and 试听时长 <= 当前播放的位置
     * bought= 0 and ( noPayTime= '' or noPayTime = 100) and 当前播放的位置 >= 视频时长
     *
     */
    private fun isShowDialog(): Boolean {
        var isShowDislog: Boolean = false
        mViewModel.videoCheckLiveData.value?.let {
            if (it.bought.equals("0")) {
                if (!it.noPayTime.isNullOrEmpty() && it.noPayTime!="0"&&(it.noPayTime!!.toFloat() /100*videoTimeLong) <=startVideoTime){
                    Log.d("zdl","======未购买=====有播放时长触发弹窗========")
                    isShowDislog = true //不能播放
                }else if((it.noPayTime.isNullOrEmpty()) || it.noPayTime == "" ||(!it.noPayTime.isNullOrEmpty() && it.noPayTime == "100")) {
                    if (startVideoTime >=videoTimeLong){
                        Log.d("zdl","======未购买=====有播放时长触发弹窗========")
                        isShowDislog = true //不能播放
                    }
                }
            }
        }
        return isShowDislog
    }

    fun onPlay() {
        // Acts as a toggle: pausing removes sampling, and playing first checks isCanPlay and
        // isShowDialog so the buy flow cannot be skipped.
        val playWhenReady: Boolean? = simpleExoPlayer?.isPlaying
        Log.d("zdl","====simpleExoPlayer?.isPlaying====="+playWhenReady)
        if (simpleExoPlayer != null && simpleExoPlayer?.isPlaying!!) {
            simpleExoPlayer?.pause()
            binding.imagePlay.setImageResource(R.mipmap.icon_player_play2)
            binding.imagePlay2.setImageResource(R.mipmap.icon_player_play2)
            handler.removeCallbacks(mRunnable)
        } else {
            Log.d("zdl","====isCanPlay()====="+isCanPlay())
            if (!isCanPlay()) {   //不可播放，触发弹窗， true 可播放，不弹窗
                showAudioBuyDialog()
                return
            }
            if (isShowDialog()) { //是否需要触弹窗
                showAudioBuyDialog()
                return
            }
            // After the end has been reached, playback restarts at 0, and startVideoTime is reset
            // so isShowDialog does not fire again on the next tick.
            if (startVideoTime>=videoTimeLong){ //播放结束后从头开始
                startVideoTime = 0
                simpleExoPlayer?.seekTo(0)
            }
            simpleExoPlayer?.play()
            binding.imagePlay.setImageResource(R.mipmap.icon_play_pause)
            binding.imagePlay2.setImageResource(R.mipmap.icon_play_pause)
            handler.post(mRunnable)//开始更新播放进度
        }
    }


    fun showShareDialog(){
        if (mViewModel!=null&&mViewModel.videoCheckLiveData!=null&&mViewModel.videoCheckLiveData.value!=null){
            val videoCheckEntivity = mViewModel!!.videoCheckLiveData!!.value!!
            // clockInType 1 opens the activity save-and-share dialog with a link built from hturl,
            // clockIn/ and kid plus fixed display flags; any other type opens the nine-grid popup.
            if("1".equals(videoCheckEntivity.clockInType)){//活动卡
                CommonDialogManager().createSaveAndShare2Dialog(SoftReference(this),videoCheckEntivity.title,videoCheckEntivity.pic,videoCheckEntivity.shareDescribe,
                    hturl+"clockIn/" +videoCheckEntivity.kid+"?showNavigation=0&showTitle=0&showShare=1&showRule=1", videoCheckEntivity.activityName,videoCheckEntivity.kid)
            }else{
                showNineSaveAndSharePopup()
            }
        }
    }
}
