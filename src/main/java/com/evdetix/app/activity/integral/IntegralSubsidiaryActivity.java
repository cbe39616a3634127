/*
 * Hosts a Weex page whose URL, title and a load flag come from intent extras, and reacts to events
 * posted from the page or from elsewhere in the app. init configures the title and subscribes to
 * EventBus. When the URL is non-empty, it queues a reusable runnable on a pool; the runnable
 * sleeps about 500 ms and then builds the load options on the UI thread. WeexEvent tags can
 * restart the activity with the load flag set, push a payment result back into the Weex instance,
 * or route to login or payment. AllTargetRefresh events either restart the activity or rebuild the
 * Weex instance in place. onDestroy unregisters from EventBus and drops any queued load.
 */
package com.evdetix.app.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseWeexActivity;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.taobao.weex.WXSDKInstance;
import com.yanzhenjie.permission.Permission;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralSubsidiaryActivity extends BaseWeexActivity {
    /**
     * Intent extra key for the boolean that is forwarded to the page as the youzan option; it is
     * also set when the activity relaunches in that mode.
     */
    private static final String LOAD_YOUZAN = "loadYouZan";
    private static final String PAY = "pay";
    private static final String LOGIN = "login";
    @BindView(R.id.integral_msl_view)
    MultiStateLayout integral_msl_view;

    /**
     * Read once in init; it becomes true only through a relaunch that sets the extra.
     */
    private boolean isLoadYouZan = false;
    private String url;
    private ThreadPoolProxy mPoolProxy;
    private LoadWeexRunnable mRunnable;
    /**
     * Cached membership flag sent to the page as vipState; onActivityResult sets it to true after
     * a successful payment.
     */
    private boolean isVip = false;
    private String titleName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_integral_subsidiary;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        titleName = intent.getStringExtra("title_name");
        // Only the page titled with the my_integral string gets a right-hand button labelled with
        // the guide text; every other title hides it.
        if(!TextUtils.isEmpty(titleName) && titleName.equals(getString(R.string.my_integral))){
            setTitle(titleName, true, 1,
                    R.drawable.ico_back, true,0, getString(R.string.integral_guide),false);
        }else {
            setTitle(titleName, true, 1,
                    R.drawable.ico_back, false,0, "",false);
        }
        registerBack();
        audioListener();
        rightDo();
        // Created before loadUrl is first reached, since loadUrl uses mPoolProxy without a null
        // check.
        mPoolProxy = new ThreadPoolProxy(1, 1, 500);
        EventBus.getDefault().register(this);//注册eventBus 接收刷新消息
        url = intent.getStringExtra("url");
        isLoadYouZan = intent.getBooleanExtra(LOAD_YOUZAN, false);
        ViewGroup container = (ViewGroup) findViewById(R.id.index_container);
        setContainer(container);

        getStoragePermissions();
        isVip = UserUtils.isSuperVip(mContext);
        // With an empty URL nothing is queued and the view keeps its initial state; loadUrl's
        // toast path is reached only through reLoadUrl.
        if(!TextUtils.isEmpty(url)){
            integral_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
            loadUrl();
        }

    }

    private void loadUrl(){
        if(!TextUtils.isEmpty(url)){
            // The runnable is created once and reused, so onDestroy can remove that same instance
            // from the pool queue.
            if (mRunnable == null) {
                mRunnable = new LoadWeexRunnable();
            }
            mPoolProxy.executeTask(mRunnable);
        }else{
            ToastUtil.makeShortText(mContext, "url链接不能为空");
        }
    }

    private class LoadWeexRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // An interrupted sleep and a completed sleep both end in prepareWeex on the UI
                // thread, so an interrupt only shortens the wait.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prepareWeex();
                    }
                });
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    prepareWeex();
                }
            });
        }
    }

    @Override
    protected void leftDoWhat() {
        super.leftDoWhat();
        finish();
    }

    private void getStoragePermissions() {
        getPermission(Permission.Group.STORAGE,  "");
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        if (NetWorkUtil.isNetworkAvailable(mContext)) {
            //清除本地文件缓存
            BitmapUtils.deleteCache(mContext);
        }
    }

    private void prepareWeex(){
        Map<String, Object> options = new HashMap<>();
        options.put("userId", UserUtils.getUserId(mContext));
        // Flags are passed as the strings true or false, not as booleans; for example, a relaunch
        // after the youzan event sends youzan as true.
        options.put("youzan", String.valueOf(isLoadYouZan));
        options.put("vipState", String.valueOf(isVip));
        // When isVisitor returns true the stored token is sent; otherwise the literal string
        // visitor is sent as the token.
        if(UserUtils.isVisitor(mContext)){
            options.put("token", UserUtils.getUserToken(mContext));
        }else{
            options.put("token", "visitor");
        }
        loadWxFromService(url, options);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        super.onRenderSuccess(instance, width, height);
        if(integral_msl_view != null){
            integral_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
        }
    }

    // This method will be called when a WeexEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeexEvent event){
        // Tags other than the three handled here, such as the superVip event this class posts
        // itself, fall through with no effect.
        switch (event.getTag()){
            case "youzan":
                // Relaunches with the same URL and title plus the load flag set, then finishes so
                // only the new instance remains.
                Intent intent = new Intent(mContext, IntegralSubsidiaryActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title_name", getIntent().getStringExtra("title_name"));
                intent.putExtra(LOAD_YOUZAN, true);
                startActivity(intent);
                finish();
                break;
            case PAY:
                //vip 购买成功，需要写回weex
                if (mWXSDKInstance != null) {
                    Map<String, Object> paramMap = new HashMap<String, Object>();
                    paramMap.put(PAY, "true");
                    // The page receives the vipResult global event with pay set to the string
                    // true.
                    mWXSDKInstance.fireGlobalEventCallback("vipResult", paramMap);
                }
                break;
            case LOGIN:
                // A visitor with no bound phone goes straight to payment; a visitor with a bound
                // phone, and any non-visitor, go through login.
                if(UserUtils.isVisitor(mContext)) {
                    if (UserUtils.isBoundPhone(mContext)) {
                        login();
                    } else {
                        IntentUtils.gotoPayActivity(this, "prime","3",
                                false, IntentConstant.CHEERS_SUPER_VIP_PAY);
                    }
                }else{
                    login();
                }
                break;
        }
    }
    //超级会员信息发生改变时，重新打开或重新加载当前界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActivity(AllTargetRefresh event){
        // Only this key is handled; events with any other key are ignored.
        if("weexCheersVipCenter".equals(event.getKey())){
            switch (event.getUseType()){
                // Types 0 and 2 restart the activity with the same URL and title but without the
                // load flag, so youzan resets to false. Type 1 reloads in place, and other values
                // do nothing.
                case 0:
                case 2:
                    Intent intent = new Intent(mContext,IntegralSubsidiaryActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title_name",titleName);
                    startActivity(intent);
                    finish();
                    break;
                case 1:
                    reLoadUrl();
                    break;
            }
        }
    }

    private void reLoadUrl(){
        // The old instance is destroyed and a new one created before the load is queued, so the
        // reload renders into the new instance.
        destoryWeexInstance();
        createWeexInstance();
        loadUrl();
    }
    @Override
    protected void rightDoWhat() {
        super.rightDoWhat();
        IntentUtils.startH5Activity(mContext, ConstantCode.INTEGRAL_GUIDE_URL, getString(R.string.integral_guide));
    }

    @Login(1)
    public void login(){
        // A user who already has super VIP goes to that screen and this one closes. Others go to
        // payment with request code CHEERS_SUPER_VIP_PAY, whose result onActivityResult handles.
        if(UserUtils.isSuperVip(mContext)) {
            IntentUtils.startSuperVipActivity(mContext);
            finish();
        }else{
            IntentUtils.gotoPayActivity(this, "prime","3",
                    false, IntentConstant.CHEERS_SUPER_VIP_PAY);
        }
    }

    @BindingPhone
    public void boundPhone(){
        IntentUtils.gotoPayActivity(this, "prime","3",
                false, IntentConstant.CHEERS_SUPER_VIP_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the payment request with RESULT_OK and non-null data; cancelled or empty
        // results change nothing.
        if (null != data && requestCode == IntentConstant.CHEERS_SUPER_VIP_PAY
                && Activity.RESULT_OK == resultCode) {
            // The superVip event is posted only on the first upgrade, so a user whose flag was
            // already set does not trigger it again.
            if(!isVip){
                EventBus.getDefault().post(new WeexEvent("superVip"));
            }
            isVip = true;
            IntentUtils.startSuperVipActivity(mContext);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //移除尚未执行的加载任务
        if(mPoolProxy != null && mRunnable != null){
            mPoolProxy.removeTask(mRunnable);
        }
    }
}
