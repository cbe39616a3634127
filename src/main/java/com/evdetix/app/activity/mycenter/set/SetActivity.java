/*
 * Settings screen that shows the account's phone and WeChat binding state, the cache size, the app
 * version and two mobile-network prompt switches, and runs every change through dialogs,
 * MyPresenter network calls and EventBus. Clicks and switch moves open confirmation dialogs.
 * Confirmed actions call the presenter, whose replies come back through onSuccess or onError keyed
 * by a string tag and then redraw the views. The isLogin flag is shared between the WeChat switch
 * paths and umAuthListener, and it decides whether a finished third-party auth becomes a login or
 * bind request. EventBus is registered in init and unregistered in onDestroy, and some events
 * posted here are also received here.
 */
package com.evdetix.app.activity.mycenter.set;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.NewLoginAudioPlayerEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.jpush.ExampleUtil;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.OnLoginListener;
import com.evdetix.app.presenter.main.MyPresenter;
import com.evdetix.app.thirdparty.glide.GlideCatchUtil;
import com.evdetix.app.uiview.SwitchView;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.OSUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zlc.season.rxdownload3.RxDownload;

/**
 * Acts both as the presenter's view, receiving tagged results, and as the listener for the three
 * SwitchViews, which initView attaches.
 */
public class SetActivity extends BaseMvpActivity<ViewImpl, MyPresenter>
        implements ViewImpl<Object>, SwitchView.SwitchOnClickListener {

    private static final String TAG = "SetActivity"; // 日志输出


    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @BindView(R.id.set_tv_version)
    TextView set_tv_version;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_set;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads the current cache size before anything else, so the cache row shows a size as soon
        // as the screen opens.
        set_tv_cache.setText(GlideCatchUtil.getInstance().getCacheSize());
        setTitle(getString(R.string.Setting), true, 1, R.drawable.ico_back, false, 0, "", false);
        registerBack();
        audioListener();
        // Registered before initView so the sticky RefreshEvent subscriber can fire during
        // startup. A sticky PHONEREFRESH event then calls mPresenter.my, and its "my" reply runs
        // initView again.
        EventBus.getDefault().register(this);
        initView();

    }

    /**
     * Reads the two stored "no longer tips" flags and paints the play and download switches to
     * match them.
     */
    private void setNetworkState(){
        boolean isSetPlay=UserUtils.isSetNetPlayNoLongerTips(mContext);
        setSwitchState(isSetPlay, setStvNetPlay);
        boolean isSetDown=UserUtils.isSetNetDowNoLongerTips(mContext);
        setSwitchState(isSetDown, setStvNetDownload);
    }

    private void setBindWeixinSwitchState(){
        boolean hasWechat = (boolean) SharedPreferencesUtils.get(mContext, "hasWechat", false);
        setSwitchState(hasWechat, set_stv_weixin_bind);
    }

    /**
     * Sets the check state and outline colour together: checked gives red_e53d3d and unchecked
     * gives gray_bf999999, so the colour always follows the state passed in.
     */
    private void setSwitchState(boolean isCheck,SwitchView switchView){
        switchView.setCheck(isCheck);
        if (isCheck) {
            switchView.setOutLineColor(getResources().getColor(R.color.red_e53d3d));
        } else {
            switchView.setOutLineColor(getResources().getColor(R.color.gray_bf999999));
        }
    }
    /**
     * Fills the texts, version label and switch states from stored values, then attaches this
     * activity as listener for the three switches. It runs again after a "my" reply, which resets
     * the switches to the stored values.
     */
    private void initView() {

        setTextViewData();
        // A versionName of 2.3.1 is shown as "V 2.3.1".
        set_tv_version.setText("V " + OSUtils.getAppVersionName(mContext));
        setBindWeixinSwitchState();
        setNetworkState();
        set_stv_weixin_bind.setOnSwitchClickListener(this);
        setStvNetPlay.setOnSwitchClickListener(this);
        setStvNetDownload.setOnSwitchClickListener(this);
    }

    /**
     * Redraws the labels from UserUtils.isVisitor. When it returns true, the stored mobile and the
     * exit entry are shown and both labels use the binding strings. When it returns false, the
     * phone text is emptied, exit is hidden and both labels use the login strings.
     */
    private void setTextViewData(){
        String mobile = UserUtils.getMobile(mContext);
        set_tv_phone.setText(UserUtils.isVisitor(mContext) ? mobile : "");
        set_tv_exit.setVisibility(UserUtils.isVisitor(mContext) ? View.VISIBLE : View.GONE);
        set_tv_phone_binding.setText(UserUtils.isVisitor(mContext) ?
                getString(R.string.phone_number_binding) : getString(R.string.phone_login));
        set_tv_weixin_bind.setText(UserUtils.isVisitor(mContext) ?
                getString(R.string.weixin_binding) :  getString(R.string.wx_login));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.set_ll_setphone, R.id.set_tv_helpme, R.id.set_tv_about,
            R.id.set_tv_exit, R.id.set_ll_cache})
    public void onViewClicked(View view) {
        // One handler for the five bound rows, dispatched on the clicked view's id.
        switch (view.getId()) {
            case R.id.set_ll_setphone:
                // When isVisitor is true and a phone is already bound, the login screen opens in
                // binding mode and the method returns early. With no bound phone,
                // ShowPhoneActivity opens instead. When isVisitor is false, the phone-login path
                // runs.
                if (UserUtils.isVisitor(mContext)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_set_bindphone);
                    if(UserUtils.isBoundPhone(mContext)){
                        bindingPhone();
                        return;
                    }
                    Intent intent = new Intent(mContext, ShowPhoneActivity.class);
                    startActivity(intent);
                } else {
                    onPhoneLogin();
                }
                break;
            case R.id.set_tv_helpme:
                Intent intent2 = new Intent(mContext, H5Activity.class);
                intent2.putExtra("url", "http://www.app.example/qas/desc");
                intent2.putExtra("titlename", getString(R.string.Help_Center));
                startActivity(intent2);
                break;
            case R.id.set_ll_cache:
                // The prompt embeds the size returned by getCacheSize. Confirming does not delete
                // anything yet; it asks for the storage permission group, and deletion only runs
                // from onPermissionGranted.
                final TwoDialog dialog = new TwoDialog("清除缓存", "您确定要清除缓存" + GlideCatchUtil.getInstance().getCacheSize() + "么", getString(R.string.cancel), "清除");
                dialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                    @Override
                    public void oneDialog() {
                        dialog.dismiss();
                    }
                });
                dialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                    @Override
                    public void twoDialog() {
                        dialog.dismiss();
                        getStoragePermissions();
                    }
                });
                showDialog(dialog, "dialog");
                break;

            case R.id.set_tv_about:
                UMengUtils.eventBuriedPoint(R.string.v1_my_set_about);
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", "http://www.app.example/aboutus.html");
                intent.putExtra("titlename", getString(R.string.About_mine));
                startActivity(intent);
                break;
            case R.id.set_tv_exit:
                UMengUtils.eventBuriedPoint(R.string.v1_switch_exit_login);
                showExitDialog();
                break;
        }
    }

    /**
     * Logout confirmation. Both buttons log the same event, with issuccess set to "false" or
     * "true", but only the confirm button ends the session.
     */
    private void showExitDialog(){
        final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips), getString(R.string.Are_you_sure_you_want_to_quit), getString(R.string.cancel), getString(R.string.ok));
        showDialog(twoDialog, "twoDialog");
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
                HashMap<String, String> loginExitMap = new HashMap<>();
                loginExitMap.put("issuccess", "false");
                UMengUtils.eventBuriedPoint(R.string.v1_switch_exit_login_dialog, loginExitMap);
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                HashMap<String, String> loginExitMap = new HashMap<>();
                loginExitMap.put("issuccess", "true");
                UMengUtils.eventBuriedPoint(R.string.v1_switch_exit_login_dialog, loginExitMap);
                twoDialog.dismiss();
                // The download flags are reset and every RxDownload task is stopped before the
                // session data is cleared. The subscribe call is what makes the Rx stop actually
                // run.
                ConstantCode.isDownloadAudio = false;
                ConstantCode.isOpenDownloadingActivity = false;
                RxDownload.INSTANCE.stopAll().subscribe();
                exitApplication();
            }
        });
    }

    /**
     * Toasts the phone-login message and refreshes the logged-in view state through
     * onLoginSuccess.
     */
    @Login(1)
    public void onPhoneLogin() {
        ToastUtil.makeLongText(mContext, "手机号登录成功");
        onLoginSuccess();
    }

    @Login(2)
    public void updatePhone() {
        // Shows the phone stored under "phone", or an empty string when none is stored.
        set_tv_phone.setText((String) SharedPreferencesUtils.get(mContext, "phone", ""));

    }

    // 退出
    private void exitApplication() {
        // Clearing all preferences wipes the login data and also the stored versioncode, which is
        // why versioncode is written back a few steps later.
        SharedPreferencesUtils.clear(mContext);
        ExampleUtil.clearTag();
        isLogin = false;
        LoginBeanReq loginBeanReq = new LoginBeanReq();
        loginBeanReq.setApple_udid(OSUtils.getSystemUDID(mContext));
        // With preferences cleared, the device UDID is sent to login2 with false; umAuthListener
        // makes the same call with true for a WeChat login.
        mPresenter.login2(mContext, loginBeanReq, false);
        SharedPreferencesUtils.put(this, "versioncode", OSUtils.getAppVersionCode(mContext));
        set_tv_exit.setVisibility(View.GONE);
        MiPushClient.unsubscribe(mContext, "shd", null);
        set_tv_phone.setText("");
        // Only a checked switch is moved, so a WeChat switch that is already off is not flipped
        // on.
        if (set_stv_weixin_bind.isCheck()) {
            set_stv_weixin_bind.startMove();
            set_stv_weixin_bind.setOutLineColor(getResources().getColor(R.color.gray_bf999999));
        }
        // Runs after the preferences are cleared, so the labels are redrawn from the emptied
        // store.
        setTextViewData();
        finishActivities(TestAudioPlayActivity.class);
        // This activity is itself subscribed, so the state-2 event also reaches
        // newLoginAudioPlayerDataUp here, which hides the title audio icon and posts a
        // "MyFragment" LoginEvent.
        EventBus.getDefault().post(new NewLoginAudioPlayerEvent(2));
        EventBus.getDefault().post(new RefreshEvent("exitLogin"));
    }

    /**
     * Reached only after the storage permission is granted. It deletes the ConstantCode.CACHE
     * folder first and then the Glide disk cache.
     */
    private void deleteCache() {

        GlideCatchUtil.getInstance().deleteFolderFile(ConstantCode.CACHE);

        UMengUtils.eventBuriedPoint(R.string.v1_my_set_cleancache);

        // On success, the toast and the size refresh are posted 200 ms later on a Handler tied to
        // the calling thread's looper, and the external image folder is cleared on a pool thread.
        // On failure, only the failure toast is shown.
        if (GlideCatchUtil.getInstance().clearCacheDiskSelf()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeShortText(mContext, getString(R.string.Clean_succeedful));
                    set_tv_cache.setText(GlideCatchUtil.getInstance().getCacheSize());
                }
            }, 200);
            deleteImage();
        } else {
            ToastUtil.makeShortText(mContext, getString(R.string.Cleanup_failed_Please_try_again_later));
        }

        // The app's cache directory is deleted whether or not clearCacheDiskSelf succeeded.
        String path = getApplicationContext().getCacheDir().getAbsolutePath();
        StringUtil.deleteDirectory(path);
    }

    /**
     * Deletes the entries directly inside Cheers/Image under external storage on a pool thread, so
     * the caller does not wait on the file deletes. Subfolders are not descended into.
     */
    private void deleteImage(){

        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Cheers/Image";
        ThreadPoolProxy poolProxy = new ThreadPoolProxy(1, 1, 5000);
        poolProxy.executeTask(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                if(file.exists()){
                    File[] files = file.listFiles();
                    if(file.length()>0){
                        for (File f : files){
                            f.delete();
                        }
                    }

                }
            }
        });
    }

    // 获取内存卡读写权限
    private void getStoragePermissions() {
        // The grant comes back through onPermissionGranted.
        getPermission(Permission.Group.STORAGE, "");
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        deleteCache();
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
        // Unregistering before super.onDestroy stops events from reaching a closing activity.
        // umShareAPI is assigned only in bindingWeixin, so it stays null, and release is skipped,
        // when WeChat binding was never started.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (null != umShareAPI) {
            umShareAPI.release();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {
        // Logs a failure event for the "login" and "bindingWeiChat" tags. Every tag, including
        // these two, shows msg as a long toast.
        if ("login".equals(tag)) {
            UMengUtils.eventBuriedPoint(R.string.v1_bind_switch_login_faile);
        } else if ("bindingWeiChat".equals(tag)) {
            UMengUtils.eventBuriedPoint(R.string.v1_bind_switch_faile);
        }
        ToastUtil.makeLongText(mContext, msg);
    }

    @Override
    public void onSuccess(String resultCode, Object values) {
        // A "my" reply carries user info. It is saved, and initView then redraws the labels and
        // switches from it. A null value changes nothing.
        if (resultCode.equals("my")) {
            if (values != null) {
                MyBeanResp myBeanResp = (MyBeanResp) values;
                set_tv_phone.setText(myBeanResp.getMobile());
                SharedPreferencesUtils.saveUserInfo(mContext, myBeanResp);
                initView();
            }
        } else if ("bindingWeiChat".equals(resultCode)) {
            if (values != null) {
                // The WeChat switch moves only after the server confirms the bind, so a failed
                // bind leaves it off.
                set_stv_weixin_bind.setOutLineColor(getResources().getColor(R.color.red_e53d3d));
                set_stv_weixin_bind.startMove();
                UMengUtils.eventBuriedPoint(R.string.v1_bind_switch_bind_success);
                ToastUtil.makeLongText(mContext, "绑定成功");
            }
        } else if ("untieWeChat".equals(resultCode)) {
            set_stv_weixin_bind.setOutLineColor(getResources().getColor(R.color.gray_bf999999));
            set_stv_weixin_bind.startMove();
            // Clearing the stored flag keeps later setBindWeixinSwitchState calls showing the
            // switch as off.
            SharedPreferencesUtils.put(mContext, "hasWechat", false);
            ToastUtil.makeLongText(mContext, "解绑成功");
        } else if ("login".equals(resultCode)) {
            if (values != null) {
                UMengUtils.eventBuriedPoint(R.string.v1_bind_switch_login_success);
                set_stv_weixin_bind.setOutLineColor(getResources().getColor(R.color.red_e53d3d));
                set_stv_weixin_bind.startMove();
                onLoginSuccess();
                LoginBeanResp loginBeanResp = (LoginBeanResp) values;
                // After a WeChat login, an empty mobile in the response opens the phone-binding
                // screen. The success toast is shown either way.
                if(TextUtils.isEmpty(loginBeanResp.getLoginDataResponseBean().getMobile())){
                    bindingPhone();
                }
                ToastUtil.makeLongText(mContext, "微信登录成功");
            }
        }
    }

    private void bindingPhone(){
        // Opens NewLoginActivity in "bindingPhone" mode. All three listener callbacks are empty,
        // so this screen takes no action from them.
        NewLoginActivity.startLoginActivity(mContext,  "bindingPhone", new OnLoginListener() {
            @Override
            public void onLoginSuccess() {

            }

            @Override
            public void onBindingPhone() {

            }

            @Override
            public void onLoginCancel() {

            }
        });
    }

    /**
     * True while a WeChat auth started by bindingWeixin should become a bind or login request. It
     * is set false before deleteOauth and on logout, so the shared umAuthListener ignores those
     * completions.
     */
    private boolean isLogin = true;

    /**
     * Shows the exit entry, redraws the labels and posts two LoginEvents, tagged "MyFragment" and
     * "refresh", for other subscribers.
     */
    private void onLoginSuccess() {
        // 登录成功后刷新
        set_tv_exit.setVisibility(View.VISIBLE);
        setTextViewData();
        LoginEvent event = new LoginEvent("MyFragment");
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new LoginEvent("refresh"));
    }

    /**
     * Sticky, so a sticky RefreshEvent posted before registration is delivered when this activity
     * registers. Appending "" turns a null message into "null", so equals is never called on null.
     * Only "PHONEREFRESH" reloads user info, which returns as "my" in onSuccess.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        String flag = refreshEvent.getmMsg() + "";
        if (flag.equals("PHONEREFRESH")) {
            mPresenter.my(this);
        }
    }

    @Override
    public void onSwitchClick(SwitchView view, boolean isChecked) {
        switch (view.getId()) {

            case R.id.set_stv_net_play: // 是否设置移动网络播放提示
                SharedPreferencesUtils.put(mContext, "save_user_name",
                        "net_play_setting_" + UserUtils.getUserId(mContext), isChecked);
                break;
            case R.id.set_stv_net_download: // 是否设置移动网络下载提示
                SharedPreferencesUtils.put(mContext, "save_user_name",
                        "net_download_setting_" + UserUtils.getUserId(mContext), isChecked);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (umShareAPI != null) {
            umShareAPI.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStartMove(SwitchView view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.set_stv_weixin_bind:
                // When the WeChat switch is on and a phone is bound, the WeChat auth is revoked
                // and logout is offered instead of unbinding. With no bound phone, unbinding goes
                // through a confirm dialog. When the switch is off, WeChat auth starts.
                if (isChecked) {
                    if(UserUtils.isBoundPhone(mContext)) {
                        // isLogin is set false first because the deleteOauth completion arrives at
                        // umAuthListener and would otherwise start a login.
                        isLogin = false;
                        UMShareAPI.get(mContext).deleteOauth(SetActivity.this,
                                SHARE_MEDIA.WEIXIN, umAuthListener);
                        showExitDialog();
                        return;
                    }else{
                        showUnbundlingWeixinDialog();
                    }

                } else {
                    bindingWeixin();
                }
                break;

            case R.id.set_stv_net_play: // 是否设置移动网络播放提示
                // Turning a prompt switch off needs no confirmation and uses gray_999999. Turning
                // it on asks first, passing state 1 for play and 2 for download.
                if (isChecked) {
                    setStvNetPlay.setOutLineColor(getResources().getColor(R.color.gray_999999));
                    setStvNetPlay.startMove();
                } else {
                    showNetworkTipsDialog(R.string.open_netwoeks_play_switch, 1);
                }
                break;
            case R.id.set_stv_net_download: // 是否设置移动网络下载提示
                if (isChecked) {
                    setStvNetDownload.setOutLineColor(getResources().getColor(R.color.gray_999999));
                    setStvNetDownload.startMove();
                } else {
                    showNetworkTipsDialog(R.string.open_netwoeks_download_switch, 2);
                }
                break;

        }
    }


    /**
     * state picks which switch moves on confirm: 1 is play, 2 is download, and any other value
     * moves neither. Cancel only closes the dialog.
     */
    private void showNetworkTipsDialog(int resId, final int state) {
        final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips),
                getString(resId), getString(R.string.cancel), getString(R.string.ok));
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                twoDialog.dismiss();
                if (state == 1) {
                    setStvNetPlay.setOutLineColor(getResources().getColor(R.color.red_e53d3d));
                    setStvNetPlay.startMove();
                } else if (state == 2) {
                    setStvNetDownload.setOutLineColor(getResources().getColor(R.color.red_e53d3d));
                    setStvNetDownload.startMove();
                }
            }
        });
        showDialog(twoDialog, "showNetworkTipsDialog");
    }

    /**
     * Unbinding happens only after confirmation, and the reply arrives in onSuccess as
     * "untieWeChat".
     */
    private void showUnbundlingWeixinDialog(){
        final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips),
                "您确定解除绑定的微信号", getString(R.string.cancel), getString(R.string.ok));
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                twoDialog.dismiss();
                UMengUtils.eventBuriedPoint(R.string.v1_switch_cancel_bind);
                unbundlingWeixin();
            }
        });
        showDialog(twoDialog, "showUnbundlingWeixinDialog");
    }
    private void unbundlingWeixin() {
        mPresenter.untieWeChat(mContext);
    }

    private UMShareAPI umShareAPI;

    private void bindingWeixin() {
        // isLogin is set before the auth starts so that onComplete acts on its result. umShareAPI
        // is kept in a field for onActivityResult and for the release in onDestroy.
        isLogin = true;
        umShareAPI = UMShareAPI.get(mContext);
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            if (umAuthListener != null) {
                umShareAPI.getPlatformInfo(SetActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        } else {
            // Without WeChat installed, only a one-button notice is shown and no auth starts.
            final OneDialog oneDialog = new OneDialog(getString(R.string.Warm_tips),
                    "您当前设备没有安装微信", getString(R.string.ok));
            oneDialog.setOneDialogListener(new OneDialog.OneDialogListener() {
                @Override
                public void oneDialog() {
                    oneDialog.dismiss();
                }
            });
            showDialog(oneDialog, "oneDialog");
        }
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (isLogin) {
                if (data == null) {
                    return;
                }
                LoginBeanReq loginBeanReq = new LoginBeanReq();
                loginBeanReq.setApple_udid(data.get("uid"));
                loginBeanReq.setCity(data.get("city"));
                loginBeanReq.setHeadimgurl(data.get("iconurl"));
                loginBeanReq.setNickname(data.get("name"));
                loginBeanReq.setOpenid(data.get("openid"));
                if ("男".equals(data.get("gender"))) {
                    loginBeanReq.setSex("1");
                } else if ("女".equals(data.get("gender"))) {
                    loginBeanReq.setSex("2");
                } else {
                    loginBeanReq.setSex("0");
                }
                loginBeanReq.setProvince(data.get("province"));
                loginBeanReq.setUnionid(data.get("unionid"));
                loginBeanReq.setDeviceId(OSUtils.getSystemUDID(mContext));
                Map<String, String> loginSuccessEvetMap = new HashMap<>();
                if (UserUtils.isVisitor(mContext)) {
                    loginBeanReq.setBingWechat(true);
                    loginBeanReq.setMobile(UserUtils.getMobile(mContext));
                    loginSuccessEvetMap.put("tab", "绑定");
                    mPresenter.bindingWeiChat(mContext, loginBeanReq);
                } else {
                    loginSuccessEvetMap.put("tab", "登录");
                    mPresenter.login2(mContext, loginBeanReq, true);
                }
                UMengUtils.eventBuriedPoint(R.string.v1_bind_switch, loginSuccessEvetMap);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoadingDialog();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newLoginAudioPlayerDataUp(NewLoginAudioPlayerEvent event) {
        // State 2, which exitApplication also posts, hides the title audio icon and posts a
        // "MyFragment" LoginEvent. State 1 turns the WeChat switch on and redraws the labels only
        // when "hasWechat" is stored as true. Other states are ignored.
        if (event.getLoginState() == 2) {
            iv_title_audio.setVisibility(View.GONE);
            EventBus.getDefault().post(new LoginEvent("MyFragment"));
        } else if (event.getLoginState() == 1) {
            boolean hasWechat = (boolean) SharedPreferencesUtils.get(mContext, "hasWechat", false);
            if (hasWechat) {
                set_stv_weixin_bind.setOutLineColor(getResources().getColor(R.color.red_e53d3d));
                set_stv_weixin_bind.startMove();
                setTextViewData();
            }
        }
    }




    @BindView(R.id.set_tv_weixin_bind)
    TextView set_tv_weixin_bind;
    @BindView(R.id.set_tv_cache)
    TextView set_tv_cache;//清除缓存所使用的文字
    @BindView(R.id.set_tv_phone)
    TextView set_tv_phone; //手机号码
    @BindView(R.id.set_tv_exit)
    TextView set_tv_exit;
    @BindView(R.id.set_tv_about)
    TextView set_tv_about;
    @BindView(R.id.set_tv_helpme)
    TextView set_tv_helpme;
    @BindView(R.id.set_ll_cache)
    LinearLayout set_ll_cache;
    @BindView(R.id.set_tv_phone_binding)
    TextView set_tv_phone_binding;
    @BindView(R.id.set_stv_weixin_bind)
    SwitchView set_stv_weixin_bind; //绑定微信号
    @BindView(R.id.set_ll_setphone)
    LinearLayout set_ll_setphone;
    @BindView(R.id.set_stv_net_play)
    SwitchView setStvNetPlay; //移动网络播放提示
    @BindView(R.id.set_stv_net_download)
    SwitchView setStvNetDownload; //移动网络下载提示


}
