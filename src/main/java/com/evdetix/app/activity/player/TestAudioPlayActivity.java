/*
 * Runs the audio playback screen. It binds to TestAudioPlayService, takes the service's
 * MediaPlayerHelper, and builds a MediaControllerCompat on the service's session token; button
 * presses go to the controller, and player and controller callbacks redraw the screen. Presenter
 * requests for episode details, the episode list and like and comment counts come back through
 * onSuccess by tag. The two shared objects, audioDetailBeanResp and audioPlayListBeanResp, are
 * read by most handlers. Actions that need a login pass through LoginAspect, and curState records
 * the pending action so that bindPhone or the next list load can finish it. Setup runs only after
 * the service connects, because setInitSet reads the ids and sends the first requests then.
 */
package com.evdetix.app.activity.player;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.CommentListActivity;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.mycenter.vip.BuyToFriendActivity;
import com.evdetix.app.activity.order.OneBookOneLessonActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.newablum.ScheduleAndCompletedBeanReq;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.main.UserGreenDaoBean;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.OrderSortingBean;
import com.evdetix.app.bean.player.AudioDZBeanReq;
import com.evdetix.app.bean.player.AudioDetailBeanResp;
import com.evdetix.app.bean.player.AudioDetailVPDataBean;
import com.evdetix.app.bean.player.AudioGetCountBeanResp;
import com.evdetix.app.bean.player.AudioPlayListBeanResp;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.bean.player.SharesTokenBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.event.AudioPlayerFragmentEvent;
import com.evdetix.app.event.BaseActivityEvent;
import com.evdetix.app.event.CommentsEvent;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.event.NewLoginAudioPlayerEvent;
import com.evdetix.app.event.PracticeEvent;
import com.evdetix.app.event.TupleChildCompletedEvent;
import com.evdetix.app.event.UnlockEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.fragment.player.AudioPlayerFragment;
import com.evdetix.app.fragment.player.IntroduceListFragment;
import com.evdetix.app.http.Api;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.evdetix.app.loginaop.LoginAspect;
import java.lang.annotation.Annotation;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.service.TestAudioPlayService;
import com.evdetix.app.uiview.dialog.AlarmClockDialog;
import com.evdetix.app.uiview.dialog.AudioCenterDialog;
import com.evdetix.app.uiview.dialog.AudioMoreDialog;
import com.evdetix.app.uiview.dialog.LoadingDialog;
import com.evdetix.app.uiview.dialog.TestAudioPlayListDialog;
import com.evdetix.app.uiview.dialog.ThreeDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.ClickUtils;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.DownloadHelper;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.MediaPlayerHelper;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.greendao.gen.ClassAlreadyBeanRespDao;
import com.greendao.gen.LocalAlbumInfoBeanDao;
import com.greendao.gen.LocalEpisodesInfoBeanDao;
import com.greendao.gen.UserGreenDaoBeanDao;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Permission;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zlc.season.rxdownload3.core.Status;

/**
 * 播放页
 */

public class TestAudioPlayActivity extends BaseMvpActivity<ViewImpl, AudioPlayerPresenter> implements ViewImpl<Object>, AudioCenterDialog.OnTypeOneListener,
        AudioCenterDialog.OnTypeTwoListener, AudioCenterDialog.OnTypeThreeListener,AudioCenterDialog.OnTypeFourListener, AudioMoreDialog.OnCommentListener,
        TestAudioPlayListDialog.OnPlayListener, AlarmClockDialog.OnSetPlayClose, AudioManager.OnAudioFocusChangeListener, MediaPlayerHelper.MediaPlayerUpdateCallBack,
        MediaPlayerHelper.MediaPlayerInfo {
    /**
     * Cached Login annotations, one for each advised method: 0 userGiving, 1 userPayOne, 2
     * userPayAll, 3 userDownLoadAudio, 4 gotoLoginActivity. Each is looked up by reflection the
     * first time it is needed and then reused.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    private static Annotation ajc$anno$3;
    private static Annotation ajc$anno$4;
    /**
     * Static join point descriptions with the same index order as the annotation cache.
     * ajc$preClinit fills them before any instance method can build a join point from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs once when the class loads, so every advised method finds its join point description
        // already set.
        ajc$preClinit();
    }

    // 为 @Login 方法准备连接点
    private static void ajc$preClinit() {
        // Each makeSJP pairs a method-execution kind with the signature of one advised method,
        // which takes no parameters and returns void, and stores it in the matching ajc$tjp field.
        Factory factory = new Factory("TestAudioPlayActivity.java", TestAudioPlayActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "userGiving", "com.evdetix.app.activity.player.TestAudioPlayActivity", "", "", "", "void"), 1600);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "userPayOne", "com.evdetix.app.activity.player.TestAudioPlayActivity", "", "", "", "void"), 1630);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "userPayAll", "com.evdetix.app.activity.player.TestAudioPlayActivity", "", "", "", "void"), 1650);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "userDownLoadAudio", "com.evdetix.app.activity.player.TestAudioPlayActivity", "", "", "", "void"), 1668);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "gotoLoginActivity", "com.evdetix.app.activity.player.TestAudioPlayActivity", "", "", "", "void"), 875);
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at run time, so a checked
     * exception passes through unchanged. The RuntimeException return type lets callers write
     * "throw rethrow$(e)", which flow analysis accepts as a statement that ends the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Log tag used by the completion, unlock and list-click log lines below.
     */
    private static final String TAG = TestAudioPlayActivity.class.getCanonicalName();

    @BindView(R.id.audiolayer_ll_title)
    LinearLayout audiolayer_ll_title;

    @BindView(R.id.audioplay_iv_bg)
    ImageView audioplay_iv_bg;//背景图片
    @BindView(R.id.audioplay_iv_bg_guide)
    ImageView audioplay_iv_bg_guide;//引导页背景
    @BindView(R.id.audioplay_iv_back)
    ImageView audioplay_iv_back;//页面返回按钮
    /**
     * Title fallback: it is shown by handler message 6 when details cannot load offline, and
     * replaced with the track title in onMetadataChanged.
     */
    private String class_name;//标题名字
    @BindView(R.id.audioplay_tv_title)
    TextView audioplay_tv_title;

    @BindView(R.id.audioplay_vp_center)
    ViewPager audioplay_vp_center;//显示详情、动画的viewpager

    @BindView(R.id.audioplay_ll_icon)
    LinearLayout audioplay_ll_icon;//viewpager下title
    /**
     * Pager pages. setFragment always adds IntroduceListFragment at index 0 and
     * AudioPlayerFragment at index 1, and later casts depend on that order.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();//fragment的集合
    /**
     * Page indicator dots, one per entry of mFragmentArrays with the same index, so onPageSelected
     * can highlight the dot for a page position.
     */
    private List<ImageView> iconList = new ArrayList<>();//小点的集合

    @BindView(R.id.audioplay_tv_staratime)
    TextView audioplay_tv_staratime;//滑动条上面的已读时间
    /**
     * Stays null until onPrepared picks "HH:mm:ss" or "mm:ss" from the track length; until then
     * the seek bar listener leaves the elapsed time text unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat formatter;//分秒字符格式化
    @BindView(R.id.audioplay_tv_overtime)
    TextView audioplay_tv_overtime;//全部时间
    /**
     * Total time for the sleep timer, set by AudioPlayEvent "time" and reset to 0 by "settimenull"
     * or "pause"; only its value when AlarmClockDialog is first created is passed in.
     */
    private long alltime;//全部时间

    @BindView(R.id.audioplay_sb_seekbar)
    SeekBar audioplay_sb_seekbar;

    @BindView(R.id.audioplay_tv_present)
    TextView audioplay_tv_present;//赠送按钮
    @BindView(R.id.audioplay_iv_alarmclock)
    TextView audioplay_iv_alarmclock;//定时按钮
    @BindView(R.id.audioplay_iv_speed)
    TextView audioplay_iv_speed;//倍速按钮
    @BindView(R.id.audioplay_tv_sixmanrobhear)
    TextView audioplay_tv_sixmanrobhear;//六人行听按钮
    @BindView(R.id.player_audioplayer_tv_classdata)
    TextView player_audioplayer_tv_classdata;//音频详情按钮
    @BindView(R.id.audioplay_iv_share)
    ImageView audioplay_iv_share;

    @BindView(R.id.audioplay_iv_retreat)
    ImageView audioplay_iv_retreat;//快退按钮
    @BindView(R.id.audioplay_iv_last)
    ImageView audioplay_iv_last;//上一首按钮
    @BindView(R.id.audioplay_iv_next)
    ImageView audioplay_iv_next;//下一首按钮
    @BindView(R.id.audioplay_iv_advance)
    ImageView audioplay_iv_advance;//快进按钮
    @BindView(R.id.audioplay_iv_play)
    ImageView audioplay_iv_play;//播放按钮
    @BindView(R.id.audioplay_iv_download)
    ImageView audioplay_iv_download;//下载
    @BindView(R.id.audioplay_iv_menu)
    TextView audioplay_iv_menu;//播放列表
    @BindView(R.id.audioplay_iv_more)
    ImageView audioplay_iv_more;//更多

    private String url_content;
    private String url;//外链
    private String name;//后台返回标题
    /**
     * Set by setAudioDetail: true when the category is empty or "four". The lesson data button
     * reads it to decide which access check to apply.
     */
    private boolean isfour;//是否是四期数据

    private MediaPlayerHelper mMediaPlayerHelper;//音频播放助手类
    private AlarmClockDialog alarmClockDialog;//定时弹出框
    private AudioCenterDialog mAudioCenterDialog;

    private CustomMission customMission;
    private ClassAlreadyBeanRespDao classAlreadyBeanRespDao;
    private LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao;
    private LocalAlbumInfoBeanDao localAlbumInfoBeanDao;

    /**
     * Set by setAudioDetail from the detail's isFree flag, not from the price; the lesson data
     * button lets free four-category items open without ownership.
     */
    private boolean free;//是否为免费
    @BindView(R.id.audioplay_ll_control)
    LinearLayout audioplay_ll_control;
    @BindView(R.id.audioplay_view_view)
    View audioplay_view_view;
    @BindView(R.id.audioplay_rl_father)
    RelativeLayout audioplay_rl_father;

    private String album_id, class_id;//专辑ID和单集ID
    private AudioDetailBeanResp audioDetailBeanResp;//详情数据
    /**
     * 0 until setDownLoadListData has merged local download rows into the list; downLoadAudio asks
     * for storage permission only when it is 1.
     */
    private int dataFusion;//本地和线上数据融合
    private LoadingDialog loadingDialog;//等待中dialog

    /**
     * Per-user record that stores whether the guide overlay has been shown.
     */
    private UserGreenDaoBean bean;//是否初次进入音频页
    private ImageView right_guide;//引导页
    private EpisodesBeanResp classInfo;


    /**
     * Read by bindPhone and by setAudioListData after a login-triggered list reload; both run the
     * recorded action and then set it back to 0.
     */
    private int curState = 0;//0无操作 1赠送 2支付 3购买单集 4下载

    private Disposable disposable;
    private boolean isClose;//播放关闭


    /**
     * Set to 1 by a matching "paySuccess" event. The next setAudioListData restarts playback so
     * the full purchased audio replaces the preview, then sets it back to 0.
     */
    private int paymentAfterTheMP3;
    /**
     * When true, the next setAudioListData skips its automatic playFromSearch once and clears the
     * flag; init sets it for "noArguments" or "noAutoPlay" intents and newLogin sets it too.
     */
    private boolean theFirst;//第一次进来播放
    private List<LocalEpisodesInfoBean> classAlreadyBeanRespList;//媒体库中本地的数据
    private LocalEpisodesInfoBeanDao episodesInfoBeanDao;
    /**
     * Set by newIntent for "noAutoPlay" intents without "noArguments"; onPrepared then pauses once
     * instead of playing and clears it.
     */
    private boolean isAudioPlay;//初始化进入
    private Status currentStatus = new Status();

    /**
     * "type" intent extra, -1 when absent. The audioDetail result uses it to choose between
     * serial-level and episode-level order refresh.
     */
    private int type;//所有跳转类型的标识
    private int isUpDown;

    /**
     * 1 means playback was paused by focus loss or a headset disconnect; focus gain resumes only
     * in that case. A manual pause sets it to 0 so a later focus gain does not restart audio.
     */
    private int audioFocusChange = 0;//是否被中断
    /**
     * Continuous play across the whole list: when the last episode ends, onCompletion skips to the
     * next only if this is true. The "pause" event clears it.
     */
    private boolean isCloseOpen;//是否开启全集连播

    AudioManager mAudioMgr;

    /**
     * Value from the single-episode purchase dialog; payOne opens one screen for "yellow", another
     * for "gray", and nothing for any other value.
     */
    private String payType;//购买单集跳转支付所需参数
    /**
     * Tuple id taken from an "unlock" AudioPlayEvent, "0" when the event has none; parsed as an
     * int when the next tuple is unlocked.
     */
    private String nextTupleId;
    /**
     * Holds the last argument of finishCallBack, so the "audio_completed" result can tell a
     * finished episode from an unlock request.
     */
    private boolean isComplete = false;
    /**
     * One-shot seek request from the "noSeekTo" event; onPrepared seeks to seekToTime instead of
     * its usual resume logic, then clears both.
     */
    private boolean noSeekTo;
    private int seekToTime;
    private String shareClassName;
    private int titleType;
    private int productType;
    private ShareHelper shareHelper;
    /**
     * Resume point in seconds, from the "time" extra or from an episode's recoverTime; multiplied
     * by 1000 before seeking.
     */
    private int alreadyTime;

    private boolean isUnlockTuple = false;              //是否解锁下一个元组
    /**
     * Set by the around-advice bodies of userPayAll and userDownLoadAudio; the next
     * setAudioListData runs the action in curState and clears it.
     */
    private boolean isVisitor = false;                  //是否是游客状态
    private BluetoothAdapter mBluetoothAdapter;  //蓝牙适配器

    private boolean isNewLogin;                 //是否是新登录
    private boolean isNewLoginAudioListUpData;
    /**
     * When true, the next onPrepared records state 0 and pauses instead of playing;
     * setAudioListData sets it after a new login on an owned episode.
     */
    private boolean touristsSwitchOfficial;
    /**
     * Set to 1 by the "isPrepared" event.
     */
    private int isplay;//是否已准备
    private AudioPlayListBeanResp audioPlayListBeanResp;

    @BindView(R.id.new_audio_dianzan_button)
    ImageView new_audio_dianzan_button;
    @BindView(R.id.new_audio_comments_button)
    ImageView new_audio_comments_button;
    @BindView(R.id.new_audio_tv_dianzan)
    TextView new_audio_tv_dianzan;
    @BindView(R.id.new_audio_tv_comments)
    TextView new_audio_tv_comments;
    @BindView(R.id.new_audio_tv_download)
    TextView new_audio_tv_download;
    /**
     * Like and comment counts for the current episode from the "getCount" result; local clicks and
     * comment events change it in place so the labels update without a new request.
     */
    private AudioGetCountBeanResp audioGetCountBeanResp;

    /**
     * Measured after layout only on devices that report a navigation bar, otherwise it stays 0
     * when handed to AudioPlayerFragment.
     */
    private int mPagerHeight;
    private int lastUpDataTime;//上次更新时间


    /**
     * Binder of the bound service, null until onServiceConnected; most playback handlers
     * dereference it without a check.
     */
    private TestAudioPlayService.Mybind myAudioPlayerService;//后台服务
    private int guideClickNumber = 0;//第一次进入引导标识
    /**
     * When it is 1, the next service connection only sets it back to 0 and skips all setup.
     */
    private int bindIsDestory = 0;

    private MediaControllerCompat mMediaController;
    /**
     * Position of the current episode in the list. It is read from the "index" extra (-9 when
     * absent) and overwritten by every successful getPlayEpisodesBeanResp lookup.
     */
    private int index;//列表项


    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads the launch extras; an absent "type", "titleType" or "productType" gives -1, and an
        // absent "time" gives 0.
        alreadyTime = getIntent().getIntExtra("time", 0);
        titleType = getIntent().getIntExtra("titleType", -1);
        productType = getIntent().getIntExtra("productType", -1);
        type = getIntent().getIntExtra("type", -1);
        // An intent that asks for no arguments or no auto play only opens the screen, so the first
        // list load must not start playback.
        if (getIntent().getBooleanExtra("noArguments", false) || getIntent().getBooleanExtra("noAutoPlay", false)) {
            theFirst = true;
        } else {
            theFirst = false;
        }

        paymentAfterTheMP3 = 0;
        // Moves the title row down by the status bar height, because getLayoutID makes the status
        // bar translucent and the layout starts under it.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) audiolayer_ll_title.getLayoutParams();
        lp.setMargins(0, StringUtil.getStatusHeight(mContext), 0, 0);
        audiolayer_ll_title.setLayoutParams(lp);

        LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) audioplay_ll_control.getLayoutParams();
        // Raises the control row by the bottom bar height plus 100 px so it stays above the
        // navigation bar.
        lps.setMargins(0, 0, 0, StringUtil.getBottomStatusHeight(mContext) + 100);
        audioplay_ll_control.setLayoutParams(lps);
        audioplay_rl_father.setVisibility(View.VISIBLE);
        // Registered before the service binds; sticky events already posted are delivered during
        // this call.
        EventBus.getDefault().register(this);

        loadingDialog = new LoadingDialog(this);

        // Binding is asynchronous, so the helper, controller and ids are not set yet when init
        // returns.
        initService();
        // The speed button and its divider are shown only on API 23 and later, the level at which
        // MediaPlayer gained playback speed control.
        if (Build.VERSION.SDK_INT >= 23) {
            audioplay_iv_speed.setVisibility(View.VISIBLE);
            audioplay_view_view.setVisibility(View.VISIBLE);
        } else {
            audioplay_iv_speed.setVisibility(View.GONE);
            audioplay_view_view.setVisibility(View.GONE);
        }

        // Listens for wired headset removal and Bluetooth headset state changes; onDestroy
        // unregisters it.
        registerHeadsetPlugReceiver();

        //是否是第一次进入播放页
        try {
            // First-visit check per user: if no row exists or the row still says first visit, the
            // flag is stored as false and the guide overlay is shown. Any exception skips the
            // guide without affecting playback.
            String userId = UserUtils.getUserId(mContext);
            UserGreenDaoBeanDao userGreenDaoBeanDao = BaseApplication.getDaoSession().getUserGreenDaoBeanDao();
            bean = userGreenDaoBeanDao.queryBuilder().where(UserGreenDaoBeanDao.Properties.UserID.eq(userId)).build().unique();
            if (bean != null) {
                if (bean.getIsFirstEnterAudio() == true) {
                    bean.setUserID(userId);
                    bean.setIsFirstEnterAudio(false);
                    // The table has no key, so update() refuses it: the user's row is replaced.
                    userGreenDaoBeanDao.queryBuilder().where(UserGreenDaoBeanDao.Properties.UserID.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
                    userGreenDaoBeanDao.insert(bean);
                    setGuideImage();
                }
            } else {
                // A user without a row is treated as a first visit: a row with the flag already
                // false is inserted and the guide is shown.
                bean = new UserGreenDaoBean();
                bean.setUserID(userId);
                bean.setIsFirstEnterAudio(false);
                userGreenDaoBeanDao.insert(bean);
                setGuideImage();
            }
        } catch (Exception e) {
        }

        //获取焦点
        requestAudioFocus();

        // post runs after layout, so getHeight returns the measured pager height instead of 0.
        if (ScreenUtils.checkDeviceHasNavigationBar(mContext)) {
            audioplay_vp_center.post(new Runnable() {
                @Override
                public void run() {
                    mPagerHeight = audioplay_vp_center.getHeight();
                }
            });
        }
    }


    private void setGuideImage() {
        // Posted so the menu button has its on-screen position. The guide has two steps: an image
        // near the menu button; tapping it swaps in a second image over the dot row; tapping that
        // removes the dark backdrop.
        audioplay_iv_menu.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                if (audioplay_iv_menu != null) {
                    audioplay_iv_menu.getLocationOnScreen(location);
                }
                // If the menu view is null the location stays {0, 0}, and the first image is
                // placed at -15, -15.
                final int audioplay_iv_menu_x = location[0];
                final int audioplay_iv_menu_y = location[1];

                // The bitmaps are decoded only to read the second image's size for its margins and
                // to be recycled at the end; the ImageViews load the same drawables by resource
                // id.
                final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.new_audio_guide_two);
                final Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.new_audio_guide_one);
                final ImageView batchdownload_guide = new ImageView(mContext);
                batchdownload_guide.setImageResource(R.drawable.new_audio_guide_two);
                final RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Offsets the first guide 15 px up and left of the menu button; for a button at
                // (900, 1700) the margins are left 885 and top 1685.
                layoutParams.setMargins(audioplay_iv_menu_x - 15, audioplay_iv_menu_y - 15, 0, 0);
                audioplay_iv_bg_guide.setVisibility(View.VISIBLE);
                audioplay_iv_bg_guide.setImageResource(R.mipmap.bg_guide);
                audioplay_iv_bg_guide.setClickable(true);
                audioplay_rl_father.addView(batchdownload_guide, layoutParams);

                right_guide = new ImageView(mContext);
                right_guide.setImageResource(R.drawable.new_audio_guide_one);

                batchdownload_guide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        audioplay_rl_father.removeView(batchdownload_guide);
                        RelativeLayout.LayoutParams layoutParams =
                                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Example: a dot row 600 px wide with its top at 1500, and a second image
                        // 200 by 150, gives left 300 - 200 + 50 = 150 and top 1500 - 150 + 110 =
                        // 1460.
                        layoutParams.setMargins(audioplay_ll_icon.getWidth() / 2 - bitmap2.getWidth() + 50, audioplay_ll_icon.getTop() - bitmap2.getHeight() + 110, 0, 0);
                        audioplay_rl_father.addView(right_guide, layoutParams);
                    }
                });

                right_guide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        audioplay_rl_father.removeView(right_guide);
                        audioplay_iv_bg_guide.setVisibility(View.GONE);
                        // Recycled only after the last guide view is gone, because the first click
                        // handler still reads bitmap2's size.
                        bitmap.recycle();
                        bitmap2.recycle();
                    }
                });
            }
        });
    }

    @OnClick({R.id.audioplay_tv_sixmanrobhear, R.id.audioplay_iv_back, R.id.player_audioplayer_tv_classdata, R.id.audioplay_iv_menu, R.id.audioplay_iv_alarmclock,
            R.id.audioplay_iv_speed, R.id.audioplay_iv_retreat, R.id.audioplay_iv_last,
            R.id.audioplay_iv_play, R.id.audioplay_iv_next, R.id.audioplay_iv_advance, R.id.audioplay_iv_share, R.id.audioplay_iv_download, R.id.audioplay_tv_share, R.id.audioplay_iv_more,
            R.id.new_audio_dianzan_button, R.id.new_audio_comments_button, R.id.new_audio_tv_dianzan, R.id.new_audio_tv_comments, R.id.new_audio_tv_download, R.id.audioplay_tv_present})
    public void onViewClicked(View view) {
        // One dispatcher for every view listed in @OnClick; each case handles one button or one
        // pair of icon and label that share an action.
        switch (view.getId()) {
            // Opens the share dialog in mode 1; picking its option calls onTypeOne, which asks the
            // presenter for a share token.
            case R.id.audioplay_tv_sixmanrobhear:
                UMengUtils.eventBuriedPoint("v1_audio_sixrob");
                final AudioCenterDialog audioCenterDialog = AudioCenterDialog.newInstance(mContext, 1);
                audioCenterDialog.setOnTypeOneListener(this);
                showDialog(audioCenterDialog, "audioCenterDialog");
                break;
            case R.id.audioplay_iv_back:
                // Moves the whole task to the background instead of finishing, so the activity and
                // its service binding stay alive and audio keeps playing. Statistics are saved
                // now, and message 4 two seconds later clears them only if playback has stopped.
                moveTaskToBack(true);
                DatabaseHelper.getInstance(mContext).loadAudioPlayStatistical(TestAudioPlayActivity.class.getSimpleName());
                handler.sendEmptyMessageDelayed(4, 2000);
                break;
            case R.id.audioplay_iv_more:
                UMengUtils.eventBuriedPoint("v1_audio_more");

                // Before details or the current track are known, owned and free fall back to
                // false.
                AudioMoreDialog audioMoreDialog = AudioMoreDialog.newInstance(mContext, "", audioDetailBeanResp != null ? audioDetailBeanResp.isOwned() : false, mMediaPlayerHelper.getCurrentAudioInfo() != null ? mMediaPlayerHelper.getCurrentAudioInfo().isFree() : false, class_id);
                audioMoreDialog.setSerialId(album_id);
                showDialog(audioMoreDialog, "audioMoreDialog");
                // The comment listener is set through a static method after the dialog is shown;
                // onComment then receives the callback.
                AudioMoreDialog.setOnCommentListener(TestAudioPlayActivity.this);
                break;
            case R.id.player_audioplayer_tv_classdata:
                // Needs details. A free four-category item or an owned item opens the lesson page,
                // passing inline content when there is any and the URL in every case. Otherwise it
                // posts "AudioCenterDialogShow", which this activity receives and turns into
                // popupDialog.
                if (audioDetailBeanResp != null) {
                    UMengUtils.eventBuriedPoint("v1_audio_center_lessondata");
                    if (isfour) {
                        if (free) {
                            Intent intentFree = new Intent(mContext, H5Activity.class);
                            if (!StringUtil.isEmpty(url_content)) {
                                intentFree.putExtra("content", url_content);
                                intentFree.putExtra("url", url);
                            } else {
                                intentFree.putExtra("url", url);
                            }
                            intentFree.putExtra("titlename", name);
                            intentFree.putExtra("flag", "audioplay");
                            startActivity(intentFree);
                        } else {
                            if (audioDetailBeanResp.isOwned()) {
                                Intent intentOwn = new Intent(mContext, H5Activity.class);
                                if (!StringUtil.isEmpty(url_content)) {
                                    intentOwn.putExtra("content", url_content);
                                    intentOwn.putExtra("url", url);
                                } else {
                                    intentOwn.putExtra("url", url);
                                }
                                intentOwn.putExtra("titlename", name);
                                intentOwn.putExtra("flag", "audioplay");
                                startActivity(intentOwn);
                            } else {
                                EventBus.getDefault().post(new AudioPlayEvent("AudioCenterDialogShow"));
                            }
                        }
                    } else {
                        if (audioDetailBeanResp.isOwned()) {
                            Intent intentOwn = new Intent(mContext, H5Activity.class);
                            if (!StringUtil.isEmpty(url_content)) {
                                intentOwn.putExtra("content", url_content);
                                intentOwn.putExtra("url", url);
                            } else {
                                intentOwn.putExtra("url", url);
                            }
                            intentOwn.putExtra("titlename", name);
                            intentOwn.putExtra("flag", "audioplay");
                            startActivity(intentOwn);
                        } else {
                            EventBus.getDefault().post(new AudioPlayEvent("AudioCenterDialogShow"));
                        }
                    }
                }
                break;
            case R.id.audioplay_iv_menu:
                UMengUtils.eventBuriedPoint("v1_audio_list");
                try {
                    // isOwned is read from the details, so the catch covers a click before details
                    // arrive, and then the list dialog is not shown.
                    TestAudioPlayListDialog audioPlayListDialog = TestAudioPlayListDialog.newInstance(this, TestAudioPlayActivity.this, audioPlayListBeanResp, class_id, audioDetailBeanResp.isOwned() + "");
                    showDialog(audioPlayListDialog, "testAudioPlayListDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //定时按钮
            case R.id.audioplay_iv_alarmclock:
                UMengUtils.eventBuriedPoint("v1_audio_time");
                // Created once and reused, so the alltime and service handed to newInstance are
                // the values at the first open; only the listener is set again on each click.
                if (alarmClockDialog == null) {
                    alarmClockDialog = AlarmClockDialog.newInstance(mContext, alltime, myAudioPlayerService, this, myAudioPlayerService);
                }
                alarmClockDialog.setOnSetPlayClose(this);
                showDialog(alarmClockDialog, "alarmClockDialog");
                break;
            case R.id.audioplay_iv_speed:
                // Ignored on rapid repeat taps and while not playing; setAudioSpeed returns the
                // new rate, shown with an "x" suffix, for example "1.5x".
                if (!ClickUtils.isFastClick()) {
                    if (myAudioPlayerService.getMediaplayer().isPlaying()) {
                        audioplay_iv_speed.setText(mMediaPlayerHelper.setAudioSpeed() + "x");
                    } else {
                        ToastUtil.makeShortText(mContext, getString(R.string.Temporarily_not_start_playing));
                    }
                }
                break;
            case R.id.audioplay_iv_retreat:
                // Works only while playing; after the service steps back, the new position and the
                // duration are posted so the player page can move its own display.
                if (myAudioPlayerService.getMediaplayer().isPlaying()) {
                    myAudioPlayerService.backAudio();
                    AudioPlayerFragmentEvent audioPlayerFragmentEvent2 = new AudioPlayerFragmentEvent("backward");
                    audioPlayerFragmentEvent2.setCurrentTime(myAudioPlayerService.getMusicCurrentPosition());
                    audioPlayerFragmentEvent2.setAllTime(mMediaPlayerHelper.getDuration());
                    EventBus.getDefault().post(audioPlayerFragmentEvent2);
                }
                break;
            case R.id.audioplay_iv_last:
                // Disabled until the "can_click" event arrives, so repeated taps cannot queue
                // several skips while a track is still switching.
                mMediaController.getTransportControls().skipToPrevious();
                audioplay_iv_last.setClickable(false);
                break;
            case R.id.audioplay_iv_next:
                mMediaController.getTransportControls().skipToNext();
                audioplay_iv_next.setClickable(false);
                break;
            case R.id.audioplay_iv_play:
                // The first press after a new login on an owned episode asks whether to resume.
                // Confirming seeks to the helper's last position if it is above 0, otherwise to
                // recoverTime in seconds times 1000 ("95" gives 95000 ms). Cancelling starts at 0.
                if (isNewLogin) {
                    isNewLogin = false;
                    final EpisodesBeanResp playEpisodesBeanResp = mMediaPlayerHelper.getCurrentAudioInfo();
                    if (playEpisodesBeanResp.isOwned()) {
                        new AlertDialog.Builder(mContext).setTitle("温馨提示").setMessage("是否跳转到之前播放的进度").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mMediaController.getTransportControls().play();

                                if (mMediaPlayerHelper.getLastPlayTime() > 0) {
                                    mMediaPlayerHelper.getMediaPlayer().seekTo(mMediaPlayerHelper.getLastPlayTime());
                                } else {
                                    mMediaPlayerHelper.getMediaPlayer().seekTo((int) (Long.parseLong(playEpisodesBeanResp.getRecoverTime()) * 1000));
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mMediaPlayerHelper.getMediaPlayer().seekTo(0);
                                mMediaController.getTransportControls().play();
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        mMediaController.getTransportControls().play();
                    }
                } else {
                    // Otherwise the button toggles on the session state: playing pauses, paused
                    // resumes, and any other state (none, stopped) starts the current entry
                    // through playFromSearch with an empty query.
                    int state = mMediaController.getPlaybackState().getState();
                    if (state == PlaybackStateCompat.STATE_PLAYING) {
                        // Resetting audioFocusChange here keeps a later focus gain from resuming
                        // audio the user paused.
                        myAudioPlayerService.setAudioState(0);
                        audioFocusChange = 0;
                        mMediaController.getTransportControls().pause();
                    } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                        // Records state 1 before resuming so focus and headset handlers treat the
                        // audio as playing.
                        myAudioPlayerService.setAudioState(1);
                        mMediaController.getTransportControls().play();
                    } else {
                        myAudioPlayerService.setAudioState(1);
                        mMediaController.getTransportControls().playFromSearch("", null);
                    }
                }
                // The network check comes after the play request, so the dialog only tells the
                // user; a downloaded track may still play.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    NoNetDialog();
                }
                break;
            case R.id.audioplay_iv_advance:
                // Same pattern as rewind: only while playing, then the new position and length are
                // posted for the player page.
                if (myAudioPlayerService.getMediaplayer().isPlaying()) {
                    myAudioPlayerService.forwardAudio();
                    AudioPlayerFragmentEvent audioPlayerFragmentEvent = new AudioPlayerFragmentEvent("forward");
                    audioPlayerFragmentEvent.setCurrentTime(myAudioPlayerService.getMusicCurrentPosition());
                    audioPlayerFragmentEvent.setAllTime(myAudioPlayerService.getMusicDuration());
                    EventBus.getDefault().post(audioPlayerFragmentEvent);
                }
                break;
            //分享
            case R.id.audioplay_iv_share:
            case R.id.audioplay_tv_share:
                // Disabled for one second (handler message 5) so a double tap cannot open two
                // share panels.
                audioplay_iv_share.setEnabled(false);
                handler.sendEmptyMessageDelayed(5, 1000);
                if (shareHelper == null) {
                    shareHelper = new ShareHelper(TestAudioPlayActivity.this);
                }
                // The listener is set again on every tap; only a successful share reports back to
                // the server, and cancel or failure does nothing.
                shareHelper.setShareSuccessListener(new ShareHelper.ShareSuccessListener() {
                    @Override
                    public void shareSuccess() {
                        if (myAudioPlayerService != null) {
                            ShareClickbeanReq clickbeanReq = new ShareClickbeanReq();
                            clickbeanReq.setType("episode");
                            clickbeanReq.setShareId(class_id);
                            clickbeanReq.setSerialId(album_id);
                            clickbeanReq.setTypeKey("v1_audio_share");
                            mPresenter.share_callback(mContext, clickbeanReq);
                        }
                    }

                    @Override
                    public void shareCancel() {

                    }

                    @Override
                    public void shareFail() {

                    }
                });
                // The episode name is found by matching class_id in the list. The share text is
                // the detail's share description, or that name when the description is empty, and
                // the link carries the serial and episode ids.
                if (audioPlayListBeanResp != null && audioDetailBeanResp != null) {
                    List<EpisodesBeanResp> episodes = audioPlayListBeanResp.getEpisodes();
                    if (episodes != null) {
                        for (int i = 0; i < episodes.size(); i++) {
                            if (episodes.get(i).getId().equals(class_id)) {
                                shareClassName = episodes.get(i).getName() + "";
                            }
                        }
                    } else {
                        shareClassName = "";
                    }
                    String content = "";
                    if (!StringUtil.isEmpty(audioDetailBeanResp.getShareDesc())) {
                        content = audioDetailBeanResp.getShareDesc();
                    } else if (StringUtil.isEmpty(audioDetailBeanResp.getShareDesc())) {
                        content = shareClassName;
                    }
                    shareHelper.share(audioDetailBeanResp.getPiiic(), R.string.share_episodes, class_id, "" + shareClassName, content, Api.URL_Cheers + "web/v1/episode/show?serialId=" + album_id + "&episodeId=" + class_id);
                    shareHelper.shareStatistical(album_id, class_id, "episode", "v1_audio_share");
                }
                break;

            case R.id.audioplay_iv_download:
            case R.id.new_audio_tv_download:
                UMengUtils.showLoginUniversalDialogUMeng("音频页下载");
                // Free episodes download at once. Otherwise, when UserUtils.isVisitor is true the
                // download also starts at once; when it is false, curState 4 is recorded and the
                // request goes through the login advice.
                EpisodesBeanResp resp = getPlayEpisodesBeanResp(class_id, album_id);
                if (resp != null && resp.isFree()) {
                    downLoadAudio();
                } else {
                    if (UserUtils.isVisitor(mContext)) {
                        downLoadAudio();
                    } else {
                        curState = 4;
                        userDownLoadAudio();
                    }
                }
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    NoNetDialog();
                }
                break;
            case R.id.new_audio_dianzan_button:
            case R.id.new_audio_tv_dianzan:
                // Same split as downloads: true praises at once, false goes through
                // gotoLoginActivity, whose advised body also ends in dianZanClick.
                if (UserUtils.isVisitor(mContext)) {
                    dianZanClick();
                } else {
                    gotoLoginActivity();
                }
                break;
            case R.id.new_audio_comments_button:
            case R.id.new_audio_tv_comments:
                // Opens the comment list for this episode; it needs details because the owned flag
                // is passed along.
                if (audioDetailBeanResp != null) {
                    UMengUtils.eventBuriedPoint("v1_audio_more_commentlist");
                    Intent intent = new Intent(mContext, CommentListActivity.class);
                    intent.putExtra("id", album_id);
                    intent.putExtra("commentedType", "episode");
                    intent.putExtra("ownd", audioDetailBeanResp.isOwned());
                    intent.putExtra("flag", "audioplay");
                    intent.putExtra("serialId", album_id);
                    intent.putExtra("classId", class_id);
                    startActivity(intent);
                }
                break;
            //赠送按钮
            case R.id.audioplay_tv_present:
                // Records the gift action so it can be replayed by bindPhone, then runs the
                // login-checked path to the gift dialog.
                curState = 1;
                userGiving();
                break;
            default:
                break;
        }
    }

    private void NoNetDialog() {
        // Two-button dialog: the second button opens the system settings screen, and either button
        // dismisses it.
        final TwoDialog twoDialog = new TwoDialog("", "没有网络连接", "取消", "查看设置");

        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                twoDialog.dismiss();
            }
        });

        twoDialog.setOneDialogListener(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });

        showDialog(twoDialog, "twoDialog");
    }

    @Login
    private void gotoLoginActivity() {
        // Advice wrapper. It builds a join point, wraps this and the join point in closure 9,
        // whose proceed runs gotoLoginActivity_aroundBody8, and hands it to aroundJointPoint with
        // the method's Login annotation. after runs in finally, so it runs whether the around
        // advice proceeds, stops or throws.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint = new TestAudioPlayActivity$AjcClosure9(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$4;
                if (annotation == null) {
                    // getDeclaredMethod can throw NoSuchMethodException; like every other
                    // throwable here it reaches the outer catch and is thrown again unchanged.
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                    ajc$anno$4 = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = ajc$anno$4;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                    ajc$anno$4 = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /** Body of gotoLoginActivity, run from the around advice through TestAudioPlayActivity$AjcClosure9. */
    static final void gotoLoginActivity_aroundBody8(TestAudioPlayActivity ajc$this, JoinPoint point) {
        // Runs the before advice and then the action itself, a praise click, once the around
        // advice chooses to proceed.
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = ajc$anno$4;
            if (annotation == null) {
                annotation = TestAudioPlayActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                ajc$anno$4 = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);

            ajc$this.dianZanClick();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Toggles the like locally before the server answers. Example: count 7 with flag true sends
     * status 0, stores count 6 and flag false, shows the plain icon and the label "(6)". The
     * "episode_praise" result is ignored, and before counts load the click does nothing.
     */
    private void dianZanClick() {
        if (audioGetCountBeanResp != null) {
            AudioDZBeanReq beanReq = new AudioDZBeanReq();
            beanReq.setEpisodeId(class_id);
            beanReq.setSerialsId(album_id);
            if (audioGetCountBeanResp.isFlag()) {
                beanReq.setStatus(0);
                audioGetCountBeanResp.setPraiseCount(audioGetCountBeanResp.getPraiseCount() - 1);
            } else {
                beanReq.setStatus(1);
                audioGetCountBeanResp.setPraiseCount(audioGetCountBeanResp.getPraiseCount() + 1);
            }
            audioGetCountBeanResp.setFlag(!audioGetCountBeanResp.isFlag());
            mPresenter.episode_praise(mContext, beanReq);
            checkSelfLike();
            setPraiseRules(audioGetCountBeanResp.getPraiseCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCommentNumber(CommentsEvent event) {
        // Counts arrive from "getCount"; before that, comment events are ignored.
        if (audioGetCountBeanResp == null) return;
        // Both messages apply the same change: type 0 removes one from the total and from the
        // user's own count, type 1 adds one to both, and any other type only redraws. Example:
        // total 3, own 1, type 0 gives 2 and 0, and the icon returns to plain.
        if ("audio_activity".equals(event.getmMsg())) {
            if (event.getType() == 0) {
                audioGetCountBeanResp.setCommentCount(audioGetCountBeanResp.getCommentCount() - 1);
                audioGetCountBeanResp.setSelfCommentCount(audioGetCountBeanResp.getSelfCommentCount() - 1);
            } else if (event.getType() == 1) {
                audioGetCountBeanResp.setCommentCount(audioGetCountBeanResp.getCommentCount() + 1);
                audioGetCountBeanResp.setSelfCommentCount(audioGetCountBeanResp.getSelfCommentCount() + 1);
            }

            setCommentRules(audioGetCountBeanResp.getCommentCount());
            checkSelfComment();
        } else if ("refresh".equals(event.getmMsg())) {
            if (event.getType() == 0) {
                audioGetCountBeanResp.setCommentCount(audioGetCountBeanResp.getCommentCount() - 1);
                audioGetCountBeanResp.setSelfCommentCount(audioGetCountBeanResp.getSelfCommentCount() - 1);
            } else if (event.getType() == 1) {
                audioGetCountBeanResp.setCommentCount(audioGetCountBeanResp.getCommentCount() + 1);
                audioGetCountBeanResp.setSelfCommentCount(audioGetCountBeanResp.getSelfCommentCount() + 1);
            }

            setCommentRules(audioGetCountBeanResp.getCommentCount());
            checkSelfComment();
        }
    }

    private void setCommentRules(int comments) {
        // Zero or a negative count shows the word label; any positive count shows the number in
        // brackets, for example 12 becomes "(12)".
        if (comments <= 0) {
            new_audio_tv_comments.setText("评论");
        } else {
            new_audio_tv_comments.setText("(" + comments + ")");
        }
    }

    private void setPraiseRules(int praise) {
        // Same rule as comments: 0 or below shows the word label, and 5 becomes "(5)".
        if (praise <= 0) {
            new_audio_tv_dianzan.setText("点赞");
        } else {
            new_audio_tv_dianzan.setText("(" + praise + ")");
        }
    }

    private String setNumberRules(int number) {
        // Returns the number as decimal text, for example 42 becomes "42".
        String num;
        num = number + "";
        return num;
    }

    /**
     * 数据展示
     */
    private void setFragment() {
        // The first call creates both pages and the pager; later calls push the new details into
        // the existing fragments, so switching episodes does not rebuild the pager.
        AudioDetailVPDataBean audioDetailVPDataBean = new AudioDetailVPDataBean(audioDetailBeanResp.getClassInfo(), audioDetailBeanResp.getBookInfo());

        if (mFragmentArrays.size() == 0) {
            IntroduceListFragment introduceListFragment = (IntroduceListFragment) IntroduceListFragment.newInstance(audioDetailVPDataBean);
            AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) AudioPlayerFragment.newInstance(audioDetailBeanResp, mPagerHeight);
            mFragmentArrays.clear();
            mFragmentArrays.add(introduceListFragment);
            mFragmentArrays.add(audioPlayerFragment);
            setViewPager();
        } else {
            ((IntroduceListFragment) mFragmentArrays.get(0)).setAudioDetail(audioDetailVPDataBean);
            ((AudioPlayerFragment) mFragmentArrays.get(1)).setAudioDetail(audioDetailBeanResp);
        }
    }

    /**
     * 设置vp适配器
     */
    private void setViewPager() {
        // Old fragments are removed and the removal is forced through at once;
        // FragmentPagerAdapter finds fragments by tag and reattaches any it still holds, so
        // without this a new adapter would show the old pages.
        FragmentManager fm = getSupportFragmentManager();
        if (mFragmentArrays.size() > 0) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : mFragmentArrays) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }

        audioplay_ll_icon.removeAllViews();
        iconList.clear();
        // One dot per page, all unselected at first.
        for (int i = 0; i < mFragmentArrays.size(); i++) {
            ImageView imageview = new ImageView(mContext);
            imageview.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.new_audio_unselect));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 100);
            imageview.setPadding(16, 0, 16, 0);
            audioplay_ll_icon.addView(imageview);
            iconList.add(imageview);
        }
        // Dot 1 is selected to match setCurrentItem(1), which opens on the player page.
        if (iconList.size() > 1) {
            iconList.get(1).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.new_audio_select));
        }

        PagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and recreate every page whenever the data set
                // changes.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                return mFragmentArrays.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentArrays.get(position);
            }
        };
        // A limit of 3 keeps both pages alive, so the player page keeps its state while the intro
        // page is shown.
        audioplay_vp_center.setOffscreenPageLimit(3);
        audioplay_vp_center.setAdapter(pagerAdapter);
        audioplay_vp_center.setCurrentItem(1);
        audioplay_vp_center.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot and then marks the dot whose index matches the selected page.
                for (ImageView imageView : iconList) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.new_audio_unselect));
                }
                iconList.get(position).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.new_audio_select));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onError() {
        ToastUtil.makeShortText(mContext, "请查看网络。。。");
    }

    @Override
    public void onError(String tag) {
        // A details request that fails with no network triggers handler message 6 after 500 ms,
        // which plays from downloaded files.
        if ("audioDetail".equals(tag)) {
            if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                handler.sendEmptyMessageDelayed(6, 500);
            }
        }
    }

    @Override
    public void onError(String tag, String msg) {
        Log.i("ceshishi", msg);
    }


    @Override
    public void onSuccess(String resultCode, Object object) {
        // Presenter results, keyed by request tag; each case casts the object to the type its
        // request returns.
        switch (resultCode) {
            //订单接口
            case "orderOrder":
                // Copies the order into an OrderSortingBean and posts it, so other screens holding
                // order lists can refresh.
                OrderMainFragmentItemBeanResp.ListBean orderBean = (OrderMainFragmentItemBeanResp.ListBean) object;
                OrderSortingBean bean = new OrderSortingBean();
                bean.setSerialId(orderBean.getSerialId());
                bean.setName(orderBean.getName());
                bean.setPiiic(orderBean.getPiiic());
                bean.setEpisodeId(orderBean.getEpisodeId());
                bean.setProductType(orderBean.getProductType());
                bean.setTitleType(orderBean.getTitleType());
                bean.setChannelId(orderBean.getChannelId());
                bean.setType(orderBean.getType());
                EventBus.getDefault().post(bean);
                break;

            case "audioDetail":
                if (object != null) {
                    /**
                     * 点击进播放页获取音频详情接口
                     */
                    audioDetailBeanResp = null;
                    // Details for the current episode; setAudioDetail copies the lesson link,
                    // title and flags out of it before the buttons are drawn.
                    AudioDetailBeanResp audioDetailBeanResp2 = (AudioDetailBeanResp) object;
                    if (audioDetailBeanResp2 != null) {
                        audioDetailBeanResp = audioDetailBeanResp2;
                    }
                    boolean classDataV;
                    // The lesson data button is visible and clickable only when the details carry
                    // a lyrics URL.
                    if (StringUtil.isEmpty(audioDetailBeanResp.getLyrics_url())) {
                        classDataV = false;
                    } else {
                        classDataV = true;
                    }
                    setAudioDetail(audioDetailBeanResp);

                    if (classDataV) {
                        player_audioplayer_tv_classdata.setVisibility(View.VISIBLE);
                        player_audioplayer_tv_classdata.setClickable(true);
                    } else {
                        player_audioplayer_tv_classdata.setVisibility(View.INVISIBLE);
                        player_audioplayer_tv_classdata.setClickable(false);
                    }

                    // Button visibility, then pages, then title, all from the new details.
                    setView();
                    setFragment();
                    audioplay_tv_title.setText(audioDetailBeanResp.getName());
                    if (type == -1) {
                        // Without a "type" extra: only when the album differs from the stored
                        // "listAlbumId" is it stored, and if owned the app-wide order refresh flag
                        // is set and an order request is sent.
                        if (!SharedPreferencesUtils.get(mContext, "listAlbumId", "-1").equals(album_id)) {
                            SharedPreferencesUtils.put(mContext, "listAlbumId", album_id);
                            if (audioDetailBeanResp.isOwned()) {
                                BaseApplication.getApplication().setIsOrderRefresh(1);

                                if (type != -1) {
                                    OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
                                    orderOrderBeanReq.setGoodsId(class_id);
                                    orderOrderBeanReq.setType("episode");
                                    orderOrderBeanReq.setSerialId(album_id);
                                    mPresenter.orderOrder(mContext, orderOrderBeanReq);
                                } else {
                                    OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
                                    orderOrderBeanReq.setGoodsId(album_id);
                                    orderOrderBeanReq.setSerialId("");
                                    orderOrderBeanReq.setType("serial");
                                    mPresenter.orderOrder(mContext, orderOrderBeanReq);
                                }
                            }
                        }
                    } else {
                        // With a "type" extra, both ids are compared. Same album and a different
                        // episode, or any different album, stores both and, if owned, requests the
                        // episode order. Example: stored "12"/"5" and new "12"/"6" sends a request
                        // for episode 6; new "12"/"5" sends nothing.
                        if (SharedPreferencesUtils.get(mContext, "listAlbumId", "-1").equals(album_id)) {
                            if (!(SharedPreferencesUtils.get(mContext, "listEpisode", "-1")).equals(class_id)) {
                                SharedPreferencesUtils.put(mContext, "listAlbumId", album_id);
                                SharedPreferencesUtils.put(mContext, "listEpisode", class_id);
                                if (audioDetailBeanResp.isOwned()) {
                                    BaseApplication.getApplication().setIsOrderRefresh(1);
                                    OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
                                    orderOrderBeanReq.setGoodsId(class_id);
                                    orderOrderBeanReq.setType("episode");
                                    orderOrderBeanReq.setSerialId(album_id);
                                    mPresenter.orderOrder(mContext, orderOrderBeanReq);
                                }
                            }
                        } else {
                            SharedPreferencesUtils.put(mContext, "listAlbumId", album_id);
                            SharedPreferencesUtils.put(mContext, "listEpisode", class_id);
                            if (audioDetailBeanResp.isOwned()) {
                                BaseApplication.getApplication().setIsOrderRefresh(1);
                                OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
                                orderOrderBeanReq.setGoodsId(class_id);
                                orderOrderBeanReq.setType("episode");
                                orderOrderBeanReq.setSerialId(album_id);
                                mPresenter.orderOrder(mContext, orderOrderBeanReq);
                            }
                        }
                    }
                }
                break;

            case "audioListData":
                setAudioListData(object);
                break;
            case "audio_completed":
                // After a finished episode the result is posted as a sticky "childCompleted" event
                // for the screens that list tuple progress.
                if (isComplete) {
                    LogUtils.d(TAG, "音频播放完成接口请求成功 " + class_id);
                    TupleChildCompletedEvent completedEvent = new TupleChildCompletedEvent("childCompleted");
                    completedEvent.setType("episode");
                    EventBus.getDefault().postSticky(completedEvent);
                } else {
                    // For an unlock request the result is a Boolean. True marks the unlock as
                    // pending and sends a tuple completion for nextTupleId with child 0; that
                    // request's result comes back under this same tag.
                    Boolean isLock = (Boolean) object;
                    if (isLock) {
                        isUnlockTuple = true;

                        LogUtils.d(TAG, "解锁下一天元组  nextTupleId = " + nextTupleId);
                        ScheduleAndCompletedBeanReq scheduleBeanReq = new ScheduleAndCompletedBeanReq();
                        scheduleBeanReq.setSerialId(Integer.parseInt(album_id));
                        scheduleBeanReq.setSerialContentId(Integer.parseInt(nextTupleId));
                        scheduleBeanReq.setTupleChildId(0);
                        scheduleBeanReq.setType("tuple");
                        scheduleBeanReq.setCompleted(false);
                        scheduleBeanReq.setContent("");
                        mPresenter.audioCompleted(mContext, scheduleBeanReq);
                    } else if (isUnlockTuple) {
                        isUnlockTuple = false;
                        PracticeEvent practiceEvent = new PracticeEvent("unlock", Integer.parseInt(nextTupleId));
                        EventBus.getDefault().postSticky(practiceEvent);
                    }
                }
                break;
            case "shareToken":
                SharesTokenBeanResp beanResp = (SharesTokenBeanResp) object;
                String token = beanResp.getToken();

                // The sender's display name is the stored "name", or "nickname" when that is
                // empty.
                String useName = (String) SharedPreferencesUtils.get(mContext, "name", "");
                String nickname = (String) SharedPreferencesUtils.get(mContext, "nickname", "");
                String name;
                if (TextUtils.isEmpty(useName)) {
                    name = nickname;
                } else {
                    name = useName;
                }
                UMImage umImage2 = new UMImage(mContext, audioDetailBeanResp.getPiiic());
                umImage2.setThumb(umImage2);

                // Share text is the share description, or the episode name when the description is
                // empty.
                String content = "";
                if (!StringUtil.isEmpty(audioDetailBeanResp.getShareDesc())) {
                    content = audioDetailBeanResp.getShareDesc();
                } else if (StringUtil.isEmpty(audioDetailBeanResp.getShareDesc())) {
                    content = audioDetailBeanResp.getName();
                }

                // Opens a share panel limited to the WEIXIN and WEIXIN_CIRCLE targets, with a link
                // that carries the token. Only onResult reports the share to the server; the other
                // callbacks only close the loading dialog and show a message.
                new ShareAction(TestAudioPlayActivity.this)
                        .withMedia(new UMWeb("http://share.example/share/" + token, name + "花钱请你听"
                                + audioDetailBeanResp.getName() + " | 示例电台出品", content, umImage2))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                showLoadDialog();
                            }
                            @Override
                            public void onResult(SHARE_MEDIA shareMedia) {
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_success));
                                dismissLoadDialog();
                                ShareClickbeanReq clickbeanReq = new ShareClickbeanReq();
                                clickbeanReq.setType("serial");
                                clickbeanReq.setShareId(class_id);
                                clickbeanReq.setSerialId(album_id);
                                clickbeanReq.setTypeKey("v1_audio_sixrob_button");
                                mPresenter.share_callback(mContext, clickbeanReq);
                            }

                            @Override
                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                dismissLoadDialog();
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_the_failure));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA shareMedia) {
                                dismissLoadDialog();
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_to_cancel));
                            }
                        }).open();

                ShareHelper shareHelper = new ShareHelper(TestAudioPlayActivity.this);
                shareHelper.shareStatistical(album_id, class_id, "episode", "v1_audio_sixrob_button");
                break;

            case "playNumber":
                break;

            case "getCount":
                // Stores the counts and redraws both icons and both labels from them.
                AudioGetCountBeanResp beanResp2 = (AudioGetCountBeanResp) object;
                audioGetCountBeanResp = beanResp2;
                checkSelfComment();
                checkSelfLike();
                setCommentRules(audioGetCountBeanResp.getCommentCount());
                setPraiseRules(audioGetCountBeanResp.getPraiseCount());
                break;

            case "episode_praise":

                break;
            default:
                break;
        }
    }

    private void checkSelfComment() {
        // The comment icon shows the done state only when the user's own comment count is above 0.
        if (audioGetCountBeanResp != null) {
            if (audioGetCountBeanResp.getSelfCommentCount() > 0) {
                new_audio_comments_button.setImageResource(R.mipmap.icon_new_audio_comments_finish);
            } else {
                new_audio_comments_button.setImageResource(R.mipmap.icon_new_audio_comments);
            }
        } else {
            new_audio_comments_button.setImageResource(R.mipmap.icon_new_audio_comments);
        }
    }

    private void checkSelfLike() {
        // The like icon shows the done state only when the counts say the user has liked this
        // episode.
        if (audioGetCountBeanResp != null) {
            if (audioGetCountBeanResp.isFlag()) {
                new_audio_dianzan_button.setImageResource(R.mipmap.icon_new_audio_dianzan_finish);
            } else {
                new_audio_dianzan_button.setImageResource(R.mipmap.icon_new_audio_dianzan);
            }
        } else {
            new_audio_dianzan_button.setImageResource(R.mipmap.icon_new_audio_dianzan);
        }
    }

    /**
     * 这里进行音频列表的设置 and 对购买后的伪播放做真实播放
     *
     * @param object
     */
    private void setAudioListData(Object object) {
        if (object != null) {
            // Builds the playing list and then acts on the state flags. The helper gets the
            // episodes, the current one is located, which sets index, and the prev and next
            // buttons are redrawn.
            audioPlayListBeanResp = (AudioPlayListBeanResp) object;
            //放入音频播放工具类中
            mMediaPlayerHelper.setPlayeData(audioPlayListBeanResp.getEpisodes());

            final EpisodesBeanResp resp = getPlayEpisodesBeanResp(class_id, album_id);

            mMediaPlayerHelper.setLastIndex(index);
            judgeButtonUI();

            // Consumes a one-time suppression of autoplay set by init or newLogin.
            if (theFirst) {
                theFirst = false;
            } else {
                mMediaController.getTransportControls().playFromSearch("", null);
            }

            // After payment the list was fetched again. For list type "20" the first episode with
            // a tuple id is unlocked, then playback restarts so the purchased audio replaces the
            // preview.
            if (paymentAfterTheMP3 == 1) {
                if ("20".equals(audioPlayListBeanResp.getType())) {
                    List<EpisodesBeanResp> playNexts = audioPlayListBeanResp.getEpisodes();
                    for (int i = 0; i < audioPlayListBeanResp.getEpisodes().size(); i++) {
                        if (!StringUtil.isEmpty(playNexts.get(i).getTupleId())) {
                            playNexts.get(i).setTuple_is_locked(false);
                            mMediaPlayerHelper.setPlayeData(audioPlayListBeanResp.getEpisodes());
                            break;
                        }
                    }
                }

                mMediaController.getTransportControls().playFromSearch("", null);
                ToastUtil.makeLongText(mContext, "您已购买成功，已为您从试听音频切换到购买后的音频");
                paymentAfterTheMP3 = 0;
            }

            // A free episode needs no resume prompt after login; when it is owned with a
            // recoverTime above 0, only the list-refresh flag is cleared.
            if (resp != null && resp.isFree()) {
                isNewLogin = false;
                if (isNewLoginAudioListUpData && Integer.parseInt(resp.getRecoverTime()) > 0 && resp.isOwned()) {
                    isNewLoginAudioListUpData = false;
                }
            } else if (resp != null && isNewLoginAudioListUpData && resp.isOwned()) {
                // After a new login on an owned, non-free episode, playback restarts.
                // touristsSwitchOfficial makes onPrepared pause so the play button can offer to
                // resume. With a recoverTime above 0 the prompt stays armed; with 0 or less both
                // flags are cleared and playback starts from the beginning.
                mMediaController.getTransportControls().playFromSearch("", null);

                touristsSwitchOfficial = true;
                if (isNewLoginAudioListUpData && Integer.parseInt(resp.getRecoverTime()) > 0 && resp.isOwned()) {
                    isNewLoginAudioListUpData = false;
                } else if (isNewLoginAudioListUpData && Integer.parseInt(resp.getRecoverTime()) <= 0 && resp.isOwned()) {
                    isNewLogin = false;
                    touristsSwitchOfficial = false;
                    mMediaController.getTransportControls().playFromSearch("", null);
                }
            }
            // Saves statistics for the new list before the download states are merged into it.
            if (mMediaPlayerHelper != null) mMediaPlayerHelper.saveCurrentAudioStatistical(false);
            setDownLoadListData();

            // Runs an action that was waiting for login: payments only if the episode is still not
            // owned, a download in any case, and then both markers are cleared.
            if (isVisitor) {
                if (resp != null && !resp.isOwned()) {
                    switch (curState) {
                        case 2:
                            payAll();
                            break;
                        case 3:
                            payOne();
                            break;
                        default:
                            break;
                    }
                }

                if (curState == 4) {
                    downLoadAudio();
                }

                curState = 0;
                isVisitor = false;
            }
        }
    }

    /**
     * Does nothing before a list has loaded.
     */
    private void setDownLoadListData() {
        if (audioPlayListBeanResp == null) {
            return;
        }
        List<EpisodesBeanResp> episodes = audioPlayListBeanResp.getEpisodes();
        // Copies the album's name, channel, serial id and cover onto each episode, then sets
        // defaults: download state 0 for all, choose mark 3 for unowned and 0 for owned.
        for (int i = 0; i < episodes.size(); i++) {
            episodes.get(i).setBookName(audioPlayListBeanResp.getName());
            episodes.get(i).setChannelId(audioPlayListBeanResp.getChannelId());
            episodes.get(i).setSerialId(audioPlayListBeanResp.getSerialId());
            episodes.get(i).setBookCoverPath(audioPlayListBeanResp.getPiiic());
            if (!episodes.get(i).isOwned()) {
                episodes.get(i).setDownloadState(0);
                episodes.get(i).setIsChoose(3);
            } else {
                episodes.get(i).setDownloadState(0);
                episodes.get(i).setIsChoose(0);
            }
        }

        if (episodesInfoBeanDao == null) {
            episodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
        }

        String userId = UserUtils.getUserId(mContext);

        for (int i = 0; i < episodes.size(); i++) {

            // Local rows are keyed by user id, album id and episode id joined as text: user "u1",
            // album "7", episode "30" gives "u1730". A row in state 2 becomes downloading (1,
            // choose 2); a row in state 4 becomes complete (2, choose 3).
            LocalEpisodesInfoBean localEpisodesInfoBean = episodesInfoBeanDao.queryBuilder().where(LocalEpisodesInfoBeanDao.Properties.Id.eq(userId + (album_id + episodes.get(i).getId()))).build().unique();
            if (localEpisodesInfoBean != null && localEpisodesInfoBean.getDownloadstate() == 2) {
                episodes.get(i).setDownloadState(1);
                episodes.get(i).setIsChoose(2);
            } else if (localEpisodesInfoBean != null && localEpisodesInfoBean.getDownloadstate() == 4) {
                episodes.get(i).setDownloadState(2);
                episodes.get(i).setIsChoose(3);
            }
        }
        audioPlayListBeanResp.setEpisodes(episodes);

        // From here on downLoadAudio may ask for storage permission, because the list now knows
        // which files exist.
        dataFusion = 1;//可以调用

        // The current episode's state sets the download icon: 0 not downloaded, 1 downloading, 2
        // complete.
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).getId().equals(class_id) && episodes.get(i).getSerialId().equals(album_id)) {
                if (episodes.get(i).getDownloadState() == 0) {
                    setDownloadImageState(R.mipmap.ico_switchover_dow, R.string.not_download);
                } else if (episodes.get(i).getDownloadState() == 1) {
                    setDownloadImageState(R.mipmap.ico_switchover_downloading, R.string.downloading);
                } else if (episodes.get(i).getDownloadState() == 2) {
                    setDownloadImageState(R.mipmap.ico_switchover_dow_complete, R.string.complete);
                }
            }
        }
    }

    /**
     * 设置声音四期界面状态隐藏或显示
     */
    private void setView() {
        // The local free and isfour shadow the fields, so this method changes only visibility and
        // leaves the fields as setAudioDetail set them.
        boolean free;//是否免费
        String category = audioDetailBeanResp.getCategory();
        boolean isfour = true;
        if (TextUtils.isEmpty(category)) {
            isfour = true;
        } else {
            isfour = "four".equals(category);
        }
        double price;
        // Four-category prices go through StringUtil.formatPrice before parsing; other prices are
        // parsed as they are. Only an exact 0 counts as free.
        if (isfour) {
            price = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice()));
        } else {
            price = Double.parseDouble(audioDetailBeanResp.getPrice());
        }
        free = price == 0 ? true : false;
        boolean owned = audioDetailBeanResp.isOwned();
        boolean shareable = audioDetailBeanResp.isShareable();


        // The gift button appears only for a paid item whose category is not four, owned or not;
        // free items hide both gift and share.
        if (free) {
            audioplay_tv_present.setVisibility(View.GONE);
            audioplay_tv_sixmanrobhear.setVisibility(View.GONE);
        } else {
            if (owned) {
                if (isfour) {
                    audioplay_tv_present.setVisibility(View.GONE);
                } else {
                    audioplay_tv_present.setVisibility(View.VISIBLE);
                }
            } else {
                if (isfour) {
                    audioplay_tv_present.setVisibility(View.GONE);
                } else {
                    audioplay_tv_present.setVisibility(View.VISIBLE);
                }
            }
        }

        // Owned and shareable items show the share button and always hide gift, whatever the price
        // rules above chose. Example: a paid item with a category other than four, owned and not
        // shareable, shows gift and hides share.
        if (owned && shareable) {
            audioplay_tv_sixmanrobhear.setVisibility(View.VISIBLE);
            audioplay_tv_present.setVisibility(View.GONE);
        } else {
            audioplay_tv_sixmanrobhear.setVisibility(View.GONE);
        }
    }

    public void showLoadDialog() {
        DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true only for the first back key event, which consumes it, so back does
                // not close the loading dialog; touching outside does not close it either.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        };
        loadingDialog.setOnKeyListener(keylistener);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void dismissLoadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void giving() {
        // Opens the dialog in mode 2; its option calls onTypeTwo, which opens the gift screen.
        UMengUtils.eventBuriedPoint("v1_audio_personal");
        AudioCenterDialog audioCenterDialog2 = AudioCenterDialog.newInstance(mContext, 2);
        audioCenterDialog2.setOnTypeTwoListener(this);
        showDialog(audioCenterDialog2, "audioCenterDialog2");
    }

    @Login(4)
    private void userGiving() {
        try {
            // Same advice wrapper as gotoLoginActivity, using join point 0, closure 1 and the
            // userGiving annotation; its advised body ends in giving().
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint = new TestAudioPlayActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userGiving").getAnnotation(Login.class);
                    ajc$anno$0 = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userGiving").getAnnotation(Login.class);
                    ajc$anno$0 = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /** Body of userGiving, run from the around advice through TestAudioPlayActivity$AjcClosure1. */
    static final void userGiving_aroundBody0(TestAudioPlayActivity ajc$this, JoinPoint point) {
        // Runs the before advice and then opens the gift dialog.
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = TestAudioPlayActivity.class.getDeclaredMethod("userGiving").getAnnotation(Login.class);
                ajc$anno$0 = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);

            ajc$this.giving();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @BindingPhone
    public void bindPhone() {
        // Replays the action recorded in curState: 1 gift, 2 full purchase, 3 single purchase, 4
        // download. The state is cleared whether or not an action ran.
        switch (curState) {
            case 1:
                giving();
                break;
            case 2:
                payAll();
                break;
            case 3:
                payOne();
                break;
            case 4:
                downLoadAudio();
                break;
            default:
                break;
        }
        curState = 0;
    }

    @Login(1)
    private void userPayOne() {
        try {
            // Advice wrapper for the single-episode purchase, using join point 1 and closure 3.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint = new TestAudioPlayActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$1;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userPayOne").getAnnotation(Login.class);
                    ajc$anno$1 = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = ajc$anno$1;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userPayOne").getAnnotation(Login.class);
                    ajc$anno$1 = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /** Body of userPayOne, run from the around advice through TestAudioPlayActivity$AjcClosure3. */
    static final void userPayOne_aroundBody2(TestAudioPlayActivity ajc$this, JoinPoint point) {
        // Runs only the before advice. The purchase screen is reached through bindPhone case 3,
        // with curState set by onTypeFour.
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = TestAudioPlayActivity.class.getDeclaredMethod("userPayOne").getAnnotation(Login.class);
                ajc$anno$1 = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public void payOne() {
        // "yellow" opens the one-book-one-lesson screen and "gray" opens payment for this episode,
        // both for a result; any other payType does nothing.
        if ("yellow".equals(payType)) {
            UMengUtils.eventBuriedPoint("v1_audio_buy_obolserver");
            Intent intent = new Intent(mContext, OneBookOneLessonActivity.class);
            intent.putExtra("type", "audioplay");
            startActivityForResult(intent, IntentConstant.AUDIOPLAY_ONEBOOKONECLASS);
        } else if ("gray".equals(payType)) {
            UMengUtils.eventBuriedPoint("v1_audio_but_lesson");
            IntentUtils.gotoPayActivity(this, "episode", album_id, class_id, false, "audioplay", IntentConstant.AUDIOPLAY_PAY);
        }
    }

    @Login(1)
    private void userPayAll() {
        try {
            // Advice wrapper for the full-series purchase, using join point 2 and closure 5.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint = new TestAudioPlayActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$2;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userPayAll").getAnnotation(Login.class);
                    ajc$anno$2 = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = ajc$anno$2;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userPayAll").getAnnotation(Login.class);
                    ajc$anno$2 = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /** Body of userPayAll, run from the around advice through TestAudioPlayActivity$AjcClosure5. */
    static final void userPayAll_aroundBody4(TestAudioPlayActivity ajc$this, JoinPoint point) {
        // Runs the before advice, then marks a pending action so the next list load runs payAll
        // when curState is 2 and the item is still not owned.
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = TestAudioPlayActivity.class.getDeclaredMethod("userPayAll").getAnnotation(Login.class);
                ajc$anno$2 = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);

            ajc$this.isVisitor = true;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void payAll() {
        // Opens payment for the whole series and waits for its result; a later "paySuccess" event
        // reloads the list.
        UMengUtils.eventBuriedPoint("v1_audio_buy_serial");
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("id", album_id);
        intent.putExtra("type", "serial");
        intent.putExtra("give", false);
        intent.putExtra("flag", "audioplay");
        startActivityForResult(intent, IntentConstant.AUDIOPLAY_PAY);
    }

    @Login
    private void userDownLoadAudio() {
        try {
            // Advice wrapper for download, using join point 3 and closure 7.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint = new TestAudioPlayActivity$AjcClosure7(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$3;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userDownLoadAudio").getAnnotation(Login.class);
                    ajc$anno$3 = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = ajc$anno$3;
                if (annotation == null) {
                    annotation = TestAudioPlayActivity.class.getDeclaredMethod("userDownLoadAudio").getAnnotation(Login.class);
                    ajc$anno$3 = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /** Body of userDownLoadAudio, run from the around advice through TestAudioPlayActivity$AjcClosure7. */
    static final void userDownLoadAudio_aroundBody6(TestAudioPlayActivity ajc$this, JoinPoint point) {
        // Runs the before advice, then marks a pending action so the next list load runs the
        // download recorded as curState 4.
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = TestAudioPlayActivity.class.getDeclaredMethod("userDownLoadAudio").getAnnotation(Login.class);
                ajc$anno$3 = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);

            ajc$this.isVisitor = true;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void initService() {
        // BIND_AUTO_CREATE starts the service if it is not running; the result arrives later in
        // conn.
        Intent intent = new Intent(this, TestAudioPlayService.class);
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast straight to the service's Mybind class, which works only because
            // the service runs in this process.
            myAudioPlayerService = (TestAudioPlayService.Mybind) service;
            // A pending reconnect marked by bindIsDestory is only acknowledged; no setup runs.
            if (bindIsDestory == 1) {
                bindIsDestory = 0;
            } else {
                try {
                    // Hooks this activity into the service's helper for update and info callbacks
                    // and seek bar handling, then builds a controller on the service's session and
                    // registers for state and metadata changes. Errors are logged, and setInitSet
                    // still runs.
                    mMediaPlayerHelper = myAudioPlayerService.getMediaPlayerHelper();
                    mMediaPlayerHelper.setActivity(TestAudioPlayActivity.this);
                    //设置监听
                    mMediaPlayerHelper.setMediaPlayerUpdateListener(TestAudioPlayActivity.this);
                    mMediaPlayerHelper.setMediaPlayerInfoListener(TestAudioPlayActivity.this);
                    //滑动条拖动响应时间设置
                    mMediaPlayerHelper.setSeekBar(audioplay_sb_seekbar);

                    mMediaController = new MediaControllerCompat(mContext, myAudioPlayerService.getMediaSessionToken());
                    mMediaController.registerCallback(mMediaControllerCallback);
                } catch (Exception e) {
                    Log.e(getClass().getName(), "serviceConnectedException==" + e.getMessage());
                }
                setInitSet(getIntent());
            }
        }
    };

    private void setInitSet(Intent intent) {
        try {
            // "index" is -9 when the extra is absent.
            index = intent.getIntExtra("index", -9);
        } catch (Exception e) {
            String index1 = intent.getStringExtra("index");
            index = Integer.parseInt(index1);
        }
        album_id = intent.getStringExtra("album_id");
        class_id = intent.getStringExtra("class_id");
        class_name = intent.getStringExtra("class_name");

        mMediaPlayerHelper.setAlbumId(album_id);
        // A deep link with host "episode" takes its ids from the episodeId and serialId query
        // parameters; any other intent uses the extras. In every branch, details, play count, list
        // and counts are requested, and their results arrive in onSuccess.
        if (getIntent().getScheme() != null) {
            if ("episode".equals(getIntent().getData().getHost())) {
                class_id = getIntent().getData().getQueryParameter("episodeId");
                album_id = getIntent().getData().getQueryParameter("serialId");
                mPresenter.audiodetail(mContext, getIntent().getData().getQueryParameter("episodeId"), getIntent().getData().getQueryParameter("serialId"));
                mPresenter.playnumber(mContext, getIntent().getData().getQueryParameter("episodeId"));
                mPresenter.audiolist(mContext, getIntent().getData().getQueryParameter("serialId"));
                mPresenter.getCount(mContext, class_id);
            } else {
                class_id = intent.getStringExtra("class_id");
                album_id = intent.getStringExtra("album_id");
                mPresenter.audiodetail(mContext, intent.getStringExtra("class_id"), intent.getStringExtra("album_id"));
                mPresenter.playnumber(mContext, intent.getStringExtra("class_id"));
                mPresenter.audiolist(mContext, intent.getStringExtra("album_id"));
                mPresenter.getCount(mContext, class_id);
            }
        } else {
            class_id = intent.getStringExtra("class_id");
            album_id = intent.getStringExtra("album_id");
            mPresenter.audiodetail(mContext, intent.getStringExtra("class_id"), intent.getStringExtra("album_id"));
            mPresenter.playnumber(mContext, intent.getStringExtra("class_id"));
            mPresenter.audiolist(mContext, intent.getStringExtra("album_id"));
            mPresenter.getCount(mContext, class_id);
        }

        // The service keeps the last ids, which newIntent compares to decide whether a new episode
        // was asked for.
        myAudioPlayerService.setlastClassId(class_id);
        myAudioPlayerService.setlastAlbumId(album_id);
        audioplay_sb_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the service; progress set by code only updates the text.
                if (fromUser) {//由用户滑动seekbar
                    myAudioPlayerService.seekTo(progress);
                }
                if (progress > 0) {
                    // Progress is in milliseconds and the formatter uses GMT, so 65000 shows
                    // "01:05" whatever the device time zone.
                    if (formatter != null) {
                        String time = formatter.format(progress);
                        audioplay_tv_staratime.setText(time);
                        mMediaPlayerHelper.setCompleteCount(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so every getIntent call in newIntent sees the new intent.
        super.onNewIntent(intent);
        setIntent(intent);
        newIntent(intent);
    }

    private void newIntent(Intent intent) {
        // Only a "noAutoPlay" intent without "noArguments" makes the next onPrepared pause once.
        if (!intent.getBooleanExtra("noArguments", false) && intent.getBooleanExtra("noAutoPlay", false)) {
            isAudioPlay = true;
        } else {
            isAudioPlay = false;
        }
        try {
            alreadyTime = intent.getIntExtra("time", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleType = intent.getIntExtra("titleType", -1);
        productType = intent.getIntExtra("productType", -1);
        type = intent.getIntExtra("type", -1);
        class_name = intent.getStringExtra("class_name");
        // The list loaded for the new intent plays at once, whatever init chose.
        theFirst = false;
        audioplay_rl_father.setVisibility(View.VISIBLE);
        requestAudioFocus();

        //切换到其他音频前先保存当前音频的统计
        if (getIntent().getScheme() != null && "episode".equals(getIntent().getData().getHost())) {
            // getIntent() returns the new intent because onNewIntent calls setIntent.
            // The deep link checks here therefore look at the new intent.
            String cId = getIntent().getData().getQueryParameter("episodeId");
            // Statistics are saved only when both the episode and the album differ from the
            // current ones; a different episode in the same album does not save here.
            String serialId = getIntent().getData().getQueryParameter("serialId");
            if (cId != null && !cId.equals(class_id) && !TextUtils.isEmpty(serialId) && !serialId.equals(album_id)
                    && mMediaPlayerHelper != null) {
                mMediaPlayerHelper.saveCurrentAudioStatistical(false);
            }
        } else {
            // Same rule for extras: both ids must be present and both must differ, and the service
            // and helper must exist.
            String cId = intent.getStringExtra("class_id");
            String serialId = intent.getStringExtra("album_id");
            if (!TextUtils.isEmpty(serialId) && !serialId.equals(album_id) && !TextUtils.isEmpty(cId)
                    && !cId.equals(class_id) && myAudioPlayerService != null && mMediaPlayerHelper != null) {
                mMediaPlayerHelper.saveCurrentAudioStatistical(false);
            }
        }

        // A "noArguments" intent only brings the screen forward and keeps the current playback.
        if (!intent.getBooleanExtra("noArguments", false)) {
            // The ids come from the deep link if the new intent is one, otherwise from the new
            // extras.
            if (getIntent().getScheme() != null && "episode".equals(getIntent().getData().getHost())) {
                class_id = getIntent().getData().getQueryParameter("episodeId");
                album_id = getIntent().getData().getQueryParameter("serialId");
            } else {
                class_id = intent.getStringExtra("class_id");
                album_id = intent.getStringExtra("album_id");
            }
            // Requests go out only when the ids differ from the service's last ids. Details are
            // not requested here; onMetadataChanged requests them when the new track starts.
            if (!class_id.equals(myAudioPlayerService.getlastClassId())
                    || !album_id.equals(myAudioPlayerService.getlastAlbumId())) {
                if (mMediaPlayerHelper == null) {
                    mMediaPlayerHelper = myAudioPlayerService.getMediaPlayerHelper();
                }
                mMediaPlayerHelper.setAlbumId(album_id);
                try {
                    if (getIntent().getScheme() != null && "episode".equals(getIntent().getData().getHost())) {
                        mPresenter.playnumber(mContext, getIntent().getData().getQueryParameter("episodeId"));
                        mPresenter.audiolist(mContext, getIntent().getData().getQueryParameter("serialId"));
                        mPresenter.getCount(mContext, getIntent().getData().getQueryParameter("episodeId"));
                    } else {
                        mPresenter.playnumber(mContext, intent.getStringExtra("class_id"));
                        mPresenter.audiolist(mContext, intent.getStringExtra("album_id"));
                        mPresenter.getCount(mContext, intent.getStringExtra("class_id"));
                    }
                } catch (Exception e) {
                    // The catch sends the same three requests with the same ids again.
                    if (getIntent().getScheme() != null && "episode".equals(getIntent().getData().getHost())) {
                        mPresenter.playnumber(mContext, getIntent().getData().getQueryParameter("episodeId"));
                        mPresenter.audiolist(mContext, getIntent().getData().getQueryParameter("serialId"));
                        mPresenter.getCount(mContext, getIntent().getData().getQueryParameter("episodeId"));
                    } else {
                        mPresenter.playnumber(mContext, intent.getStringExtra("class_id"));
                        mPresenter.audiolist(mContext, intent.getStringExtra("album_id"));
                        mPresenter.getCount(mContext, intent.getStringExtra("class_id"));
                    }
                }
            }
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected int getLayoutID() {
        // Runs before the layout is set, so the translucent status bar applies from the first
        // frame and init offsets the title for it.
        Window window = getWindow();
        //设置透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_player_audioplay;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected AudioPlayerPresenter initPresenter() {
        AudioPlayerPresenter mAudioPlayerPresenter = new AudioPlayerPresenter();
        return mAudioPlayerPresenter;
    }

    public void setTextView(String url, String name, String url_content) {
        this.url = url;
        this.name = name;
        this.url_content = url_content;
    }

    public void setIsfour(boolean isfour) {
        this.isfour = isfour;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setAudioDetail(AudioDetailBeanResp audioDetail) {
        // Stores the details and copies into fields the category rule (empty counts as four), the
        // detail's free flag and the lesson page's URL, title and inline content.
        audioDetailBeanResp = audioDetail;
        String category = audioDetailBeanResp.getCategory();
        boolean isfour = true;
        if (TextUtils.isEmpty(category)) {
            isfour = true;
        } else {
            isfour = "four".equals(category);
        }
        double price;
        if (isfour) {
            price = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice()));
        } else {
            price = Double.parseDouble(audioDetailBeanResp.getPrice());
        }
        boolean free = audioDetailBeanResp.isFree();
        setFree(free);
        setIsfour(isfour);
        setTextView(audioDetailBeanResp.getLyrics_url(), audioDetailBeanResp.getName(), audioDetailBeanResp.getLyrics_content());
    }

    private void downLoadAudio() {
        // Needs details, and refuses a locked episode with a message.
        if (audioDetailBeanResp == null) {
            return;
        }

        if (myAudioPlayerService.isIsLocked()) {
            ToastUtil.makeShortText(mContext, "此条音频还未解锁，先完成之前的项目吧");
            return;
        }
        final EpisodesBeanResp resp = getPlayEpisodesBeanResp(class_id, album_id);
        if (resp != null) {
            if (resp.isOwned() || resp.isFree()) {
                // Owned or free episodes ask for storage permission, but only after local states
                // are merged; onPermissionGranted continues. Other episodes open the purchase
                // dialog; an episode missing from the list does nothing.
                if (dataFusion == 1) {
                    getPermission(Permission.Group.STORAGE, "");
                }
            } else {
                popupDialog();
            }
        }
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Analytics parameters: ownership is recorded, and "isdownload" is added once the outcome
        // is known.
        final Map<String, String> map = new HashMap<>();
        map.put("isowned", audioDetailBeanResp.isOwned() + "");
        List<EpisodesBeanResp> episodes = audioPlayListBeanResp.getEpisodes();
        int size = episodes.size();
        for (int i = 0; i < size; i++) {
            EpisodesBeanResp episodesBeanResp = episodes.get(i);
            // Acts on the current episode only. State 0 downloads at once on Wi-Fi, or on mobile
            // data if the user turned off the warning, otherwise after the warning dialog's
            // continue. State 1 is already downloading. Any other state counts as downloaded and
            // only shows a message.
            if (episodesBeanResp.getId().equals(class_id)) {
                if (episodesBeanResp.getDownloadState() == 0) {
                    if (NetWorkUtil.isNetworkAvailable(mContext)) {
                        if ("wifi".equals(NetWorkUtil.isNetworkStatus(this))) {
                            startDownload(i, map, episodesBeanResp);
                        } else {
                            // The user's saved choice to skip the mobile data warning.
                            if (UserUtils.isSetNetDowNoLongerTips(this)) {
                                startDownload(i, map, episodesBeanResp);
                            } else {
                                DialogHelper dialogHelper = new DialogHelper();
                                // Copies for the dialog callback, which runs later and can only
                                // read final variables.
                                final int finalI = i;
                                final List<EpisodesBeanResp> episodes1 = episodes;
                                dialogHelper.setOnDialogListener(new DialogHelper.OnDialogListener() {

                                    @Override
                                    public void onContinue() {
                                        startDownload(finalI, map, episodes1.get(finalI));
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                ThreeDialog dialog = dialogHelper.showNetDownloadDialog(this);
                                showDialog(dialog, "downloadAudio");
                            }
                        }
                    } else {
                        ToastUtil.makeShortText(mContext, R.string.please_connect_to_the_internet_and_try_again);
                    }
                } else if (episodesBeanResp.getDownloadState() == 1) {

                } else {
                    // Reported as an attempt on a file that already exists.
                    map.put("isdownload", "true");
                    UMengUtils.eventBuriedPoint("v1_audio_download", map);
                    ToastUtil.makeShortText(mContext, R.string.download_success);
                }
            }
        }
    }

    private void startDownload(int position, Map<String, String> map, EpisodesBeanResp episodesBeanResp) {
        // Queues the mission first, then marks the episode as downloading locally and reports a
        // new download.
        createDownLoad(position);
        episodesBeanResp.setDownloadState(1);
        ToastUtil.makeShortText(mContext, R.string.download_has_been_added_to_the_queue);
        map.put("isdownload", "false");
        UMengUtils.eventBuriedPoint("v1_audio_download", map);
    }

    /**
     * The serial id comes from the deep link when the current intent is one, otherwise from
     * album_id.
     */
    private void createDownLoad(int i) {
        final DownloadHelper helper = new DownloadHelper();
        if (getIntent().getScheme() != null) {
            if ("episode".equals(getIntent().getData().getHost())) {
                customMission = helper.createMission(mContext
                        , audioPlayListBeanResp.getName()
                        , getIntent().getData().getQueryParameter("serialId")
                        , audioPlayListBeanResp.getAuthor()
                        , audioPlayListBeanResp.getAuthorTitle()
                        , audioPlayListBeanResp, i);
            } else {
                customMission = helper.createMission(mContext
                        , audioPlayListBeanResp.getName()
                        , album_id
                        , audioPlayListBeanResp.getAuthor()
                        , audioPlayListBeanResp.getAuthorTitle()
                        , audioPlayListBeanResp, i);
            }
        } else {
            customMission = helper.createMission(mContext
                    , audioPlayListBeanResp.getName()
                    , album_id
                    , audioPlayListBeanResp.getAuthor()
                    , audioPlayListBeanResp.getAuthorTitle()
                    , audioPlayListBeanResp, i);
        }
        // Marks the list item as downloading, then posts the event so list screens update their
        // rows.
        audioPlayListBeanResp.getEpisodes().get(i).setIsChoose(2);
        DownloadStateEvent event = new DownloadStateEvent("downloading", audioPlayListBeanResp.getEpisodes().get(i).getId(), audioPlayListBeanResp.getSerialId());
        EventBus.getDefault().post(event);
        // The icon changes and the download starts only when a mission was created.
        if (customMission != null) {
            setDownloadImageState(R.mipmap.ico_switchover_downloading, R.string.downloading);
            helper.downloadAudio(mContext, customMission);
        }
    }

    /**
     * 弹出 四期全付dialog  三期购买单集 dialog
     */
    private void popupDialog() {
        // Skipped while the dialog is already showing. Owned items show nothing; unowned
        // four-category items, including empty categories, get mode 3 (full series, onTypeThree);
        // others get mode 4 (single episode, onTypeFour).
        if (mAudioCenterDialog == null || !mAudioCenterDialog.isShowing()) {
            boolean isfour = true;
            double price = 0;
            String category = audioDetailBeanResp.getCategory();
            if (TextUtils.isEmpty(category) || "four".equals(category)) {
                isfour = true;
            } else {
                isfour = false;
            }
            // An empty or null price is not parsed and stays 0.
            if (audioDetailBeanResp.getPrice() != null && !audioDetailBeanResp.getPrice().equals("")) {
                if (isfour) {
                    price = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice()));
                } else {
                    price = Double.parseDouble(audioDetailBeanResp.getPrice());
                }
            }

            boolean owned = audioDetailBeanResp.isOwned();
            boolean shareable = audioDetailBeanResp.isShareable();

            if (owned == false) {
                if (isfour) {
                    mAudioCenterDialog = AudioCenterDialog.newInstance(mContext, 3);//四期全部支付
                    mAudioCenterDialog.setOnTypeThreeListener(this);
                } else {
                    mAudioCenterDialog = AudioCenterDialog.newInstance(mContext, 4);//三期单集支付
                    mAudioCenterDialog.setOnTypeFourListener(this);
                }
                showDialog(mAudioCenterDialog, "audioCenterDialog");
            }
        }
    }


    /**
     * 根据 class_id,album_id 从音频列表中获取EpisodesBeanResp类型数据，并记录其位置到index
     *
     * @param class_id
     * @param album_id
     * @return
     */
    private EpisodesBeanResp getPlayEpisodesBeanResp(String class_id, String album_id) {
        if (audioPlayListBeanResp != null && audioPlayListBeanResp.getEpisodes() != null) {
            for (int i = 0; i < audioPlayListBeanResp.getEpisodes().size(); i++) {
                // The album id is checked against the list's serial id, so when the list belongs
                // to another album nothing matches and null is returned. On a match, index is set
                // as a side effect.
                if (class_id.equals(audioPlayListBeanResp.getEpisodes().get(i).getId()) && album_id.equals(audioPlayListBeanResp.getSerialId())) {
                    EpisodesBeanResp resp = audioPlayListBeanResp.getEpisodes().get(i);
                    index = i;
                    return resp;
                }
            }
        }
        return null;
    }

    /**
     * 分享
     */
    @Override
    public void onTypeOne() {
        // The token result arrives in onSuccess "shareToken", which opens the share panel.
        mPresenter.shareToken(mContext, class_id);

    }


    /**
     * 售卖  针对1比1 亲友赠送
     */
    @Override
    public void onTypeTwo() {
        // Gift screen: four-category items give the whole series, using the list name as the
        // label; others give this episode, using the episode name. Price, author and cover come
        // from the details either way.
        Intent persontIntent = new Intent(mContext, BuyToFriendActivity.class);
        Bundle persontBundle = new Bundle();
        if (audioDetailBeanResp != null) {
            String category = audioDetailBeanResp.getCategory();
            boolean isfour = true;
            if (TextUtils.isEmpty(category)) {
                isfour = true;
            } else {
                isfour = "four".equals(category);
            }

            if (isfour) {
                persontIntent.putExtra("type", "serial");
                persontIntent.putExtra("id", album_id);
                persontIntent.putExtra("str", audioPlayListBeanResp.getName());
            } else {
                persontIntent.putExtra("id", class_id);
                persontIntent.putExtra("type", "episode");
                persontIntent.putExtra("str", audioDetailBeanResp.getName());
                persontIntent.putExtra("classId", class_id);
            }
            persontIntent.putExtra("price", audioDetailBeanResp.getPrice());
            persontIntent.putExtra("author", audioDetailBeanResp.getAuthor());
            persontIntent.putExtra("piiic", audioDetailBeanResp.getPiiic());
            persontIntent.putExtra("flag", "audioplay");
            persontIntent.putExtras(persontBundle);
            startActivity(persontIntent);
        }
    }

    /**
     * 购买音频
     * 四期全部支付时
     */
    @Override
    public void onTypeThree() {
        // Same split as downloads: when UserUtils.isVisitor is true, payment opens at once;
        // otherwise the request goes through the login advice with curState 2 recorded.
        curState = 2;
        if (UserUtils.isVisitor(mContext)) {
            payAll();
        } else {
            userPayAll();
        }

    }

    /**
     * 购买音频
     * 单集支付时
     */
    @Override
    public void onTypeFour(String oneBuy) {
        // The button colour decides which screen payOne opens.
        payType = oneBuy;
        curState = 3;
        if (UserUtils.isVisitor(mContext)) {
            payOne();
        } else {
            userPayOne();
        }
    }

    /**
     * 定时关闭
     *
     * @param isClose
     */
    @Override
    public void onsetplaycloselistener(boolean isClose) {
        // The next completion pauses and clears this flag; the service is told the same value.
        this.isClose = isClose;
        myAudioPlayerService.setIdClose(isClose);
    }

    /**
     * 是否开启全集播放
     *
     * @param b
     */
    @Override
    public void onSetIsCloseOpen(boolean b) {
        this.isCloseOpen = b;
    }

    @Override
    public void onPlayListener(final EpisodesBeanResp playNexts, final int playnext) {
        // Reports whether the chosen item has a preview file.
        if (playNexts.getPreview_mp3() != null && !playNexts.getPreview_mp3().equals("")) {
            Map<String, String> map = new HashMap<>();
            map.put("ispreview", "true");
            UMengUtils.eventBuriedPoint("v1_audio_list_item", map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("ispreview", "false");
            UMengUtils.eventBuriedPoint("v1_audio_list_item", map);
        }

        // Picking the episode that is already current does nothing.
        if (!playNexts.getId().equals(class_id)) {
            // Resume point for the new item: its recoverTime when numeric, else 0. For example
            // "120" gives 120, and the "dismissLoadDialog" event later seeks to 120000 ms.
            alreadyTime = Integer.parseInt(StringUtil.isNumeric(playNexts.getRecoverTime()) ? playNexts.getRecoverTime() : "0");
            mMediaPlayerHelper.saveCurrentAudioStatistical(false);

            // The order of checks: locked items refuse when UserUtils.isVisitor is false; owned
            // but locked items refuse with an unlock message; an owned item or one with a preview
            // plays from the chosen position; an unowned item with no preview resets the player
            // and shows the purchase dialog.
            if (!UserUtils.isVisitor(mContext) && playNexts.isTuple_is_locked()) {
                ToastUtil.makeShortText(mContext, "您还未购买，请购买后解锁");
            } else {
                final boolean owned = playNexts.isOwned();
                if (owned) {
                    if (playNexts.isTuple_is_locked()) {
                        ToastUtil.makeShortText(mContext, "此条音频还未解锁，先完成之前的项目吧");
                    } else {
                        if (!playNexts.isOwned() && StringUtil.isEmpty(playNexts.getPreview_mp3())) {
                            mMediaPlayerHelper.mediaPlayerReset();
                            Log.i(TAG, "onPlayListener: ");
                            popupDialog();
                            dismissLoadDialog();
                        } else {
                            mMediaPlayerHelper.setLastIndex(playnext);
                            mMediaController.getTransportControls().playFromSearch("", null);
                        }
                    }
                } else {
                    if (!playNexts.isOwned() && StringUtil.isEmpty(playNexts.getPreview_mp3())) {
                        mMediaPlayerHelper.mediaPlayerReset();
                        Log.i(TAG, "onPlayListener: ");
                        popupDialog();
                        dismissLoadDialog();
                    } else {
                        mMediaPlayerHelper.setLastIndex(playnext);
                        mMediaController.getTransportControls().playFromSearch("", null);
                    }
                }
            }
        }
    }

    /**
     * 购买alert
     */
    @Override
    public void toBuy(EpisodesBeanResp playNext, int position) {
        UMengUtils.eventBuriedPoint("v1_audio_sixrob");

        // Always shows the full-series purchase dialog, whatever episode or position was passed.
        final AudioCenterDialog audioCenterDialog = AudioCenterDialog.newInstance(mContext, 3);
        audioCenterDialog.setOnTypeThreeListener(this);
        showDialog(audioCenterDialog, "audioCenterDialog");
    }

    @Override
    public void onComment() {
        // Closes any open purchase dialog, then applies the same rules as popupDialog to open a
        // new one for unowned items.
        if (mAudioCenterDialog != null && mAudioCenterDialog.isShowing()) {
            mAudioCenterDialog.dismiss();
        }
        if (audioDetailBeanResp != null) {
            String category = audioDetailBeanResp.getCategory();
            boolean isfour = true;
            if (TextUtils.isEmpty(category)) {
                isfour = true;
            } else {
                isfour = "four".equals(category);
            }
            double price;
            if (isfour) {
                price = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice()));
            } else {
                price = Double.parseDouble(audioDetailBeanResp.getPrice());
            }
            boolean owned = audioDetailBeanResp.isOwned();
            boolean shareable = audioDetailBeanResp.isShareable();

            if (owned == false) {
                if (isfour) {
                    mAudioCenterDialog = AudioCenterDialog.newInstance(mContext, 3);//四期全部支付
                    mAudioCenterDialog.setOnTypeThreeListener(this);
                } else {
                    mAudioCenterDialog = AudioCenterDialog.newInstance(mContext, 4);//三期单集支付
                    mAudioCenterDialog.setOnTypeFourListener(this);
                }
                showDialog(mAudioCenterDialog, "audioCenterDialog");
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void audioMessageEvent(AudioPlayerEvent audioPlayerEvent) {
        switch (audioPlayerEvent.getMsg()) {
            case "paySuccess":
                try {
                    // The event's number matches if it equals either the album or the episode id.
                    // Reloading the list with the payment marker set makes setAudioListData
                    // restart with the full audio.
                    if (album_id.equals(audioPlayerEvent.getI() + "") || class_id.equals(audioPlayerEvent.getI() + "")) {
                        paymentAfterTheMP3 = 1;
                        mPresenter.audiolist(mContext, album_id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "CurrentAudioCompletion":
                // Continues to the next episode through the session.
                mMediaController.getTransportControls().skipToNext();
                break;
            case "UpDataHistory":
                myAudioPlayerService.requestAudioHistory();
                break;
            case "isPrepared":
                isplay = 1;
                break;
            case "noSeekTo":
                noSeekTo = true;
                // Milliseconds at which the next onPrepared should start, instead of the resume
                // rules.
                seekToTime = audioPlayerEvent.getI();
                break;
            case "can_click":
                // Ends the block set by the prev and next buttons, once the new track is ready for
                // input.
                audioplay_iv_next.setClickable(true);
                audioplay_iv_last.setClickable(true);
                break;
            default:
                break;
        }
    }

    private void finishCallBack(boolean isComplete) {
        this.isComplete = isComplete;
        // Preview audio never reports completion. Only tuple episodes, with a tuple id and
        // unlocked details, send a report with the serial, tuple and episode ids parsed as ints,
        // so all three must be numeric.
        if (!myAudioPlayerService.isIsPreview_mp3()) {
            EpisodesBeanResp beanResp = getPlayEpisodesBeanResp(class_id, album_id);
            if (beanResp != null && !TextUtils.isEmpty(beanResp.getTupleId()) && audioDetailBeanResp != null && !audioDetailBeanResp.isLocked()) {
                ScheduleAndCompletedBeanReq completedBeanReq = new ScheduleAndCompletedBeanReq();
                completedBeanReq.setType("episode");
                completedBeanReq.setCompleted(isComplete);
                completedBeanReq.setContent("");
                completedBeanReq.setSerialId(Integer.parseInt(album_id));
                completedBeanReq.setSerialContentId(Integer.parseInt(beanResp.getTupleId()));
                completedBeanReq.setTupleChildId(Integer.parseInt(class_id));
                mPresenter.audioCompleted(mContext, completedBeanReq);
            }
        }
    }

    private void setDownloadImageState(int img, int string) {
        audioplay_iv_download.setImageResource(img);
        new_audio_tv_download.setText(getString(string));
    }

    private void loadAudioTimeSave() {
        // Records the position only when its whole seconds are a multiple of 10: 40500 ms is 40 s
        // and is stored; 41200 ms is 41 s and is skipped.
        if ((myAudioPlayerService.getMusicCurrentPosition() / 1000) % 10 == 0) {
            if (lastUpDataTime != myAudioPlayerService.getMusicCurrentPosition()) {
                lastUpDataTime = myAudioPlayerService.getMusicCurrentPosition();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the task to the background and saves statistics. super is not called, so
            // the default back handling that would finish the activity never starts.
            moveTaskToBack(true);
            DatabaseHelper.getInstance(mContext).loadAudioPlayStatistical(TestAudioPlayActivity.class.getSimpleName());
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 所有Handler集合
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Main thread handler that handles delayed work and results from the background thread.
        // Any exception, for example after views are released, is swallowed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 2:
                        // Message 2 carries the local download state from onMetadataChanged: 4
                        // complete, 2 downloading, anything else not downloaded.
                        if (msg.arg1 == 4) {
                            setDownloadImageState(R.mipmap.ico_switchover_dow_complete, R.string.complete);
                        } else if (msg.arg1 == 2) {
                            setDownloadImageState(R.mipmap.ico_switchover_downloading, R.string.downloading);
                        } else {
                            setDownloadImageState(R.mipmap.ico_switchover_dow, R.string.not_download);
                        }
                        break;
                    case 4:
                        // Message 4, two seconds after back, asks for statistics to be cleared;
                        // the subscriber does so only if playback has stopped.
                        EventBus.getDefault().postSticky(new AudioPlayEvent("clearStatistical"));
                        break;
                    case 5:
                        if (audioplay_iv_share != null) {
                            // Message 5 ends the one-second share block.
                            audioplay_iv_share.setEnabled(true);
                        }
                        break;
                    case 6:
                        if (audioplay_tv_title != null) {
                            // Message 6, offline: shows the intent's title if there is one, then
                            // plays from downloaded files.
                            if (!TextUtils.isEmpty(class_name)) {
                                audioplay_tv_title.setText(class_name);
                            }
                        }
                        noNetPlayerWork();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
            }
        }
    };

    private void noNetPlayerWork() {
        // Empty details keep later null checks passing while offline.
        audioDetailBeanResp = new AudioDetailBeanResp();

        classAlreadyBeanRespDao = BaseApplication.getDaoSession().getClassAlreadyBeanRespDao();
        localEpisodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
        // Finished downloads (state 4) for this user and album, in list index order.
        classAlreadyBeanRespList = localEpisodesInfoBeanDao.queryBuilder().where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(mContext)), LocalEpisodesInfoBeanDao.Properties.SerialId.eq(album_id), LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(4)).orderAsc(LocalEpisodesInfoBeanDao.Properties.Index).build().list();

        audioPlayListBeanResp = new AudioPlayListBeanResp();
        // Builds a play list from the local rows, with each local file path as the audio source,
        // owned, complete and starting at 0. With no rows the list has no episodes and the helper
        // keeps its old data.
        if (classAlreadyBeanRespList != null && classAlreadyBeanRespList.size() > 0) {
            audioPlayListBeanResp.setSerialId(classAlreadyBeanRespList.get(0).getSerialId());
            audioPlayListBeanResp.setName("暂无数据");
            audioPlayListBeanResp.setAuthor("");
            List<EpisodesBeanResp> list = new ArrayList<>();
            for (int i = 0; i < classAlreadyBeanRespList.size(); i++) {
                EpisodesBeanResp episodesBeanResp = new EpisodesBeanResp();
                episodesBeanResp.setId(classAlreadyBeanRespList.get(i).getClass_id());
                episodesBeanResp.setName(classAlreadyBeanRespList.get(i).getClass_name());
                episodesBeanResp.setDuration(classAlreadyBeanRespList.get(i).getAlltime());
                episodesBeanResp.setDownloadState(2);
                episodesBeanResp.setOwned(true);
                episodesBeanResp.setAuthor("");
                episodesBeanResp.setMp3(classAlreadyBeanRespList.get(i).getSdcard_url());
                episodesBeanResp.setRecoverTime("0");
                list.add(episodesBeanResp);
            }
            audioPlayListBeanResp.setEpisodes(list);
            mMediaPlayerHelper.setPlayeData(list);
        }

        // Called only to set index, then playback starts from that position.
        getPlayEpisodesBeanResp(class_id, album_id);
        mMediaPlayerHelper.setLastIndex(index);
        mMediaController.getTransportControls().playFromSearch("", null);
    }


    /**
     * 设置无网络时的音频详情界面
     */
    public void setNoNetAudioDetail() {
        // Offline placeholder details: price "0.00", category four, owned and not shareable, so no
        // purchase or share buttons apply; the book fields carry the no-network text and the
        // lesson list is empty.
        if (!NetWorkUtil.isNetworkAvailable(mContext)) {
            audioDetailBeanResp = new AudioDetailBeanResp();
            audioDetailBeanResp.setPiiic("");
            audioDetailBeanResp.setPrice("0.00");
            audioDetailBeanResp.setCategory("four");
            audioDetailBeanResp.setShareable(false);
            audioDetailBeanResp.setOwned(true);

            AudioDetailBeanResp.BookInfoBean bookInfo = new AudioDetailBeanResp.BookInfoBean();
            bookInfo.setDescription("暂无网络");
            bookInfo.setPiiic("暂无网络");
            bookInfo.setTitle("暂无网络");
            audioDetailBeanResp.setBookInfo(bookInfo);
            List<AudioDetailBeanResp.ClassInfoBean> list = new ArrayList<>();
            audioDetailBeanResp.setClassInfo(list);
            setFragment();
        }

    }

    /**
     * 设置无网络时的音频标题
     */
    public void setNoNetTitleName(String title) {
        // Changes the title only when there is no network.
        if (!NetWorkUtil.isNetworkAvailable(mContext)) {
            audioplay_tv_title.setText(title);
        }
    }

    private void requestAudioFocus() {
        if (mAudioMgr == null) {
            mAudioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioMgr != null) {
            // Asks for lasting focus on the music stream, with this activity as the listener for
            // focus changes.
            mAudioMgr.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }


    private void abandonAudioFocus() {
        if (mAudioMgr != null) {
            // The manager is cleared so a later request fetches it again.
            mAudioMgr.abandonAudioFocus(this);
            mAudioMgr = null;
        }
    }

    /**
     * 音频焦点变化时 activity 回调
     *
     * @param focusChange
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // Permanent and transient loss both pause only when the service reports state 1
            // (playing) and mark the pause as external. Ducking and other changes are ignored.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (myAudioPlayerService != null) {
                    if (myAudioPlayerService.getaudioState() == 1) {
                        audioFocusChange = 1;
                        mMediaController.getTransportControls().pause();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (myAudioPlayerService != null) {
                    if (myAudioPlayerService.getaudioState() == 1) {
                        audioFocusChange = 1;
                        mMediaController.getTransportControls().pause();
                    }
                }
                break;
            // Gaining focus resumes only a pause caused by focus loss or a headset, not one the
            // user made.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (myAudioPlayerService != null) {
                    if (audioFocusChange == 1) {
                        mMediaController.getTransportControls().play();
                    }
                }
                break;
            default:
                break;
        }
    }


    private void registerHeadsetPlugReceiver() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter intentFilter = new IntentFilter();
        // The noisy broadcast fires when audio output leaves the headphones, such as a wired
        // headset unplug; the Bluetooth action fires on any headset connection change.
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY); //有线耳机拔出
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);//蓝牙耳机
        registerReceiver(headsetPlugReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // The listeners are removed first so no event or seek callback reaches views being torn
        // down. Focus, queued handler messages, the service binding and the receiver are released
        // after super.
        EventBus.getDefault().unregister(this);
        audioplay_sb_seekbar.setOnSeekBarChangeListener(null);

        super.onDestroy();
        abandonAudioFocus();
        handler.removeCallbacksAndMessages(null);

        unbindService(conn);
        unregisterReceiver(headsetPlugReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockEvent(UnlockEvent event) {
        // Unlocks every episode of the tuple named by the event, in this album's list, and gives
        // the helper the updated list.
        if (event.getSerialId().equals(audioPlayListBeanResp.getSerialId())) {
            String tupleId = event.getTupleId() + "";
            List<EpisodesBeanResp> playNexts = audioPlayListBeanResp.getEpisodes();
            if (playNexts != null) {
                for (int i = 0; i < playNexts.size(); i++) {
                    if (tupleId.equals(playNexts.get(i).getTupleId())) {
                        playNexts.get(i).setTuple_is_locked(false);
                        mMediaPlayerHelper.setPlayeData(playNexts);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newLogin(NewLoginAudioPlayerEvent audioPlayerEvent) {
        int loginState = audioPlayerEvent.getLoginState();
        // Only login state 1 acts. It arms the resume prompt and list refresh, suppresses the
        // ordinary autoplay, points the app's statistics at the current ids (or the event's ids
        // when none are set) and reloads the list, which setAudioListData then handles.
        if (loginState == 1) {
            //newLogin
            isNewLogin = true;
            isNewLoginAudioListUpData = true;
            theFirst = true;
            String album_id_1;
            if (TextUtils.isEmpty(album_id)) {
                album_id_1 = audioPlayerEvent.getAlbum_id();
            } else {
                album_id_1 = album_id;
            }

            AudioPlayStatisticalBean audioStatistical = BaseApplication.getApplication().getAudioStatistical();
            if (audioStatistical != null) {
                audioStatistical.setEpisodeId(!TextUtils.isEmpty(class_id) ? class_id : audioPlayerEvent.getClass_id());
                audioStatistical.setSerialId(album_id_1);
            }

            mPresenter.audiolist(mContext, album_id_1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataDownloadInfo(CurrentAlreadyDownAudio alreadyDownAudio) {
        if (audioPlayListBeanResp != null) {
            List<EpisodesBeanResp> episodes = audioPlayListBeanResp.getEpisodes();
            // "success" marks the episode complete (state 2, choose 3) and changes the icon if it
            // is the current one; "deleteItem" returns it to state 0 and choose 0. Each loop stops
            // at the first id match.
            if ("success".equals(alreadyDownAudio.getMsg())) {
                if (alreadyDownAudio.getClass_id().equals(class_id) && alreadyDownAudio.getAlbum_id().equals(album_id)) {
                    setDownloadImageState(R.mipmap.ico_switchover_dow_complete, R.string.complete);
                }
                for (int i = 0; i < episodes.size(); i++) {
                    if (episodes.get(i).getId().equals(alreadyDownAudio.getClass_id())) {
                        episodes.get(i).setDownloadState(2);
                        episodes.get(i).setIsChoose(3);
                        break;
                    }
                }
            } else if ("deleteItem".equals(alreadyDownAudio.getMsg())) {
                if (alreadyDownAudio.getClass_id().equals(class_id) && alreadyDownAudio.getAlbum_id().equals(album_id)) {
                    setDownloadImageState(R.mipmap.ico_switchover_dow, R.string.not_download);
                }
                for (int i = 0; i < episodes.size(); i++) {
                    if (episodes.get(i).getId().equals(alreadyDownAudio.getClass_id())) {
                        episodes.get(i).setDownloadState(0);
                        episodes.get(i).setIsChoose(0);
                        break;
                    }
                }
            } else if ("deleteAll".equals(alreadyDownAudio.getMsg())) {
                // After everything is deleted, the icon is reset and all states are merged again
                // from the local database.
                updateDownloadState();
                setDownLoadListData();
            }
        }
    }

    private void updateDownloadState() {
        if (audioPlayListBeanResp == null) return;
        List<EpisodesBeanResp> episodes = audioPlayListBeanResp.getEpisodes();
        for (EpisodesBeanResp resp : episodes) {
            // Changes only the icon when the current episode is in the list; the episodes' own
            // states are left as they are.
            if (class_id.equals(resp.getId()) && album_id.equals(resp.getSerialId())) {
                setDownloadImageState(R.mipmap.ico_switchover_dow, R.string.not_download);
            }
        }
    }

    //MediaPlayer回调
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reports completion before choosing what plays next.
        finishCallBack(true);

        // The end-of-episode sleep timer pauses once and then turns itself off.
        if (isClose == true) {
            mMediaController.getTransportControls().pause();
            isClose = false;
        } else {
            // Lists of type "24" always move on. Other lists pause at the last item unless
            // continuous play is on: with 5 episodes, index 4 is the last.
            if ("24".equals(audioPlayListBeanResp.getType())) {
                mMediaController.getTransportControls().skipToNext();
            } else {
                if (audioPlayListBeanResp.getEpisodes().size() - 1 == mMediaPlayerHelper.getLastIndex()) {
                    if (isCloseOpen == true) {
                        mMediaController.getTransportControls().skipToNext();
                    } else {
                        mMediaController.getTransportControls().pause();
                    }
                } else {
                    mMediaController.getTransportControls().skipToNext();
                }
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (audioplay_sb_seekbar != null) {
            // Buffer percent becomes a time in milliseconds: 40 percent of 300000 gives 120000.
            audioplay_sb_seekbar.setSecondaryProgress((int) (percent * 0.01 * myAudioPlayerService.getMusicDuration()));
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        //MediaPlayer准备回调
        judgeButtonUI();
        dismissLoadDialog();

        // Start position: a pending noSeekTo time first; otherwise the helper's last position when
        // above 0 and more than 5 s before the end; otherwise recoverTime in seconds, or 0 when
        // that is within 5 s of the end or cannot be parsed. Example: duration 600000 and
        // recoverTime "598" gives 598000, which is above 595000, so playback starts at 0.
        int duration = mMediaPlayerHelper.getDuration();
        if (noSeekTo) {
            noSeekTo = false;
            mp.seekTo(seekToTime);
            seekToTime = 0;
        } else {
            int lastPlayTime = mMediaPlayerHelper.getLastPlayTime();
            if (lastPlayTime <= 0 || lastPlayTime >= duration - 5000) {
                int playTime = 0;
                try {
                    playTime = (int) Long.parseLong(mMediaPlayerHelper.getCurrentAudioInfo().getRecoverTime()) * 1000;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (playTime > duration - 5000) {
                    mp.seekTo(0);
                } else {
                    mp.seekTo(playTime);
                }
            } else {
                mp.seekTo(lastPlayTime);
            }
        }

        // Tracks longer than an hour show hours; the GMT zone keeps the time from shifting with
        // the device's offset.
        if (duration > 1000 * 60 * 60) {
            formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String time = formatter.format(myAudioPlayerService.getMusicDuration());
            audioplay_tv_overtime.setText(time);
        } else {
            formatter = new SimpleDateFormat("mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String time = formatter.format(myAudioPlayerService.getMusicDuration());
            audioplay_tv_overtime.setText(time);
        }

        // start runs before the state flags below, so a pause request stops audio that is already
        // running.
        mp.start();//准备好才开始播放

        // The flag is copied before it is cleared, so this same pass skips the play call after
        // pausing.
        boolean pausedForResume = touristsSwitchOfficial;
        if (touristsSwitchOfficial) {
            touristsSwitchOfficial = false;
            myAudioPlayerService.setAudioState(0);
            mMediaController.getTransportControls().pause();
        } else {
            myAudioPlayerService.setAudioState(1);
        }
        if (isAudioPlay) {
            isAudioPlay = false;
            mMediaController.getTransportControls().pause();
        } else if (!pausedForResume) {
            // A normal start goes through the session as well, so its state becomes playing and
            // the play icon updates.
            mMediaController.getTransportControls().play();
        }
    }

    private void judgeButtonUI() {
        if (audioPlayListBeanResp != null) {
            // One episode disables both buttons. The last item disables next, and the first
            // disables prev, except in type "24" lists, where both stay on. Middle items enable
            // both. Example: 3 episodes at index 2 is the last.
            if (audioPlayListBeanResp.getEpisodes().size() == 1) {
                audioplay_iv_next.setClickable(false);
                audioplay_iv_last.setClickable(false);

                audioplay_iv_last.setImageResource(R.drawable.new_audio_pre_nostate);
                audioplay_iv_next.setImageResource(R.drawable.new_audio_next_nostate);
            } else {
                if (audioPlayListBeanResp.getEpisodes().size() - 1 == mMediaPlayerHelper.getLastIndex()) {
                    //最后一个
                    if ("24".equals(audioPlayListBeanResp.getType())) {
                        audioplay_iv_next.setClickable(true);
                        audioplay_iv_last.setClickable(true);

                        audioplay_iv_last.setImageResource(R.drawable.new_audio_button_pre_select);
                        audioplay_iv_next.setImageResource(R.drawable.new_audio_button_next_select);
                    } else {
                        audioplay_iv_next.setClickable(false);
                        audioplay_iv_last.setClickable(true);
                        audioplay_iv_last.setImageResource(R.drawable.new_audio_button_pre_select);
                        audioplay_iv_next.setImageResource(R.drawable.new_audio_next_nostate);
                    }
                } else if (mMediaPlayerHelper.getLastIndex() == 0) {
                    //第一个
                    if ("24".equals(audioPlayListBeanResp.getType())) {
                        audioplay_iv_next.setClickable(true);
                        audioplay_iv_last.setClickable(true);

                        audioplay_iv_last.setImageResource(R.drawable.new_audio_button_pre_select);
                        audioplay_iv_next.setImageResource(R.drawable.new_audio_button_next_select);
                    } else {
                        audioplay_iv_last.setClickable(false);
                        audioplay_iv_next.setClickable(true);

                        audioplay_iv_next.setImageResource(R.drawable.new_audio_button_next_select);
                        audioplay_iv_last.setImageResource(R.drawable.new_audio_pre_nostate);
                    }
                } else {
                    audioplay_iv_next.setClickable(true);
                    audioplay_iv_last.setClickable(true);

                    audioplay_iv_last.setImageResource(R.drawable.new_audio_button_pre_select);
                    audioplay_iv_next.setImageResource(R.drawable.new_audio_button_next_select);
                }

            }
        }
    }

    @Override
    public void noAudition(MediaPlayer mp) {
        // Called by the helper when there is no preview to play; it shows the purchase dialog.
        popupDialog();
        dismissLoadDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        // The tag is compared with the spelling "detele", so only that exact text resets the icon.
        if ("detele".equals(event.getTag())) {
            updateDownloadState();
        } else if ("downloading".equals(event.getTag())) {
            notifyDownloadingState(event, 1);
        }
    }

    private void notifyDownloadingState(DownloadStateEvent event, int state) {
        if (audioPlayListBeanResp == null) return;
        List<EpisodesBeanResp> episodes = audioPlayListBeanResp.getEpisodes();
        List<EpisodesBeanResp> downloadingStateEpisodesBeanList = event.getEpisodesBeanResps();
        // An event without a list changes the single episode it names and the icon. An event with
        // a list marks each listed episode as downloading (choose 2) and changes the icon only for
        // the current one; each inner loop stops at its first match.
        if (downloadingStateEpisodesBeanList.size() <= 0) {
            for (EpisodesBeanResp resp : episodes) {
                if (event.getClassId().equals(resp.getId()) && event.getSerialId().equals(resp.getSerialId())) {
                    resp.setDownloadState(state);
                    setDownloadImageState(R.mipmap.ico_switchover_downloading, R.string.downloading);
                    break;
                }
            }
        } else {

            for (EpisodesBeanResp downloadingResp : downloadingStateEpisodesBeanList) {
                for (EpisodesBeanResp resp : episodes) {
                    if (downloadingResp.getId().equals(resp.getId()) && downloadingResp.getSerialId().equals(resp.getSerialId())) {
                        resp.setDownloadState(state);
                        resp.setIsChoose(2);
                        if (resp.getId().equals(class_id) && resp.getSerialId().equals(album_id)) {
                            setDownloadImageState(R.mipmap.ico_switchover_downloading, R.string.downloading);
                        }
                        break;
                    }
                }
            }
        }
    }

    private MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Each state sets the play icon and the app-wide player state (0 none, 2 paused, 1
            // playing) and tells other screens to refresh; a pause also saves statistics.
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_NONE:
                    if (audioplay_iv_play != null) {
                        audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.new_audio_palyer));
                        BaseApplication.getApplication().setAudioIsPlayer(0);
                        EventBus.getDefault().post(new BaseActivityEvent("refreshSetright"));
                    }
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    if (audioplay_iv_play != null) {
                        audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.new_audio_palyer));
                        BaseApplication.getApplication().setAudioIsPlayer(2);
                        EventBus.getDefault().post(new BaseActivityEvent("refreshSetright"));
                    }
                    if (mMediaPlayerHelper != null) {
                        mMediaPlayerHelper.saveCurrentAudioStatistical(false);
                    }
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    if (audioplay_iv_play != null) {
                        audioplay_iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.new_audio_pause));
                        BaseApplication.getApplication().setAudioIsPlayer(1);
                        EventBus.getDefault().post(new BaseActivityEvent("refreshSetright"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            // A new track: the ids are read from the helper. Online, details and counts are
            // requested; offline, the cover is cleared and pushed to the player page, and the
            // catch covers missing details or pages.
            class_id = mMediaPlayerHelper.getCurrentAudioInfo().getId();
            album_id = mMediaPlayerHelper.getAlbumId();
            if (NetWorkUtil.isNetworkAvailable(TestAudioPlayActivity.this)) {
                mPresenter.audiodetail(mContext, class_id, album_id);
                mPresenter.getCount(mContext, class_id);
            } else {
                try {
                    audioDetailBeanResp.setBookPic("");
                    ((AudioPlayerFragment) mFragmentArrays.get(1)).setIMG(audioDetailBeanResp.getBookPic());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The service's last ids must follow the playing track, or newIntent would treat the
            // same episode as new.
            myAudioPlayerService.setlastClassId(class_id);
            myAudioPlayerService.setlastAlbumId(album_id);
            if (audioplay_tv_title != null) {
                audioplay_tv_title.setText(metadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE));
                class_name = metadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE).toString();
            }
            // The local database query runs on a single-thread pool; its download state returns to
            // the main thread as handler message 2, with 0 when there is no row.
            new ThreadPoolProxy(1, 1, 5 * 1000).executeTask(new Runnable() {
                @Override
                public void run() {
                    episodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
                    String userId = UserUtils.getUserId(mContext);
                    // Same key as in setDownLoadListData: user id, album id and episode id joined
                    // as text.
                    LocalEpisodesInfoBean localEpisodesInfoBean = episodesInfoBeanDao.queryBuilder().where(LocalEpisodesInfoBeanDao.Properties.Id.eq(userId + album_id + class_id)).build().unique();
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    if (localEpisodesInfoBean != null) {
                        message.arg1 = localEpisodesInfoBean.getDownloadstate();
                    } else {
                        message.arg1 = 0;
                    }
                    handler.sendMessage(message);
                }
            });
        }
    };

    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both headset cases pause only when the service reports playing, and mark the pause
            // as external.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                //拔出有线耳机
                if (myAudioPlayerService.getaudioState() == 1) {
                    audioFocusChange = 1;
                    mMediaController.getTransportControls().pause();
                }
            } else if (mBluetoothAdapter != null) {
                // Any headset connection broadcast checks whether the headset profile as a whole
                // is now disconnected.
                if (mBluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
                    //拔出蓝牙耳机
                    if (myAudioPlayerService.getaudioState() == 1) {
                        audioFocusChange = 1;
                        mMediaController.getTransportControls().pause();
                    }
                }
            }
        }
    };

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioPlayEvent audioPlayEvent) {
        // Sticky: the last event is delivered at registration. A null message becomes "null" and
        // matches no branch; the checks are separate, so each message acts on its own.
        String msg = audioPlayEvent.getmMsg() + "";
        // Replaces the list only when the first item of the event's list belongs to the current
        // album.
        if ("refresh".equals(msg)) {
            if (album_id.equals(audioPlayEvent.getList().get(0).getSerialId())) {
                audioPlayListBeanResp.setEpisodes(audioPlayEvent.getList());
            }
        }
        if ("settimenull".equals(msg)) {
            alltime = 0;
        }
        if ("time".equals(msg)) {
            alltime = audioPlayEvent.getAlltime();
        }
        // Turns off continuous play and the timer, then pauses.
        if ("pause".equals(msg)) {
            isCloseOpen = false;
            alltime = 0;
            mMediaController.getTransportControls().pause();
        }
        if ("dismissLoadDialog".equals(msg)) {
            // Seek order: the helper's last position when above 0; otherwise alreadyTime when
            // above 0 and more than 5 s before the end; otherwise 0. Example: alreadyTime 90 with
            // duration 200000 gives 90000, which is below 195000, so it seeks there.
            if (mMediaPlayerHelper.getLastPlayTime() > 0) {
                myAudioPlayerService.seekTo(mMediaPlayerHelper.getLastPlayTime());
            } else {
                if (alreadyTime > 0 && alreadyTime * 1000 < myAudioPlayerService.getMusicDuration() - 5000) {
                    myAudioPlayerService.seekTo(alreadyTime * 1000);
                } else {
                    myAudioPlayerService.seekTo(0);
                }
            }
            dismissLoadDialog();
        }

        if ("onlyDismissLoadDialog".equals(msg)) {
            dismissLoadDialog();
        }
        if ("onlyShowLoadDialog".equals(msg)) {
            showLoadDialog();
        }
        if ("goneView".equals(msg)) {
            audioplay_tv_sixmanrobhear.setVisibility(View.GONE);
            audioplay_tv_present.setVisibility(View.GONE);
        }
        // Posted by the lesson data button when the user does not own the item.
        if ("AudioCenterDialogShow".equals(msg)) {
            Log.i(TAG, "onMessageEvent: ");
            popupDialog();
        }
        if ("clearStatistical".equals(msg)) {
            // Clears statistics only when nothing is playing, so the delayed request after back
            // keeps the figures of audio still running.
            if (mMediaPlayerHelper != null && mMediaPlayerHelper.getMediaPlayer() != null) {
                if (!mMediaPlayerHelper.getMediaPlayer().isPlaying()) {
                    mMediaPlayerHelper.clearStatistical();
                }
            }
        }
        if ("unlock".equals(msg)) {
            // Sets the episode and album, then sends an unlock request (finishCallBack(false));
            // its result in onSuccess "audio_completed" unlocks nextTupleId.
            class_id = audioPlayEvent.getClass_id();
            album_id = audioPlayEvent.getAlbum_id();
            nextTupleId = !TextUtils.isEmpty(audioPlayEvent.getNextTupleId())?audioPlayEvent.getNextTupleId():"0";
            finishCallBack(false);
        }
    }
}
