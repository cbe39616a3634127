/*
 * Runs the launch screen and decides where the app goes next. init shows a start image chosen by
 * screen width; with a network connection it either logs in as a visitor (no stored token) or
 * requests an advert and refreshes the token, and it uploads any saved log file. Presenter replies
 * arrive in onSuccess and onError, keyed by a tag string. A visitor login or token refresh reply
 * posts message 1 to StartHandler with a 2000 ms delay; the handler compares version codes and
 * opens SplashActivity, AdvertisementActivity or MainActivity. The advert is shown only if its
 * reply set isads before that message fires.
 */
package com.evdetix.app.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.LogBean;
import com.evdetix.app.bean.login.AdvertisingBean;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.bean.main.RefreshTokenBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.presenter.login.AdvertisingPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.FileUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.OSUtils;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.utils.WebpUtils;
import com.evdetix.app.view.ViewImpl;

import java.lang.ref.WeakReference;

public class StartActivity extends BaseMvpActivity<ViewImpl, AdvertisingPresenter> implements ViewImpl<Object> {
    private Context mContext;
    //是否有广告
    public boolean isads=false;
    //是否显示引导页
    public boolean isGuide = true;
    private static final String TAG = StartActivity.class.getCanonicalName();
    /**
     * Delays navigation after login or refresh; it is cleared in onDestroy so no navigation runs
     * on a destroyed activity.
     */
    private StartHandler mHandler;
    /**
     * Holds the last advertising reply; gotoAdvertisementActivity passes it to the advert screen
     * as the "bean" extra.
     */
    public AdvertisingBean advertisingBean;
    /**
     * Screens at least this many pixels wide use the start drawable as the layout background;
     * narrower screens show the decoded bitmap in iv_start.
     */
    private static final int DEFAULT_SCREEN_WIDTH = 1080;
    private ImageView iv_start;
    private RelativeLayout ll_start;
    ///渠道标记icon
    private ImageView iv_channel_icon;
    /**
     * Set only when a narrow screen decodes the WebP start image, and recycled in onDestroy.
     */
    private Bitmap mBitmap;
    //获取启动时的本地token
    private String token;

    @Override
    protected int getLayoutID() {
        // The full-screen flag is applied only above API 21, not on API 21 itself.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return R.layout.activity_login_start;
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected AdvertisingPresenter initPresenter() {
        return new AdvertisingPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mContext=this;
        mHandler=new StartHandler(this);
        initView();


        // Removes the "app_cut_state" key from the "save_user_name" store on every launch.
        SharedPreferencesUtils.remove(mContext, "save_user_name", "app_cut_state");

        // Every request and navigation in this method depends on a connection; without one, only
        // the settings dialog is offered.
        if(NetWorkUtil.isNetworkAvailable(mContext)){
            //获取token
            token= UserUtils.getUserToken(mContext);
            // An empty or null token means no stored session, so a visitor login runs; its reply
            // then schedules navigation.
            if(TextUtils.isEmpty(token)){
                //执行游客登录
                visitorLogin();
            }else{
                //执行广告
                 mPresenter.advertising(mContext);
                //刷新token
                String tokenExpiredTime = (String) SharedPreferencesUtils.get(mContext, "tokenExpiredTime", "0");
                // When no expiry time is stored, the default "0" becomes the current time in
                // milliseconds, so refreshToken2 never receives "0".
                if("0".equals(tokenExpiredTime)){
                    tokenExpiredTime = System.currentTimeMillis()+"";
                }
                mPresenter.refreshToken2(mContext,tokenExpiredTime);
                // An IllegalArgumentException from the database helper is swallowed so that the
                // launch flow continues.
                try{
                    DatabaseHelper.getInstance(mContext).loadAudioPlayStatistical(StartActivity.class.getSimpleName());
                }catch(IllegalArgumentException e)
                {
                    e.getMessage();
                }
            }
            //上传日志
            if(FileUtils.isExists(ConstantCode.LOG_PATH)){
                // A log object saved in a file is uploaded; the "log_info" success reply deletes
                // the file so it is not sent twice.
                Object object = FileUtils.getObjectFromFile(ConstantCode.LOG_PATH);
                if(object !=null){
                    mPresenter.upLoadLogToService(mContext,(LogBean) object);
                }
            }
        }else{
            // Either button leaves this screen: cancel opens MainActivity, and settings opens the
            // system settings, whose return reaches onActivityResult and also opens MainActivity.
            final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips), "您当前无网络,是否去设置", getString(R.string.go_setting), getString(R.string.cancel));
            twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                @Override
                public void oneDialog() {
                    twoDialog.dismiss();
                    //跳转系统设置界面
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            });
            twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                @Override
                public void twoDialog() {
                    twoDialog.dismiss();
                    gotoMainActivity();
                }
            });
            // The dialog cannot be cancelled; one of its buttons must be pressed.
            twoDialog.setCancel(false);
            showDialog(twoDialog,"dialog");
        }

    }

    /**
     * Finds the views, sets a channel icon and picks a start image by screen width.
     */
    private void initView() {
        iv_start= findViewById(R.id.iv_start);
        ll_start = findViewById(R.id.ll_start);
        iv_channel_icon = findViewById(R.id.iv_channel_icon);

        //设置启动渠道标记icon
        String channelName = OSUtils.getChannelName();
        if (channelName != null) {
            // Channel names other than these three leave the icon as the layout defines it.
            switch (channelName) {
                case "huawei":
                    iv_channel_icon.setImageResource(R.mipmap.icon_start_hauwei);
                    break;
                case "baidu":
                    iv_channel_icon.setImageResource(R.mipmap.icon_start_baidu);
                    break;
                case "360":
                    iv_channel_icon.setImageResource(R.mipmap.icon_start_zhushou);
                    break;
            }
        }
        int screenWidth= ScreenUtils.getScreenWidth(mContext);
        // For example, a width of 1440 uses the drawable background and hides iv_start, while a
        // width of 720 decodes the WebP resource into mBitmap.
        if(screenWidth>=DEFAULT_SCREEN_WIDTH){
            ll_start.setBackground(getResources().getDrawable(R.drawable.icon_start));
            iv_start.setVisibility(View.GONE);
        }else{
            iv_start.setVisibility(View.VISIBLE);
            byte[] bytes = WebpUtils.openResource(mContext, R.mipmap.icon_start);
            mBitmap = WebpUtils.webpToBitmap(bytes);
            // If the WebP decode returns null, the same resource is loaded directly instead.
            if(mBitmap != null){
                iv_start.setImageBitmap(mBitmap);
            }else{
                iv_start.setImageResource(R.mipmap.icon_start);
            }
        }
    }


    @Override
    public void onError() {

    }

    /**
     * Sends the device UDID in the apple_udid field; the reply arrives under the "visitorLogin"
     * tag.
     */
    private void visitorLogin(){
        LoginBeanReq loginBeanReq=new LoginBeanReq();
        loginBeanReq.setApple_udid(OSUtils.getSystemUDID(mContext));
        mPresenter.visitorLogin(mContext,loginBeanReq);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Members config is requested on every resume, including the first one after init.
        mPresenter.membersConfig(mContext);
    }

    @Override
    public void onError(String error) {
        // Any untagged error skips the rest of the launch flow and opens the main screen.
        gotoMainActivity();
    }
    //前往主界面
    private void gotoMainActivity(){
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }
    //token失效 前往主界面

    @Override
    public void onError(String tag, String error) {
        // On 405, the refresh marks the token as failed, starts a visitor login, clears
        // preferences and opens the main screen without waiting. On 406, it clears preferences and
        // logs in as a visitor, and that reply decides navigation. Other failures open the main
        // screen.
        if ("refreshToken".equals(tag) && "405".equals(error)) {
            SharedPreferencesUtils.put(mContext, "save_user_name", "token_failure", true);
            visitorLogin();

            //清空个人数据
            //清除本地用户信息
            SharedPreferencesUtils.clear(mContext);

            gotoMainActivity();
        }else if("visitorLogin".equals(tag)){
            gotoMainActivity();
        }else if("refreshToken".equals(tag) && "406".equals(error)){
            SharedPreferencesUtils.clear(mContext);
            //清除本地用户信息，执行游客登录
            visitorLogin();
        }else {
            gotoMainActivity();
        }


    }

    @Override
    public void onSuccess(String resultCode, Object o) {
        // The cases match tag strings sent by the presenter; unknown tags are ignored.
        switch (resultCode){
            //广告
            case "advertising":
                // A null advert reply leaves isads false, so the handler skips the advert screen.
                if(o!=null){
                    isads=((AdvertisingBean) o).isIs_available();
                    advertisingBean= (AdvertisingBean) o;
                    //预加载广告图片
                    ImageLoader.preload(mContext,advertisingBean.getCover());

                }else{
                    isads=false;
                }

                break;
            case "visitorLogin":
                if(o!=null){
                    // Navigation is scheduled for any non-null reply, even one without login data;
                    // visitor info is saved only when that data exists.
                    mHandler.sendEmptyMessageDelayed(1,2000);
                    LoginBeanResp loginBean = (LoginBeanResp) o;
                    LoginBeanResp.LoginDataResponseBeanBean loginDataResponseBean = loginBean.getLoginDataResponseBean();
                    if(loginDataResponseBean != null){
                        //游客保存信息
                        SharedPreferencesUtils.saveLoginInfo(mContext, loginDataResponseBean,false);
                    }

                }

                break;
            case "refreshToken":
                // The new token is stored under "token" in the default preferences before
                // navigation is scheduled.
                SharedPreferencesUtils.put(mContext,"token",((RefreshTokenBeanResp) o).getToken());
                mHandler.sendEmptyMessageDelayed(1,2000);
                break;
            case "log_info":
                FileUtils.deleteFile(ConstantCode.LOG_PATH);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from an activity started here, which in practice is the settings screen, goes
        // to the main screen.
        gotoMainActivity();
    }

    //跳转引导页
    private void gotoSplashActivity(boolean isUpdate,int currentVersion ){
        // Stores the current version code, so a later launch with the same code skips the guide.
        SharedPreferencesUtils.put(mContext, "save_user_name","versioncode",currentVersion);
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.putExtra("isUpdate",isUpdate);
        startActivity(intent);
        finish();
    }

    //跳转广告页
    private void  gotoAdvertisementActivity(){
        Intent intent = new Intent();
        intent.setClass(mContext, AdvertisementActivity.class);
        intent.putExtra("bean",advertisingBean);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps only a weak reference, so a pending message cannot hold a finished activity in memory.
     */
    private static class StartHandler extends Handler {
        private WeakReference<StartActivity> activityWeakReference;
        public StartHandler(StartActivity activity){
            activityWeakReference=new WeakReference<StartActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops the message if the activity has already been collected.
            if(activityWeakReference==null|| activityWeakReference.get()==null)return;
            switch (msg.what){
                case 1:
                    //查看版本
                    int currentVersion= OSUtils.getAppVersionCode(activityWeakReference.get());
                    int lastVersion = (int) SharedPreferencesUtils.get(activityWeakReference.get(), "save_user_name", "versioncode", 0);
                    // A stored code of 0 means first launch, so the guide opens with isUpdate
                    // false. With stored 11 and current 12, the update branch runs. Equal or lower
                    // codes go to the advert or the main screen.
                    if(lastVersion == 0){//第一次启动
                        activityWeakReference.get().gotoSplashActivity(false, currentVersion);
                    }else {
                        if(currentVersion>lastVersion){//版本更新
                            // isGuide starts true, so unless it is changed, an update always shows
                            // the guide with isUpdate true before any advert.
                            if(activityWeakReference.get().isGuide){//版本更新过就显示引导页
                                activityWeakReference.get().gotoSplashActivity(true, currentVersion);
                            }else if(activityWeakReference.get().isads){//有广告就显示广告
                                activityWeakReference.get().gotoAdvertisementActivity();
                            }else {
                                activityWeakReference.get().gotoMainActivity();
                            }

                        }else {
                            if(activityWeakReference.get().isads){//有广告就显示广告
                                activityWeakReference.get().gotoAdvertisementActivity();
                            } else {
                                activityWeakReference.get().gotoMainActivity();
                            }
                        }

                    }

                    break;
            }
        }
    }
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Removing pending messages stops the delayed navigation from firing after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }
}
