/*
 * Application entry point that reads the stored H5 base URL, starts third-party SDKs, wires
 * FlutterBoost route handling, swaps the monospace font, loads the ARouter route table and sets
 * the request identity, then hands the remaining setup to a background runnable. Most SDK setup
 * runs only when the "user_agreement" preference is true, both in initThirdLib during onCreate and
 * in initGetUserMessage from ApplicationRunnable. getResources resets the configuration to
 * defaults on every lookup, so the system font scale does not reach app text. The static sINSTANCE
 * and baseH5Url are set in onCreate and read later by getInstance and ApplicationRunnable.
 */
package com.evdetix.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bun.miitmdid.core.JLibrary;
import com.evdetix.app.common.data.manager.SensorsSourcePageManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.JPushManager;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.UmengManager;
import com.evdetix.lib_common.eventbus.InitLiveEventBus;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.OSUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.ThreadPoolProxy;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_live.im.IMManager;
import com.evdetix.lib_network.ApplicationConfig;
import com.evdetix.lib_network.IApplicationInitListener;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.fm.openinstall.OpenInstall;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.MyFlutterBoostActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.meituan.android.walle.WalleChannelReader;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import dagger.hilt.android.HiltAndroidApp;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@HiltAndroidApp
public class CheersApplication extends Hilt_CheersApplication implements IApplicationInitListener {

    private static final String TAG = "CheersApplication";
    /**
     * Default H5 base URL; onCreate replaces it with the value stored under "baseH5Url" in shared
     * preferences, and it is static so ApplicationRunnable can pass it on as the "baseUrl" map
     * entry.
     */
    public static String baseH5Url = "https://h5.api.app.example/";
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static CheersApplication sINSTANCE;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate so classes outside the main dex can
        // load during startup.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onCreate();
        }
        // The stored preference wins over the default; toString turns the stored Object back into
        // a String.
        baseH5Url = SharedPreferencesUtils.get(this, "baseH5Url", baseH5Url).toString();
        sINSTANCE = this;
        // OpenInstall pre-init runs before initThirdLib and does not depend on the user agreement
        // flag.
        OpenInstall.preInit(this);
        initThirdLib();
        //Flutter页面跳转处理
        FlutterBoost.instance().setup(this, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                Map arguments;
                switch (options.pageName()){
                    // A single URL becomes a one-item list opened at position 0; an empty or
                    // missing imageUrl opens nothing.
                    case "imagePreview"://图片预览
                        arguments = options.arguments();
                        String imageUrl = (String) arguments.get("imageUrl");
                        ArrayList<String> imageList = new ArrayList<>();
                        if(!TextUtils.isEmpty(imageUrl)){
                            imageList.add(imageUrl);
                            ARouter.getInstance()
                                    .build("/mine/preview_activity")
                                    .withStringArrayList("imageList", imageList)
                                    .withBoolean("is_feedback_detail", true)
                                    .withInt("current_position", 0)
                                    .navigation();
                        }
                        break;
                    case "sensorsReport":
                        Map reportArguments = options.arguments();
                        // The "action" key names the event and is removed so only event properties
                        // are reported; an empty or missing action drops the report.
                        String action = (String) reportArguments.get("action");
                        if (!TextUtils.isEmpty(action)) {
                            reportArguments.remove("action");
                            // Content detail events first resolve the source page and report
                            // inside the callback with the resolved value stored back under
                            // source_page; any other event reports at once with its arguments
                            // unchanged.
                            if("contentDetailView".equals(action)||"contentDetailOperate".equals(action)){
                                String sourcePage = (String)reportArguments.get("source_page");
                                SensorsSourcePageManager.Companion.getSourcePage(sourcePage, (origin)->{
                                    reportArguments.put("source_page",origin);
                                    // The debug line lists each property as key=value followed by
                                    // a comma, e.g. a map holding only source_page=home logs
                                    // "source_page=home,".
                                    StringBuilder builder = new StringBuilder();
                                    Set<String> keySet = reportArguments.keySet();
                                    for(String key: keySet){
                                        builder.append(key+"="+reportArguments.get(key)+",");
                                    }
                                    LogUtils.d("jumpUri", "====flutter==" + action + "==" + builder.toString());
                                    SensorsManager.newInstance().flutterBuriedPoint(action, reportArguments);
                                    return null;
                                });
                            } else {
                                SensorsManager.newInstance().flutterBuriedPoint(action, reportArguments);
                            }
                        }
                        break;
                    case "cheersNative":
                        arguments = options.arguments();
                        String jumpTo = (String) arguments.get("jumpTo");
                        if (!TextUtils.isEmpty(jumpTo)) {
                            // jumpTo is a scheme string handed to IntentManager together with
                            // FlutterBoost's current activity.
                            IntentManager.schemeJump(FlutterBoost.instance().currentActivity(), jumpTo);
                        }
                        break;
                }
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                // Each Flutter page opens in CheersFlutterBoostActivity on the cached engine,
                // which outlives the activity because destroyEngineWithActivity is false, with a
                // transparent background and the route arguments as URL params.
                Intent intent = new MyFlutterBoostActivity.MyCachedEngineIntentBuilder(CheersFlutterBoostActivity.class)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(FlutterBoost.instance().currentActivity());
                // Both building and starting the intent use FlutterBoost's current activity, so an
                // activity has to be current when a Flutter route is pushed.
                FlutterBoost.instance().currentActivity().startActivity(intent);
            }
        }, (FlutterEngine engine) -> { });

        // Views that read Typeface.MONOSPACE after this call get the bundled font from assets.
        replaceSystemDefaultFont(this, "font/OPPOSans-R.ttf");

        setBaseShareUrl(baseH5Url);
        registerActivityLifecycleCallbacks(new CustomActivityLifecycleCallBacks());
        // ARouter logging and debug mode are on whenever the public_build_type_release string is
        // anything other than "release"; both switches are set before ARouter.init.
        if (!"release".equals(sContext.getResources().getString(R.string.public_build_type_release))) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(this);
        // 没有 arouter-register 插件：按插件登记的类名把路由表交给 ARouter
        try {
            // Each module's root class fills routeGroups with group name to group class, and every
            // group class is then instantiated and added; for module "app" the class looked up is
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app. Any reflective failure is
            // logged and skips the rest of this block, afterInit included.
            Map<String, Class<? extends IRouteGroup>> routeGroups = new HashMap<>();
            for (String module : new String[]{"app", "arouterapi"})
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module).newInstance()).loadInto(routeGroups);
            for (Class<? extends IRouteGroup> group : routeGroups.values()) ARouter.getInstance().addRouteGroup(group.newInstance());
            // ARouter.init looked the interceptor service up before its route was known: look it up again
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            // afterInit is not public, so access is forced, and it is static, hence the null
            // receiver.
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            Log.e("ARouter", "route table", e);
        }

        //设备唯一标识：用户登录，传用户ID，未登录传神策匿名ID
        HttpConfigManager.getInstance().setDistinctId(UserManager.newInstance().isLogin() ? UserManager.newInstance().getUserId()
                : SensorsManager.newInstance().getDistinctId());
        // The rest of startup (agreement-gated SDKs, event bus, module initializers, download
        // helper, data upload) runs in ApplicationRunnable through a ThreadPoolProxy instead of
        // inside onCreate.
        new ThreadPoolProxy(1, 1, 500)
                .executeTask(new ApplicationRunnable(this));
    }

    /**
     * Only the MONOSPACE static field is replaced, so text gets this font only where it asks for
     * the monospace typeface.
     */
    public void replaceSystemDefaultFont(Context context, String fontFileName) {
        replaceTypefaceField("MONOSPACE", createTypeface(context, fontFileName));
    }

    private Typeface createTypeface(Context context, String fontFileName) {
        return Typeface.createFromAsset(context.getAssets(), fontFileName);
    }

    /**
     * Writes a private static Typeface field by reflection; a missing or inaccessible field prints
     * the stack trace and leaves the system typeface in place.
     */
    private void replaceTypefaceField(String fieldName, Object value) {
        try {
            Field defaultField = Typeface.class.getDeclaredField(fieldName);
            defaultField.setAccessible(true);
            defaultField.set(null, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //系统字体大小不影响app内字体大小
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers getResources, whose override resets the configuration
        // to defaults before the change is passed on.
        if (newConfig.fontScale != 1)//非默认值
        {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default configuration is applied on every call, e.g. a system font scale of 1.3
        // is replaced by 1.0 for the app's resources.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void initApplication(Application application, Map<String, String> map) {
        // Each listed class is created through its no-argument constructor and receives the same
        // application and map; a class that is missing or cannot be instantiated is logged and
        // skipped, and the loop goes on to the next name.
        for (String className : ApplicationConfig.APPLICATION_NAMES) {
            try {
                Class<?> clazz = Class.forName(className);
                IApplicationInitListener listener = (IApplicationInitListener) clazz.newInstance();
                listener.initApplication(application, map);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                LogUtils.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * 初始化BuglyAPI
     */
    private void initBugly() {
        String packageName = sContext.getPackageName();
        String processName = OSUtils.getProcessName(android.os.Process.myPid());
        // Bugly初始化用户策略
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(sContext);
        String appChannel = WalleChannelReader.getChannel(sContext);
        strategy.setAppChannel(appChannel);
        strategy.setAppPackageName(packageName);
        // Reuses the device_id that initMSA stores, with an empty string as the default.
        String deviceId = (String) SharedPreferencesUtils.get(sContext, "device_id", "");
        if (deviceId != null) {
            strategy.setDeviceID(deviceId);
        }
        strategy.setAppVersion(OSUtils.getAppVersionName(sContext));

        // Crash reports upload only from the process whose name equals the package name, or when
        // the process name cannot be found.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        //Bugly初始化
        CrashReport.initCrashReport(sContext, getString(R.string.bugly_key), false, strategy);
    }

    public static CheersApplication getInstance() {
        return sINSTANCE;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoaderManager.getInstance().onLowMemory(sContext);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the image loader's memory is cleared first; the level is then
        // forwarded for every trim call.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            ImageLoaderManager.getInstance().clearMemory(sContext);
        }
        ImageLoaderManager.getInstance().onTrimMemory(sContext, level);
    }


    /**
     * 判断是否是主进程
     */
    public boolean isMainProcess() {
        // Finds this process by pid among the running app processes and compares its name with the
        // package name; a pid not in the list gives false.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService
                (Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    /**
     * 注意同意用户协议后，获取用户的某些信息之后再获取一下
     */
    public void initGetUserMessage() {
        // The Sensors context is set even without agreement; Sensors data, Bugly, IM and one-key
        // login start only once the user_agreement preference is true, each with a debug flag that
        // is true when public_build_type_release is not "release".
        SensorsManager.newInstance().setContext(sContext);
        if ((boolean) SharedPreferencesUtils.get(this, "user_agreement", false)) {
            //神策初始化
            SensorsManager.newInstance().initSensorsData(sContext, !sContext.getResources().getString(R.string.public_build_type_release).equals("release"));
            initBugly();

            IMManager.getInstance().init(!sContext.getResources().getString(R.string.public_build_type_release).equals("release"));

            OneKeyLoginManager.getInstance().setDebug(!sContext.getResources().getString(R.string.public_build_type_release).equals("release"));
            OneKeyLoginManager.getInstance().init(sContext, "YOUR_SHANYAN_APP_ID", new InitListener() {
                @Override
                public void getInitStatus(int code, String msg) {

                }
            });
        }
    }

    public void initX5() {
        // TBS settings are applied before initX5Environment, and download without Wi-Fi lets the
        // core be fetched on mobile data; the listener callbacks only log.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
//        X5初始化
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            //x5内核下载完成回调
            public void onDownloadFinish(int i) {
                Log.e("MainActivity", "onDownloadFinish :" + i);
            }

            @Override
            //安装回调
            public void onInstallFinish(int i) {
                Log.e("MainActivity", "onInstallFinish :" + i);
            }

            @Override
            //内部下载进度
            public void onDownloadProgress(int i) {
                Log.e("MainActivity", "onDownloadProgress :" + i);
            }
        });
        // Both init callbacks only log their result.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.e("MainActivity", "内核初始化完成");
            }

            @Override
            //x5内核初始化接口
            public void onViewInitFinished(boolean b) {
                Log.e("MainActivity", "预初始化结束:" + b);
            }
        });
    }

    public void initThirdLib() {
        // JCollectionAuth gets the same user_agreement flag that gates the rest of this method;
        // with a false flag nothing below runs.
        JCollectionAuth.setAuth(this, (boolean) SharedPreferencesUtils.get(this, "user_agreement", false));
        if ((boolean) SharedPreferencesUtils.get(this, "user_agreement", false)) {
            JPushInterface.init(this); // 初始化 JPush
            initX5();
            initMSA();
//            在主线程中运行
            new Handler(Looper.getMainLooper()).post(() -> {
//                友盟+ 初始化
                UmengManager.getInstance().init(this.getAppContext(), WalleChannelReader.getChannel(sContext), false, s -> {
                    // The Umeng callback writes the device token whenever it fires, replacing the
                    // JPush registration ID set below if it comes later.
                    HttpConfigManager.getInstance().setDeviceToken(s);
                });
                // init_third_lib is posted as true 1000 ms after this main-thread task runs, for
                // listeners waiting on third-party setup.
                LiveEventBus.get("init_third_lib", Boolean.class).postDelay(true, 1000);

            });
            // The device token starts as the JPush registration ID.
            HttpConfigManager.getInstance().setDeviceToken(JPushManager.Companion.getInstance().getRegistrationID(this));
            // Sophix looks for and loads a new patch only after the agreement has been accepted.
            SophixManager.getInstance().queryAndLoadNewPatch();
        }
    }

    private void initMSA() {
        try {
            JLibrary.InitEntry(sContext);
            // A cached device_id is reused as is; only when none is stored does MiitHelper fetch
            // one, and its callback both sets it for requests and stores it. Any exception prints
            // and leaves the device id unset.
            String deviceId = (String) SharedPreferencesUtils.get(sContext, "device_id", "");
            if (TextUtils.isEmpty(deviceId)) {
                new MiitHelper(newDeviceId -> {
                    HttpConfigManager.getInstance().setDeviceId(newDeviceId);
                    //唯一设备 id
                    SharedPreferencesUtils.put(sContext, "device_id", newDeviceId);
                }).getDeviceIds(this);
            } else {
                HttpConfigManager.getInstance().setDeviceId(deviceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the application and runs the deferred startup in a fixed order: agreement-gated SDKs,
     * single-process LiveEventBus, module initializers with the baseUrl and debug map, the
     * download helper, then KooReaderApplication.uploadData.
     */
    private static class ApplicationRunnable implements Runnable {

        private CheersApplication application;

        private ApplicationRunnable(CheersApplication application) {
            this.application = application;
        }

        @Override
        public void run() {
            application.initGetUserMessage();
            //第一个参数是Application，第二个为是否支持多进程，true为支持
            InitLiveEventBus.initEventBus(application, false);

            Map<String, String> map = new HashMap<>();
            map.put("baseUrl", baseH5Url);
            // debug is the string "true" unless the build type string equals "release".
            map.put("debug", String.valueOf(!BaseApplication.sContext.getResources().getString(R.string.public_build_type_release).equals("release")));
            application.initApplication(application, map);
            DownloadHelper.init(application);
            KooReaderApplication.uploadData();
        }
    }
}
