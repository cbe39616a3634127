/*
 * Main tabbed screen: a ViewPager that cannot be swiped holds four fragments, and the bottom
 * buttons and JumpToIndexEvent switch pages and change which header icons show. On start, init
 * registers receivers and buses and sends presenter requests; each answer returns through
 * onSuccess under a type string ("my", "jpushTags", "version" and so on), which opens dialogs or
 * updates storage. Push tags are built in setTag and sent through mHandler to MiPush or JPush
 * depending on device brand. Each connectivity broadcast is checked again after 850 ms and
 * compared with the previous state held by BaseApplication, which decides whether downloads and
 * playback are paused, resumed or confirmed by a dialog.
 */
package com.evdetix.app.activity.common;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdetix.app.R;
import com.evdetix.app.activity.main.ClassfiySerailActivity;
import com.evdetix.app.activity.main.SearchesActivity;
import com.evdetix.app.activity.message.MessageCenterActivity;
import com.evdetix.app.activity.mycenter.CouponsActivity;
import com.evdetix.app.activity.mycenter.download.MyDownloadActivity;
import com.evdetix.app.activity.mycenter.set.SetActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.CheersFragmentPagerAdapter;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.base.BaseViewPager;
import com.evdetix.app.bean.OldAlreadyRefreshDataResp;
import com.evdetix.app.bean.common.OrderMessageRespBean;
import com.evdetix.app.bean.ebook.EBookBean;
import com.evdetix.app.bean.ebook.UserReadBean;
import com.evdetix.app.bean.ebook.UserReadWrap;
import com.evdetix.app.bean.fragment.ActivityDialogBeanResp;
import com.evdetix.app.bean.fragment.ClassAlreadyBeanResp;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.main.HVTokenBean;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.main.VersionBeanResp;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.constant.UserConstant;
import com.evdetix.app.event.BaseActivityEvent;
import com.evdetix.app.event.HVTokenEvent;
import com.evdetix.app.event.JumpToIndexEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.MainEvent;
import com.evdetix.app.event.MeFragmentEvent;
import com.evdetix.app.event.NewLoginAudioPlayerEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.fragment.main.DiscoverFragment;
import com.evdetix.app.fragment.main.HomeFragment;
import com.evdetix.app.fragment.main.MyFragment;
import com.evdetix.app.fragment.main.TestOrderFragment;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.jpush.ExampleUtil;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.presenter.main.MyPresenter;
import com.evdetix.app.receiver.NetReceiver;
import com.evdetix.app.service.AppInstallService;
import com.evdetix.app.task.UploadProgressAndTimeTask;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.thirdparty.zxing.activity.CaptureActivity;
import com.evdetix.app.uiview.dialog.ActionDialog;
import com.evdetix.app.uiview.dialog.NewCouponDialog;
import com.evdetix.app.uiview.dialog.ThreeDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.AudioDataRefreshUtils;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.DownloadHelper;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.NotificationsUtils;
import com.evdetix.app.utils.OSUtils;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.app.view.ViewPagerScroller;
import com.example.tagbus.TagBus;
import com.greendao.gen.ClassAlreadyBeanRespDao;
import com.greendao.gen.LocalAlbumInfoBeanDao;
import com.greendao.gen.LocalEpisodesInfoBeanDao;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetPushStateHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Mission;

/**
 * Implements ViewImpl so that MyPresenter reports results back through onSuccess and the three
 * onError overloads, using the same type strings that the request methods imply.
 */
public class MainActivity extends BaseMvpActivity<ViewImpl, MyPresenter> implements ViewImpl<Object> {

    @BindView(R.id.radioGroup_main_activity)
    LinearLayout radioGroup_main_activity;
    @BindView(R.id.viewpager_homefragment)
    BaseViewPager viewpager_homefragment;
    @BindView(R.id.main_button_1)
    CheckBox main_button_1;
    @BindView(R.id.main_button_2)
    CheckBox main_button_2;
    @BindView(R.id.main_button_5)
    CheckBox main_button_5;
    @BindView(R.id.main_button_3)
    Button main_button_3;
    @BindView(R.id.main_button_4)
    CheckBox main_button_4;
    @BindView(R.id.main_tv_net)
    TextView main_tv_net;
    @BindView(R.id.main_tv_title)
    TextView main_tv_title;
    @BindView(R.id.main_rl_title)
    RelativeLayout main_rl_title;
    @BindView(R.id.main_rl_search)
    RelativeLayout main_rl_search;
    @BindView(R.id.main_rl_message)
    RelativeLayout main_rl_message;
    @BindView(R.id.main_tv_search)
    TextView main_tv_search;
    @BindView(R.id.main_view_lines)
    View main_view_lines;
    @BindView(R.id.main_rl_titles)
    LinearLayout main_rl_titles;
    @BindView(R.id.main_iv_my_set)
    ImageView main_iv_my_set;
    @BindView(R.id.main_iv_download)
    ImageView main_iv_download;
    @BindView(R.id.main_iv_message)
    ImageView mainIvMessage;

    @BindView(R.id.main_rl_5)
    RelativeLayout main_rl_5;
    @BindView(R.id.main_iv_5)
    ImageView main_iv_5;
    @BindView(R.id.order_main_setting)
    TextView order_main_setting;
    @BindView(R.id.main_iv_search)
    ImageView main_iv_search;
    @BindView(R.id.main_iv_scan)
    ImageView main_iv_scan;
    @BindView(R.id.main_iv_frequency)
    ImageView main_iv_frequency;
    @BindView(R.id.my_iv_messagecenter_icon)
    ImageView my_iv_messagecenter_icon;
    @BindView(R.id.my_iv_messagecenter_icons)
    ImageView my_iv_messagecenter_icons;

    /**
     * Last page index passed to setCurrentPage; only that method writes it.
     */
    public int mCurrIndex;
    private HomeFragment oneFragment;
    private DiscoverFragment twoFragment;
    private TestOrderFragment threeFragment;
    private MyFragment myFragment;
    private CheersFragmentPagerAdapter mPagerAdapter;
    /**
     * Header opacity last computed by dynamicChangeStatus; setCurrentPage applies it again when
     * the user returns to page 0. It starts at 0f, so before any scroll callback the home title
     * becomes fully transparent on return.
     */
    private float alpha;
    /**
     * Gate for the coupon dialogs in the "my" branch of onSuccess: only the first profile response
     * after creation shows them, because later onResume requests find status already at 1.
     */
    private int status = 0;
    private boolean isFirst = true;
    /**
     * Search hint from the "searchWorld" response; passed to SearchesActivity as "searchKey" when
     * it is not empty.
     */
    private String search_world;
    /**
     * Page last chosen through setCurrentItem; the message click uses it to pick between the "my"
     * and home variants of the recorded event.
     */
    private int currentFragmentIndex = 0;
    private ActivityDialogBeanResp activityDialogBeanResp;
    /**
     * 用户消息提示
     **/
    private boolean isMessage = false;
    /**
     * Built again on each playerDeal call from the application's session token; the dialog
     * listeners there use whichever controller this field holds when they fire.
     */
    private MediaControllerCompat mMediaController;
    private EBookBean bookBean;
    /**
     * Comma-joined album ids collected on the background thread in initDownLoadData and then sent
     * to mPresenter.ids; the field is only ever appended to, never cleared.
     */
    private String ids = "";
    /**
     * Per-user preference key for the message red dot, built in init from the stored user id and
     * used by init, the message click and the MeFragmentEvent handler.
     */
    private String MESSAGE_CENTER_NUMBER;
    /**
     * Audio and download prompts use separate helpers so that each keeps its own listener when
     * both dialogs can appear after one network change.
     */
    private DialogHelper dialogHelperAudio = new DialogHelper();
    private DialogHelper dialogHelperDown = new DialogHelper();
    private boolean isImported = false;
    private NewCouponDialog newCouponDialog;

    /**
     * Both DAOs come from the application's DaoSession when the field is initialised, so that
     * session must already exist when the activity is constructed; the upDataAudioDao, wifiTo4G,
     * downDeal, netToNoNet and noNetTo4G paths use them.
     */
    private LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
    private LocalAlbumInfoBeanDao localAlbumInfoBeanDao = BaseApplication.getDaoSession().getLocalAlbumInfoBeanDao();
    /**
     * Set only when the user confirms an update in setUpdateApp; read by onPermissionGranted to
     * start AppInstallService.
     */
    private String mDownloadUrl;
    private String mVersionName;
    /**
     * Marks why the next storage permission request was made: showUpdateAppNoNetworkDialog sets it
     * to 2, and onPermissionGranted acts only on 2 and then resets it to 0.
     */
    private int permission = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_main;
    }

    /**
     * Setup order: EventBus registration comes first so sticky events reach their handlers, then
     * window insets and the pager (which also registers the connectivity receiver), the JPush
     * broadcast receiver, the local audio reload, the tab label and the asynchronous presenter
     * requests.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //注册eventbus
        EventBus.getDefault().register(this);
        setStatus();
        // Registers netReceiverMain as part of pager setup; onDestroy unregisters it, so the two
        // calls must stay paired.
        initViewPager();
        /** 注册 极光极光广播 **/
        registerMessageReceiver();
        /** 更新本地存储的音频数据 **/
        AudioDataRefreshUtils.getLocalAudioData(mContext, mHandler);
        /**封装CheckBox的字体**/
        setCheckBoxText();
        /**获取极光推送的tag**/
        mPresenter.jpush_tags(mContext);
        /**检查是否有更新**/
        mPresenter.version(mContext);
        // The jpush_tags, version, activityDialog and search_world requests are asynchronous, so
        // their results arrive in onSuccess after init has returned, in whatever order the
        // presenter delivers them.
        mPresenter.activityDialog(mContext);
        /**搜索数据**/
        mPresenter.search_world(mContext);
        /**注册消息事件接收通知*/
        TagBus.getDefault().register(this);
        /**判断是否有消息*/
        MESSAGE_CENTER_NUMBER = "message_center_number_" + SharedPreferencesUtils.get(mContext, "id", "");
        // The red-dot flag lives in the "save_user_name" preferences under the per-user key. The
        // MeFragmentEvent handler sets it and tapping the message entry removes it, so it survives
        // restarts until the user opens the message centre.
        isMessage = (boolean) SharedPreferencesUtils.get(mContext, "save_user_name", MESSAGE_CENTER_NUMBER, false);
        if (isMessage) {
            my_iv_messagecenter_icon.setVisibility(View.VISIBLE);
            my_iv_messagecenter_icons.setVisibility(View.VISIBLE);
        } else {
            my_iv_messagecenter_icon.setVisibility(View.GONE);
            my_iv_messagecenter_icons.setVisibility(View.GONE);
        }
        /** 判断是否未开掉超级VIP弹窗 **/
        superVipDialog();
        // The network banner starts hidden; nothing else in this class makes it visible.
        main_tv_net.setVisibility(View.GONE);
        //华为推送托管初始化
        initHVPush();
        // Counter kept under this preference key: read, increased by one and written back on every
        // init. Only when it reaches exactly 2 is the notification dialog requested, so a fresh
        // install sees it on the second start (0→1 none, 1→2 dialog, 2→3 none).
        int n = (int) SharedPreferencesUtils.get(mContext, "@+@id", 0);
        //显示打开通知弹窗
        n = n + 1;
        if (n == 2) {
            NotificationsUtils.isShowNotificationDialog(mContext);
        }
        SharedPreferencesUtils.put(mContext, "@+@id", n);

        // When the "token_failure" flag is set, a dialog offers to log in again; the second button
        // calls login(), whose work is done by the @Login aspect.
        if ((boolean) SharedPreferencesUtils.get(mContext, "save_user_name", "token_failure", false)) {
            UMengUtils.eventBuriedPoint(R.string.v1_login_token_dialog);
            final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips),
                    getString(R.string.Log_back_in_text), getString(R.string.stroll),
                    getString(R.string.go_login));
            twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                @Override
                public void oneDialog() {
                    twoDialog.dismiss();
                    UMengUtils.eventBuriedPoint(R.string.v1_login_token_dialog_cancel);
                }
            });
            twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                @Override
                public void twoDialog() {
                    twoDialog.dismiss();
                    UMengUtils.eventBuriedPoint(R.string.v1_login_token_dialog_againlogin);
                    login();
                }
            });
            // The flag is cleared before the dialog is shown, so each time it is set the prompt
            // appears only once, even if the user leaves without choosing.
            SharedPreferencesUtils.put(mContext, "save_user_name", "token_failure", false);
            showDialog(twoDialog, "login");
        }
        // onPermissionGranted sets "apk_update_flag" just before starting the install service, so
        // finding it here on a later start means the downloaded package can be removed.
        if ((boolean) SharedPreferencesUtils.get(mContext, "save_user_name", "apk_update_flag", false)) {
            //表明升级成功
            deleteApk();
        }

        // Only the settings icon is tied to the selected page here; the other header icons are set
        // by setCurrentItem.
        viewpager_homefragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 3 is the fourth entry from getFragments (the MyFragment page), the only
                // page that shows the settings shortcut.
                if (position == 3) {
                    main_iv_my_set.setVisibility(View.VISIBLE);
                } else {
                    main_iv_my_set.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs on a one-thread pool; its presenter call leads to the "ids" result, which updates
        // local album covers on another background thread.
        initDownLoadData();

    }

    /**
     * Makes the window draw under a transparent status bar by keeping the system left, right and
     * bottom insets but replacing the top inset with 0 before it reaches the layout.
     */
    private void setStatus() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            }
        });
        // Asks the decor view to apply insets again at once, so the listener just installed takes
        // effect without waiting for the next layout change.
        ViewCompat.requestApplyInsets(decorView);
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Connects to the Huawei push agent and requests a token only on Huawei or Honor devices at
     * API 24 or higher. Any exception is logged and swallowed so init continues on devices without
     * the service.
     */
    private void initHVPush() {
        try {
            if (checkBrandIsHuawei()) {
                // 先建立与华为移动服务的连接
                com.huawei.android.hms.agent.HMSAgent.connect(this, new ConnectHandler() {
                    @Override
                    public void onConnect(int rst) {
                        LogUtils.i("ceshi", "HMS connect end:" + rst);
                    }
                });
                // The token request is sent right after connect, without waiting for onConnect;
                // the push state is queried only from inside the token result callback, and each
                // callback only logs its result code.
                com.huawei.android.hms.agent.HMSAgent.Push.getToken(new GetTokenHandler() {
                    @Override
                    public void onResult(int rst) {
                        LogUtils.i("ceshi", "HMS onResult:" + rst);
                        com.huawei.android.hms.agent.HMSAgent.Push.getPushState(new GetPushStateHandler() {
                            @Override
                            public void onResult(int rst) {
                                LogUtils.i("ceshi", "HMS getPushState:" + rst);
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.i("MainActivity", "initHVPush: " + e.getMessage());
        }
    }

    /**
     * Build.BRAND is upper-cased before comparing, so "Huawei", "honor" or "HONOR" all match;
     * either brand below API 24 returns false.
     */
    private boolean checkBrandIsHuawei() {
        if (("HONOR".equals(Build.BRAND.toUpperCase())
                || "HUAWEI".equals(Build.BRAND.toUpperCase()))
                && (Build.VERSION.SDK_INT >= 24)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否开掉超级VIP弹窗
     **/
    private void superVipDialog() {
        // Both requests are made only while UserUtils.isVisitor is true and the
        // "show_super_vip_dialog@id" flag is unset; the flag is set in onSuccess once the server
        // answers true, so the VIP dialog is shown once.
        if (UserUtils.isVisitor(mContext)) {
            if (!(boolean) SharedPreferencesUtils.get(mContext, "save_user_name", "show_super_vip_dialog@id", false)) {
                mPresenter.showSuperVip(mContext);
                mPresenter.message_dialog(mContext);
            }
        }
    }

    /**
     * 删除Apk安装包
     */
    private void deleteApk() {
        // The flag is cleared before the file check, so the deletion is tried only once per update
        // even when the file is missing.
        SharedPreferencesUtils.put(mContext, "save_user_name", "apk_update_flag", false);
        File newApk = new File(UserConstant.APP_SAVE_PATH, "cheers.apk");
        if (newApk.exists()) {
            newApk.delete();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        OSUtils.getMemory();
    }

    /**
     * 封装CheckBox的字体
     */
    public void setCheckBoxText() {
        // The fifth tab's label depends on UserUtils.isVisitor; init and the login and logout
        // event handler call this again so the label follows the user's state.
        if (UserUtils.isVisitor(mContext)) {
            main_button_5.setText(getString(R.string.mine));
        } else {
            main_button_5.setText(getString(R.string.not_login));
        }
    }

    /**
     * Only reached from the token-failure dialog; the method body stays empty because the
     * annotation's aspect does the navigation.
     */
    @Login
    public void login() {
        // 登录跳转由 @Login 切面处理
    }

    /**
     * On every resume the player icon is refreshed, the profile is requested again (its "my"
     * result updates the red dot, with the coupon dialogs limited by status), and the download
     * icon is matched to the current page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        upDataAudioIV();
        mPresenter.my(mContext);
        checkCurrentItemIndex();
    }

    public int getCurrenItem() {
        return viewpager_homefragment.getCurrentItem();
    }

    /**
     * 设置主界面头部消息，搜索显示
     **/
    private void setCurrentItem(int item) {
        // Stores the index for the message-click event, then sets the page again without a range
        // check, after setCurrentFragment has already moved it.
        currentFragmentIndex = item;
        viewpager_homefragment.setCurrentItem(item);
        if (item == 0 || item == 3) {
            main_iv_search.setVisibility(View.GONE);
            mainIvMessage.setVisibility(View.VISIBLE);
            main_rl_message.setVisibility(View.VISIBLE);
            if (isMessage) {
                my_iv_messagecenter_icon.setVisibility(View.VISIBLE);
                my_iv_messagecenter_icons.setVisibility(View.VISIBLE);
            } else {
                my_iv_messagecenter_icon.setVisibility(View.GONE);
                my_iv_messagecenter_icons.setVisibility(View.GONE);
            }
        } else {
            main_iv_search.setVisibility(View.VISIBLE);
            mainIvMessage.setVisibility(View.GONE);
            my_iv_messagecenter_icon.setVisibility(View.GONE);
            my_iv_messagecenter_icons.setVisibility(View.GONE);
            main_rl_message.setVisibility(View.GONE);
        }
        // order_main_setting is hidden on pages 1 and 3 only while the player icon is gone; no
        // path here makes it visible again.
        if ((item == 1 || item == 3) && main_iv_frequency.getVisibility() == View.GONE) {
            order_main_setting.setVisibility(View.INVISIBLE);
        }
        if (item == 3) {
            main_view_lines.setVisibility(View.GONE);
        } else {
            main_view_lines.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检查当前显示的item位置
     **/
    private void checkCurrentItemIndex() {
        // The download shortcut shows only on page 0 and is hidden on every other page.
        if (viewpager_homefragment.getCurrentItem() == 0) {
            main_iv_download.setVisibility(View.VISIBLE);
        } else {
            main_iv_download.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化viewpager
     **/
    private void initViewPager() {
        // Swiping is turned off, so pages change only through the bottom buttons, JumpToIndexEvent
        // or other callers of setCurrentPage.
        viewpager_homefragment.setCanscroll(isCanScroll());
        mPagerAdapter = new CheersFragmentPagerAdapter(getSupportFragmentManager(), getFragments());
        viewpager_homefragment.setAdapter(mPagerAdapter);
        viewpager_homefragment.setCurrentItem(0);
        // The limit of 5 is above the four pages, so every fragment stays alive while the user
        // switches tabs.
        viewpager_homefragment.setOffscreenPageLimit(5);
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        // A scroll duration of 0 makes page changes instant, even when setCurrentItem is called
        // with smooth scrolling on.
        scroller.setScrollDuration(0);
        scroller.initViewPagerScroll(viewpager_homefragment);
        //注册网络监听
        registerReceiver();
    }

    /**
     * 注册网络广播
     **/
    private void registerReceiver() {
        // Filters on the platform connectivity broadcast; each change goes to netReceiverMain,
        // which checks it again after a delay.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiverMain, intentFilter);
    }

    /**
     * 是否允许viewpager左右滑动
     **/
    protected boolean isCanScroll() {
        // Returns false, which initViewPager passes to setCanscroll.
        return false;
    }

    /**
     * 设置viewpager当前显示页数
     **/
    public void setCurrentPage(int currentPage, boolean b) {
        // setCurrentFragment moves the pager only for an index within the adapter's range;
        // setCurrentItem then updates the header icons for the same index.
        mCurrIndex = currentPage;
        setCurrentFragment(currentPage, b);
        setCurrentItem(currentPage);
        // Page 0 brings back the scroll-driven alpha and the second title row; any other page
        // forces full opacity and hides that row.
        if (currentPage == 0) {
            main_rl_title.setAlpha(alpha);
            main_rl_titles.setVisibility(View.VISIBLE);
        } else {
            main_rl_title.setAlpha(1);
            main_rl_titles.setVisibility(View.GONE);
        }
    }

    @OnClick({2131755344, 2131755333, 2131755316, 2131755317, 2131755318, 2131755319, 2131755320, 2131755321,
            2131755337, 2131755327, 2131755339, 2131755329, 2131755342, 2131755332, 2131755323, 2131755335, 2131755345})
    public void onViewClicked(View view) {
        // Each tab case first unchecks every tab CheckBox through textSelector and then checks
        // only the tapped one, so exactly one tab appears selected. The same four sequences are
        // repeated in onJumpToIndex and must be kept in step with it.
        switch (view.getId()) {
            case R.id.main_button_1:
                UMengUtils.eventBuriedPoint("v1_main_home");
                textSelector();
                setCurrentPage(0, true);
                main_button_1.setChecked(true);
                main_tv_title.setVisibility(View.GONE);
                main_rl_search.setVisibility(View.VISIBLE);
                checkCurrentItemIndex();
                break;
            case R.id.main_button_2:
                UMengUtils.eventBuriedPoint("v1_main_discover");
                textSelector();
                setCurrentPage(1, true);
                main_button_2.setChecked(true);
                main_tv_title.setText(getString(R.string.Find_out));
                main_tv_title.setVisibility(View.VISIBLE);
                main_rl_search.setVisibility(View.GONE);
                checkCurrentItemIndex();
                break;
            case R.id.main_button_4:
                UMengUtils.eventBuriedPoint("v1_main_order");
                textSelector();
                setCurrentPage(2, true);
                main_button_4.setChecked(true);
                main_tv_title.setText(getString(R.string.Already_bought));
                main_tv_title.setVisibility(View.VISIBLE);
                main_rl_search.setVisibility(View.GONE);
                checkCurrentItemIndex();
                break;
            // Both the fifth CheckBox and its surrounding layout lead to page 3, so a tap anywhere
            // in that area selects the tab.
            case R.id.main_button_5:
            case R.id.main_rl_5:
                UMengUtils.eventBuriedPoint("v1_main_my");
                textSelector();
                setCurrentPage(3, true);
                main_tv_title.setText(getString(R.string.mine));
                main_tv_title.setVisibility(View.VISIBLE);
                main_rl_search.setVisibility(View.GONE);
                main_button_5.setChecked(true);
                checkCurrentItemIndex();
                break;
            // With no saved playback record, the free category list opens with an int id of 13;
            // otherwise the player opens with the saved episode, album and position.
            case R.id.main_button_3:
                if (BaseApplication.getApplication().getAudioStatistical() == null) {
                    Intent mintent = new Intent(mContext, ClassfiySerailActivity.class);
                    mintent.putExtra("id", 13);
                    mintent.putExtra("name", "免费");
                    startActivity(mintent);
                } else {
                    Intent intent = new Intent(this, TestAudioPlayActivity.class);
                    intent.putExtra("noArguments", true);
                    AudioPlayStatisticalBean bean = BaseApplication.getApplication().getAudioStatistical();
                    if (bean != null) {
                        intent.putExtra("class_id", bean.getEpisodeId());
                        intent.putExtra("class_name", bean.getName());
                        intent.putExtra("album_id", bean.getSerialId());
                        // An empty play time becomes "0" before parsing, so a record with no time
                        // opens at 0 and a value of "125" opens at 125.
                        intent.putExtra("time", Integer.parseInt(TextUtils.isEmpty(bean.getPlayTime()) ? "0" : bean.getPlayTime()));
                        startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                }
                break;
            case R.id.main_iv_download:
            case R.id.main_iv_downloads:
                UMengUtils.showLoginUniversalDialogUMeng("我的下载");
                jumpDownloadActivity();
                break;
            case R.id.main_iv_scan:
            case R.id.main_iv_scans:
                UMengUtils.eventBuriedPoint("v1_main_scan");
                Intent in = new Intent(mContext, CaptureActivity.class);
                startActivity(in);
                break;
            case R.id.main_iv_my_set://我 设置
                UMengUtils.eventBuriedPoint(R.string.v1_my_set);
                Intent intent = new Intent(mContext, SetActivity.class);
                startActivity(intent);
                break;
            // Any of the three message views removes the stored red-dot flag, clears isMessage and
            // hides both dots before opening the message centre, so the dot stays hidden until a
            // new MeFragmentEvent "show".
            case R.id.main_iv_message:
            case R.id.main_rl_message:
            case R.id.main_iv_messages:
                //点击消息，消除红点,并不再显示
                SharedPreferencesUtils.remove(mContext, "save_user_name", MESSAGE_CENTER_NUMBER);
                isMessage = false;
                // Page 3 records the "my" message-centre event; every other page records the home
                // variant.
                if (currentFragmentIndex == 3) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter);
                } else {
                    UMengUtils.eventBuriedPoint(R.string.v1_main_home_infocenter);
                }
                if (my_iv_messagecenter_icon.getVisibility() == View.VISIBLE) {
                    my_iv_messagecenter_icon.setVisibility(View.GONE);
                }
                if (my_iv_messagecenter_icons.getVisibility() == View.VISIBLE) {
                    my_iv_messagecenter_icons.setVisibility(View.GONE);
                }
                Intent intentd = new Intent(mContext, MessageCenterActivity.class);
                startActivity(intentd);
                break;
            // The saved hint is forwarded only when it is not empty; otherwise the search screen
            // opens with no key.
            case R.id.main_rl_search:
            case R.id.main_rl_searchs:
            case R.id.main_iv_search://搜索
                UMengUtils.eventBuriedPoint("v1_main_home_search");
                Intent mintent = new Intent(mContext, SearchesActivity.class);
                if (!StringUtil.isEmpty(search_world)) {
                    mintent.putExtra("searchKey", search_world);
                }
                startActivity(mintent);
                break;
            case R.id.main_iv_frequency:
                // Same flow as main_button_3, except that the category id extra here is put as a
                // String.
                if (BaseApplication.getApplication().getAudioStatistical() == null) {
                    Intent mintent1 = new Intent(mContext, ClassfiySerailActivity.class);
                    mintent1.putExtra("id", "13");
                    mintent1.putExtra("name", "免费");
                    startActivity(mintent1);
                } else {
                    Intent intent1 = new Intent(this, TestAudioPlayActivity.class);
                    intent1.putExtra("noArguments", true);
                    AudioPlayStatisticalBean bean1 = BaseApplication.getApplication().getAudioStatistical();
                    if (bean1 != null) {
                        intent1.putExtra("class_id", bean1.getEpisodeId());
                        intent1.putExtra("class_name", bean1.getName());
                        intent1.putExtra("album_id", bean1.getSerialId());
                        intent1.putExtra("time", Integer.parseInt(TextUtils.isEmpty(bean1.getPlayTime()) ? "0" : bean1.getPlayTime()));
                        startActivity(intent1);
                    } else {
                        startActivity(intent1);
                    }
                }
                break;
        }
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Only a grant that follows the update flow (permission == 2) starts AppInstallService
        // with the stored version name and URL, and it sets the flag that makes the next init
        // delete the package.
        if (permission == 2) {
            SharedPreferencesUtils.put(mContext, "save_user_name", "apk_update_flag", true);
            //表明有更新
            Intent intent = new Intent(mContext, AppInstallService.class);
            intent.putExtra("apk_version_name", mVersionName);
            intent.putExtra("apk_download_url", mDownloadUrl);
            startService(intent);
        }
        // Reset after every grant, so later permission grants for other features do not start the
        // installer again.
        permission = 0;
    }

    @Login
    public void gotoDownloadActivity() {
        jumpDownloadActivity();
    }

    private void jumpDownloadActivity() {
        UMengUtils.eventBuriedPoint(R.string.v1_main_home_download);
        Intent dintent = new Intent(this, MyDownloadActivity.class);
        startActivity(dintent);
    }

    /**
     * Clears the four tab CheckBoxes; main_button_3 is a plain Button and is not part of the
     * selection.
     */
    public void textSelector() {
        main_button_1.setChecked(false);
        main_button_2.setChecked(false);
        main_button_4.setChecked(false);
        main_button_5.setChecked(false);
    }

    @Override
    public void onError() {

    }

    /**
     * When the tag request fails, tags are still set with an empty server part, so the user id,
     * device id and version code are registered anyway.
     */
    @Override
    public void onError(String error) {
        if ("jpushTags".equals(error)) {
            setTag("");
        }
    }

    /**
     * Same recovery as the single-argument overload, keyed on the code rather than the message;
     * the message is logged first.
     */
    @Override
    public void onError(String code, String error) {
        LogUtils.i(TAG, error);
        if ("jpushTags".equals(code)) {
            setTag("");
        }
    }

    /**
     * 获取后端返回数据
     **/
    @Override
    public void onSuccess(String type, Object object) {
        // Profile response: the user info is saved, and then the coupon dialogs (first response
        // only) and the "my" tab dot are updated.
        if ("my".equals(type) && object != null) {
            MyBeanResp myBeanResp = (MyBeanResp) object;
            //保存用户信息
            SharedPreferencesUtils.saveUserInfo(mContext, (MyBeanResp) object);
            // When the stored value reads 0, 0 is written back, which leaves the key explicitly
            // present afterwards.
            int id = (int) SharedPreferencesUtils.get(mContext, "save_user_name", "@id", 0);
            if (id == 0) {
                SharedPreferencesUtils.put(mContext, "save_user_name", "@id", 0);
            }
            // Raised to 1 the first time through, so later onResume profile responses skip both
            // coupon dialogs until onDestroy resets it.
            if (status == 0) {
                status++;
                // When "activityCoupon" is set, an ActionDialog without an image is shown. Its
                // item click claims the coupon and opens a congratulation dialog whose buttons
                // close both dialogs, one of them opening the coupon list first.
                if ((boolean) SharedPreferencesUtils.get(mContext, "activityCoupon", false)) {
                    final ActionDialog actionDialog = ActionDialog.newInstance(mContext, null);
                    actionDialog.setContext(mContext);
                    showDialog(actionDialog, "actionDialog");
                    actionDialog.setActionDialog(new ActionDialog.OnItemClickListener() {
                        @Override
                        public void onItemClickListener() {
                            mPresenter.receiveCoupon(mContext);
                            final TwoDialog twoDialog = new TwoDialog("恭喜你", "成功领取200元现金券",
                                    "回到首页", "查看优惠券");
                            twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                                @Override
                                public void oneDialog() {
                                    twoDialog.dismiss();
                                    actionDialog.dismiss();
                                }
                            });
                            twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                                @Override
                                public void twoDialog() {
                                    Intent intent = new Intent(mContext, CouponsActivity.class);
                                    startActivity(intent);
                                    twoDialog.dismiss();
                                    actionDialog.dismiss();
                                }
                            });
                            // Once the coupon is claimed, the underlying action dialog can no
                            // longer be dismissed with back, so it closes only through the
                            // follow-up dialog.
                            actionDialog.setCancelable(false);
                            showDialog(twoDialog, "twoDialog");
                        }

                        @Override
                        public void onDisMissClickListener() {
                            actionDialog.dismiss();
                        }
                    });
                } else {
                    // Any earlier new-coupon dialog still showing is dismissed first, so at most
                    // one is on screen.
                    if (myBeanResp.isHasNewCoupon()) {
                        if (newCouponDialog != null) {
                            if (newCouponDialog.isShowing()) {
                                newCouponDialog.dismiss();
                            }
                        }

                        newCouponDialog = new NewCouponDialog(mContext, new NewCouponDialog.onNewCouponClickListener() {
                            @Override
                            public void onNewCouponClick(boolean isSeeLater) {
                                if (!isSeeLater) {
                                    Intent intent = new Intent(mContext, CouponsActivity.class);
                                    startActivity(intent);
                                    mPresenter.readed_coupons(mContext);
                                    // Choosing to view now opens the coupon list, marks the
                                    // coupons read on the server and sets a per-user
                                    // "hasNewCoupon_" flag; "see later" does nothing.
                                    SharedPreferencesUtils.put(mContext, "save_user_name", "hasNewCoupon_" + UserUtils.getUserId(mContext), true);
                                }
                            }
                        });
                        // show() is skipped while the activity is finishing; the window is still
                        // sized below.
                        if (!isFinishing()) {
                            newCouponDialog.show();
                        }
                        Window dialogWindow = newCouponDialog.getWindow(); //获取window对象
                        dialogWindow.setGravity(Gravity.CENTER); //设置对话框显示的位置
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
                        // The width is 56/75 of the screen in integer arithmetic, multiplying
                        // first: a 1080 px screen gives 1080 × 56 / 75 = 806.
                        lp.width = ScreenUtils.getScreenWidth(mContext) * 56 / 75;
                        dialogWindow.setAttributes(lp);
                    }
                }
            }
            // Runs on every profile response, not just the first: the "my" tab dot follows
            // hasNewMsg, but only while UserUtils.isVisitor is true.
            if (myBeanResp.isHasNewMsg() && UserUtils.isVisitor(mContext)) {
                main_iv_5.setVisibility(View.VISIBLE);
            } else {
                main_iv_5.setVisibility(View.GONE);
            }
        } else if ("jpushTags".equals(type)) {
            // Server tags are joined after the user id, device id and version code in setTag.
            setTag(((JpushBeanResp) object).getTags());
        } else if ("version".equals(type) && object != null) {
            final VersionBeanResp versionBeanResp = (VersionBeanResp) object;
            setUpdateApp(versionBeanResp);
        } else if ("activityDialog".equals(type) && object != null) {
            String piiic = ((ActivityDialogBeanResp) object).getPiiic();
            activityDialogBeanResp = (ActivityDialogBeanResp) object;
            int id = (int) SharedPreferencesUtils.get(mContext, "save_user_name", piiic + "@id", 0);
            if (id < 2) {
                setActivityDialog(piiic, activityDialogBeanResp);
            }
        } else if ("sycReadProgressAndTime".equals(type) && object != null) {
            // Only the first returned record is written to the local book database under the
            // current user id; an empty list changes nothing.
            List<UserReadBean> userReadBeans = (List<UserReadBean>) object;
            if (userReadBeans.size() > 0) {
                String userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
                DatabaseHelper.getInstance(mContext).updateBook(userId, userReadBeans.get(0));
            }

        } else if ("showSuperVip".equals(type) && object != null) {
            // The flag is saved before the dialog opens, so a server answer of true shows the VIP
            // dialog only once.
            if ((boolean) object) {
                SharedPreferencesUtils.put(mContext, "save_user_name", "show_super_vip_dialog@id", true);
                showSuperVipDialog();
            }
        } else if ("message_dialog".equals(type) && object != null) {
            // An empty list shows nothing. Otherwise, continuing reports every message id back to
            // the server as one comma-separated string.
            final List<OrderMessageRespBean> list = (List<OrderMessageRespBean>) object;
            if (list.size() > 0) {
                new DialogHelper().setOnDialogListener(new DialogHelper.OnDialogListener() {
                    @Override
                    public void onContinue() {
                        StringBuilder sbId = new StringBuilder();
                        for (OrderMessageRespBean orderMessageRespBean : list) {
                            sbId.append(orderMessageRespBean.getId()).append(",");
                        }
                        // The trailing comma is cut off: ids 5 and 9 build "5,9," and are sent as
                        // "5,9". The list is known to be non-empty here, so the cut is always in
                        // range.
                        mPresenter.message_dialog_update(mContext, sbId.substring(0, sbId.length() - 1));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showImportedBookDialog(list);
            }
        } else if ("searchWorld".equals(type)) {
            // An empty hint is ignored, so the previous hint and label stay.
            if (!StringUtil.isEmpty((String) object)) {
                search_world = (String) object;
                main_tv_search.setText(search_world);
            }
        } else if ("ids".equals(type)) {
            //表明已有专辑有更新
            LogUtils.i("ids", object.toString());
            //把这些数据更新到数据库中
            ThreadPoolProxy thread = new ThreadPoolProxy(1, 1, 5000);
            // The album update runs on a new one-thread pool, away from the main thread, because
            // it queries and writes both DAOs.
            thread.executeTask(new Runnable() {
                @Override
                public void run() {
                    upDataAudioDao(object);
                }
            });
        }
    }

    /**
     * Two passes over the server list. The first sets the cover path on every local episode of
     * each album for the current user. The second loads that user's album row by serial id and
     * copies cover, author, total, author title, name and channel into it.
     */
    private void upDataAudioDao(Object o) {
        List<OldAlreadyRefreshDataResp> list = (List<OldAlreadyRefreshDataResp>) o;
        //修改专辑，音频专辑的封面
        for (int j = 0; j < list.size(); j++) {
            //更新音频专辑的封面
            List<LocalEpisodesInfoBean> episodesInfoBeens = localEpisodesInfoBeanDao.queryBuilder()
                    .where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(BaseApplication.getContext())),
                            LocalEpisodesInfoBeanDao.Properties.SerialId.eq(list.get(j).getId())).build().list();
            for (int i = 0; i < episodesInfoBeens.size(); i++) {
                LocalEpisodesInfoBean localEpisodesInfoBean = episodesInfoBeens.get(i);
                localEpisodesInfoBean.setAudioCoverPath(list.get(j).getCover());
                localEpisodesInfoBeanDao.insertOrReplace(localEpisodesInfoBean);
            }
        }
        //更新后端发送过来的专辑在本地数据库中的信息
        for (int i = 0; i < list.size(); i++) {
            // unique() expects at most one album row per user and serial id, which matches the
            // userId + albumId key used in initDownLoadData.
            LocalAlbumInfoBean localAlbumInfoBean = localAlbumInfoBeanDao.queryBuilder().where(
                    LocalAlbumInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(mContext)),
                    LocalAlbumInfoBeanDao.Properties.SerialId.eq(list.get(i).getId())).build().unique();
            localAlbumInfoBean.setBookCoverPath(list.get(i).getCover());
            localAlbumInfoBean.setAuthor(list.get(i).getAuthor());
            localAlbumInfoBean.setTotalNum(list.get(i).getTotal());
            localAlbumInfoBean.setAuthorType(list.get(i).getAuthorTitle());
            localAlbumInfoBean.setBookName(list.get(i).getName());
            localAlbumInfoBean.setChannelId(list.get(i).getChannelId());
            localAlbumInfoBeanDao.insertOrReplace(localAlbumInfoBean);
        }
    }

    /**
     * The url is the promotion image address, which also serves as the preference key prefix. The
     * dialog is built only once Glide has decoded the bitmap, so it never shows without its image.
     */
    private void setActivityDialog(String url, final ActivityDialogBeanResp activityDialogBeanResp) {
        SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, Transition glideAnimation) {
                final ActionDialog actionDialog = ActionDialog.newInstance(mContext, resource);
                actionDialog.setContext(mContext);
                actionDialog.setBitmap(resource);
                showDialog(actionDialog, "actionDialog");
                actionDialog.setActionDialog(new ActionDialog.OnItemClickListener() {
                    @Override
                    public void onItemClickListener() {
                        Map<String, String> ummap = new HashMap<>();
                        ummap.put("name", activityDialogBeanResp.getName());
                        ummap.put("url", activityDialogBeanResp.getUrl());
                        UMengUtils.eventBuriedPoint("v1_main_home_dialog_detail", ummap);
                        Map<String, String> map = new HashMap<>();
                        map.put("type", activityDialogBeanResp.getType());
                        map.put("product_type", activityDialogBeanResp.getProductType() + "");
                        map.put("serials_id", activityDialogBeanResp.getSerialId());
                        map.put("category", activityDialogBeanResp.getCategory());
                        map.put("channel_id", activityDialogBeanResp.getChannelId());
                        map.put("episode_id", activityDialogBeanResp.getEpisodeId());
                        map.put("name", activityDialogBeanResp.getName());
                        map.put("url", activityDialogBeanResp.getUrl());
                        map.put("content", activityDialogBeanResp.getContent());
                        IntentUtils.jumpRulesFormAction(mContext, map, false);
                        // A click stores 2 straight away, so the promotion is not shown again no
                        // matter how many times it was closed before.
                        SharedPreferencesUtils.put(mContext, "save_user_name", activityDialogBeanResp.getPiiic() + "@id", 2);
                        if (activityDialogBeanResp.getStatus() != 10) mPresenter.commentClose(mContext);
                        actionDialog.dismiss();
                    }

                    @Override
                    public void onDisMissClickListener() {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", activityDialogBeanResp.getName());
                        map.put("url", activityDialogBeanResp.getUrl());
                        UMengUtils.eventBuriedPoint("v1_main_home_dialog_close", map);
                        // A close increases the stored count by one; on the close that brings it
                        // to 2, commentClose is sent unless the promotion's status is 10.
                        int id = (int) SharedPreferencesUtils.get(mContext, "save_user_name", activityDialogBeanResp.getPiiic() + "@id", 0);
                        id = id + 1;
                        SharedPreferencesUtils.put(mContext, "save_user_name", activityDialogBeanResp.getPiiic() + "@id", id);
                        if (id == 2 && activityDialogBeanResp.getStatus() != 10) {
                            mPresenter.commentClose(mContext);
                        }
                        actionDialog.dismiss();
                    }
                });
            }
        };
        // The Glide request is tied to this activity, so it stops with the activity's lifecycle.
        Glide.with(this).asBitmap().load(url).into(simpleTarget);
    }

    /**
     * Confirming the update saves the version name and download URL for onPermissionGranted and
     * then goes on to the network check; cancelling only records the event.
     */
    private void setUpdateApp(final VersionBeanResp object) {
        final TwoDialog twoDialog = new TwoDialog("温馨提示", object.getDescription(), "取消",
                "去更新");
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                UMengUtils.eventBuriedPoint(R.string.v1_main_home_update_cancel);
                twoDialog.dismiss();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                UMengUtils.eventBuriedPoint(R.string.v1_main_home_update_ok);
                twoDialog.dismiss();
                mVersionName = object.getVersionName();
                mDownloadUrl = object.getUrl();
                showUpdateAppNoNetworkDialog();
            }
        });
        showDialog(twoDialog, "twoDialog");
    }

    /**
     * 升级APP弹窗
     */
    private void showUpdateAppNoNetworkDialog() {
        // On Wi-Fi, storage permission is requested at once; on any other network the user must
        // confirm first. Both routes set permission to 2 so the grant starts the installer.
        if (NetWorkUtil.getNetStateCode() == NetWorkUtil.NetState.NET_WIFI) {
            permission = 2;
            getPermission(Permission.Group.STORAGE,"");
            return;
        }
        final TwoDialog updateNoWifiDialog = new TwoDialog("", "现在为非Wi-Fi环境，是否继续更新",
                "取消更新", "继续更新");
        showDialog(updateNoWifiDialog, "twoDialog");
        updateNoWifiDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                updateNoWifiDialog.dismiss();
            }
        });
        updateNoWifiDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                updateNoWifiDialog.dismiss();
                permission = 2;
                getPermission(Permission.Group.STORAGE,"");
            }
        });
    }

    /**
     * 设置viewpager当前显示页
     */
    public void setCurrentFragment(int position, boolean b) {
        // An index outside 0..count-1 is ignored: with four pages, 4 or -1 leaves the pager where
        // it is.
        if (position >= 0 && position < mPagerAdapter.getCount()) {
            viewpager_homefragment.setCurrentItem(position, b);
        }
    }

    /**
     * 设置请求加载页集合
     **/
    protected List<Fragment> getFragments() {
        // Order sets page indexes: 0 home, 1 discover, 2 orders, 3 my. setCurrentItem, the click
        // cases and the page listener all depend on these positions.
        List<Fragment> fragments = new ArrayList<>();
        // Existing fragment instances are reused, so a second call returns the same objects
        // instead of new ones.
        oneFragment = oneFragment == null ? new HomeFragment() : oneFragment;
        twoFragment = twoFragment == null ? new DiscoverFragment() : twoFragment;
        threeFragment = threeFragment == null ? new TestOrderFragment() : threeFragment;
        myFragment = myFragment == null ? new MyFragment() : myFragment;
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(myFragment);
        return fragments;
    }

    @Override
    protected MyPresenter initPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset so that a new instance shows the coupon dialogs again for its first profile
        // response.
        status = 0;
        /** 注消广播 **/
        unregisterReceiver(mMessageReceiver);
        unregisterReceiver(netReceiverMain);
        /*注销消息接收*/
        TagBus.getDefault().unregister(this);
    }

    /**
     * 动态改变状态栏
     **/
    public void dynamicChangeStatus(int alphaNum, int alphaShowHeight) {
        // Above the threshold, alpha = alphaShowHeight / alphaNum, which stays at or below 1. With
        // a height of 200 and a scroll of 400 the title gets 0.5 and the second row 0.5; at 800
        // they get 0.25 and 0.75.
        if (alphaNum >= alphaShowHeight) {
            alpha = (float) (alphaShowHeight * 1.0 / alphaNum);
            main_rl_title.setAlpha(alpha);
            main_rl_titles.setAlpha(1 - alpha);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else {
            // Below the threshold only the status bar turns white; both alphas keep their last
            // values.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * 极光推送相关内容*
     */

    private static final String TAG = "MainActivity";
    // for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;
    /**
     * The receiver matches this action string exactly; extras are read under KEY_MESSAGE and
     * KEY_EXTRAS.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Formats an incoming custom message as "message : <text>" plus an "extras : <json>" line when
     * extras are present, and passes the result to setCostomMsg.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
                setCostomMsg(showMsg.toString());
            }
        }
    }

    private void setCostomMsg(String msg) {

    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 orders this receiver ahead of lower-priority receivers registered for the
        // same ordered broadcast.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    private static final int MSG_SET_TAGS = 1002;

    /**
     * Created while the activity is built on the main thread, so every message, including the
     * delayed tag retry, is handled on the main looper.
     */
    @SuppressLint("HandlerLeak")
    @SuppressWarnings("unchecked")
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Message 888 carries an AudioPlayStatisticalBean from AudioDataRefreshUtils; it
                // becomes the application's playback record and the player icon is refreshed.
                case 888:
                    BaseApplication.getApplication().setAudioStatistical((AudioPlayStatisticalBean) msg.obj);
                    upDataAudioIV();
                    break;
                case MSG_SET_TAGS:
                    LogUtils.d(TAG, "Set tags in handler.");

                    Set<String> tags = (Set<String>) msg.obj;
                    // On Xiaomi devices each tag is subscribed as a MiPush topic and appended to
                    // the application's stored tag list; JPush is not called in this branch.
                    if (Build.BRAND.toUpperCase().equals("XIAOMI")) {
                        for (String tag : tags) {
                            MiPushClient.subscribe(mContext, tag, null);
                        }
                        List<String> oldTags = BaseApplication.getApplication().getXmTagList();
                        for (String newTag : tags) {
                            oldTags.add(newTag);
                            MiPushClient.subscribe(mContext, newTag, null);
                        }
                        BaseApplication.getApplication().setXmTagList(oldTags);
                        LogUtils.i("xiaomitag", MiPushClient.getAllTopic(mContext).toString());

                    } else {
                        // Other brands go through JPush; on Huawei or Honor a "huawei" tag is
                        // added to the set first.
                        if (Build.BRAND.toUpperCase().equals("HONOR") ||
                                Build.BRAND.toUpperCase().equals("HUAWEI")) {
                            tags.add("huawei");
                        }
                        //调用JPush API设置Tag
                        JPushInterface.setAliasAndTags(getApplicationContext(), null, tags, mTagsCallback);
                    }
                    break;

                default:
                    LogUtils.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtils.d("ceshishi", "Set tag and alias success");
                    break;

                // Code 6002 is the timeout named in the log text: when the device is online, the
                // same tags are sent again after 1000 × 60 = 60000 ms; when offline, no retry is
                // scheduled.
                case 6002:
                    String logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.i("ceshishi", logs);
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        LogUtils.i(TAG, "No network");
                    }
                    break;

                // Every code other than 0 and 6002 is only logged.
                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtils.e("ceshishi", logs);
            }
        }
    };

    // 设置极光推送的tag
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public void setTag(String s) {
        String systemUDID = OSUtils.getSystemUDID(mContext);
        // The tag string is "<user id>,<device id>,<version code>,<server tags>"; for example user
        // 42, device X1, version 7 and server tags "vip,new" give "42,X1,7,vip,new".
        String tag = SharedPreferencesUtils.get(mContext, "id", "") + "," + systemUDID + "," + OSUtils.getAppVersionCode(mContext) + "," + s;
        LogUtils.d(TAG, "Tag  =  " + tag);
        // 检查 tag 的有效性
        if (TextUtils.isEmpty(tag)) {
            Toast.makeText(this, R.string.error_tag_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // ","隔开的多个 转换成 Set
        String[] sArray = tag.split(",");
        // A LinkedHashSet keeps first-seen order and drops duplicates; empty pieces between commas
        // are skipped, and one invalid piece aborts the whole set with a toast.
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!TextUtils.isEmpty(sTagItme)) {
                if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                    Toast.makeText(this, R.string.error_tag_gs_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                tagSet.add(sTagItme);
            }
        }
        // Tags are handed to mHandler instead of being sent here, so the brand-specific
        // registration and its retries share one path.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
        LoginEvent event = new LoginEvent("tags");
        event.setTags(s);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainEvent event) {
        // Appending "" turns a null message into "null", so the equals checks below cannot throw.
        String msg = event.getmMsg() + "";
        if (msg.equals("refresh")) {
            mPresenter.jpush_tags(mContext);
        }
        if (msg.equals("audio")) {
            upDataAudioIV();
        }
    }

    /**
     * 显示超级VIP弹窗
     **/
    private void showSuperVipDialog() {
        // A two-button dialog: one button only closes it, the other opens the super VIP screen and
        // then closes it.
        Resources resources = getResources();
        final TwoDialog twoDialog = new TwoDialog(resources.getString(R.string.show_vip_dialog_title),
                resources.getString(R.string.show_vip_dialog_content), resources.getString(R.string.can_be_unlimited),
                resources.getString(R.string.view_the_rights_and_interests));
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                IntentUtils.startSuperVipActivity(mContext);
                twoDialog.dismiss();
            }
        });
        showDialog(twoDialog, "showSuperVipDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadBookReadTimeAndBookmark(UserReadWrap userReadWrap) {
        EBookPresenter presenter = new EBookPresenter();
        presenter.sycReadProgressAndTime(mContext, userReadWrap, true);
    }

    /**
     * 获得存储权限后上传电子书阅读进度和时间
     **/
    public void sycEBookData() {
        // The upload task is started only after storage permission is granted; a denial leaves the
        // reading data unsent.
        AndPermission.with(mContext)
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        new UploadProgressAndTimeTask(mContext, 9).execute();
                    }
                }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MeFragmentEvent event) {
        String msg = event.getmMsg() + "";
        if (msg.equals("show")) {
            //有新的消息
            if (mainIvMessage.getVisibility() == View.VISIBLE) {
                // The dot is raised and stored only while the message icon is visible, which
                // setCurrentItem allows only on pages 0 and 3.
                isMessage = true;
                my_iv_messagecenter_icon.setVisibility(View.VISIBLE);
                my_iv_messagecenter_icons.setVisibility(View.VISIBLE);
                SharedPreferencesUtils.put(mContext, "save_user_name", MESSAGE_CENTER_NUMBER, true);
            }
        }
    }

    /**
     * 刷新极光推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshJpushTag(LoginEvent loginEvent) {
        // After a "jpush_tag" login event, the profile, push tags and the VIP dialog check all run
        // again for the new user.
        if ("jpush_tag".equals(loginEvent.getMessage())) {
            mPresenter.my(mContext);
            mPresenter.jpush_tags(mContext);
            //判断是否显示超级会员
            superVipDialog();
        }
    }

    /**
     * 重新登录以后刷新本地数据
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newLoginAudioPlayerDataUp(NewLoginAudioPlayerEvent loginAudioPlayerEvent) {
        // State 1 reloads local audio through mHandler (message 888) and shows the player icon;
        // state 2 sets the player state to 0 and clears the playback record, so main_button_3
        // falls back to the free category list.
        if (loginAudioPlayerEvent.getLoginState() == 1) {
            //刷新本地音频数据
            AudioDataRefreshUtils.getLocalAudioData(mContext, mHandler);
            main_iv_frequency.setVisibility(View.VISIBLE);
            setCheckBoxText();
        } else if (loginAudioPlayerEvent.getLoginState() == 2) {
            //登出时候刷新数据
            BaseApplication.getApplication().setAudioIsPlayer(0);
            // With the record cleared, later header player taps and wifiTo4G see no saved playback
            // until a new record arrives.
            BaseApplication.getApplication().setAudioStatistical(null);
            setCheckBoxText();
        }
    }

    /**
     * 刷新播放器状态
     **/
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseActivityEvent baseActivityEvent) {
        // Sticky delivery means a "refreshSetright" posted before registration still refreshes the
        // player icon once init registers.
        String message = baseActivityEvent.getmMsg();
        switch (message) {
            case "refreshSetright":
                upDataAudioIV();
                break;
        }
    }

    /**
     * Sticky as well; binding sends the token with 1 and unbinding with 0, each with the event's
     * id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHVTokenEvent(HVTokenEvent event) {
        HVTokenBean hvTokenBean;
        switch (event.getMsg()) {
            case "bindToken":
                hvTokenBean = new HVTokenBean(event.getId(), event.getToken(), 1);
                mPresenter.hvPushToken(mContext, hvTokenBean);
                break;
            case "unBindToken":
                hvTokenBean = new HVTokenBean(event.getId(), event.getToken(), 0);
                mPresenter.hvPushToken(mContext, hvTokenBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToIndex(JumpToIndexEvent jumpToIndexEvent) {
        switch (jumpToIndexEvent.getType()) {
            case "homepage":
                //是否需要跳转
                if (jumpToIndexEvent.isTransform()) {
                    //跳转那个页面
                    String transformName = jumpToIndexEvent.getTransformName();
                    switch (transformName) {
                            case "shouye":
                                textSelector();
                                setCurrentPage(0, true);
                                main_button_1.setChecked(true);
                                main_tv_title.setVisibility(View.GONE);
                                main_rl_search.setVisibility(View.VISIBLE);
                                checkCurrentItemIndex();
                                break;
                            case "faxian":
                                textSelector();
                                setCurrentPage(1, true);
                                main_button_2.setChecked(true);
                                main_tv_title.setText(getString(R.string.Find_out));
                                main_tv_title.setVisibility(View.VISIBLE);
                                main_rl_search.setVisibility(View.GONE);
                                checkCurrentItemIndex();
                                break;
                            case "yigou":
                                textSelector();
                                setCurrentPage(2, true);
                                main_button_4.setChecked(true);
                                main_tv_title.setText(getString(R.string.Already_bought));
                                main_tv_title.setVisibility(View.VISIBLE);
                                main_rl_search.setVisibility(View.GONE);
                                checkCurrentItemIndex();
                                // Only the orders page also posts RefreshEvent("PAYSUCCESS"), so
                                // that page's subscribers reload after a payment.
                                EventBus.getDefault().post(new RefreshEvent("PAYSUCCESS"));
                                break;
                            case "wode":
                                textSelector();
                                setCurrentPage(3, true);
                                main_tv_title.setText(getString(R.string.mine));
                                main_tv_title.setVisibility(View.VISIBLE);
                                main_rl_search.setVisibility(View.GONE);
                                main_button_5.setChecked(true);
                                checkCurrentItemIndex();
                                break;
                        }
                }
                break;
        }
    }

    //更新播放器状态
    private void upDataAudioIV() {
        // Does nothing when the view field is null.
        if (main_iv_frequency != null) {
            // Following the inline notes, 1 shows the animated playing image with the static one
            // as placeholder, 2 shows the static image, and 0 swaps the image but leaves
            // visibility as it was; any other value changes nothing.
            if (BaseApplication.getApplication().getAudioIsPlayer() == 1) {
                //播放器开始播放
                main_iv_frequency.setVisibility(View.VISIBLE);
                ImageLoader.load(mContext, R.drawable.main_home_audio_start, main_iv_frequency, R.drawable.main_home_audio);
            } else if (BaseApplication.getApplication().getAudioIsPlayer() == 2) {
                //播放器暂停播放
                main_iv_frequency.setVisibility(View.VISIBLE);
                main_iv_frequency.setImageResource(R.drawable.main_home_audio);
            } else if (BaseApplication.getApplication().getAudioIsPlayer() == 0) {
                //播放器停止播放
                main_iv_frequency.setImageResource(R.drawable.main_home_audio);
            }
        }
    }

    /**
     * Moves the current user's rows from the ClassAlreadyBeanResp table into the episode and album
     * tables on a background thread, deletes each source row by class id, and then asks the
     * presenter about the collected album ids.
     */
    private void initDownLoadData() {
        ThreadPoolProxy threadPoolProxy = new ThreadPoolProxy(1, 1, 5000);
        threadPoolProxy.executeTask(new Runnable() {
            @Override
            public void run() {
                String userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
                ClassAlreadyBeanRespDao classAlreadyBeanRespDao = BaseApplication.getDaoSession().getClassAlreadyBeanRespDao();
                List<ClassAlreadyBeanResp> list = classAlreadyBeanRespDao.queryBuilder().where(
                        ClassAlreadyBeanRespDao.Properties.User_id.eq(userId)).build().list();
                if (list != null) {
                    LocalEpisodesInfoBeanDao localEpisodesInfoBeanDao = BaseApplication.getDaoSession().getLocalEpisodesInfoBeanDao();
                    LocalAlbumInfoBeanDao localAlbumInfoBeanDao = BaseApplication.getDaoSession().getLocalAlbumInfoBeanDao();
                    for (int i = 0; i < list.size(); i++) {
                        // Ids are joined with commas and duplicates kept: albums 7, 7, 9 give
                        // "7,7,9".
                        if (ids.equals("")) {
                            ids = list.get(i).getAlbums_id();
                        } else {
                            ids = ids + "," + list.get(i).getAlbums_id();
                        }
                        LocalEpisodesInfoBean localEpisodesInfoBean = new LocalEpisodesInfoBean();
                        localEpisodesInfoBean.setUserId(userId);
                        localEpisodesInfoBean.setSerialId(list.get(i).getAlbums_id());
                        localEpisodesInfoBean.setSdcard_url(list.get(i).getSdcard_url());
                        localEpisodesInfoBean.setClass_id(list.get(i).getClass_id());
                        localEpisodesInfoBean.setClass_name(list.get(i).getClass_name());
                        localEpisodesInfoBean.setDownload_url(list.get(i).getDownload_url());
                        localEpisodesInfoBean.setAllsize(list.get(i).getAllsize());
                        localEpisodesInfoBean.setAlltime(list.get(i).getAlltime());
                        localEpisodesInfoBean.setProgress(list.get(i).getProgress());
                        // The episode key joins user, album and class with no separator: user
                        // "u1", album "7", class "30" give "u1730". The album key two steps below
                        // is "u17".
                        localEpisodesInfoBean.setId(userId + list.get(i).getAlbums_id() + list.get(i).getClass_id());
                        localEpisodesInfoBean.setDownloadstate(4);
                        localEpisodesInfoBeanDao.insertOrReplace(localEpisodesInfoBean);
                        //数据库
                        LocalAlbumInfoBean localAlbumInfoBean = new LocalAlbumInfoBean();
                        localAlbumInfoBean.setId(userId + list.get(i).getAlbums_id());
                        localAlbumInfoBean.setUserId(userId);
                        localAlbumInfoBean.setDownloadNum(1);
                        localAlbumInfoBean.setSerialId(list.get(i).getAlbums_id());
                        localAlbumInfoBeanDao.insertOrReplace(localAlbumInfoBean);
                        // Deleting each row after copying it means a later start finds no rows to
                        // move again.
                        classAlreadyBeanRespDao.deleteByKey(list.get(i).getClass_id());
                    }
                    // An empty id string sends no request, so no "ids" result and no cover update
                    // follow.
                    if (!StringUtil.isEmpty(ids)) {
                        mPresenter.ids(mContext, ids);
                    }
                }
            }
        });
    }


    /**
     * Each connectivity broadcast schedules a check 850 ms later on the main thread. The new state
     * is compared with the previous one stored in BaseApplication and then saved as the new
     * previous state; a null state changes nothing.
     */
    private NetReceiver netReceiverMain = new NetReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("ceshi网络变化", "网络变化");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NetWorkUtil.NetState netState = NetWorkUtil.getNetStateCode();
                    if (netState != null) {
                        switch (netState) {
                            // Wi-Fi to mobile runs wifiTo4G. No network to mobile resumes
                            // downloads only when the user has turned off further download
                            // prompts.
                            case NET_4G:
                                if (BaseApplication.getApplication().getNetState() == NetWorkUtil.NetState.NET_WIFI) {
                                    //wifi变4G
                                    wifiTo4G();
                                    LogUtils.i("netceshi", "WiFi变4G");
                                } else if (BaseApplication.getApplication().getNetState() == NetWorkUtil.NetState.NET_NO) {
                                    //4G网络回复，下载继续
                                    LogUtils.i("netceshi", "无网变4G");
                                    //已设置不再提示，直接下载
                                    if (UserUtils.isSetNetDowNoLongerTips(mContext)) {
                                        noNetTo4G();
                                    }
                                }
                                break;
                            // Losing the network from either Wi-Fi or mobile runs netToNoNet; a
                            // no-network to no-network change does nothing.
                            case NET_NO:
                                //网络状态，变无网
                                if (BaseApplication.getApplication().getNetState() == NetWorkUtil.NetState.NET_WIFI) {
                                    netToNoNet();
                                    LogUtils.i("netceshi", "WiFi变无网");
                                } else if (BaseApplication.getApplication().getNetState() == NetWorkUtil.NetState.NET_4G) {
                                    netToNoNet();
                                    LogUtils.i("netceshi", "4G变无网");
                                }
                                break;
                            // Moving to Wi-Fi from no network or from mobile uses noNetTo4G to
                            // restart paused downloads.
                            case NET_WIFI:
                                //网络环境变wifi
                                if (BaseApplication.getApplication().getNetState() == NetWorkUtil.NetState.NET_NO) {
                                    noNetTo4G();
                                    LogUtils.i("netceshi", "无网变WiFi");
                                } else if (BaseApplication.getApplication().getNetState() == NetWorkUtil.NetState.NET_4G) {
                                    noNetTo4G();
                                    LogUtils.i("netceshi", "4G变WiFi");
                                }
                                break;
                            default:
                                break;
                        }
                        BaseApplication.getApplication().setNetState(netState);
                    }
                }
            }, 850);

        }
    };

    /**
     * 网络环境wifi To 4G
     */
    @SuppressLint("CheckResult")
    private void wifiTo4G() {
        // Loads the user's episodes with download state 2 on a new thread, then fetches every
        // RxDownload mission on the main thread before deciding what to prompt.
        Observable.create(new ObservableOnSubscribe<List<LocalEpisodesInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalEpisodesInfoBean>> emitter) throws Exception {
                List<LocalEpisodesInfoBean> episodesInfoBeens = localEpisodesInfoBeanDao.queryBuilder().
                        where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(getApplicationContext())),
                                LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(2)).build().list();
                if (episodesInfoBeens != null) {
                    emitter.onNext(episodesInfoBeens);
                } else {
                    List<LocalEpisodesInfoBean> list = new ArrayList<>();
                    emitter.onNext(list);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalEpisodesInfoBean>>() {
                    @Override
                    public void accept(final List<LocalEpisodesInfoBean> episodesInfoBeens) throws Exception {
                        RxDownload.INSTANCE.getAllMission()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.functions.Consumer<List<Mission>>() {
                                    @Override
                                    public void accept(List<Mission> missions) throws Exception {
                                        // Four cases: downloads without playback, both, playback
                                        // only, or neither (no action). playerDeal runs only while
                                        // the playing item is not local audio, since local audio
                                        // needs no network.
                                        if (episodesInfoBeens.size() > 0 && BaseApplication.getApplication().getAudioIsPlayer() != 1) {
                                            downDeal(missions, episodesInfoBeens);
                                        } else if (episodesInfoBeens.size() > 0 && BaseApplication.getApplication().getAudioIsPlayer() == 1) {
                                            //判断是否插入本地音频
                                            if (!BaseApplication.getApplication().isLocalAudio()) {
                                                playerDeal();
                                            }
                                            downDeal(missions, episodesInfoBeens);
                                        } else if (episodesInfoBeens.size() <= 0 && BaseApplication.getApplication().getAudioIsPlayer() == 1) {
                                            //判断是否插入本地音频
                                            if (!BaseApplication.getApplication().isLocalAudio()) {
                                                playerDeal();
                                            }
                                        } else if (episodesInfoBeens.size() <= 0 && BaseApplication.getApplication().getAudioIsPlayer() != 1) {
                                        }
                                    }
                                });

                    }
                });
    }

    private void playerDeal() {
        try {
            // A failure here is only printed, leaving the field with its previous controller or
            // null, in which case no pause or dialog happens.
            mMediaController = new MediaControllerCompat(mContext, BaseApplication.getApplication().getOwnToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the user has not turned off the mobile playback prompt, playback is paused first
        // and the dialog decides: continue resumes and cancel keeps it paused.
        if (!UserUtils.isSetNetPlayNoLongerTips(getApplicationContext())) {
            if (mMediaController != null) {
                mMediaController.getTransportControls().pause();
                DialogHelper.OnDialogListener listener = new DialogHelper.OnDialogListener() {
                    @Override
                    public void onContinue() {
                        mMediaController.getTransportControls().play();
                    }

                    @Override
                    public void onCancel() {
                        mMediaController.getTransportControls().pause();
                    }
                };
                dialogHelperAudio.setOnDialogListener(listener);
                // The dialog appears on the application's top activity, which may not be this one;
                // nothing is shown when there is none.
                if (BaseApplication.getApplication().getTopActivity() != null) {
                    ThreeDialog playDialog = dialogHelperAudio.showNetPlayDialog(BaseApplication.getApplication().getTopActivity());
                    BaseApplication.getApplication().getTopActivity().showDialog(playDialog, "playDialog");
                }
            }
        }
    }

    private void downDeal(final List<Mission> missions, final List<LocalEpisodesInfoBean> episodesInfoBeens) {
        //直接下载
        if (UserUtils.isSetNetDowNoLongerTips(getApplicationContext())) {
            for (int j = 0; j < episodesInfoBeens.size(); j++) {
                for (int k = 0; k < missions.size(); k++) {
                    // A mission matches an episode when its tag equals
                    // "<userId>@<serialId>@<classId>", for example "u1@7@30". Matching missions
                    // get state 6 and are restarted directly when prompts are turned off.
                    if ((episodesInfoBeens.get(j).getUserId() + "@" +
                            episodesInfoBeens.get(j).getSerialId() + "@" +
                            episodesInfoBeens.get(j).getClass_id()).equals(missions.get(k).getTag())) {
                        CustomMission customMission = (CustomMission) missions.get(k);
                        customMission.setDownloadState(6);
                        DownloadHelper.startDownload(customMission);
                    }
                }
            }
        } else {
            // Otherwise a dialog decides: continue restarts the matching missions exactly as
            // above, while cancel marks the matching episode rows 6 and stops every mission.
            dialogHelperDown.setOnDialogListener(new DialogHelper.OnDialogListener() {
                @Override
                public void onContinue() {
                    for (int j = 0; j < episodesInfoBeens.size(); j++) {
                        for (int k = 0; k < missions.size(); k++) {
                            if ((episodesInfoBeens.get(j).getUserId() + "@" +
                                    episodesInfoBeens.get(j).getSerialId() + "@" +
                                    episodesInfoBeens.get(j).getClass_id()).equals(missions.get(k).getTag())) {
                                CustomMission customMission = (CustomMission) missions.get(k);
                                customMission.setDownloadState(6);
                                DownloadHelper.startDownload(customMission);
                            }
                        }
                    }
                }

                @Override
                public void onCancel() {
                    for (int j = 0; j < episodesInfoBeens.size(); j++) {
                        for (int k = 0; k < missions.size(); k++) {
                            if ((episodesInfoBeens.get(j).getUserId() + "@" +
                                    episodesInfoBeens.get(j).getSerialId() + "@" +
                                    episodesInfoBeens.get(j).getClass_id()).equals(missions.get(k).getTag())) {
                                episodesInfoBeens.get(j).setDownloadstate(6);
                                localEpisodesInfoBeanDao.update(episodesInfoBeens.get(j));
                            }
                        }
                    }
                    // stopAll stops every RxDownload mission, not only the matching ones.
                    RxDownload.INSTANCE.stopAll().subscribe();
                    LogUtils.i("netceshi", "先暂停");
                }
            });
            if (BaseApplication.getApplication().getTopActivity() != null) {
                ThreeDialog downDialog = dialogHelperDown.showNetDownloadDialog(BaseApplication.getApplication().getTopActivity());
                BaseApplication.getApplication().getTopActivity().showDialog(downDialog, "downDialog");
            }
        }
    }

    /**
     * 网络环境 4G To 无网
     */
    @SuppressLint("CheckResult")
    private void netToNoNet() {
        // All downloads are stopped before the database is read, so nothing keeps running while
        // the rows are updated.
        RxDownload.INSTANCE.stopAll().subscribe();//暂停所有下载
        Observable.create(new ObservableOnSubscribe<List<LocalEpisodesInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalEpisodesInfoBean>> emitter) throws Exception {
                List<LocalEpisodesInfoBean> episodesInfoBeens = localEpisodesInfoBeanDao.queryBuilder().
                        where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(getApplicationContext())),
                                LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(2)).build().list();
                if (episodesInfoBeens != null) {
                    emitter.onNext(episodesInfoBeens);
                } else {
                    List<LocalEpisodesInfoBean> list = new ArrayList<>();
                    emitter.onNext(list);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalEpisodesInfoBean>>() {
                    @Override
                    public void accept(List<LocalEpisodesInfoBean> episodesInfoBeens) throws Exception {
                        // Every episode row in state 2 is set to 6, which is the state noNetTo4G
                        // later searches for to restart it.
                        if (episodesInfoBeens.size() > 0) {
                            for (int j = 0; j < episodesInfoBeens.size(); j++) {
                                //修改音频状态
                                episodesInfoBeens.get(j).setDownloadstate(6);
                                localEpisodesInfoBeanDao.update(episodesInfoBeens.get(j));
                            }
                        }
                        // A toast is shown only when nothing was downloading and the player state
                        // is not 1; otherwise a dialog offers the system settings screen, shown on
                        // the top activity when one exists.
                        if (BaseApplication.getApplication().getAudioIsPlayer() != 1 && episodesInfoBeens.size() <= 0) {
                            ToastUtil.makeShortText(BaseApplication.getContext(), "当前网络不可用，请检查网络设置");
                        } else {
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
                            if (BaseApplication.getApplication().getTopActivity() != null) {
                                BaseApplication.getApplication().getTopActivity().showDialog(twoDialog, "twoDialog");
                            }
                        }
                    }
                });
    }

    /**
     * 网络环境 无网 To 4G
     */
    @SuppressLint("CheckResult")
    private void noNetTo4G() {
        // Used for every return to a network: loads the user's state-6 episodes, and for each with
        // a matching mission restarts it and sets the row back to 2.
        Observable.create(new ObservableOnSubscribe<List<LocalEpisodesInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalEpisodesInfoBean>> emitter) throws Exception {
                List<LocalEpisodesInfoBean> episodesInfoBeens = localEpisodesInfoBeanDao.queryBuilder().
                        where(LocalEpisodesInfoBeanDao.Properties.UserId.eq(UserUtils.getUserId(getApplicationContext())),
                                LocalEpisodesInfoBeanDao.Properties.Downloadstate.eq(6)).build().list();
                if (episodesInfoBeens != null) {
                    emitter.onNext(episodesInfoBeens);
                } else {
                    List<LocalEpisodesInfoBean> list = new ArrayList<>();
                    emitter.onNext(list);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalEpisodesInfoBean>>() {
                    @Override
                    public void accept(final List<LocalEpisodesInfoBean> episodesInfoBeens) throws Exception {
                        RxDownload.INSTANCE.getAllMission()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.functions.Consumer<List<Mission>>() {
                                    @Override
                                    public void accept(List<Mission> missions) throws Exception {
                                        // Nothing happens unless there is at least one state-6
                                        // episode and at least one mission.
                                        if (episodesInfoBeens.size() > 0 && missions.size() > 0) {
                                            for (int j = 0; j < episodesInfoBeens.size(); j++) {
                                                for (int k = 0; k < missions.size(); k++) {
                                                    if ((episodesInfoBeens.get(j).getUserId() + "@" +
                                                            episodesInfoBeens.get(j).getSerialId() + "@" +
                                                            episodesInfoBeens.get(j).getClass_id()).equals(missions.get(k).getTag())) {
                                                        CustomMission customMission = (CustomMission) missions.get(k);
                                                        customMission.setDownloadState(6);
                                                        //开始下载音频
                                                        DownloadHelper.startDownload(customMission);
                                                        //更新本地音频状态
                                                        episodesInfoBeens.get(j).setDownloadstate(2);
                                                        // The row is set back to 2 so that a later network
                                                        // loss, through wifiTo4G or netToNoNet, finds it
                                                        // again.
                                                        localEpisodesInfoBeanDao.update(episodesInfoBeens.get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                });
    }
}
