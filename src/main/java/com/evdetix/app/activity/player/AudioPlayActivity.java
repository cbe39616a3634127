/*
 * Drives the full-screen audio player: the activity binds AudioPlayService, and once the binding
 * connects it loads the episode named by the launch intent. It then asks AudioPlayerPresenter for
 * the episode detail, play count and album playlist, and gets the answers back through onSuccess
 * by result code. The playlist is merged with download records from greenDAO into
 * locationAudioPlayerBeanList, which is shared with the service by index. judgeIsAudioPath picks a
 * local, full or preview source for the service's MediaPlayer, and start and pause toggle
 * playback, audio focus and a Handler poll that redraws the seek bar and time labels. EventBus
 * events, dialog callbacks, focus changes and the headset-unplug broadcast feed back into those
 * same start and pause paths. Most methods dereference audioPlayService directly, so they assume
 * onServiceConnected has already run.
 */
package com.evdetix.app.activity.player;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.vip.BuyToFriendActivity;
import com.evdetix.app.activity.order.OneBookOneLessonActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.fragment.ClassAlreadyBeanResp;
import com.evdetix.app.bean.mycenter.FeedbackReq;
import com.evdetix.app.bean.player.AudioDetailBeanResp;
import com.evdetix.app.bean.player.AudioPlayListBeanResp;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.bean.player.LocationAudioPlayerBeanResp;
import com.evdetix.app.bean.player.SharesTokenBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.event.BookDetailBuyEvent;
import com.evdetix.app.event.NewAudioPlayEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.fragment.player.AudioPlayerFragment;
import com.evdetix.app.fragment.player.IntroduceListFragment;
import com.evdetix.app.http.Api;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.service.AudioPlayService;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.dialog.AlarmClockDialog;
import com.evdetix.app.uiview.dialog.AudioCenterDialog;
import com.evdetix.app.uiview.dialog.AudioMoreDialog;
import com.evdetix.app.uiview.dialog.AudioPlayListDialog;
import com.evdetix.app.uiview.dialog.LoadingDialog;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;
import com.greendao.gen.ClassAlreadyBeanRespDao;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.helper.UtilsKt;

/**
 * 音频播放
 */

public class AudioPlayActivity extends BaseMvpActivity<ViewImpl, AudioPlayerPresenter> implements ViewImpl<Object>, AudioPlayListDialog.OnPlayListener, AlarmClockDialog.OnSetPlayClose, AudioCenterDialog.OnTypeOneListener, AudioCenterDialog.OnTypeTwoListener, AudioCenterDialog.OnTypeThreeListener, AudioCenterDialog.OnTypeFourListener, AudioMoreDialog.OnCommentListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Passed as the tag to the log calls in this class; nothing here compares or parses its text.
     */
    private static final String TAG = "Force stopping service ServiceRecord{c18d2d u0 com.evdetix.app/.service.AudioPlayService isClone=false}";

    /**
     * ButterKnife fills these view fields from the layout given by getLayoutID, and init and every
     * later method assume they are already bound.
     */
    @BindView(R.id.audioplay_iv_back)
    ImageView audioplay_iv_back;
    @BindView(R.id.audioplay_tv_title)
    TextView audioplay_tv_title;
    @BindView(R.id.audioplay_iv_share)
    ImageView audioplay_iv_share;
    @BindView(R.id.audioplay_iv_more)
    ImageView audioplay_iv_more;
    @BindView(R.id.audioplay_vp_center)
    ViewPager audioplay_vp_center;
    @BindView(R.id.audioplay_iv_bg)
    ImageView audioplay_iv_bg;
    @BindView(R.id.audioplay_sb_seekbar)
    SeekBar audioplay_sb_seekbar;
    @BindView(R.id.audioplay_tv_staratime)
    TextView audioplay_tv_staratime;
    @BindView(R.id.audioplay_tv_overtime)
    TextView audioplay_tv_overtime;
    @BindView(R.id.audioplay_iv_alarmclock)
    ImageView audioplay_iv_alarmclock;
    @BindView(R.id.audioplay_iv_download)
    ImageView audioplay_iv_download;
    @BindView(R.id.audioplay_iv_retreat)
    ImageView audioplay_iv_retreat;
    @BindView(R.id.audioplay_iv_last)
    ImageView audioplay_iv_last;
    @BindView(R.id.audioplay_iv_play)
    ImageView audioplay_iv_play;
    @BindView(R.id.audioplay_iv_next)
    ImageView audioplay_iv_next;
    @BindView(R.id.audioplay_iv_menu)
    ImageView audioplay_iv_menu;
    @BindView(R.id.audioplay_iv_advance)
    ImageView audioplay_iv_advance;
    @BindView(R.id.audioplay_tv_sixmanrobhear)
    TextView audioplay_tv_sixmanrobhear;
    @BindView(R.id.audioplay_tv_present)
    TextView audioplay_tv_present;
    @BindView(R.id.audioplay_iv_speed)
    ImageView audioplay_iv_speed;
    @BindView(R.id.audiolayer_ll_title)
    LinearLayout audiolayer_ll_title;
    @BindView(R.id.audioplay_ll_control)
    LinearLayout audioplay_ll_control;
    @BindView(R.id.audioplay_ll_icon)
    LinearLayout audioplay_ll_icon;
    @BindView(R.id.audioplay_rl_father)
    RelativeLayout audioplay_rl_father;
    @BindView(R.id.audioplay_view_view)
    View audioplay_view_view;
    /**
     * Pages of the centre ViewPager in order: index 0 is the introduction or episode list, index 1
     * the player. setViewPager highlights dot 1 and opens on page 1, so it relies on both being
     * present.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private IntroduceListFragment introduceListFragment;
    private AudioPlayerFragment audioPlayerFragment;
    /**
     * One dot per pager page, rebuilt by setViewPager; the page listener greys them all and then
     * whitens the dot at the selected index.
     */
    private List<ImageView> iconList = new ArrayList<>();
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. Nearly every method calls it
     * without a null check, so they are only reachable once the bind has completed.
     */
    private AudioPlayService audioPlayService;
    /**
     * album_id comes from the launching intent; album_name and album_imageurl are filled from the
     * playlist response in onSuccess.
     */
    private String album_id,album_name,album_imageurl;//专辑id

    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = null;
    /**
     * True while the user drags the seek bar, so poll message 1 leaves the bar alone and the drag
     * is not overwritten by the playing position.
     */
    private boolean isSeekbar = false;
    private boolean isAudioFocus = false;
    /**
     * True from init or onNewIntent until onPause; netState only changes the play icon while the
     * page is in front.
     */
    private boolean isViewFocus = false;
    private int audioPathType = 0;//1是本地，2是网络，3是试听三种路径
    /**
     * Sleep-timer length taken from a "time" event and reset to 0 by a "settimenull" event.
     */
    private long alltime;//闹钟设置的总时长
    private List<ClassAlreadyBeanResp> classAlreadyBeanRespList;//已经下载过的列表
    private ClassAlreadyBeanRespDao classAlreadyBeanRespDao;
    /**
     * Starts as an empty bean so that fields such as isOwned can be read before the first reply;
     * onSuccess and noNetPlayerWork replace it wholesale.
     */
    private AudioDetailBeanResp audioDetailBeanResp = new AudioDetailBeanResp();
    private AudioPlayListBeanResp audioPlayListBeanResp = new AudioPlayListBeanResp();
    /**
     * Start offset in seconds from the intent extra "time"; the "durtion" event seeks to it once
     * and resets it to 0, so an offset of 90 seeks to 90000 ms.
     */
    private int time = 0;
    /**
     * Latest status pushed by the RxDownload subscription started in create.
     */
    private Status currentStatus = new Status();
    private CustomMission customMission;
    /**
     * Subscription of the download started by create; disposed before a new one replaces it and
     * again in onDestroy.
     */
    private Disposable disposable;
    /**
     * Playlist shown by the list dialog and handed to the service; audioPlayService.getIndex()
     * addresses it, so prev/next, download and initSet all index into this list.
     */
    private List<LocationAudioPlayerBeanResp> locationAudioPlayerBeanList;
    private LoadingDialog loadingDialog;
    private ShareHelper shareHelper;

    @Override
    protected int getLayoutID() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_player_audioplay;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title bar is pushed down by the status-bar height, and the control row is lifted by
        // the bottom bar height plus 100 px, so neither sits under the system bars.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) audiolayer_ll_title.getLayoutParams();
        layoutParams.setMargins(0, StringUtil.getStatusHeight(mContext), 0, 0);
        audiolayer_ll_title.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) audioplay_ll_control.getLayoutParams();
        linearLayout.setMargins(0, 0, 0, StringUtil.getBottomStatusHeight(mContext) + 100);
        audioplay_ll_control.setLayoutParams(linearLayout);
        audioplay_rl_father.setVisibility(View.VISIBLE);
        // Fragments and the pager are built before the service is bound, because onSuccess writes
        // straight into both fragments.
        setFragment();
        // At this point the service is not yet bound, so a sticky NewAudioPlayEvent delivered on
        // registration finds audioPlayService null and its handler does nothing. The registration
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        locationAudioPlayerBeanList = new ArrayList<>();

        loadingDialog = new LoadingDialog(this);
        viewClick();
        requestAudioFocus();
        registerHeadsetPlugReceiver();
        isViewFocus = true;
        // Binding completes asynchronously in conn.onServiceConnected, which calls initSet with
        // the launch intent; nothing that needs the service may run before that.
        initService();
        audioplay_sb_seekbar.setSecondaryProgress(100);
        // The speed button and the view beside it are shown only from API 23 on; on older releases
        // both are removed from the layout with GONE.
        if (Build.VERSION.SDK_INT >= 23) {
            audioplay_iv_speed.setVisibility(View.VISIBLE);
            audioplay_view_view.setVisibility(View.VISIBLE);
        } else {
            audioplay_iv_speed.setVisibility(View.GONE);
            audioplay_view_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs; loading is driven by the service connection, not by resuming.
        Log.i(TAG, "onResume: 初始化设置");
    }

    /**
     * Points the service at the episode named by the intent and starts loading it. It zeroes the
     * bar and starts the poll, copies the ids into the service, and then either asks the presenter
     * for detail, play count and playlist (answered in onSuccess) or falls back to offline data.
     */
    public void initSet(Intent intent) {
        Log.i(TAG, "initSet: 初始化设置");
        audioplay_sb_seekbar.setProgress(0);
        // Starts poll message 1, which reschedules itself from then on; see the handler.
        handler.sendEmptyMessage(1);
        audioplay_iv_play.setClickable(true);
        // A deep link with host "episode" carries episodeId, serialId and class_name as query
        // parameters. Otherwise the same values come from the extras class_id, album_id and
        // class_name. The values are read from the intent passed in, which onNewIntent supplies
        // for later intents.
        if (intent.getScheme() != null && "episode".equals(intent.getData().getHost())) {
            audioPlayService.setClass_id(intent.getData().getQueryParameter("episodeId"));
            audioPlayService.setClass_name(intent.getData().getQueryParameter("class_name"));
            audioPlayService.setAlbum_id(intent.getData().getQueryParameter("serialId"));
            album_id = intent.getData().getQueryParameter("serialId");
        } else {
            album_id = intent.getStringExtra("album_id");//专辑id
            intent.getStringExtra("class_id");
            audioPlayService.setClass_id(intent.getStringExtra("class_id"));
            audioPlayService.setClass_name(intent.getStringExtra("class_name"));
            audioPlayService.setAlbum_id(intent.getStringExtra("album_id"));//专辑id
        }
        // With a network, all three requests go out together and their replies can arrive in any
        // order; without one, noNetPlayerWork runs 500 ms later on this thread's looper rather
        // than inline.
        if (NetWorkUtil.isNetworkAvailable(this)) {
            if (intent.getScheme() != null && "episode".equals(intent.getData().getHost())) {
                mPresenter.audiodetail(mContext, intent.getData().getQueryParameter("episodeId"), intent.getData().getQueryParameter("serialId"));
                mPresenter.playnumber(mContext, intent.getData().getQueryParameter("episodeId"));
                mPresenter.audiolist(mContext, intent.getData().getQueryParameter("serialId"));
            } else {
                mPresenter.audiodetail(mContext, intent.getStringExtra("class_id"), intent.getStringExtra("album_id"));//访问网络详情页面
                mPresenter.playnumber(mContext, intent.getStringExtra("class_id"));//播放次数
                mPresenter.audiolist(mContext, intent.getStringExtra("album_id"));//访问网络播放列表
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    noNetPlayerWork();
                }
            }, 500);
        }

        // Missing extra gives 0, which means no seek when the duration event arrives.
        time = intent.getIntExtra("time", 0);
        Log.i(TAG, "initSet: " + audioPlayService.getIsAudioPlayer());
        // Any state other than playing (1) is reset to 0, so an earlier pause (2) or focus-loss
        // pause (5) is forgotten. prepare will then load a source again, and onAudioFocusChange
        // will no longer resume.
        if (audioPlayService.getIsAudioPlayer() != 1) {
            audioPlayService.setIsAudioPlayer(0);
        }
    }

    /**
     * 设置无网络的处理方法
     */
    private void noNetPlayerWork() {
        //-------------------初始化后网络异常，处理--------------------------
        audioDetailBeanResp = new AudioDetailBeanResp();
        // Builds a placeholder detail: a zero price, category "four", owned, not shareable and an
        // empty classInfo. With no classInfo, the introduction page shows the book text "暂无网络".
        audioDetailBeanResp.setPiiic("");
        audioDetailBeanResp.setPrice("0.00");
        audioDetailBeanResp.setCategory("four");
        audioDetailBeanResp.setShareable(false);
        audioDetailBeanResp.setOwned(true);
        AudioDetailBeanResp.BookInfoBean bookInfoBean = new AudioDetailBeanResp.BookInfoBean();
        bookInfoBean.setDescription("暂无网络");
        bookInfoBean.setPiiic("暂无网络");
        bookInfoBean.setTitle("暂无网络");
        audioDetailBeanResp.setBookInfo(bookInfoBean);
        List<AudioDetailBeanResp.ClassInfoBean> classInfo = new ArrayList<>();
        audioDetailBeanResp.setClassInfo(classInfo);
        setView();//设置其他图标隐藏
        if (audioPlayService == null) {
            initService();
        }

        if (audioDetailBeanResp.getClassInfo().size() > 0) {
            introduceListFragment.setListData(audioDetailBeanResp.getClassInfo());//设置列表
        } else {
            introduceListFragment.setTextData(audioDetailBeanResp.getBookInfo());//设置详情
        }
        // A null or empty category counts as "four"; for example null gives true, "four" gives
        // true and any other text gives false.
        String category = audioDetailBeanResp.getCategory();
        boolean isfour;
        if (TextUtils.isEmpty(category)) {
            isfour = true;
        } else {
            isfour = "four".equals(category);
        }
        audioPlayerFragment.setImageView(audioDetailBeanResp.getPiiic());//设置图片
        audioPlayerFragment.setVisibility(!StringUtil.isEmpty(audioDetailBeanResp.getLyrics_url()));//是否有文稿
        audioPlayerFragment.setOwned(audioDetailBeanResp.isOwned());//设置是否拥有
        boolean isFree;
        // A "four" price goes through StringUtil.formatPrice before parsing, while any other price
        // is parsed as it stands. Double.parseDouble throws NullPointerException on null and
        // NumberFormatException on non-numeric text.
        if (isfour) {
            isFree = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice())) == 0;
        } else {
            isFree = Double.parseDouble(audioDetailBeanResp.getPrice()) == 0;
        }
        audioPlayerFragment.setFree(isFree);//设置是否免费
        audioPlayerFragment.setIsfour(isfour);//设置是否4期问题
        audioPlayerFragment.setTextView(audioDetailBeanResp.getLyrics_url(), audioPlayService.getClass_name());//设置是否有文本
        audioplay_tv_title.setText(audioPlayService.getClass_name());//进入时显示名字
        // This first pass works on the playlist as it stands; the same two calls run again below
        // after the list has been rebuilt from downloads.
        judgeAudioState();
        judgeIsAudioPath();
        Log.i(TAG, "onSuccess: " + audioPlayService.getIsAudioPlayer());
        if (audioPlayService.getIsAudioPlayer() == 1) {
            start();
        }
        // Offline, the playlist holds only this user's downloaded episodes of the current album,
        // taken from greenDAO and keyed by the "id" user preference and the service's album id.
        locationAudioPlayerBeanList.clear();
        classAlreadyBeanRespDao = BaseApplication.getDaoSession().getClassAlreadyBeanRespDao();
        String id = (String) SharedPreferencesUtils.get(mContext, "id", "");//用户id
        // The query sorts by Class_time. If that throws, the failure is reported through the
        // presenter's feedback call and the same rows are fetched again unsorted.
        try {
            classAlreadyBeanRespList = classAlreadyBeanRespDao.queryBuilder().where(ClassAlreadyBeanRespDao.Properties.User_id.eq(id), ClassAlreadyBeanRespDao.Properties.Albums_id.eq(audioPlayService.getAlbum_id())).orderAsc(ClassAlreadyBeanRespDao.Properties.Class_time).build().list();//索引已下载列表
        } catch (Exception e) {
            FeedbackReq feedbackReq = new FeedbackReq();
            feedbackReq.setContent("AudioPlayActivity 401行,没有录入时间，所以获取列表时按时间倒序排序会报错崩溃--------------" + e.getMessage());
            feedbackReq.setContract("00000000000");
            mPresenter.feedback(mContext, feedbackReq);
            classAlreadyBeanRespList = classAlreadyBeanRespDao.queryBuilder().where(ClassAlreadyBeanRespDao.Properties.User_id.eq(id), ClassAlreadyBeanRespDao.Properties.Albums_id.eq(audioPlayService.getAlbum_id())).build().list();//索引已下载列表
        }

        // Every downloaded row becomes an owned entry with downloadstate 2. Here the stored sdcard
        // url is used as the file path as it stands, while setRefresh appends "/" and the class
        // name to it.
        for (ClassAlreadyBeanResp classAlreadyBeanResp : classAlreadyBeanRespList) {
            LocationAudioPlayerBeanResp locationAudioPlayerBeanResp = new LocationAudioPlayerBeanResp();
            locationAudioPlayerBeanResp.setClass_id(classAlreadyBeanResp.getClass_id());
            locationAudioPlayerBeanResp.setClass_name(classAlreadyBeanResp.getClass_name());
            locationAudioPlayerBeanResp.setPath_mp3(new File(classAlreadyBeanResp.getSdcard_url()));//本地mp3路径
            locationAudioPlayerBeanResp.setOwned(true);
            locationAudioPlayerBeanResp.setDownloadstate(2);  //下载状态
            locationAudioPlayerBeanList.add(locationAudioPlayerBeanResp);
        }
        //存数据
        audioPlayService.setLocationAudioPlayerBeanList(locationAudioPlayerBeanList);
        judgeAudioState();//判断播放状态
        judgeIsAudioPath();//判断播放的路径
        if (audioPlayService.getIsAudioPlayer() == 1) {
            start();
        }
    }

    /**
     * 绑定服务
     */
    private void initService() {
        // BIND_AUTO_CREATE creates the service if it is not running; the result arrives later
        // through conn, not on return from bindService.
        Log.i(TAG, "initService: 绑定服务");
        Intent intent = new Intent(this, AudioPlayService.class);
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    /**
     * 第二次以上打开，接收数据来加以区分
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Re-showing the page here matters because onError hides audioplay_rl_father. getIntent()
        // is not replaced by this intent, so methods that read getIntent() still see the first
        // launch intent.
        audioplay_rl_father.setVisibility(View.VISIBLE);
        Log.i(TAG, "onNewIntent: 第二次访问");
        isViewFocus = true;
        requestAudioFocus();
        judgeAudioState();
        if (intent.getExtras() != null) {
            audioplay_tv_title.setText(intent.getStringExtra("class_name"));
            String class_id;
            // The catch handles getClass_id failing. It takes the episode id from the intent
            // instead and reloads through initSet only when that id is non-empty and the service
            // is bound.
            try {
                class_id = audioPlayService.getClass_id();
            } catch (Exception e) {
                if (intent.getScheme() != null && "episode".equals(intent.getData().getHost())) {
                    class_id=intent.getStringExtra("episodeId");
                } else {
                    class_id= intent.getStringExtra("class_id");
                }
                if (class_id != null && !StringUtil.isEmpty(class_id) && audioPlayService != null) {
                    audioPlayService.setClass_id(class_id);
                    initSet(intent);
                }
            }

            // Reloads only when the new intent names a different episode than the one held; an
            // equal id reloads only if audioDetailBeanResp is null. A different album also clears
            // the playlist, so episodes from the old album are not offered.
            if (intent.getScheme() != null && "episode".equals(intent.getData().getHost())) {
                if (!intent.getData().getQueryParameter("episodeId").equals(class_id)) {
                    if (!audioPlayService.getClass_id().equals(intent.getData().getQueryParameter("episodeId"))) {
                        initSet(intent);
                    } else if (audioDetailBeanResp == null) {
                        initSet(intent);
                    }
                    try {
                        // If the service holds no album id, equals throws and the catch stores the
                        // intent's album id instead of clearing the list.
                        if (!audioPlayService.getAlbum_id().equals(intent.getData().getQueryParameter("serialId"))) {
                            locationAudioPlayerBeanList.clear();
                        }
                    } catch (Exception e) {
                        audioPlayService.setAlbum_id(intent.getData().getQueryParameter("serialId"));
                        e.printStackTrace();
                    }
                }
            } else {
                // Same comparison for a normal launch, using the class_id and album_id extras in
                // place of the deep-link query parameters.
                if (!intent.getStringExtra("class_id").equals(class_id)) {
                    if (!audioPlayService.getClass_id().equals(intent.getStringExtra("class_id"))) {
                        initSet(intent);
                    } else if (audioDetailBeanResp == null) {
                        initSet(intent);
                    }
                    try {
                        if (!audioPlayService.getAlbum_id().equals(intent.getStringExtra("album_id"))) {
                            locationAudioPlayerBeanList.clear();
                        }
                    } catch (Exception e) {
                        audioPlayService.setAlbum_id(intent.getStringExtra("album_id"));
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    private void viewClick() {
        audioplay_sb_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, because poll message 1 sets the bar's max to the
                // duration in ms. Releasing at 300000 on a 600000 ms track seeks to the
                // five-minute mark.
                int progress = seekBar.getProgress();
                Log.i("ceshi", "MediaPlayerActivity" + progress);
                audioPlayService.getmMediaPlayer().seekTo(progress);
                isSeekbar = false;
            }
        });
    }

    @Override
    public void OnComment() {
        // AudioMoreDialog's comment action opens the purchase dialog, which PopupDialog shows only
        // for episodes the user does not own.
        PopupDialog();
    }

    /**
     * 定时关闭的监听
     * @param isclose 是否定时关闭
     */
    @Override
    public void OnSetPlayCloseListener(boolean isclose) {
        // The choice is stored in the service; the success toast appears only when a service is
        // bound.
        if (audioPlayService != null) {
            audioPlayService.setIsclose(isclose);
            ToastUtil.makeShortText(mContext, getString(R.string.set_succeed));
        }

    }

    /**
     * Called by the play-list dialog; picking the episode already loaded does nothing. Otherwise
     * it moves the index and ids, requests the new detail, and prepares a source at once.
     * judgeIsAudioPath here uses the ownership of the detail already held, and onSuccess runs it
     * again when the new detail arrives.
     */
    @Override
    public void onPlayListener(LocationAudioPlayerBeanResp locationAudioPlayerBeanResp, int position) {
        if (!locationAudioPlayerBeanResp.getClass_id().equals(audioPlayService.getClass_id())) {
            audioPlayService.setIndex(position);
            audioPlayService.setClass_id(locationAudioPlayerBeanResp.getClass_id());
            audioPlayService.setClass_name(locationAudioPlayerBeanResp.getClass_name());
            handler.sendEmptyMessage(1);
            if (NetWorkUtil.isNetworkAvailable(this)) {
                if(getIntent().getScheme() != null && "episode".equals(getIntent().getData().getHost())) {
                    mPresenter.audiodetail(mContext,  locationAudioPlayerBeanResp.getClass_id(),  getIntent().getData().getQueryParameter("serialId") );
                }else {
                    mPresenter.audiodetail(mContext, locationAudioPlayerBeanResp.getClass_id(), album_id);
                }
            } else {
                noNetPlayerWork();
            }
            judgeIsAudioPath();//判断路径
            prepare();//开始播放
        }
    }

    @Override
    public void OnTypeOne() {
        // Only requests a share token; the share panel opens in onSuccess under "shareToken".
        mPresenter.shareToken(mContext, audioPlayService.getClass_id());//分享逻辑
    }

    @Override
    public void OnTypeTwo() {
        // Gift purchase: a "four" album (or one with no category) is gifted whole as "serial"
        // under the album name, and any other category gifts just this episode as "episode".
        Intent persontIntent = new Intent(mContext, BuyToFriendActivity.class);
        Bundle persontBundle = new Bundle();
        String category = audioDetailBeanResp.getCategory();
        boolean isfour;
        if (TextUtils.isEmpty(category)) {
            isfour = true;
        } else {
            isfour = "four".equals(category);
        }
        if (isfour) {
            persontIntent.putExtra("type", "serial");
            persontIntent.putExtra("id", audioPlayService.getAlbum_id());
            persontIntent.putExtra("str", album_name);
        } else {
            persontIntent.putExtra("id", audioPlayService.getClass_id());
            persontIntent.putExtra("type", "episode");
            persontIntent.putExtra("str", audioPlayService.getClass_name());
        }
        persontIntent.putExtra("price", audioDetailBeanResp.getPrice());
        persontIntent.putExtra("author", audioDetailBeanResp.getAuthor());
        persontIntent.putExtra("piiic", audioDetailBeanResp.getPiiic());
        persontIntent.putExtra("flag", "audioplay");
        persontIntent.putExtras(persontBundle);
        startActivity(persontIntent);
    }

    @Override
    public void OnTypeThree() {//整本购买
        // Whole-album purchase. The result returns to onActivityResult under AUDIOPLAY_PAY, which
        // reloads detail and list when "isok" is true.
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("id", audioPlayService.getAlbum_id());
        intent.putExtra("type", "serial");
        intent.putExtra("give", false);
        intent.putExtra("flag", "audioplay");
        intent.putExtra("flag", "audioplay");
        startActivityForResult(intent, IntentConstant.AUDIOPLAY_PAY);
    }

    @Override
    public void OnTypeFour(String type) {
        // "yellow" opens the one-book-one-lesson purchase and "gray" buys just this episode; any
        // other type string is ignored.
        if ("yellow".equals(type)) {//一书一课购买
            Intent intent = new Intent(mContext, OneBookOneLessonActivity.class);
            intent.putExtra("type", "audioplay");
            startActivityForResult(intent, IntentConstant.AUDIOPLAY_ONEBOOKONECLASS);
        } else if ("gray".equals(type)) {//购买本期
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("id", audioPlayService.getClass_id());
            intent.putExtra("type", "episode");
            intent.putExtra("give", false);
            intent.putExtra("flag", "audioplay");
            startActivityForResult(intent, IntentConstant.AUDIOPLAY_PAY);
        }
    }

    @OnClick({R.id.audioplay_iv_back, R.id.audioplay_iv_share, R.id.audioplay_iv_more, R.id.audioplay_iv_menu, R.id.audioplay_iv_alarmclock, R.id.audioplay_iv_download, R.id.audioplay_iv_retreat, R.id.audioplay_iv_last, R.id.audioplay_iv_play, R.id.audioplay_iv_next, R.id.audioplay_iv_advance, R.id.audioplay_iv_speed, R.id.audioplay_tv_sixmanrobhear, R.id.audioplay_tv_present})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audioplay_iv_back:
                // The activity is not finished: the task goes to the background, so the bound
                // service and playback keep running. onKeyDown treats BACK the same way.
                moveTaskToBack(true);//系统提供的方法
                break;
            case R.id.audioplay_iv_share:
                // Created once and reused for later shares.
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(this);
                }
                // Share text preference: the first class entry's description, else the book
                // description, else an empty string.
                String content = "";
                if (audioDetailBeanResp.getClassInfo().size() > 0 && !StringUtil.isEmpty(audioDetailBeanResp.getClassInfo().get(0).getDescription())) {
                    content = audioDetailBeanResp.getClassInfo().get(0).getDescription();
                } else if (!StringUtil.isEmpty(audioDetailBeanResp.getBookInfo().getDescription())) {
                    content = audioDetailBeanResp.getBookInfo().getDescription();
                    LogUtils.d(TAG, "content = " + content);
                }
                String finalContent = content;
                shareHelper.setShareSuccessListener(new ShareHelper.ShareSuccessListener() {
                    @Override
                    public void shareSuccess() {
                        if (audioPlayService != null) {
                            mPresenter.share_callback(mContext, "serial", audioPlayService.getClass_id());
                        }
                    }

                    @Override
                    public void shareCancel() {

                    }

                    @Override
                    public void shareFail() {

                    }
                });
                // The shared link carries the service's album id and class id, and a successful
                // share reports back through share_callback.
                shareHelper.share(audioDetailBeanResp.getPiiic(), R.string.share_episodes, audioPlayService.getClass_id(), audioPlayService.getClass_name(),
                        finalContent, Api.URL_Cheers + "web/v1/episode/show?serialId=" + audioPlayService.getAlbum_id() + "&episodeId=" + audioPlayService.getClass_id());
                break;
            case R.id.audioplay_iv_more:
                // The listener is set through a static setter on the dialog class after
                // showDialog; AudioMoreDialog then calls back into OnComment.
                AudioMoreDialog audioMoreDialog = AudioMoreDialog.newInstance(mContext, "", audioDetailBeanResp.isOwned(), audioPlayService.getClass_id());
                showDialog(audioMoreDialog, "audioMoreDialog");
                AudioMoreDialog.setOnCommentListener(this);
                break;
            case R.id.audioplay_iv_menu:
                // The dialog gets the current list and ids; picking an entry calls back into
                // onPlayListener.
                AudioPlayListDialog audioPlayListDialog = AudioPlayListDialog.newInstance(this, this, locationAudioPlayerBeanList, audioPlayService.getClass_id(),audioPlayService.getAlbum_id(),album_name,audioDetailBeanResp.isOwned());
                showDialog(audioPlayListDialog, "audioPlayListDialog");
                break;
            case R.id.audioplay_iv_alarmclock://闹钟图标
                if (audioPlayService != null && !audioPlayService.isclose() && alltime != 0) {
                }
                break;
            case R.id.audioplay_iv_download:
                // The lookup matches on class id only, and unique() returns null when no row
                // matches. For an owned episode, a found row means "downloaded". Otherwise the
                // current entry's downloadstate decides: 1 is already queued, 2 is done, and
                // anything else starts create(). An episode that is not owned opens the purchase
                // dialog.
                ClassAlreadyBeanRespDao classAlreadyBeanRespDao = BaseApplication.getDaoSession().getClassAlreadyBeanRespDao();
                ClassAlreadyBeanResp mclassAlreadyBeanResp = classAlreadyBeanRespDao.queryBuilder().where(ClassAlreadyBeanRespDao.Properties.Class_id.eq(audioPlayService.getClass_id())).build().unique();
                if (audioDetailBeanResp.isOwned()) {
                    if (!"".equals(mclassAlreadyBeanResp) && mclassAlreadyBeanResp != null) {
                        ToastUtil.makeShortText(mContext, "已下载");
                    } else {
                        if (locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getDownloadstate() == 1) {
                            ToastUtil.makeShortText(mContext, "已添加至下载列表");
                        } else if (locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getDownloadstate() == 2) {
                            ToastUtil.makeShortText(mContext, "已下载");
                        } else {
                            create();
                            ToastUtil.makeShortText(AudioPlayActivity.this, "开始下载");
                        }
                    }
                } else {
                    PopupDialog();
                }
                break;
            case R.id.audioplay_iv_speed://播放速度
                try {
                    // Speed can only change once playback has left state 0; the drawable the
                    // service returns becomes the button image, and any exception is printed and
                    // swallowed.
                    if (audioPlayService != null && audioPlayService.getIsAudioPlayer() != 0) {
                        audioplay_iv_speed.setImageDrawable(audioPlayService.SetAudioSpeed());
                    } else {
                        ToastUtil.makeShortText(mContext, getString(R.string.Temporarily_not_start_playing));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.audioplay_iv_retreat:
                //后退按钮
                if (audioPlayService.getDurtion() != null) {
                    // A duration of {0, 0} means nothing has played yet, so playback is started
                    // first and the 15 s rewind then applies to a running player.
                    if (audioPlayService.getDurtion()[0] == 0 && audioPlayService.getDurtion()[1] == 0) {
                        start();
                        setRetreat();
                    } else {
                        setRetreat();
                    }
                }
                break;
            case R.id.audioplay_iv_last://上一首
                // Owned albums wrap around: from index 0 the previous episode is the last one.
                // Without ownership, a move is allowed only onto an episode with a preview mp3.
                // For example, at index 0 of 5 the preview of index 4 decides whether the move
                // happens or the purchase toast shows.
                if (NetWorkUtil.isNetworkAvailable(this))
                    AudioPlayService.requestAudioHistory();
                if (locationAudioPlayerBeanList.size() > 0) {
                    if (audioDetailBeanResp.isOwned()) {
                        audioPlayService.setIndex(audioPlayService.getIndex() - 1);
                        if (audioPlayService.getIndex() < 0) {
                            audioPlayService.setIndex(locationAudioPlayerBeanList.size() - 1);
                        }
                        initSet();
                    } else {
                        if (audioPlayService.getIndex() - 1 < 0) {
                            if (locationAudioPlayerBeanList.get(locationAudioPlayerBeanList.size() - 1).getPreview_mp3() != null && !"".equals(locationAudioPlayerBeanList.get(locationAudioPlayerBeanList.size() - 1).getPreview_mp3())) {
                                audioPlayService.setIndex(locationAudioPlayerBeanList.size() - 1);
                                initSet();
                            } else {
                                ToastUtil.makeShortText(mContext, getString(R.string.After_buying_albums_in_chang_to_listen_to_oh));
                            }
                        } else {
                            if (locationAudioPlayerBeanList.get(audioPlayService.getIndex() - 1).getPreview_mp3() != null && !"".equals(locationAudioPlayerBeanList.get(audioPlayService.getIndex() - 1).getPreview_mp3())) {
                                audioPlayService.setIndex(audioPlayService.getIndex() - 1);
                                initSet();
                            } else {
                                ToastUtil.makeShortText(mContext, getString(R.string.After_buying_albums_in_chang_to_listen_to_oh));
                            }
                        }
                    }
                } else {
                    ToastUtil.makeShortText(mContext, getString(R.string.The_current_playlist_temporarily_no_data));
                }
                break;
            case R.id.audioplay_iv_play://点击了暂停播放
                // States 0 (not started) and 2 (paused) start playback and state 1 pauses as a
                // user pause. Any other state, such as 5 after a focus loss, leaves the button
                // doing nothing.
                if (audioPlayService.getIsAudioPlayer() == 2 || audioPlayService.getIsAudioPlayer() == 0) {
                    start();
                } else if (audioPlayService.getIsAudioPlayer() == 1) {
                    pause(2);
                }
                break;
            case R.id.audioplay_iv_next://下一首
                // Mirror of the previous button: the last index wraps to 0, and preview-only
                // albums check the preview of the target episode before moving.
                if (locationAudioPlayerBeanList.size() > 0) {
                    if (NetWorkUtil.isNetworkAvailable(this))
                        AudioPlayService.requestAudioHistory();
                    if (audioDetailBeanResp.isOwned()) {
                        audioPlayService.setIndex(audioPlayService.getIndex() + 1);
                        if (audioPlayService.getIndex() >= locationAudioPlayerBeanList.size()) {
                            audioPlayService.setIndex(0);
                        }
                        initSet();
                    } else {
                        if (audioPlayService.getIndex() + 1 >= locationAudioPlayerBeanList.size()) {
                            if (locationAudioPlayerBeanList.get(0).getPreview_mp3() != null && !"".equals(locationAudioPlayerBeanList.get(0).getPreview_mp3())) {
                                audioPlayService.setIndex(0);
                                initSet();
                            } else {
                                ToastUtil.makeShortText(mContext, getString(R.string.After_buying_albums_in_chang_to_listen_to_oh));
                            }
                        } else {
                            if (locationAudioPlayerBeanList.get(audioPlayService.getIndex() + 1).getPreview_mp3() != null && !"".equals(locationAudioPlayerBeanList.get(audioPlayService.getIndex() + 1).getPreview_mp3())) {
                                audioPlayService.setIndex(audioPlayService.getIndex() + 1);
                                initSet();
                            } else {
                                ToastUtil.makeShortText(mContext, getString(R.string.After_buying_albums_in_chang_to_listen_to_oh));
                            }
                        }
                    }
                } else {
                    ToastUtil.makeShortText(mContext, getString(R.string.The_current_playlist_temporarily_no_data));
                }
                break;
            case R.id.audioplay_iv_advance:
                // Same ready check as rewind, then a 15 s skip forward.
                if (audioPlayService.getDurtion() != null) {
                    if (audioPlayService.getDurtion()[0] == 0 && audioPlayService.getDurtion()[1] == 0) {
                        start();
                        setAdvance();
                    } else {
                        setAdvance();
                    }
                }

                break;
            case R.id.audioplay_tv_sixmanrobhear:
                // AudioCenterDialog type 1 reports back through OnTypeOne (share) and type 2
                // through OnTypeTwo (gift).
                AudioCenterDialog audioCenterDialog = AudioCenterDialog.newInstance(mContext, 1);
                AudioCenterDialog.setOnTypeOneListener(this);
                showDialog(audioCenterDialog, "audioCenterDialog");
                break;
            case R.id.audioplay_tv_present:
                AudioCenterDialog audioCenterDialog1 = AudioCenterDialog.newInstance(mContext, 2);
                AudioCenterDialog.setOnTypeTwoListener(this);
                showDialog(audioCenterDialog1, "audioCenterDialog");
                break;
        }
    }

    /**
     * 快进的方法
     */
    private void setAdvance() {
        // A pending hide (message 2) is cancelled first, so repeated taps keep the time overlay up
        // for 2 s after the last tap. The service's return value from forwardAudio becomes the
        // bar's progress.
        handler.removeMessages(2);
        audioplay_sb_seekbar.setProgress((int) audioPlayService.forwardAudio(false, 15000));
        String start;//当前
        String over;//结束
        // Durations over 3600000 ms (one hour) use HH:mm:ss; for example a 3700000 ms total shows
        // as 01:01:40. A negative position formats as 59:59 in the UTC zone set by the poll, and
        // is shown as 00:00 instead.
        if (audioPlayService.getDurtion()[1] > 3600000) {
            Date sdate = new Date(audioPlayService.getDurtion()[0]);
            start = sdfH.format(sdate);
            Date date1 = new Date(audioPlayService.getDurtion()[1]);
            over = sdfH.format(date1);
        } else {
            Date sdate = new Date(audioPlayService.getDurtion()[0]);
            start = sdf.format(sdate);
            Date date1 = new Date(audioPlayService.getDurtion()[1]);
            over = sdf.format(date1);
            if ("59:59".equals(start)) {
                start = "00:00";
            }
        }
        for (Fragment mFragmentArray : mFragmentArrays) {
            if (mFragmentArray == audioPlayerFragment) {
                audioPlayerFragment = (AudioPlayerFragment) mFragmentArray;
            }
        }
        audioPlayerFragment.getPlayer_audioplayer_ll_time().setVisibility(View.VISIBLE);
        audioPlayerFragment.getPlayer_audioplayer_tv_nowtime().setText(start);
        audioPlayerFragment.getPlayer_audioplayer_tv_alltime().setText(over);
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    /**
     * 后退的方法
     */
    private void setRetreat() {
        // Same as setAdvance but moves back 15000 ms through backAudio, with the same one-hour
        // format switch and 2 s hide.
        handler.removeMessages(2);
        audioplay_sb_seekbar.setProgress((int) audioPlayService.backAudio(false, 15000));
        String start;//当前
        String over;//结束
        if (audioPlayService.getDurtion()[1] > 3600000) {
            Date sdate = new Date(audioPlayService.getDurtion()[0]);
            start = sdfH.format(sdate);
            Date date1 = new Date(audioPlayService.getDurtion()[1]);
            over = sdfH.format(date1);
        } else {
            Date sdate = new Date(audioPlayService.getDurtion()[0]);
            start = sdf.format(sdate);
            Date date1 = new Date(audioPlayService.getDurtion()[1]);
            over = sdf.format(date1);
            if ("59:59".equals(start)) {
                start = "00:00";
            }
        }
        audioPlayerFragment.getPlayer_audioplayer_ll_time().setVisibility(View.VISIBLE);
        audioPlayerFragment.getPlayer_audioplayer_tv_nowtime().setText(start);
        audioPlayerFragment.getPlayer_audioplayer_tv_alltime().setText(over);
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    /**
     * 初始化设置
     */
    public void initSet() {
        // Loads the episode at the service's current index. Only detail and play count are
        // requested, because the album and its playlist stay the same. Playback resumes from
        // onSuccess only if the state is still 1, since anything else is reset to 0 below.
        handler.sendEmptyMessage(1);
        audioPlayService.setClass_id(locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_id());
        audioPlayService.setClass_name(locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_name());
        if (NetWorkUtil.isNetworkAvailable(this)) {
            mPresenter.audiodetail(mContext, locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_id(), audioPlayService.getAlbum_id());//访问网络详情页面
            mPresenter.playnumber(mContext, locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_id());//播放次数
        } else {
            noNetPlayerWork();
        }
        if (audioPlayService.getIsAudioPlayer() != 1) {
            audioPlayService.setIsAudioPlayer(0);
        }
        audioplay_sb_seekbar.setProgress(0);
    }

    /**
     * 音频下载的创建
     */
    private void create() {
        // The mission downloads the current entry's full mp3 under its class name. The image field
        // packs the name, "@0@" and the current time in ms, while tag and save name are album id,
        // "@" and class id; album 12 and class 34 give "12@34". Deep links take the album from the
        // launch intent's serialId.
        customMission = new CustomMission(locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getWeb_mp3(), locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_name(),"");
        customMission.setImg(locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_name() + "@0@" + Calendar.getInstance().getTimeInMillis());
        customMission.setIntroduce(locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_name());
        if (getIntent().getScheme() != null && "episode".equals(getIntent().getData().getHost())) {
            customMission.setTag(getIntent().getData().getQueryParameter("serialId")+ "@" + locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_id());
            customMission.setSaveName(getIntent().getData().getQueryParameter("serialId")+ "@" + locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_id());
        }else {
            customMission.setTag(album_id + "@" + locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_id());//专辑，课程id
            customMission.setSaveName(album_id + "@" + locationAudioPlayerBeanList.get(audioPlayService.getIndex()).getClass_id());
        }
        customMission.setSavePath(Environment.getExternalStorageDirectory() + "/Cheers/" + "/.Cheers/");
        // Any earlier download subscription is disposed before a new one is stored in disposable;
        // the new one only records the latest status, on the main thread.
        UtilsKt.dispose(disposable);
        disposable = RxDownload.INSTANCE.create(customMission).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Status>() {
            @Override
            public void accept(Status status) throws Exception {
                currentStatus = status;
            }
        });
    }

    //音乐播放信息返回回来的
    @Override
    public void onSuccess(String resultCode, Object object) {
        // Each result code is checked by its own if, so one call handles just the block whose code
        // matches; the casts only guard against a null object.
        if ("audioDetail".equals(resultCode)) {//音频详情返回
            if ((AudioDetailBeanResp) object != null) {
                Log.i(TAG, "onSuccess: 详情返回成功");
                audioDetailBeanResp = (AudioDetailBeanResp) object;
                setView();//设置其他图标隐藏
                if (audioPlayService == null) {
                    initService();
                }

                // A non-empty classInfo fills the episode list page; otherwise the introduction
                // page shows the book text.
                if (audioDetailBeanResp.getClassInfo().size() > 0) {
                    introduceListFragment.setListData(audioDetailBeanResp.getClassInfo());//设置列表
                } else {
                    introduceListFragment.setTextData(audioDetailBeanResp.getBookInfo());//设置详情
                }
                String category = audioDetailBeanResp.getCategory();
                boolean isfour;
                if (TextUtils.isEmpty(category)) {
                    isfour = true;
                } else {
                    isfour = "four".equals(category);
                }
                audioPlayerFragment.setImageView(audioDetailBeanResp.getPiiic());//设置图片
                audioPlayerFragment.setVisibility(!StringUtil.isEmpty(audioDetailBeanResp.getLyrics_url()));//是否有文稿
                audioPlayerFragment.setOwned(audioDetailBeanResp.isOwned());//设置是否拥有
                boolean isFree;
                if (isfour) {
                    isFree = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice())) == 0;
                } else {
                    isFree = Double.parseDouble(audioDetailBeanResp.getPrice()) == 0;
                }
                audioPlayerFragment.setFree(isFree);//设置是否免费
                audioPlayerFragment.setIsfour(isfour);//设置是否4期问题
                audioPlayerFragment.setTextView(audioDetailBeanResp.getLyrics_url(), audioPlayService.getClass_name());//设置是否有文本
                audioplay_tv_title.setText(audioPlayService.getClass_name());//进入时显示名字
                judgeAudioState();
                judgeIsAudioPath();
                Log.i(TAG, "onSuccess: " + audioPlayService.getIsAudioPlayer());
                // Playback is resumed here only if the service was already playing (1); in any
                // other state the new source is prepared and waits for the play button.
                if (audioPlayService.getIsAudioPlayer() == 1) {
                    start();
                }
            }
        }
        if ("audioListData".equals(resultCode)) {//音频列表返回
            if ((AudioPlayListBeanResp) object != null) {
                Log.i(TAG, "onSuccess: 播放列表成功");
                audioPlayListBeanResp = (AudioPlayListBeanResp) object;
                // The album id reported by the response overwrites the service's, and setListData
                // then rebuilds the playlist and merges downloads.
                audioPlayService.setAlbum_id(audioPlayListBeanResp.getSerialId());
                album_name = audioPlayListBeanResp.getName();
                album_imageurl =audioPlayListBeanResp.getPiiic();
                setListData(((AudioPlayListBeanResp) object).getEpisodes());//初始化列表数据
                //目录等于1时，首播和尾部点击不能点
                if (((AudioPlayListBeanResp) object).getEpisodes().size() == 1) {
                    audioplay_iv_next.setClickable(false);
                    audioplay_iv_last.setClickable(false);
                }
            }
        }
        if ("playNumber".equals(resultCode)) {//播放次数
            if (object != null) {

            }
        }
        if ("shareToken".equals(resultCode)) {//分享链接
            if (object != null) {
                // The token is put into the share link; the shared title uses the stored "name"
                // preference, or "nickname" when that is empty.
                String token = ((SharesTokenBeanResp) object).getToken();
                String username = (String) SharedPreferencesUtils.get(mContext, "name", "");
                String nickname = (String) SharedPreferencesUtils.get(mContext, "nickname", "");
                if (TextUtils.isEmpty(username)) {
                    username = nickname;
                }
                UMImage image2 = new UMImage(mContext, audioDetailBeanResp.getPiiic());//网络图片
                // The same network image serves as its own thumbnail.
                image2.setThumb(image2);  //缩略图
                String description = "";
                if (audioDetailBeanResp.getClassInfo().size() > 0 && !StringUtil.isEmpty(audioDetailBeanResp.getClassInfo().get(0).getDescription())) {
                    description = audioDetailBeanResp.getClassInfo().get(0).getDescription();
                } else if (!StringUtil.isEmpty(audioDetailBeanResp.getBookInfo().getDescription())) {
                    description = audioDetailBeanResp.getBookInfo().getDescription();
                }
                // Only WeChat and WeChat Moments are offered. The loading dialog opens on start,
                // every outcome closes it, and success also reports through share_callback.
                new ShareAction(this).withMedia(new UMWeb("http://share.example/share/" + token, username + "花钱请你听" + audioPlayService.getClass_name() + " | 示例电台出品", description, image2))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                showLoadDialog();
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_success));
                                dismissLoadDialog();
                                if (audioPlayService != null) {
                                    mPresenter.share_callback(mContext, "serial", audioPlayService.getClass_id());
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                dismissLoadDialog();
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_the_failure));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                dismissLoadDialog();
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_to_cancel));
                            }
                        }).open();
            }
        }
    }

    /**
     * 音频播放页面设置ViewPager
     */
    private void setViewPager() {
        // Dots are rebuilt from scratch so repeated calls do not stack them; the width and height
        // in layoutParams are not applied to the dots.
        audioplay_ll_icon.removeAllViews();
        iconList.clear();
        for (int i = 0; i < mFragmentArrays.size(); i++) {
            ImageView imageview = new ImageView(mContext);
            imageview.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_round_gray));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 100);
            imageview.setPadding(16, 0, 16, 0);
            audioplay_ll_icon.addView(imageview);
            iconList.add(imageview);
        }
        // Dot 1 matches the player page opened below with setCurrentItem(1).
        iconList.get(1).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_round_white));
        PagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragmentArrays.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentArrays.get(position);
            }
        };
        // A limit of 3 keeps both pages alive, so the fragments that onSuccess writes into are
        // never destroyed by paging.
        audioplay_vp_center.setOffscreenPageLimit(3);
        audioplay_vp_center.setAdapter(adapter);
        audioplay_vp_center.setCurrentItem(1);//进入时停留在播放界面
        audioplay_vp_center.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) { //指示点跟随当前页面
                for (ImageView imageView : iconList) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_round_gray));
                }
                iconList.get(i).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_round_white));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 控制控件的显示与隐藏
     */
    private void setView() {
        // Decides which purchase buttons show. Free hides both. If not free, the gift button
        // (present) shows only for categories other than "four". Owned and shareable then
        // overrides both: share-to-listen visible and gift hidden, otherwise share-to-listen
        // hidden. For example, category "one", price 9.9, owned and not shareable shows only the
        // gift button.
        ImageLoader.loaddim(mContext, audioDetailBeanResp.getPiiic(), audioplay_iv_bg, R.mipmap.default_square_big);
        String category = audioDetailBeanResp.getCategory();
        boolean isfour;
        if (TextUtils.isEmpty(category)) {
            isfour = true;
        } else {
            isfour = "four".equals(category);
        }
        boolean isFree;
        if (isfour) {
            isFree = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice())) == 0;
        } else {
            isFree = Double.parseDouble(audioDetailBeanResp.getPrice()) == 0;
        }
        boolean isOwned = audioDetailBeanResp.isOwned();
        boolean isShareable = audioDetailBeanResp.isShareable();
        if (isFree) {//免费
            audioplay_tv_present.setVisibility(View.GONE);
            audioplay_tv_sixmanrobhear.setVisibility(View.GONE);
        } else {//不是免费的
            if (isOwned) {//拥有
                if (isfour) {
                    audioplay_tv_present.setVisibility(View.GONE);
                } else {
                    audioplay_tv_present.setVisibility(View.VISIBLE);
                }
            } else {//未拥有
                if (isfour) {//4期
                    audioplay_tv_present.setVisibility(View.GONE);
                } else {//非四期
                    audioplay_tv_present.setVisibility(View.VISIBLE);
                }
            }
        }
        // This check runs after the price checks, so a free but owned and shareable episode still
        // shows share-to-listen.
        if (isOwned && isShareable) {
            audioplay_tv_sixmanrobhear.setVisibility(View.VISIBLE);
            audioplay_tv_present.setVisibility(View.GONE);
        } else {
            audioplay_tv_sixmanrobhear.setVisibility(View.GONE);
        }
    }

    @Override
    protected AudioPlayerPresenter initPresenter() {
        return new AudioPlayerPresenter();
    }

    @Override
    public void onError() {
        // A failed request hides the page content and stores the string resource named zero as the
        // class id, then builds the offline placeholder. onNewIntent shows the page again.
        dismissLoadDialog();
        audioplay_rl_father.setVisibility(View.GONE);
        audioPlayService.setClass_id(getString(R.string.zero));
        noNetPlayerWork();
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {
    }

    @Override
    protected void fetchData() {

    }



    //音乐播放的fragment
    private void setFragment() {
        // New fragment instances are created on each call; init calls this once, before the
        // service is bound.
        introduceListFragment = (IntroduceListFragment) IntroduceListFragment.newInstance();
        audioPlayerFragment = (AudioPlayerFragment) AudioPlayerFragment.newInstance();
        mFragmentArrays.clear();
        mFragmentArrays.add(introduceListFragment);
        mFragmentArrays.add(audioPlayerFragment);
        setViewPager();
    }

    /**
     * 判断播放的状态，播放状态等
     */
    public void judgeAudioState() {
        // Only state 1 shows the pause icon, and every other state shows play; nothing changes
        // while unbound.
        if (audioPlayService != null) {
            if (audioPlayService.getIsAudioPlayer() == 1) { //播放中
                audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_pause));
            } else { //暂停
                audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_play));
            }
        }
    }

    //设置缓存
    private void setCache() {
        audioPlayService.getmMediaPlayer().setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                audioplay_sb_seekbar.setSecondaryProgress((mediaPlayer.getDuration() * i));
                if ((mediaPlayer.getDuration() * i) == 0) {

                }
                Log.i(TAG, "onBufferingUpdate:***************" + i);
            }

        });
    }

    /**
     * 获取播放列表数据
     */
    private void setListData(List<EpisodesBeanResp> episodesBeanList) {
        // Rebuilds the playlist from the album's episodes, then merges downloads in setRefresh. An
        // empty episode list shows a toast, empties the playlist, disables play and resets the
        // service's MediaPlayer.
        if (episodesBeanList.size() > 0) {
            locationAudioPlayerBeanList.clear();
            for (int i = 0; i < episodesBeanList.size(); i++) {
                boolean ishave = false;
                int index = 0;
                for (int j = 0; j < locationAudioPlayerBeanList.size(); j++) {
                    if (locationAudioPlayerBeanList.get(j).getClass_id().equals(episodesBeanList.get(i).getId())) {
                        return;
                    } else {
                        ishave = false;
                    }
                }
                if (ishave) {
                    locationAudioPlayerBeanList.get(index).setClass_id(episodesBeanList.get(i).getId());
                    locationAudioPlayerBeanList.get(index).setClass_name(episodesBeanList.get(i).getName());
                    locationAudioPlayerBeanList.get(index).setPreview_mp3(episodesBeanList.get(i).getPreview_mp3());
                    locationAudioPlayerBeanList.get(index).setWeb_mp3(episodesBeanList.get(i).getMp3());
                } else {
                    LocationAudioPlayerBeanResp locationAudioPlayerBeanResp = new LocationAudioPlayerBeanResp();
                    locationAudioPlayerBeanResp.setClass_id(episodesBeanList.get(i).getId());
                    locationAudioPlayerBeanResp.setClass_name(episodesBeanList.get(i).getName());
                    locationAudioPlayerBeanResp.setPreview_mp3(episodesBeanList.get(i).getPreview_mp3());
                    locationAudioPlayerBeanResp.setWeb_mp3(episodesBeanList.get(i).getMp3());
                    locationAudioPlayerBeanResp.setOwned(episodesBeanList.get(i).isOwned());
                    // Episodes the user does not own get downloadstate 2, the value the download
                    // button treats as already downloaded.
                    if ((!episodesBeanList.get(i).isOwned()) ){
                        locationAudioPlayerBeanResp.setDownloadstate(2);
                    }
                    locationAudioPlayerBeanList.add(locationAudioPlayerBeanResp);
                }
            }
            setRefresh();//刷新
        } else {
            ToastUtil.makeShortText(mContext, getString(R.string.Small_make_up_are_promptly_update_please_check_later));
            locationAudioPlayerBeanList.clear();
            audioplay_iv_play.setClickable(false);
            audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_play));
            audioPlayService.getmMediaPlayer().reset();
        }
    }

    /**
     * 用已下载的记录刷新播放列表
     */
    private void setRefresh() {
        // Merges this user's download records for the album into the playlist. A matching episode
        // is marked downloaded, and gets a local path if the file exists at sdcard_url + "/" +
        // class name, for example "/x" and "A" give "/x/A". A record with no match is appended as
        // an owned entry that streams from its download url.
        classAlreadyBeanRespDao = BaseApplication.getDaoSession().getClassAlreadyBeanRespDao();
        String id = (String) SharedPreferencesUtils.get(mContext, "id", "");
        classAlreadyBeanRespList = classAlreadyBeanRespDao.queryBuilder().where(ClassAlreadyBeanRespDao.Properties.User_id.eq(id), ClassAlreadyBeanRespDao.Properties.Albums_id.eq(audioPlayService.getAlbum_id())).build().list();//索引已下载列表
        int mposition = 0;
        for (ClassAlreadyBeanResp classAlreadyBeanResp : classAlreadyBeanRespList) {
            boolean ishave = false;
            int index = 0;
            for (int j = 0; j < locationAudioPlayerBeanList.size(); j++) {
                if (locationAudioPlayerBeanList.get(j).getClass_id().equals(classAlreadyBeanResp.getClass_id())) {
                    ishave = true;
                    index = j;
                    break;
                } else {
                    ishave = false;
                }
            }
            if (ishave) locationAudioPlayerBeanList.get(index).setDownloadstate(2);
            File f = new File(classAlreadyBeanResp.getSdcard_url()+"/"+classAlreadyBeanResp.getClass_name());
            if(ishave && f.exists()){
                locationAudioPlayerBeanList.get(index).setPath_mp3(new File(classAlreadyBeanResp.getSdcard_url()+"/"+classAlreadyBeanResp.getClass_name()));//本地mp3路径
            }
            if (!ishave) {
                LocationAudioPlayerBeanResp locationAudioPlayerBeanResp = new LocationAudioPlayerBeanResp();
                locationAudioPlayerBeanResp.setClass_id(classAlreadyBeanResp.getClass_id());
                locationAudioPlayerBeanResp.setClass_name(classAlreadyBeanResp.getClass_name());
                locationAudioPlayerBeanResp.setWeb_mp3(classAlreadyBeanResp.getDownload_url());
                locationAudioPlayerBeanResp.setOwned(true);
                locationAudioPlayerBeanList.add(locationAudioPlayerBeanResp);
            }
            mposition++;
        }
        if (mposition == classAlreadyBeanRespList.size()) {
            // Only after the merge is the list handed to the service and a source prepared. The
            // index is then moved to the entry whose id equals the service's class id, and stays
            // unchanged when no entry matches.
            audioPlayService.setLocationAudioPlayerBeanList(locationAudioPlayerBeanList);
            judgeAudioState();//判断播放状态
            judgeIsAudioPath();//判断播放的路径
            for (int i = 0; i < locationAudioPlayerBeanList.size(); i++) {
                LocationAudioPlayerBeanResp locationAudioPlayerBeanResp = locationAudioPlayerBeanList.get(i);
                if (audioPlayService.getClass_id().equals(locationAudioPlayerBeanResp.getClass_id())) {
                    audioPlayService.setIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * Fetched lazily by requestAudioFocus and nulled by abandonAudioFocus, so the next request
     * fetches it again.
     */
    AudioManager mAudioMgr;

    /**
     * Only builds mAudioFocusChangeListener, which reacts to a loss with pause(4). start()
     * rebuilds it on every play; abandonAudioFocus() passes the activity, the listener given to
     * requestAudioFocus.
     */
    private void getSystemAudioManager() {
        //音频焦点改变的监听
        mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    pause(4);
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    prepare();
                }
            }
        };
    }

    /**
     * 去开始播放
     */
    private void prepare() {
        // States 0 and 2 only load and prepare a source, without playing; state 1 calls start; any
        // other state is ignored.
        if (audioPlayService != null) {
            if (audioPlayService.getIsAudioPlayer() == 0) {
                judgeIsAudioPath();
            } else if (audioPlayService.getIsAudioPlayer() == 1) {
                start();
            } else if (audioPlayService.getIsAudioPlayer() == 2) {
                judgeIsAudioPath();
            }
        }
    }

    /**
     * 判断播放路径并准备播放
     */
    private void judgeIsAudioPath() {
        // Prepares the source for the entry whose id matches the service's class id; with no match
        // nothing is reset or loaded. Owned: a local file (path type 1), else the full web mp3
        // (2). Not owned: the preview mp3 (3).
        try {
            audioplay_iv_play.setClickable(true);
            for (LocationAudioPlayerBeanResp locationAudioPlayerBeanResp : locationAudioPlayerBeanList) {
                if (locationAudioPlayerBeanResp.getClass_id().equals(audioPlayService.getClass_id())) {
                    audioPlayService.getmMediaPlayer().reset();
                    // Ownership comes from the episode detail held now, not from the list entry,
                    // so a detail that arrives later triggers this method again from onSuccess.
                    if (audioDetailBeanResp.isOwned()) {
                        if (locationAudioPlayerBeanResp.getPath_mp3() != null && !"".equals(locationAudioPlayerBeanResp.getPath_mp3())) {
                            File file = locationAudioPlayerBeanResp.getPath_mp3();
                            String path = file.getPath();
                            audioPlayService.getmMediaPlayer().setDataSource(path);
                            audioPlayService.setAudiopath(1);
                        } else if (locationAudioPlayerBeanResp.getWeb_mp3() != null && !"".equals(locationAudioPlayerBeanResp.getWeb_mp3())) {
                            audioPlayService.setAudiopath(2);
                            String web_mp3 = locationAudioPlayerBeanResp.getWeb_mp3();
                            audioPlayService.getmMediaPlayer().setDataSource(web_mp3);
                        } else {
                            ToastUtil.makeShortText(mContext, getString(R.string.Small_make_up_are_promptly_update_please_check_later));
                            dismissLoadDialog();
                            audioplay_iv_play.setClickable(false);
                        }
                    } else {
                        if (!"".equals(locationAudioPlayerBeanResp.getPreview_mp3()) && locationAudioPlayerBeanResp.getPreview_mp3() != null) {
                            audioPlayService.setAudiopath(3);
                            audioPlayService.getmMediaPlayer().setDataSource(locationAudioPlayerBeanResp.getPreview_mp3());
                        } else {
                            ToastUtil.makeShortText(mContext, getString(R.string.After_buying_albums_in_chang_to_listen_to_oh));
                            audioplay_iv_play.setClickable(false);
                            dismissLoadDialog();
                        }
                    }
                    // prepare() is the synchronous form, so it returns only once the source is
                    // ready. After a reset with no source set, the player stays idle and prepare
                    // throws IllegalStateException, which the catch below turns into a disabled
                    // play button.
                    audioPlayService.getmMediaPlayer().prepare();
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure while setting or preparing the source disables play and closes the
            // loading dialog; the exception is only printed.
            e.printStackTrace();
            audioplay_iv_play.setClickable(false);
            dismissLoadDialog();
        }
    }

    /**
     * 开始播放
     */
    private void start() {
        // start() also requests focus and restarts the progress poll with message 1; pause()
        // cancels that poll and gives up focus, unless the pause came from a focus loss.
        if (audioPlayService != null) {
            requestAudioFocus();
            getSystemAudioManager();
            audioPlayService.start();
            handler.sendEmptyMessage(1);
            audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_pause));
            // Re-applies the buffered mark of 100 that init first set.
            audioplay_sb_seekbar.setSecondaryProgress(100);
        }
    }

    /**
     * 暂停播放
     */
    private void pause(int audiostate) {
        // Removing message 1 stops the progress poll until start or initSet sends it again.
        if (audioPlayService != null) {
            // The number is what callers choose: 2 for user, menu and headset pauses, 0 after an
            // "error" event, 4 from mAudioFocusChangeListener, 5 from onAudioFocusChange. Resuming
            // on AUDIOFOCUS_GAIN happens only when the service reports 5.
            AudioPlayService.pause(audiostate);
            audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_play));
            handler.removeMessages(1);
            isAudioFocus = false;
            // A pause for a focus loss (5) keeps the request, so the next AUDIOFOCUS_GAIN still
            // arrives and resumes playback.
            if (audiostate != 5) {
                abandonAudioFocus();
            }
        }
    }

    /**
     * 请求焦点
     */
    private void requestAudioFocus() {
        // The manager is fetched again after abandonAudioFocus nulled it.
        if (mAudioMgr == null) {
            mAudioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioMgr != null) {
            Log.i(TAG, "Request audio focus");
            // The activity itself is registered, so focus changes arrive in onAudioFocusChange.
            // Failure is only logged, and playback goes ahead without focus.
            int ret = mAudioMgr.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (ret != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // could not get audio focus.
                Log.i(TAG, "request audio focus fail. " + ret);
            }
        }
    }

    /**
     * 放弃焦点
     */
    private void abandonAudioFocus() {
        // The activity is the listener given at request time, so this drops the same registration.
        // It is called from pause and onDestroy.
        if (android.os.Build.VERSION.SDK_INT > 7 && mAudioMgr != null) {
            Log.i(TAG, "Abandon audio focus");
            mAudioMgr.abandonAudioFocus(this);
            mAudioMgr = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so netState leaves the play icon alone while the page is in the background.
        isViewFocus = false;
    }

    @Override
    public void netState(NetWorkUtil.NetState netCode) {
        super.netState(netCode);
        // Only the icon changes, and only while playing or paused with the page in front. No
        // network or an unknown network shows play, Wi-Fi shows pause, and 2G, 3G or 4G show a
        // "流量" toast; the playback state itself is not touched.
        if (audioPlayService != null && (audioPlayService.getIsAudioPlayer() == 1 || audioPlayService.getIsAudioPlayer() == 2) && isViewFocus) {
            if (netCode == NetWorkUtil.NetState.NET_NO) {
                audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_play));
            } else if (netCode == NetWorkUtil.NetState.NET_2G || netCode == NetWorkUtil.NetState.NET_3G || netCode == NetWorkUtil.NetState.NET_4G) {
                ToastUtil.makeShortText(this, "流量");
            } else if (netCode == NetWorkUtil.NetState.NET_WIFI) {
                audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_pause));
            } else if (netCode == NetWorkUtil.NetState.NET_UNKNOWN) {
                audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_play));
            }
        }
    }

    //加载过程
    public void showLoadDialog() {
        // A first BACK press (repeat count 0) is consumed and an outside touch is ignored, so the
        // dialog closes only through dismissLoadDialog.
        DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)){
                    return true;
                }else {
                    return false;
                }
            }

        };
        loadingDialog.setOnKeyListener(keylistener);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    //取消加载过程
    public void dismissLoadDialog() {
        // Safe to call when the dialog was never shown, which lets every error path call it
        // unconditionally.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 播放相关的事件
     *
     * @param event 播放事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(AudioPlayEvent event) {
        // Messages come as plain strings and each is tested by its own if, so an unknown string
        // does nothing. "pause" and "audiostart" map to user pause and start, and "start" and
        // "dismiss" open and close the loading dialog.
        String msg = "" + event.getmMsg();
        Log.d("harvic", msg);
        if ("pause".equals(msg)) {
            pause(2);
        }
        if ("audiostart".equals(msg)) {
            start();
        }
        if ("settimenull".equals(msg)) {//定时结束
            alltime = 0;
        }
        if ("error".equals(msg)) {
            // After a playback error, play is disabled and the poll restarted before pause(0),
            // which then removes message 1 again, leaving the poll stopped.
            audioplay_iv_play.setClickable(false);
            handler.sendEmptyMessage(1);
            pause(0);
        }
        if ("time".equals(msg)) {//闹钟设置的时长
            alltime = event.getAlltime();
        }
        if ("durtion".equals(msg)) {//传来播放时长毫秒
            // Once the duration is known, a pending start offset is applied: time 30 seeks to
            // 30000 ms. The remaining-time label then shows the full duration, in HH:mm:ss above
            // one hour.
            if (time != 0) {
                audioPlayService.getmMediaPlayer().seekTo(time * 1000);
                audioplay_sb_seekbar.setProgress(time * 1000);
                time = 0;
            }
            if (audioPlayService.getmMediaPlayer().getDuration() - time > 3600000) {
                audioplay_tv_overtime.setText(sdfH.format(audioPlayService.getmMediaPlayer().getDuration() - time));
                Log.i(TAG, "onMessageEvent: " + sdf.format(audioPlayService.getmMediaPlayer().getDuration()));
            } else {
                Log.i(TAG, "time: " + audioPlayService.getmMediaPlayer().getDuration());
                audioplay_tv_overtime.setText(sdf.format(audioPlayService.getmMediaPlayer().getDuration() - time));
                Log.i(TAG, "onMessageEvent: " + sdf.format(audioPlayService.getmMediaPlayer().getDuration()));
            }
        }
        if ("start".equals(msg)) {
            showLoadDialog();
        }
        if ("dismiss".equals(msg)) {
            dismissLoadDialog();
        }
        if ("timeSetNull".equals(msg)) {
            audioplay_tv_overtime.setText("-00:00");
            // After a timed stop, the label is reset and the detail requested again, which re-runs
            // onSuccess's setup for the same episode.
            mPresenter.audiodetail(mContext, audioPlayService.getClass_id(), audioPlayService.getAlbum_id());//访问网络详情页面
        }
        if ("refresh".equals(msg)) {//更新播放列表后显示列表
            // The event's list replaces the field as a reference, and the play-list dialog opens
            // on it.
            locationAudioPlayerBeanList = event.getLocationAudioPlayerBeanRespList();
            AudioPlayListDialog audioPlayListDialog = AudioPlayListDialog.newInstance(this, this, locationAudioPlayerBeanList, audioPlayService.getClass_id(),audioPlayService.getAlbum_id(),album_name,audioDetailBeanResp.isOwned());
            showDialog(audioPlayListDialog, "audioPlayListDialog");
        }
        if ("AudioCenterDialogShow".equals(msg)) {//更多里购买转赠的回调
            PopupDialog();
        }
        if ("goneView".equals(msg)) {
            audioplay_tv_sixmanrobhear.setVisibility(View.GONE);
            audioplay_tv_present.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新播放列表的粘性事件
     *
     * @param event 播放事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(NewAudioPlayEvent event) {
        // Sticky events stay stored in EventBus until removed, and this handler does not remove
        // it; a "refresh3" is acted on only while a service is bound.
        String msg = "" + event.getmMsg();
        if ("refresh3".equals(msg) && audioPlayService != null) {
            locationAudioPlayerBeanList = event.getLocationAudioPlayerBeanRespList();
            AudioPlayListDialog audioPlayListDialog = AudioPlayListDialog.newInstance(this, this, locationAudioPlayerBeanList, audioPlayService.getClass_id(),audioPlayService.getAlbum_id(),album_name,audioDetailBeanResp.isOwned());
            showDialog(audioPlayListDialog, "audioPlayListDialog");
        }
    }

    /**
     * Opens the purchase dialog only for episodes the user does not own. A "four" album offers the
     * whole-album purchase (type 3, OnTypeThree), and any other category offers type 4, which
     * answers through OnTypeFour.
     */
    private void PopupDialog() {
        boolean isfour = false;
        String category = audioDetailBeanResp.getCategory();
        if (TextUtils.isEmpty(category)) {
            isfour = true;
        } else {
            isfour = "four".equals(category);
        }
        double v = 0;
        if (isfour) {
            v = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice()));
        } else {
            v = Double.parseDouble(audioDetailBeanResp.getPrice());
        }
        boolean owned = audioDetailBeanResp.isOwned();
        boolean shareable = audioDetailBeanResp.isShareable();
        if (!(owned)) {
            if (isfour) {//四期下载
                AudioCenterDialog audioCenterDialog = AudioCenterDialog.newInstance(mContext, 3);
                AudioCenterDialog.setOnTypeThreeListener(this);
                showDialog(audioCenterDialog, "audioCenterDialog");
            } else {//非4期下载
                AudioCenterDialog audioCenterDialog = AudioCenterDialog.newInstance(mContext, 4);
                AudioCenterDialog.setOnTypeFourListener(this);
                showDialog(audioCenterDialog, "audioCenterDialog");
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy: 音频页也被销毁了~~~");
        super.onDestroy();
        // The four releases share one try, so an exception from any of them skips the ones after
        // it. Removing message 1, dropping focus and disposing the download run afterwards
        // regardless.
        try {
            unbindService(conn);
            UMShareAPI.get(this).release();//umen回收内存
            EventBus.getDefault().unregister(this);//解除订阅
            unregisterReceiver(headsetPlugReceiver);
        } catch (Exception ignore) { }
        // 移除消息
        handler.removeMessages(1);
        abandonAudioFocus();
        UtilsKt.dispose(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both purchase paths act only when the result carries "isok" true. They reload detail and
        // playlist so ownership and sources refresh, and post a sticky refresh for the book detail
        // page when the launch intent came from there.
        if (requestCode == IntentConstant.AUDIOPLAY_PAY) {
            if (data != null) {
                boolean isOk = data.getBooleanExtra("isok", false);
                if (isOk) {
                    mPresenter.audiodetail(mContext, audioPlayService.getClass_id(), audioPlayService.getAlbum_id());
                    mPresenter.audiolist(mContext, audioPlayService.getAlbum_id());
                    if ("bookdetail".equals(getIntent().getStringExtra("before_activity"))) {
                        EventBus.getDefault().postSticky(new BookDetailBuyEvent("refresh"));
                    }
                }
            }
        } else if (requestCode == IntentConstant.AUDIOPLAY_ONEBOOKONECLASS) {
            if (data != null) {
                boolean isOk = data.getBooleanExtra("isok", false);
                if (isOk) {
                    mPresenter.audiodetail(mContext, audioPlayService.getClass_id(), audioPlayService.getAlbum_id());
                    mPresenter.audiolist(mContext, audioPlayService.getAlbum_id());
                    if ("bookdetail".equals(getIntent().getStringExtra("before_activity"))) {
                        EventBus.getDefault().postSticky(new BookDetailBuyEvent("refresh"));
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // BACK backgrounds the task like the back arrow and returns false; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 监听播放的Service
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the service's connection is lost, not on a normal unbind; every later
            // call that dereferences the field then throws.
            audioPlayService = null;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.i(TAG, "onServiceConnected: 服务连接成功");
            // This is where loading really starts: the icon is synced with the service's current
            // state, then initSet reads the launch intent.
            audioPlayService = ((AudioPlayService.MyBinder) iBinder).getService();
            judgeAudioState();//判断播放的状态
            initSet(getIntent());
        }
    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.makeShortText(mContext, getString(R.string.Share_success));
            if (audioPlayService != null) {
                mPresenter.share_callback(mContext, "serial", audioPlayService.getClass_id());
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.makeShortText(mContext, getString(R.string.Share_the_failure));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.makeShortText(mContext, getString(R.string.Share_to_cancel));
        }
    };
    //时间格式化
    private SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
    /**
     * Both formats are given the UTC zone by the poll, so a millisecond count prints as elapsed
     * time rather than local clock time; 125000 ms prints as 02:05. mm:ss wraps at one hour, which
     * is why callers switch to HH:mm:ss above 3600000 ms.
     */
    private SimpleDateFormat sdfH = new SimpleDateFormat("HH:mm:ss");

    /**
     * Counts poll ticks that report a duration of -1; on the fifth, the icon is set back to play
     * and the count restarts, about 5 s at the 1000 ms interval.
     */
    private int count = 0;
    /**
     * Runs on the main looper because the activity is created there; message 1 is the
     * self-rescheduling progress poll and message 2 hides the player fragment's time overlay.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // getDurtion returns {position, total} in ms. A null array ends the poll chain
                // until something sends message 1 again.
                case 1:
                    long[] durtion = audioPlayService.getDurtion();//数组0位是当前进度，1位是总进度
                    if (durtion != null) {
                        // Polls every 100 ms while both values are 0 (nothing loaded yet) and
                        // every second once playback has a position or total.
                        if (durtion[0] == 0 && durtion[1] == 0) {
                            handler.sendEmptyMessageDelayed(1, 100);
                        } else {
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        // The bar's max is the total in ms and its progress the position, so the
                        // seek bar's progress is in ms too; a total of 0 or an ongoing drag skips
                        // the update.
                        if (!isSeekbar && durtion[1] != 0 && durtion != null) {
                            if (audioplay_sb_seekbar != null) {
                                audioplay_sb_seekbar.setMax((int) durtion[1]);//先设置总进度长度
                                audioplay_sb_seekbar.setProgress((int) durtion[0]);//设置当前进度长度
                                Log.i("ceshi", "handlergetDurtion" + durtion[0] + "....." + durtion[1]);
                            }
                            try {
                                audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_pause));
                                if (durtion[1] == -1) {//音频错误
                                    count++;
                                    if (count == 5) {
                                        audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_audioplayer_play));
                                        count = 0;
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }

                        // The zone is set on every tick, and setAdvance and setRetreat use the
                        // same two format objects.
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        sdfH.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        // Labels show elapsed and remaining time: position 125000 of 600000 gives
                        // "02:05" and "-07:55". A remaining of exactly "00:00" leaves the old
                        // label text in place.
                        if (durtion[1] - durtion[0] >= 0) {
                            String start;//当前
                            String over;//剩余
                            if (durtion[1] > 3600000) {
                                Date sdate = new Date(durtion[0]);
                                start = sdfH.format(sdate);
                                Date date1 = new Date(durtion[1] - durtion[0]);
                                over = sdfH.format(date1);
                            } else {
                                Date sdate = new Date(durtion[0]);
                                start = sdf.format(sdate);
                                Date date1 = new Date(durtion[1] - durtion[0]);
                                over = sdf.format(date1);
                                if ("59:59".equals(start)) {
                                    start = "00:00";
                                }
                            }
                            if (audioplay_tv_staratime != null && audioplay_tv_overtime != null) {
                                audioplay_tv_staratime.setText(start + "");
                                if (!"00:00".equals(over)) {
                                    audioplay_tv_overtime.setText("-" + over);
                                }
                            }

                        } else {
                            // A position past the total shows the total as elapsed time and zero
                            // remaining, in the long or short form by the one-hour rule.
                            String start;//当前
                            if (durtion[1] > 3600000) {
                                start = sdfH.format(new Date(durtion[1]));
                                audioplay_tv_overtime.setText("-" + "00" + ":" + "00" + ":" + "00");
                            } else {
                                start = sdf.format(new Date(durtion[1]));
                                audioplay_tv_overtime.setText("-" + "00" + ":" + "00");
                            }
                            audioplay_tv_staratime.setText(start);
                        }
                    }
                    break;
                case 2://隐藏
                    // Fired 2 s after the last fast-forward or rewind tap.
                    audioPlayerFragment.getPlayer_audioplayer_ll_time().setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * 耳机拔出广播接收器
     */
    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_AUDIO_BECOMING_NOISY is broadcast when audio is about to move from headphones
            // to the speaker. It is treated as a user pause, so focus is abandoned and focus
            // regain will not resume.
            String action = intent.getAction();
            // action是AUDIO_BECOMING_NOISY说明耳机断开了
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                pause(2);
            }
        }
    };

    /**
     * 注册广播
     */
    private void registerHeadsetPlugReceiver() {
        // Registered once in init and unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    /**
     * 焦点改变的监听
     *
     * @param focusChange 焦点变化
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // GAIN resumes only a pause this method caused (state 5); a user pause stays paused.
        // Permanent and transient losses pause with 5, which keeps the focus request. A can-duck
        // loss is only logged, and playback continues.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (audioPlayService != null && audioPlayService.getIsAudioPlayer() == 5) {
                    start();
                    Log.v(TAG, "AudioFocus: received AUDIOFOCUS_GAIN");
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (audioPlayService != null && audioPlayService.getIsAudioPlayer() == 1) {
                    pause(5);
                    Log.v(TAG, "AudioFocus: received AUDIOFOCUS_LOSS");
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Log.v(TAG, "AudioFocus: received AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:

                if (audioPlayService != null && audioPlayService.getIsAudioPlayer() == 1) {
                    pause(5);
                    Log.v(TAG, "AudioFocus: received AUDIOFOCUS_LOSS_TRANSIENT");
                }
                break;
            default:
                Log.e(TAG, "Unknown audio focus change code");
        }
    }
}
