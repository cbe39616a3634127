/*
 * Hosts Flutter pages inside a FlutterBoost container activity and connects them to the app's
 * native services. onCreate registers FlutterBoost event listeners and LiveEventBus observers that
 * push playback, status and user-refresh events to Flutter, and onDestroy removes the listeners
 * and the two forever observers. configureFlutterEngine installs two MethodChannel handlers that
 * answer Flutter's requests for identity values, settings, account data, font size,
 * floating-window control, account actions and sharing. WeChat binding and account logout go
 * through MineKtViewModel, whose LiveData results come back to Flutter as weChatBindResult and
 * accountLogoutResult events. Share requests first store their parameters in static fields and
 * then open a share dialog with this activity as its callback; getUMParam and generatorBill later
 * build the share data from those fields.
 */
package com.evdetix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.norlavio.edu.player.VideoManager;
import com.evdetix.app.common.FlutterShareDialog;
import com.evdetix.app.common.LogOutDialog;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView;
import com.evdetix.app.common.utils.share.ShareBuriedPoint;
import com.evdetix.app.common.utils.share.UMShareManager;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.ImageStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.MediaPlayStart;
import com.evdetix.lib_base.view.BottomAudioViewManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.push.PushSubscriptionManager;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.OSUtils;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.GlideCatchManager;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_common.wechat.WeChatManager;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.idlefish.flutterboost.containers.MyFlutterBoostActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.android.walle.WalleChannelReader;

import androidx.lifecycle.Observer;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements ShareDialog.Callback so that the share dialogs opened from the nativeChannel handler
 * call back into this activity for the poster, the share parameters and the read-advise page.
 */
public class CheersFlutterBoostActivity extends MyFlutterBoostActivity implements ShareDialog.Callback {

    /**
     * Position of the last ACTION_DOWN, in the event's pixel coordinates; dispatchTouchEvent
     * subtracts it from the ACTION_UP or ACTION_CANCEL position to measure the swipe.
     */
    private float actionDownX, actionDownY;
    private View rootView;
    /**
     * Bottom offset passed to the floating window each time it is initialised; setBottomSpace
     * updates it, so later calls to showFloatingWindow keep the same position.
     */
    private int mBottomSpace = 0;
    /**
     * Passed to BottomAudioViewManager.setShowFloat on every showFloatingWindow call;
     * showAudioFloatWindow sets it true and hiddenAudioFloatWindow sets it false.
     */
    private boolean mHasShowFloat = true;
    /**
     * Handles returned by FlutterBoost.addEventListener in onCreate; onDestroy calls remove on
     * each one, so all four must be assigned before the activity is destroyed.
     */
    private ListenerRemover remover;
    private ListenerRemover playingIdRemover;
    private ListenerRemover showStatusRemover;
    private ListenerRemover initPlayAudioRemover;
    /**
     * Held in fields because removeObserver in onDestroy needs the same instances that were
     * registered.
     */
    private Observer<String> audioFloatObserver;
    private Observer<Object> videoFloatObserver;
    /**
     * Created lazily by initWeChatLogin on the first bind request and released in onDestroy; it is
     * null until then, which is why onActivityResult and onDestroy check it.
     */
    private WeChatManager mChatManager; //微信管理
    private MineKtViewModel ktViewModel;
    /**
     * Authorisation data from the last completed WeChat login; the 20512 error branch passes it to
     * weChatBoundOtherPhones so the same data can be submitted again.
     */
    private BindWeChatReq mBindWeChat;//待绑定的微信账号
    /**
     * mIsFloatCanShow decides whether a downward swipe really shows the floating view;
     * mIsFloatShowStatus records the direction of the last qualifying swipe even when showing was
     * blocked.
     */
    protected boolean mIsFloatCanShow = true;
    protected boolean mIsFloatShowStatus = false;
    /**
     * Minimum vertical travel, in pixels, for a swipe to show or hide the floating view.
     */
    private final int DEFAULT_SLIDING_DISTANCE = 30;//滑动距离

    /**
     * Set to "linkUrlToShare" by that case and reset to an empty string at the start of every
     * nativeChannel call; getUMParam attaches share tracking data only while it still holds
     * "linkUrlToShare".
     */
    private String sharetoShare = "";
    /**
     * MethodChannel names; each must match the name used on the Dart side exactly, or Flutter's
     * calls reach no handler. channel serves identity and font queries, nativeChannel serves
     * settings, account and share calls.
     */
    private static final String channel = "samples.flutter.token/channel/deviceId/deviceToken/distinctId";
    private static final String nativeChannel = "samples.flutter.token/channel/nativeChannel";

    /**
     * Written by the linkUrlToShare, wxImageToShare and bookDetailToShare cases and read later by
     * getUMParam and generatorBill when the dialog calls back. Being static, they hold the values
     * of the most recent share request for every instance of this activity.
     */
    private static String shareUrl;
    private static String kid;
    private static String shareDesc;
    private static String minAppJumpto;
    private static String name;
    private static String pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The decor view's root is kept as the parent on which showFloatingWindow initialises the
        // floating audio window.
        rootView = getWindow().getDecorView().getRootView();
        // Handles "flutterToNative" events: errorCode "1" clears the stored login, "2" clears it
        // and also shows the logout dialog, and any other code is only logged.
        EventListener flutterToNativeListener = (eventName, eventData) -> {
            String code = (String) eventData.get("errorCode");
            Log.d("zdl", "======eventcode========" + code);
            switch (code) {
                case "1":
                    clearLoginInfo();
                    break;
                case "2":
                    clearLoginInfo();
                    LogOutDialog logOutDialog = new LogOutDialog();
                    logOutDialog.logoutDialog(this);
                    break;
            }
            LogUtils.d("==============" + eventName + "========" + String.valueOf(eventData));
        };

        // Answers a "getPlayingId" request with a "playingIdListener" event holding the current
        // course id. Audio takes priority: with audio id "a1" and video id "v9" the event carries
        // "a1"; when the audio id is null or empty it carries "v9".
        EventListener playingIdListener = (eventName, eventData) -> {
            String playingAudioId = AudioHelper.getInstance(this).getCurrentAudioId();
            String playingVideoId = VideoManager.Companion.getInstance().getCurrentVideoId();
            String courseId = "";
            if (TextUtils.isEmpty(playingAudioId)) {
                courseId = playingVideoId;
            } else {
                courseId = playingAudioId;
            }
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("id", courseId);
            FlutterBoost.instance().sendEventToFlutter("playingIdListener", resultMap);
        };

        // Answers a "getShowStatus" request with the play status turned into a string: 1 and 4
        // give "showPlaying", 0, 2 and 3 give "showPause", and every other value gives
        // "noPlaying". The playing_pause observer below repeats this mapping, so the two must be
        // changed together.
        EventListener showStatusListener = (eventName, eventData) -> {
            int playStatus = AudioHelper.getInstance(this).getPlayStatus();
            String playStatusString = "";
            switch (playStatus) {
                case 1:
                case 4:
                    playStatusString = "showPlaying";
                    break;
                case 0:
                case 2:
                case 3:
                    playStatusString = "showPause";
                    break;
                default:
                    playStatusString = "noPlaying";
                    break;
            }
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("showStatus", playStatusString);
            FlutterBoost.instance().sendEventToFlutter("showStatusListener", resultMap);
        };

        // Runs the three AudioHelper resets in this order when Flutter sends "initPlayAudio";
        // nothing is sent back.
        EventListener initPlayAudioListener = (eventName, eventData) -> {
            AudioHelper.getInstance(this).audioStopBuriedPoint();
            AudioHelper.getInstance(this).setDownloadState(false);
            AudioHelper.getInstance(this).setCanFreshData(true);
        };

        // Each listener is registered under the event name Flutter sends, and the returned
        // removers are kept for onDestroy.
        remover = FlutterBoost.instance().addEventListener("flutterToNative", flutterToNativeListener);
        playingIdRemover = FlutterBoost.instance().addEventListener("getPlayingId", playingIdListener);
        showStatusRemover = FlutterBoost.instance().addEventListener("getShowStatus", showStatusListener);
        initPlayAudioRemover = FlutterBoost.instance().addEventListener("initPlayAudio", initPlayAudioListener);

        // When native audio or video reports a new episode, its id is pushed under the same
        // "playingIdListener" event that answers getPlayingId, so Flutter receives both in one
        // format. These observers are bound to this activity's lifecycle and are removed with it.
        LiveEventBus.get("audio_object", EpisodeResp.class).observe(this, episodeResp -> {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("id", episodeResp.getEpisodeId());
            FlutterBoost.instance().sendEventToFlutter("playingIdListener", resultMap);
        });//播放的音频信息
        LiveEventBus.get("video_object", EpisodeResp.class).observe(this, episodeResp -> {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("id", episodeResp.getEpisodeId());
            FlutterBoost.instance().sendEventToFlutter("playingIdListener", resultMap);
        });//播放的视频信息
        // observeForever keeps these two observers registered through pause and stop, until
        // onDestroy removes them. Both forward a close notice with an empty map.
        audioFloatObserver = s -> {
            FlutterBoost.instance().sendEventToFlutter("playingCloseListener", new HashMap<>());
        };
        LiveEventBus.get("audio_float_buriedpoint", String.class).observeForever(audioFloatObserver);
        videoFloatObserver = o -> {
            FlutterBoost.instance().sendEventToFlutter("playingCloseListener", new HashMap<>());
        };
        // The video channel is fetched without a type, so any posted object triggers the close
        // event.
        LiveEventBus.get("video_float_buriedpoint").observeForever(videoFloatObserver);
        // observeSticky also delivers the last value posted before registration, so Flutter gets
        // the current play status as soon as this page registers, not only on the next pause.
        LiveEventBus.get("playing_pause", String.class).observeSticky(this, s -> {
            int playStatus = AudioHelper.getInstance(this).getPlayStatus();
            String playStatusString = "";
            switch (playStatus) {
                case 1:
                case 4:
                    playStatusString = "showPlaying";
                    break;
                case 0:
                case 2:
                case 3:
                    playStatusString = "showPause";
                    break;
                default:
                    playStatusString = "noPlaying";
                    break;
            }
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("showStatus", playStatusString);
            FlutterBoost.instance().sendEventToFlutter("showStatusListener", resultMap);
        });//暂停状态
        //刷新用户信息
        LiveEventBus.get("refresh_user_info")
                .observe(this, o -> {
                    // Forwards the native refresh_user_info signal to Flutter with an empty
                    // payload.
                    FlutterBoost.instance().sendEventToFlutter("refreshUserInfo", new HashMap<>());
                });
        // ktViewModel is created here, and nativeChannel cases such as applyLogout, revokeLogout
        // and unBindWeChat call it, so it must be set before those calls arrive.
        initWeChatBinding();
    }


    /**
     * Sees every touch before the views do and, when a gesture ends, shows or hides the bottom
     * audio view for vertical swipes; the event is always passed on to super, so the Flutter view
     * still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDownX = ev.getX();
                actionDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
            // ACTION_CANCEL is treated like ACTION_UP, so an interrupted gesture can still toggle
            // the view.
            case MotionEvent.ACTION_UP:
                float tempDownY = ev.getY() - actionDownY;
                float tempDownX = ev.getX() - actionDownX;
                //上下滑动的距离大于左右滑动距离的两倍
                Boolean BottomFloatView = (Boolean) SharedPreferencesUtils.get(this, "isOpenBottomFloatView", false);
                // Example: down at (100, 100) and up at (110, 150) gives dy = 50 and dx = 10; 50 >
                // 20 and 50 >= 30, so the view is shown. The thresholds differ by direction:
                // exactly 30 pixels down shows the view, while exactly 30 up does nothing because
                // the upward test needs more than 30.
                if (BottomFloatView && Math.abs(tempDownY) > 2 * Math.abs(tempDownX)) {
                    if (ev.getY() - actionDownY >= DEFAULT_SLIDING_DISTANCE) {
                        if (mIsFloatCanShow)
                            BottomAudioViewManager.getInstance(this).showView();
                        // The status becomes true even when mIsFloatCanShow kept showView from
                        // running.
                        mIsFloatShowStatus = true;
                    } else if (actionDownY - ev.getY() > DEFAULT_SLIDING_DISTANCE) {
                        BottomAudioViewManager.getInstance(this).hideView();
                        mIsFloatShowStatus = false;
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Applies mHasShowFloat, then initialises the floating window on rootView at mBottomSpace;
     * onResume and both show and hide methods go through here.
     */
    private void showFloatingWindow() {
        BottomAudioViewManager.getInstance(this).setShowFloat(mHasShowFloat);
        BottomAudioViewManager.getInstance(this).initFloatingWindow(rootView, mBottomSpace);
    }

    /**
     * Undoes the registrations made in onCreate: the four FlutterBoost listeners and the two
     * forever observers, which are not tied to the lifecycle. The lifecycle-bound observers need
     * no removal. The WeChat manager is released and cleared so later checks see null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        remover.remove();
        playingIdRemover.remove();
        showStatusRemover.remove();
        initPlayAudioRemover.remove();
        LiveEventBus.get("audio_float_buriedpoint", String.class).removeObserver(audioFloatObserver);
        LiveEventBus.get("video_float_buriedpoint").removeObserver(videoFloatObserver);
        if (mChatManager != null) {
            mChatManager.release();
            mChatManager = null;
        }
    }

    /**
     * Forwards every result to the WeChat manager once bindWeChat has created it; before that,
     * results only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChatManager != null) {
            mChatManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 初始化微信账号绑定
     */
    private void initWeChatBinding() {
        // Connects the ViewModel results to Flutter: a successful bind or unbind updates
        // UserManager and sends "weChatBindResult", errors send a failure or, for status 20512,
        // open the rebind dialog, and logout and its revocation send "accountLogoutResult".
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        ktViewModel.getMBindWeChatLiveData().observe(this, bindWeChatResp -> {
            if (bindWeChatResp == null) {
                return;
            }
            // 更新用户模块微信信息

            UserManager.newInstance().setBindWeChat(bindWeChatResp);

            // The bind event includes the bound wechatName; the unbind event below carries no
            // name.
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("type", "bind");
            resultMap.put("success", true);
            resultMap.put("wechatName", bindWeChatResp.getWechatName());
            FlutterBoost.instance().sendEventToFlutter("weChatBindResult", resultMap);
        });
        // This observer has no null check, so any delivered value, null included, is handled as a
        // successful unbind.
        ktViewModel.getMUnBindWeChatLiveData().observe(this, o -> {
            // 更新用户模块微信信息

            UserManager.newInstance().unbindWeChat();

            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("type", "unbind");
            resultMap.put("success", true);
            FlutterBoost.instance().sendEventToFlutter("weChatBindResult", resultMap);
        });
        // Error path shared by bind and unbind requests; failures other than 20512 are reported
        // with type "bindOrUnBind".
        ktViewModel.getMBindOrUnBindWeChatLiveData().observe(this, apiErrorModel -> {
            if (apiErrorModel == null) {
                return;
            }
            // String.valueOf makes the comparison independent of the type getStatus returns.
            if ("20512".equals(String.valueOf(apiErrorModel.getStatus()))) {// 该微信用户已绑定其他手机号,请用其他微信号绑定
                weChatBoundOtherPhones(mBindWeChat, apiErrorModel.getMessage());

                // Setting null replaces the stored error, so any later read of this LiveData finds
                // null, which the guard above skips.
                ktViewModel.getMBindOrUnBindWeChatLiveData().setValue(null);
            } else {
                // Any other status reports failure with the server message.
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("type", "bindOrUnBind");
                resultMap.put("success", false);
                resultMap.put("message", apiErrorModel.getMessage());
                FlutterBoost.instance().sendEventToFlutter("weChatBindResult", resultMap);
            }
        });
        // Logout order: toast, clear login, post news=false, open the main activity with key "3",
        // send the result to Flutter, then finish this page.
        ktViewModel.getMLogoutLiveData().observe(this, o -> {
            if (o == null) {
                return;
            }
            ToastUtils.makeShortText("账号注销成功");

            UserManager.newInstance().clearLoginInfo();

            LiveEventBus.get("news", Boolean.class).post(false);
            ARouter.getInstance().build("/app/main_activity").withString("key", "3").navigation();
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("type", "logout");
            resultMap.put("success", true);
            FlutterBoost.instance().sendEventToFlutter("accountLogoutResult", resultMap);
            finish();
        });
        // Revoking a pending logout only updates the cancel state in UserManager and notifies
        // Flutter; this page stays open.
        ktViewModel.getMCancelLogoutLiveData().observe(this, o -> {
            if (o == null) {
                return;
            }
            UserManager.newInstance().updateCancel();
            ToastUtils.makeShortText("账号注销已撤回，注销流程已终止");

            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("type", "revoke");
            resultMap.put("success", true);
            FlutterBoost.instance().sendEventToFlutter("accountLogoutResult", resultMap);
        });
    }

    /**
     * Entry point for Flutter's "bindWeChat" call: makes sure the manager exists, then starts the
     * WeChat login only when WeChat is installed; otherwise Flutter gets a failure event and no
     * login starts. The login outcome arrives later through the listener set in initWeChatLogin.
     */
    private void bindWeChat() {
        initWeChatLogin();

        // The activity is wrapped in a SoftReference, so the manager does not hold it strongly.
        if (!mChatManager.checkInstallWechat(new SoftReference<>(this))) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("type", "bind");
            resultMap.put("success", false);
            resultMap.put("message", "请先安装微信");
            FlutterBoost.instance().sendEventToFlutter("weChatBindResult", resultMap);
            return;
        }
        mChatManager.weChatLogin(new SoftReference<>(this));
    }

    /**
     * Creates the manager only once, with the base context, and installs the listener that
     * continues the bind flow; repeated calls keep the first manager and listener.
     */
    private void initWeChatLogin() {
        if (mChatManager == null) {
            mChatManager = new WeChatManager(getBaseContext());
            mChatManager.setOnAuthListener(new WeChatManager.OnAuthListener() {
                @Override
                public void onComplete(BindWeChatReq wxData) {
                    // Null data ends the flow with no event; otherwise the data is stored before
                    // bindWeChat is called so the 20512 branch can resubmit it.
                    if (wxData == null) return;

                    //保存起来待绑定的微信号
                    mBindWeChat = wxData;

                    // The server result comes back through the LiveData observers in
                    // initWeChatBinding.
                    ktViewModel.bindWeChat(wxData);
                }

                @Override
                public void onCancel() {
                    // A cancelled login sends type "cancel" with no success flag.
                    Map<String, Object> resultMap = new HashMap<>();
                    resultMap.put("type", "cancel");
                    FlutterBoost.instance().sendEventToFlutter("weChatBindResult", resultMap);
                }
            });
        }
    }

    /**
     * 微信其他账号绑定过
     */
    private void weChatBoundOtherPhones(BindWeChatReq wxData, String msg) {
        // Shows a two-button dialog with the server message. The positive button reports the bind
        // as failed with that message; the negative button marks the pending data and submits it
        // again. If wxData is null the negative button does nothing.
        MultiButtonBean bean = new MultiButtonBean(msg, "再看看");
        bean.setShapeType(1);
        bean.setStrokeWidth(1);
        bean.setCancel(true);
        bean.setNegativeInfo("解绑");
        bean.setButtonNumber(2);
        MultiButtonDialog dialog = new MultiButtonDialog(bean);
        dialog.setOnPositiveListener(() -> {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("type", "bind");
            resultMap.put("success", false);
            resultMap.put("message", msg);
            FlutterBoost.instance().sendEventToFlutter("weChatBindResult", resultMap);
        });
        dialog.setOnNegativeListener(() -> {
            if (wxData != null) {
                wxData.setBindingWechat("1");//1-解绑老号，绑定当前号
                ktViewModel.bindWeChat(wxData);
            }
        });
        // The tag "bindWechat" identifies this dialog in the fragment manager.
        dialog.show(getSupportFragmentManager(), "bindWechat");
    }

    /**
     * Pairs with onForeground in onResume, so the FlutterBoost plugin is told of every pause
     * before the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        FlutterBoost.instance().getPlugin().onBackground();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The floating window is not rebuilt when BaseApplication reports an audio play activity
        // for this context; otherwise each resume reinitialises it with the current flag and
        // offset.
        if (!BaseApplication.newInstance().isHasAudioPlayActivity(this)) {
            showFloatingWindow();
        }
        FlutterBoost.instance().getPlugin().onForeground();

    }

    /**
     * 隐藏音频浮窗
     */
    public void hiddenAudioFloatWindow() {
        // Clears the flag and rebuilds the window; reached from the nativeChannel
        // "hideAudioFloatWindow" case.
        mHasShowFloat = false;
        showFloatingWindow();
    }

    /**
     * 显示音频浮窗
     */
    protected void showAudioFloatWindow() {
        // Counterpart of hiddenAudioFloatWindow, reached from "showAudioFloatWindow".
        mHasShowFloat = true;
        showFloatingWindow();
    }


    /**
     * 设置浮窗距离底部部距离
     */
    public void setBottomSpace(int bottomSpace) {
        // The offset is stored before the window is moved, so later rebuilds in showFloatingWindow
        // keep the same position.
        mBottomSpace = bottomSpace;
        BottomAudioViewManager.getInstance(this).updateFloatingWindowLocation(mBottomSpace);
    }

    /**
     * 清除登录信息
     */
    private void clearLoginInfo() {
        // Used by the flutterToNative listener for error codes "1" and "2".
        UserManager.newInstance().clearLoginInfo();
    }

    /**
     * super runs first, then two MethodChannels are bound to this engine's binary messenger. Each
     * handler switches on call.method and answers through result; unknown methods get
     * notImplemented.
     */
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), channel)
                .setMethodCallHandler(((call, result) -> {
                    Log.d("zdl", "=====setMethodCallHandler===305====call.method========" + call.method);
                    switch (call.method) {
                        // The identity cases return the stored values directly, with no login
                        // check.
                        case "userId":
                            result.success(UserManager.newInstance().getUserId());
                            break;
                        case "deviceToken":
                            result.success(HttpConfigManager.getInstance().getDeviceToken());
                            break;
                        case "token":
                            result.success(HttpConfigManager.getInstance().getUserToken());
                            break;
                        case "deviceId":
                            result.success(HttpConfigManager.getInstance().getDeviceId());
                            break;
                        case "distinctId":
                            result.success(HttpConfigManager.getInstance().getDistinctId());
                            break;
                        case "fromUserId":
                            result.success(HttpConfigManager.getInstance().getFromUserId());
                            break;
                        case "channel":
                            result.success(HttpConfigManager.getInstance().getChannelName());
                            break;
                        case "isXiaomiChannel":
                            // Reads this app's channel with WalleChannelReader and returns
                            // PushSubscriptionManager's check of it as a boolean.
                            result.success(PushSubscriptionManager.isXiaomiChannel(WalleChannelReader.getChannel(this)));
                            break;
                        case "videoStatusChange":
                            // Arguments arrive as a string map; parseBoolean yields true only for
                            // "true" in any letter case, so a missing or other value does nothing.
                            // Only when playing starts are the notifyAction broadcast sent and
                            // media_player_start posted across processes with the FLUTTER source.
                            Map<String, String> arguments = (Map<String, String>) call.arguments;
                            boolean isPlaying = Boolean.parseBoolean(arguments.get("isPlaying"));
                            if (isPlaying) {
                                Intent intent = new Intent("notifyAction");
                                intent.putExtra("notifyExtra", "notifyClose");
                                BaseApplication.sContext.sendBroadcast(intent);
                                LiveEventBus.get("media_player_start", MediaPlayStart.class).postAcrossProcess(MediaPlayStart.FLUTTER);
                            }
                            break;
                        case "flutterFontSizeChange":
                            // Maps fontSizeType to a text size: "0" gives 16, "1" gives 20, "2"
                            // gives 24, and any other value keeps the default 16. The size is
                            // saved under materials_font_size in the "setting" preferences and
                            // then posted on fontSizeChange.
                            int defaultTextSize = 16;
                            SharedPreferences sharedPreferences = getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            String materialsFontChangeResult = (String) ((Map) call.arguments).get("fontSizeType");
                            switch (materialsFontChangeResult) {
                                case "0":
                                    defaultTextSize = 16;
                                    break;
                                case "1":
                                    defaultTextSize = 20;
                                    break;
                                case "2":
                                    defaultTextSize = 24;
                                    break;
                            }
                            editor.putInt("materials_font_size", defaultTextSize);
                            // apply writes asynchronously; if it throws, commit writes
                            // synchronously instead.
                            try {
                                editor.apply();
                            } catch (Exception e) {
                                e.printStackTrace();
                                editor.commit();
                            }
                            LiveEventBus.get("fontSizeChange", Integer.class).post(defaultTextSize);
                            break;
                        case "nativeFontSizeType":
                            SharedPreferences materialsSharedPreferences = getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
                            // Reverse of flutterFontSizeChange: 16 gives "0", 20 gives "1", 24
                            // gives "2", and any other stored size, or none (default 16), gives
                            // "0".
                            int fontSize = materialsSharedPreferences.getInt("materials_font_size", 16);
                            String type = "0";
                            switch (fontSize) {
                                case 16:
                                    type = "0";
                                    break;
                                case 20:
                                    type = "1";
                                    break;
                                case 24:
                                    type = "2";
                                    break;
                            }
                            result.success(type);
                            break;
                        default:
                            result.notImplemented();
                    }
                }));

        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), nativeChannel)
                .setMethodCallHandler((call, result) -> {
                    Log.d("zdl", "=====setMethodCallHandler===399====call.method========" + call.method);
                    // Because the tag is cleared on every call, only a linkUrlToShare call leaves
                    // it set, and any later call on this channel clears it before the dialog's
                    // getUMParam reads it.
                    sharetoShare = "";

                    switch (call.method) {
                        //显示音频浮窗
                        case "showAudioFloatWindow":
                            showAudioFloatWindow();
                            break;
                        //隐藏音频浮窗
                        case "hideAudioFloatWindow":
                            hiddenAudioFloatWindow();
                            break;
                        // 清除flutter内嵌原生中的缓存
                        case "clearCache":
                            // Posts clear_ebook_cache first, then clears the image disk cache and
                            // returns the boolean that cleaning reports.
                            LiveEventBus.get("clear_ebook_cache", Boolean.class).post(true);
                            boolean clearCache = GlideCatchManager.getInstance().cleanCatchDisk(this);
                            result.success(clearCache);
                            break;
                        //浮窗距离底部距离
                        case "setAudioFloatWindowBottomSpace":
                            // The cast and unboxing need an integer "bottom" argument; a null
                            // value throws.
                            int bottom = (Integer) call.argument("bottom");
                            setBottomSpace(bottom);
                            break;
                        case "openAboutUs": //我的（关于我们）
                            ARouter.getInstance().build("/web/web_view_activity")
                                    .withString("share", "0")
                                    .withSerializable("h5_params", new H5Bean("document/detail/3"))
                                    .navigation(this);
                            result.success(true);
                            break;
                        case "openAccountBinding": //我的（账户绑定）
                            // Logged-out users are sent to login instead of the binding page;
                            // Flutter gets true either way.
                            if (UserManager.newInstance().isLogin()) {
                                ARouter.getInstance().build("/mine/binding_activity").navigation(this);
                            } else {
                                JumpToLogin.jumpToLogin();
                            }
                            result.success(true);
                            break;
                        case "openCustomerService": //客服服务
                            IntentManager.schemeJump(this, SPUtils.getInstance().getString("customerServiceJumpTo"));
                            result.success(true);
                            break;
                        case "getSettingData": //设置
                            // A single map gives the settings page its login state, phone, area
                            // code, version name and cache size.
                            Map<String, Object> settingMap = new HashMap<>();
                            settingMap.put("isLogin", UserManager.newInstance().isLogin());
                            settingMap.put("mobile", UserManager.newInstance().getMobile());
                            settingMap.put("areaCode", UserManager.newInstance().getAreaCode());
                            settingMap.put("versionName", OSUtils.getAppVersionName(this));
                            settingMap.put("cacheSize", GlideCatchManager.getInstance().getCacheSize(this));
                            result.success(settingMap);
                            break;
                        case "getChannelName": //获取渠道
                            String channelName = HttpConfigManager.getInstance().getChannelName();
                            // A null or empty channel name is returned as "", never null.
                            result.success(TextUtils.isEmpty(channelName) ? "" : channelName);
                            break;
                        case "updateMobile": //更换手机号
                            String mobile = (String) call.argument("mobile");
                            String areaCode = (String) call.argument("areaCode");
                            // Nothing is saved when mobile is null or empty; when mobile is set
                            // but areaCode is null or empty, it is saved with "+86". Flutter gets
                            // true in every case.
                            if (mobile != null && !mobile.isEmpty()) {
                                if (areaCode == null || areaCode.isEmpty()) {
                                    areaCode = "+86";
                                }
                                UserManager.newInstance().updateMobile(mobile, areaCode);
                            }
                            result.success(true);
                            break;
                        case "getChangeMobileData": //更换手机号
                            Map<String, Object> mobileMap = new HashMap<>();
                            // When logged out, the reply holds an empty mobile and "+86", and the
                            // login page is opened as well.
                            if (UserManager.newInstance().isLogin()) {
                                mobileMap.put("isLogin", true);
                                mobileMap.put("mobile", UserManager.newInstance().getMobile());
                                mobileMap.put("areaCode", UserManager.newInstance().getAreaCode());
                            } else {
                                mobileMap.put("isLogin", false);
                                mobileMap.put("mobile", "");
                                mobileMap.put("areaCode", "+86");
                                JumpToLogin.jumpToLogin();
                            }
                            result.success(mobileMap);
                            break;
                        case "getAccountBindingData": //账户绑定
                            Map<String, Object> bindingMap = new HashMap<>();
                            // The detail keys appear only when logged in; a logged-out reply holds
                            // only isLogin=false.
                            bindingMap.put("isLogin", UserManager.newInstance().isLogin());
                            if (UserManager.newInstance().isLogin()) {
                                bindingMap.put("areaCode", UserManager.newInstance().getAreaCode());
                                bindingMap.put("mobile", UserManager.newInstance().getMobile());
                                bindingMap.put("isBindWeChat", UserManager.newInstance().isBindWeChat());
                                bindingMap.put("weChatName", UserManager.newInstance().getWeChatName());
                            }
                            result.success(bindingMap);
                            break;
                        case "getAccountLogoutData": //账号注销
                            Map<String, Object> logoutMap = new HashMap<>();
                            logoutMap.put("isLogin", UserManager.newInstance().isLogin());
                            if (UserManager.newInstance().isLogin()) {
                                logoutMap.put("mobile", UserManager.newInstance().getMobile());
                                String cancel;
                                // cancel falls back to "0" when there is no login info or its
                                // cancel value is null.
                                if (UserManager.newInstance().getLoinInfo() == null) {
                                    cancel = "0";
                                } else {
                                    cancel = UserManager.newInstance().getLoinInfo().getCancel();
                                }
                                logoutMap.put("cancel", cancel != null ? cancel : "0");
                            }
                            result.success(logoutMap);
                            break;
                        case "applyLogout": //申请账号注销
                            // These ViewModel calls reply true at once; the real outcome arrives
                            // later as an accountLogoutResult event from the observers in
                            // initWeChatBinding.
                            ktViewModel.logout();
                            result.success(true);
                            break;
                        case "revokeLogout": //撤回账号注销
                            ktViewModel.cancelLogout();
                            result.success(true);
                            break;
                        // As with logout, true means only that the request started; the outcome
                        // comes as a weChatBindResult event.
                        case "bindWeChat": //微信绑定
                            bindWeChat();
                            result.success(true);
                            break;
                        case "unBindWeChat": //微信解绑
                            ktViewModel.unBindWeChat();
                            result.success(true);
                            break;
                        case "isVip":
                            // VIP state is sent as the string "1" or "0", not as a boolean.
                            String isVip = UserManager.newInstance().isCheersVip() ? "1" : "0";
                            result.success(isVip);
                            break;
                        case "userId":
                            result.success(UserManager.newInstance().getUserId());
                            break;
                        case "logout":
                            // Local logout: posts refresh_main_dialog "0", clears purchase details
                            // and login info, posts news=false, then replies true; unlike
                            // applyLogout it calls no ViewModel and does not change page.
                            LiveEventBus.get("refresh_main_dialog").post("0");
                            PurchaseDetails.INSTANCE.setPurchaseDetailsBean(null);
                            UserManager.newInstance().clearLoginInfo();
                            LiveEventBus.get("news", Boolean.class).post(false);
                            result.success(true);
                            break;
                        case "linkUrlToShare": // 跳用原声分享
                            // Stores the link share fields and clears minAppJumpto so a path from
                            // an earlier book share is not reused. The dialog opens only when the
                            // top activity is a CheersFlutterBoostActivity, and that top instance
                            // becomes the dialog's callback.
                            sharetoShare = "linkUrlToShare";
                            shareUrl = (String) call.argument("shareUrl");
                            shareDesc = (String) call.argument("shareDesc");
                            name = (String) call.argument("shareTitle");
                            pic = (String) call.argument("pic");
                            minAppJumpto = null;

                            Activity activity = BaseApplication.newInstance().getTopActivity();
                            if (activity instanceof CheersFlutterBoostActivity) {
                                CheersFlutterBoostActivity topActivity = (CheersFlutterBoostActivity) activity;
                                FlutterShareDialog dialog = new FlutterShareDialog();
                                dialog.share2Dialog(topActivity, (Map) call.arguments(), topActivity);
                            }
                            break;
                        case "wxImageToShare":
                            Log.d("zdl", "========微信=wxImageToShare===480========" + call.toString());
                            sharetoShare = "";
                            // scene "2" selects "weixin_circle" and any other value "weixin". The
                            // image is attached only when BitmapUtils.getImage returns an existing
                            // file; otherwise the params carry no strategy or thumbnail.
                            String scene = (String) call.argument("scene");
                            String file = (String) call.argument("file");
                            shareDesc = (String) call.argument("desc");

                            UMShareParams strategyParams = new UMShareParams();
                            ImageStrategy strategy1 = new ImageStrategy();
                            File tempFile = BitmapUtils.getImage(file, this);
                            if (tempFile.exists()) {
                                Bitmap image = BitmapFactory.decodeFile(file);
                                strategy1.setMShareImage(image);
                                strategyParams.setStrategy(strategy1);
                                strategyParams.setThumb(image);
                            }

                            Log.d("zdl", "========微信=wxImageToShare===490========");

                            if (scene.equals("2")) {
                                strategyParams.setPlatform("weixin_circle");
                            } else {
                                strategyParams.setPlatform("weixin");
                            }
                            Log.d("zdl", "========微信=wxImageToShare===507========");
                            // The completion callback only logs.
                            UMShareManager.Companion.getInstance().share(this, strategyParams, new Function0<Unit>() {

                                @Override
                                public Unit invoke() {
                                    Log.d("zdl", "========微信=wxImageToShare===511========");
                                    return null;
                                }
                            });
                            break;
                        case "dingTalkUrlToShare": // 跳用原声分享
                            Log.d("zdl", "========钉钉==dingTalkUrlToShare==跳用原声分享功能========");
                            sharetoShare = "";
                            Log.d("zdl", "======call.toString()=========" + call.toString());
                            Log.d("zdl", "======call.arguments=========" + call.arguments.toString());
                            // Same image handling as wxImageToShare, taking the path from "url"
                            // and fixing the platform to "dingtalk"; the completion callback does
                            // nothing.
                            String bitmapUrl = (String) call.argument("url");
                            UMShareParams umShareParams = new UMShareParams();
                            ImageStrategy strategy = new ImageStrategy();
                            File temp = BitmapUtils.getImage(bitmapUrl, this);
                            if (temp.exists()) {
                                Bitmap image = BitmapFactory.decodeFile(bitmapUrl);
                                strategy.setMShareImage(image);
                                umShareParams.setStrategy(strategy);
                                umShareParams.setThumb(image);
                            }
                            umShareParams.setPlatform("dingtalk");
                            UMShareManager.Companion.getInstance().share(this, umShareParams, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return null;
                                }
                            });
                            break;
                        case "bookDetailToShare": //跳用小程序分享
                            LogUtils.d("====bookDetailToShare==" + String.valueOf((Object) call.arguments()));
                            // Stores every book share field, including kid for the poster and
                            // minAppJumpto for the mini program path, then opens shareDialog
                            // rather than share2Dialog.
                            kid = (String) call.argument("kid");
                            shareUrl = (String) call.argument("shareUrl");
                            shareDesc = (String) call.argument("shareDesc");
                            name = (String) call.argument("name");
                            pic = (String) call.argument("pic");
                            minAppJumpto = (String) call.argument("minAppJumpto");
                            Activity activity2 = BaseApplication.newInstance().getTopActivity();
                            if (activity2 instanceof CheersFlutterBoostActivity) {
                                CheersFlutterBoostActivity topActivity = (CheersFlutterBoostActivity) activity2;
                                FlutterShareDialog dialog = new FlutterShareDialog();
                                dialog.shareDialog(topActivity, (Map) call.arguments(), topActivity);
                            }
                            break;
                        case "giftProduct":
                            Log.d("zdl", "=====giftProduct===Flutter赠送礼物========" + String.valueOf((Object) call.arguments()));
                            // These locals stay inside this case; the local shareUrl hides the
                            // static field, so the static share fields keep their earlier values.
                            // The same shareUrl serves as both path and url of the mini program
                            // share.
                            String sharePic = (String) call.argument("sharePic");
                            String shareUrl = (String) call.argument("shareUrl");
                            String shareTitle = (String) call.argument("shareTitle");
                            String orderId = (String) call.argument("orderId");

                            UMShareParams params = new UMShareParams();
                            WXMinStrategy minStrategy = new WXMinStrategy();
                            minStrategy.setThumbUrl(sharePic);
                            minStrategy.setPath(shareUrl);
                            minStrategy.setUrl(shareUrl);
                            minStrategy.setUserName("<WX_MINI_PROGRAM_ID>");
                            params.setStrategy(minStrategy);
                            params.setTitle(shareTitle);

                            // When UMShareManager invokes the callback, it opens the order detail
                            // for orderId and closes this page.
                            UMShareManager.Companion.getInstance().share(this, params, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    ARouter.getInstance()
                                            .build("/order/order_detail_activity")
                                            .withString("orderId", orderId)
                                            .navigation();
                                    finish();
                                    return null;
                                }
                            });
                            break;
                        default:
                            result.notImplemented();
                            break;
                    }

                });
    }

    /**
     * Builds the poster with MultiPosterView for the stored kid and hands the resulting view group
     * to success; kid keeps whatever the last bookDetailToShare call set.
     */
    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        new MultiPosterView(this).show(kid, "0", true, success);
    }

    /**
     * ConfigManager supplies its manager first, then the params are built from the static share
     * fields and passed to success. Nothing is delivered when shareUrl is null or empty. Type 4
     * builds a link share; any other type builds a mini program share whose user name is the
     * customer service key, or "" when the manager is null.
     */
    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {
        ConfigManager.Companion.newInstance(manager -> {
            String customerServiceKey = manager != null ? manager.getWxappCustomerServiceKey() : "";
            if (!TextUtils.isEmpty(shareUrl)) {
                UMShareParams param = new UMShareParams();
                // Example for type 4 with name "Book" and no shareDesc: title "Book" and the fixed
                // default description.
                if (type == 4) {
                    UrlStrategy strategy = new UrlStrategy();
                    strategy.setUrl(shareUrl);
                    param.setStrategy(strategy);
                    param.setTitle(name);
                    if (!TextUtils.isEmpty(shareDesc)) {
                        param.setDescription(shareDesc);
                    } else {
                        param.setDescription("悦读一站式阅读体验");
                    }
                } else {
                    // Example for other types with name "Book": title "Book | " followed by the
                    // fixed slogan, description shareDesc as given, and the path set only when
                    // minAppJumpto is non-empty.
                    WXMinStrategy wxMinStrategy = new WXMinStrategy();
                    wxMinStrategy.setThumbUrl(pic);
                    if (!TextUtils.isEmpty(minAppJumpto)) {
                        wxMinStrategy.setPath(minAppJumpto);
                    }
                    wxMinStrategy.setUserName(customerServiceKey);
                    wxMinStrategy.setUrl(shareUrl);

                    param.setStrategy(wxMinStrategy);
                    param.setTitle(name + " | 悦读一站式阅读体验");
                    param.setDescription(shareDesc);
                }
                // The thumbnail URL is set for both kinds of share.
                param.setThumbUrl(pic);
                // Tracking data is attached only for link shares, decided by the tag; its name and
                // id fields are left empty.
                if (sharetoShare.equals("linkUrlToShare")) {
                    ShareBuriedPoint mb = new ShareBuriedPoint();
                    mb.setShareTypes("固定分享");//分享渠道
                    mb.setShareContentName("");//分享内容名称
                    mb.setContentId("");//bookId
                    mb.setBelongPage("阅读书目");//分享来源
                    mb.setContentName("");//bookName
                    mb.setShareContentId("");//分享内容id
                    param.setShareBuriedPoint(mb);
                }
                success.invoke(param);
            }
            // The Kotlin Function1 must return a value; null is returned in place of Unit.
            return null;
        });

    }

    /**
     * Opens a fixed H5 page through the web view route with share "0"; it reads no share field.
     */
    @Override
    public void joinReadAdvise() {
        ARouter.getInstance()
                .build("/web/web_view_activity")
                .withString("share", "0")
                .withSerializable("h5_params", new H5Bean("https://h5.app.example/readAdvisor/detail"))
                .navigation();
    }

    /**
     * Returns null when the file does not exist; otherwise the result of BitmapFactory.decodeFile,
     * which is also null when the file cannot be decoded. The image is decoded at full size.
     */
    public Bitmap loadBitmapFromPath(String filePath) {
        boolean downloadFileExist = new File(filePath).exists();
        if (downloadFileExist) {
            return BitmapFactory.decodeFile(filePath);
        }
        return null;
    }
}
