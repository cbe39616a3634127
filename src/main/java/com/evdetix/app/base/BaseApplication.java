/*
 * Application subclass that initializes the app only in the process whose name matches PKG_NAME.
 * That process stores the static instance and context, starts Weex, the greenDAO session, the
 * image picker, the download manager and screen adaptation, then passes the remaining SDK setup to
 * ApplicationRunnable on a thread pool. The instance is also its own activity-lifecycle listener,
 * counting started activities to detect a return to the foreground and remembering the last
 * resumed BaseActivity. The static accessors getApplication, getContext and getDaoSession fall
 * back to lib_common.BaseApplication.sContext when this class is not the running Application.
 * Getters and setters hold app-wide state for audio playback, addresses and orders.
 */
package com.evdetix.app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.evdetix.app.adapter.weex.ImageAdapter;
import com.evdetix.app.bean.common.MyAddressBean;
import com.evdetix.app.bean.ebook.EBookSetting;
import com.evdetix.app.bean.order.CreateSimpleAddressBeanReq;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.bean.player.LocalAudioPlayHistroyGreenDaoBean;
import com.evdetix.app.jpush.ExampleUtil;
import com.evdetix.app.jpush.RegisterReceiver;
import com.evdetix.app.thirdparty.glide.GlideImageLoader;
import com.evdetix.app.utils.CrashHandler;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.MySQLiteOpenHelper;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.weex.IntegraProductItemModule;
import com.danikula.videocache.HttpProxyCacheServer;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.huawei.android.hms.agent.HMSAgent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.meituan.android.walle.WalleChannelReader;
import com.sina.weibo.sdk.utils.LogUtil;
import com.syrevan.epub.SkyKeyManager;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zlc.season.rxdownload3.core.DownloadConfig;
import zlc.season.rxdownload3.extension.ApkInstallExtension;
import zlc.season.rxdownload3.extension.ApkOpenExtension;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks{

    /**
     * Set by onCreate in the main process, by setApplication, or lazily by getApplication; it
     * stays null in other processes until one of those runs.
     */
    private static BaseApplication application;
    /** True for the instance getApplication() makes when the running app is another class. */
    private boolean sharedOverRunningApp;
    private LocalAudioPlayHistroyGreenDaoBean bean;
    private AudioPlayStatisticalBean mAudioStatistical;
    private NetWorkUtil.NetState netState;
    private List<String> xmTagList=new ArrayList<>();
    /**
     * Created lazily by getProxy through newProxy, so one cache server exists per instance.
     */
    private HttpProxyCacheServer proxy;
    private static final String TAG = "BaseApplication";
    /**
     * Static so every caller shares one session; each setDatabase call replaces it.
     */
    private static DaoSession sDaoSession;
    /**
     * 上下文
     */
    private static Context mContext;
    /**
     * 是否正在播放音频
     */
    private int audioIsPlayer=0;

    private int isOrderRefresh=0;

    public static List<Activity> activities=new ArrayList<Activity>();
    /**
     * onCreate compares the current process name with this, ignoring case, to pick the process
     * that runs full initialization.
     */
    public static final String PKG_NAME = "com.evdetix.app";

    /**
     * 是否是本地音频
     */
    private boolean isLocalAudio;

    /**
     * Media session token kept here so other components can read it through getOwnToken.
     */
    private MediaSessionCompat.Token ownToken;

    public boolean isLocalAudio() {
        return isLocalAudio;
    }

    public void setLocalAudio(boolean localAudio) {
        isLocalAudio = localAudio;
    }

    public MediaSessionCompat.Token getOwnToken() {
        return ownToken;
    }

    public void setOwnToken(MediaSessionCompat.Token ownToken) {
        this.ownToken = ownToken;
    }

    public LocalAudioPlayHistroyGreenDaoBean getBean() {
        return bean;
    }

    public void setBean(LocalAudioPlayHistroyGreenDaoBean bean) {
        this.bean = bean;
    }

    public AudioPlayStatisticalBean getAudioStatistical() {
        return mAudioStatistical;
    }

    public void setAudioStatistical(AudioPlayStatisticalBean mAudioStatistical) {
        this.mAudioStatistical = mAudioStatistical;
    }

    public NetWorkUtil.NetState getNetState() {
        return netState;
    }

    public void setNetState(NetWorkUtil.NetState netState) {
        this.netState = netState;
    }

    public List<String> getXmTagList() {
        return xmTagList;
    }

    public void setXmTagList(List<String> xmTagList) {
        this.xmTagList = xmTagList;
    }

    public int getIsOrderRefresh() {
        return isOrderRefresh;
    }

    public void setIsOrderRefresh(int isOrderRefresh) {
        this.isOrderRefresh = isOrderRefresh;
    }

    public int getAudioIsPlayer() {
        return audioIsPlayer;
    }

    public void setAudioIsPlayer(int audioIsPlayer) {
        this.audioIsPlayer = audioIsPlayer;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The shared instance built by getApplication() only needs its base context, so MultiDex
        // and Tinker setup are left to the running app.
        if (sharedOverRunningApp) {
            return;
        }
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(base);
        Beta.installTinker();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //此处判断是否为主进程，
        int pid = android.os.Process.myPid();
        // Null when no running process has this pid.
        String processAppName = getAppName(pid);
        LogUtil.i("oneinit", "processAppName---" + processAppName);
        // 如果App启动的时候，存在多个进程，在此处进行判断，根据ProcessName进行判断，然后在不同的
        // 进程命名，初始化不同的组件
        if (processAppName == null ||!processAppName.equalsIgnoreCase(PKG_NAME) ) {
            LogUtil.i("oneinit", "enter the service process!");
        } else {
            // Set before anything else because ApplicationRunnable later calls getApplication()
            // for the crash-report channel.
            application = this;
            mContext=getApplicationContext();
            //初始化sdk参数
            InitConfig initConfig = new InitConfig.Builder().setImgAdapter(new ImageAdapter()).build();
            WXSDKEngine.initialize(this, initConfig);
            try {
                // The module is registered under its simple class name, which Weex pages must use
                // to call it; a registration failure is only printed, and startup continues.
                WXSDKEngine.registerModule(IntegraProductItemModule.class.getSimpleName(), IntegraProductItemModule.class);
            } catch (WXException e) {
                e.printStackTrace();
            }

            // Opened synchronously so the session is ready before any screen calls getDaoSession.
            setDatabase();
            //图片选择
            initImagePicker();
            // Only one download runs at a time; records go through CustomSqliteActor, and APK
            // install and open extensions are attached before DownloadConfig.INSTANCE.init
            // consumes the builder.
            DownloadConfig.Builder builder = DownloadConfig.Builder.Companion.create(this)
                    .enableDb(true)
                    .setDbActor(new CustomSqliteActor(this))
                    .enableAutoStart(true)
                    .setMaxMission(1)
                    .enableService(true)
                    .enableNotification(true)
                    .addExtension(ApkInstallExtension.class)
                    .addExtension(ApkOpenExtension.class);
            DownloadConfig.INSTANCE.init(builder);
            ScreenAdapterTools.init(mContext);

            //子线程中初始化第三方框架
            new ThreadPoolProxy(1, 1, 5000).executeTask(new ApplicationRunnable(BaseApplication.this));
            netState = NetWorkUtil.getNetStateCode();

            // Registered only in the main process, so mFinalCount and topActivity are tracked
            // there alone.
            registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 按手机品牌初始化推送
     */
    private void initXiaomiPush(){
        // The push service is chosen by Build.BRAND in upper case: XIAOMI uses MiPush, HONOR or
        // HUAWEI starts HMSAgent on API 23 and later and then JPush, and any other brand uses
        // JPush only.
        LogUtils.i("ceshitag",Build.BRAND.toUpperCase());
        if ("XIAOMI".equals(Build.BRAND.toUpperCase())){
            LogUtils.i("ceshitag","小米");
            // On Xiaomi, MiPush is registered and JPush stopped only in the main process; a
            // failing stopPush is printed and the logger is still installed.
            if (shouldInit()) {
                MiPushClient.registerPush(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                try {
                    JPushInterface.stopPush(getContext());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            LoggerInterface newLogger = new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                    Log.i("小米推送", tag);
                }
                @Override
                public void log(String content, Throwable t) {
                    Log.i("小米推送", content, t);
                }
                @Override
                public void log(String content) {
                    Log.i("小米推送", content);
                }
            };
            Logger.setLogger(this, newLogger);
        }else if ("HONOR".equals(Build.BRAND.toUpperCase())||"HUAWEI".equals(Build.BRAND.toUpperCase())){
            // 华为推送
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                HMSAgent.init(this);
            }
            jPushRegister();
        }else {
            jPushRegister();
        }
    }

    /**
     * 小米推送初始化判断
     * @return
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        // Returns true only when a running process has both this pid and the package name as its
        // process name.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public static BaseApplication getApplication() {
        // The running app is not this class: the older screens then share one instance that works
        // on the running app's context.
        if (application == null && com.evdetix.lib_common.BaseApplication.sContext != null) {
            // Built with the default constructor and never given onCreate, so it runs no SDK
            // setup; later calls return this same instance.
            BaseApplication app = new BaseApplication();
            // The flag must be set before attachBaseContext, which checks it to skip MultiDex and
            // Tinker.
            app.sharedOverRunningApp = true;
            app.attachBaseContext(com.evdetix.lib_common.BaseApplication.sContext);
            application = app;
        }
        return application;
    }

    public static void setApplication(BaseApplication application) {
        BaseApplication.application=application;
    }
    private void jPushRegister(){
        // JPush is initialized before the receiver is registered, and resumePush re-enables
        // delivery in case it was stopped earlier.
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
        RegisterReceiver registerBroadcastReceiver=new RegisterReceiver();
        registerBroadcastReceiver.registerMessageReceiver(this);
        JPushInterface.resumePush(this);
    }

    private void umPlatformConfig() {
        // 初始化 SDK
        UMShareAPI.get(this);

        // Registers the sharing keys for WeChat, QQ and Weibo and turns on sharing debug output.
        Config.DEBUG = true;

        //各个平台的配置
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", null); //null为新浪回调地址
    }

    public static Context getContext() {
        // Returns the main process's application context, or the shared lib_common context, which
        // can also be null.
        return mContext != null ? mContext : com.evdetix.lib_common.BaseApplication.sContext;
    }

    /**
     * 图片选择配置
     */
    private void initImagePicker() {
        // The picker is a singleton, so these settings apply to every picker screen in the app.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                    //是否按矩形区域保存
        imagePicker.setSelectLimit(9);                        //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * 友盟统计
     */
    private void statistics(){
        // The channel is read from the installed APK and may be null; it tags the analytics
        // configuration.
        String channel= WalleChannelReader.getChannel(getApplicationContext());
        MobclickAgent.startWithConfigure(
                new MobclickAgent.UMAnalyticsConfig(getApplicationContext(), "YOUR_UMENG_APP_KEY", channel));
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setDebugMode(true);// SDK打开Debug调试模式
        MobclickAgent.openActivityDurationTrack(false);  //禁止友盟默认的页面采集方式
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // mFinalCount counts activities started and not yet stopped; with A then B open it is 2,
        // and it only falls to 0 after both stop.
        mFinalCount++;

        //如果mFinalCount ==1，说明是从后台到前台
        if (mFinalCount == 1){
            // APP返回前台了
            //如果当前是退出登录状态，弹出对话框重新登录
            Boolean clickLogin = (Boolean) SharedPreferencesUtils.get(mContext,"save_user_name","app_cut_state", false);
            if (clickLogin){
                ExampleUtil.showExitDialog(mContext);
                SharedPreferencesUtils.remove(getContext(), "save_user_name", "app_cut_state");
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try{
            // An activity that is not a BaseActivity throws ClassCastException, which is caught,
            // so topActivity keeps the last resumed BaseActivity and is not cleared on pause or
            // destroy.
            this.topActivity= (BaseActivity)activity;
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decrements the counter that onActivityStarted raises, so the two calls must stay paired.
        mFinalCount--;
        //如果mFinalCount ==0，说明是前台到后台
        if (mFinalCount == 0){
            //说明从前台回到了后台
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * 数据库配置
     */
    private void setDatabase(){
        // Opens the database file cheers-db; each call builds a new helper and DaoMaster and
        // replaces the static session.
        MySQLiteOpenHelper mHelper = new MySQLiteOpenHelper(this, "cheers-db", null);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        sDaoSession = daoMaster.newSession();

    }
    public static DaoSession getDaoSession() {
        // The running app is not this class: the shared instance opens the database on first use.
        if (sDaoSession == null && getApplication() != null) {
            getApplication().setDatabase();
        }
        // In the main process onCreate has already set the session; this returns null when no
        // instance is available.
        return sDaoSession;
    }

    /**
     * Starts as an empty bean so readers never get null, while MyAddress below is null until set.
     */
    private MyAddressBean myAddressBean=new MyAddressBean();
    public MyAddressBean getMyAddressBean() {
        return myAddressBean;
    }

    public void setMyAddressBean(MyAddressBean myAddressBean) {
        this.myAddressBean = myAddressBean;
    }

    private CreateSimpleAddressBeanReq MyAddress;
    public CreateSimpleAddressBeanReq getMyAddress() {
        return MyAddress;
    }

    public void setMyAddress(CreateSimpleAddressBeanReq myAddress) {
        MyAddress = myAddress;
    }

    public SkyKeyManager skyKeyManager;
    /**
     * SDK初始化
     */
    public void initSkyDRM(){
        // Creates a new key manager on each call; the public field is null until
        // ApplicationRunnable has run.
        skyKeyManager =  new SkyKeyManager("YOUR_SKY_CLIENT_ID", "YOUR_SKY_CLIENT_SECRET");
    }


    public String getApplicationName() {
        // labelRes is 0 when the manifest label is a literal string rather than a resource, and
        // getString then throws Resources.NotFoundException.
        int stringId = getApplicationInfo().labelRes;
        return getString(stringId);
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = getApplication();
        // Reuses the instance's cache server and builds it only on the first call.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // The cache is capped at 20 files and 512*1024*1024 = 536,870,912 bytes (512 MiB), which
        // still fits in an int. It is built from getContext(), which falls back to the running
        // app's context when mContext is not set.
        return new HttpProxyCacheServer.Builder(getContext())
                .maxCacheFilesCount(20)
                .maxCacheSize(512*1024*1024)
                .build();
    }

    /**
     * 静态内部类在线程池执行
     */
    private static class ApplicationRunnable implements Runnable {

        /**
         * A soft reference lets the queued task avoid keeping the Application strongly reachable.
         */
        private SoftReference<BaseApplication> softReference;//软引用

        public ApplicationRunnable(BaseApplication application) {
            softReference = new SoftReference<BaseApplication>(application);//软引用包裹application的实例对象
        }

        @Override
        public void run() {
            //异常捕获
            CrashHandler.getInstance().init(mContext);
            if (softReference != null && softReference.get() != null) {
                //bugly
                String channel = WalleChannelReader.getChannel(softReference.get().getApplicationContext());
                if (channel!=null){
                    Bugly.setAppChannel(BaseApplication.getApplication(), channel);
                }
                Bugly.init(softReference.get(), "YOUR_BUGLY_APP_ID", true);

                softReference.get().initSkyDRM();

                //设置书籍存放路径
                if(EBookSetting.getStorageDirectory()==null){
                    EBookSetting.setStorageDirectory(
                            softReference.get().getFilesDir().getAbsolutePath(),
                            softReference.get().getApplicationName());
                }


                //有赞依赖注入
                YouzanSDK.init(softReference.get(),
                        "YOUR_YOUZAN_CLIENT_ID",
                        new com.youzan.androidsdkx5.YouZanSDKX5Adapter());

                softReference.get().umPlatformConfig();
                softReference.get().statistics();
                // Push setup comes last, after the sharing and analytics configuration.
                softReference.get().initXiaomiPush();
            }
        }
    }

    private String getAppName(int pID) {
        // Scans the running processes and returns the name of the first one with this pid, or null
        // when none matches.
        String processName = null;
        ActivityManager am = (ActivityManager) this .getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager
                    .RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * Changed only by the lifecycle callbacks and starts at 0 for a fresh process.
     */
    private int mFinalCount=0;

    public int getFinalCount() {
        return mFinalCount;
    }


    private BaseActivity topActivity;

    public BaseActivity getTopActivity() {
        return topActivity;
    }

    public void setTopActivity(BaseActivity topActivity) {
        this.topActivity = topActivity;
    }
}
