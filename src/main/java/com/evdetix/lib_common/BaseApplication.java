/*
 * Base application for every process of the app. Each process records the context and the
 * singleton and runs the subclass's network setup. On Android P and later, processes other than
 * com.evdetix.app also get their own WebView data directory suffix. Only the main process opens
 * the greenDAO database and registers the lifecycle callbacks, which keep a stack of created
 * activities, a count of started ones and the last resumed one. When that count drops to zero, the
 * image loader's memory cache is cleared. isHasAudioPlayActivity reads the stack, so outside the
 * main process the stack stays empty and the method always returns false.
 */
package com.evdetix.lib_common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.evdetix.lib_common.db.DatabaseHelper;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.OSUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

import java.io.File;
import java.util.Stack;

import org.matomo.sdk.extra.MatomoApplication;

public abstract class BaseApplication extends MatomoApplication {
    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static Context sContext;
    private DaoSession sDaoSession;
    private static Stack<Activity> store;

    public static BaseApplication sInstance;

    /**
     * Holds started minus stopped activities, and is updated only in the main process.
     */
    private int mActivityCount = 0;
    private Activity mTopActivity;

    public static boolean needUpdate = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sContext = getApplicationContext();
        // Created before the callbacks are registered, so onActivityCreated never sees a null
        // stack.
        store = new Stack<>();
        sInstance = this;
        // Runs in every process, before the process-name check below.
        initNetwork();
        // Gives every process but the main one its own WebView data directory.
        compatibleWebView();

        // 仅在主进程中继续初始化
        if (!"com.evdetix.app".equals(OSUtils.getProcessName(android.os.Process.myPid())))
            return;

        initDatabase();
        registerActivityLifecycleCallbacks(callbacks);
    }

    private void compatibleWebView() {
        // setDataDirectorySuffix exists only from API 28. It throws if WebView has already been
        // used in this process, which is why the call is wrapped in try.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = OSUtils.getProcessName(sContext);
            if (!"com.evdetix.app".equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(StringUtils.getStr(processName, "cheers"));

                } catch (Exception e) {
                    LogUtils.i("vvvvvvv", "compatibleWebView: ---- " + e.getMessage());
                }
            }
        }
    }

    protected abstract void initNetwork();

    public void initDatabase() {
        // The database is opened writable here, on the thread that calls initDatabase.
        DatabaseHelper helper = new DatabaseHelper(this, "audio_db", null);
        sDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    /**
     * Returns null outside the main process, and before onCreate reaches initDatabase.
     */
    public DaoSession getDaoSession() {
        return sDaoSession;
    }

    private Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            store.add(activity);
        }

        public void onActivityStarted(Activity activity) {
            mActivityCount++;
        }

        public void onActivityResumed(Activity activity) {
            // Holds the last resumed activity, and is not cleared on pause or destroy.
            mTopActivity = activity;
        }

        public void onActivityPaused(Activity activity) {

        }

        public void onActivityStopped(Activity activity) {
            mActivityCount--;
            // Zero means no activity is started. For example, A starts (1), B starts (2), A stops
            // (1), B stops (0), and only then is the image memory cache cleared.
            if (mActivityCount == 0)
                ImageLoaderManager.getInstance().clearMemory(sContext);
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        public void onActivityDestroyed(Activity activity) {
            store.remove(activity);
        }
    };

    /**
     * Returns the instance stored in onCreate rather than creating one, so it is null before
     * onCreate.
     */
    public static BaseApplication newInstance() {
        return sInstance;
    }

    /**
     * 得到栈顶的Activity
     *
     * @return 当前的Activity
     */
    @Deprecated
    public Activity getTopActivity() {
        return mTopActivity;
    }

    public int getActivityCount() {
        return mActivityCount;
    }

    public boolean isHasAudioPlayActivity(Activity oldActivity) {

        // Walks down from the top of the stack. When oldActivity is found at index i, the result
        // is true only if i is below size - 2 and the activity at i + 1 has the simple name
        // AudioPlayActivity. With four activities and oldActivity at index 1, index 2 is checked.
        // With oldActivity at index 2, nothing is checked and the result is false.
        for (int i = store.size() - 1; i >= 0; i--) {
            Activity activity = store.get(i);
            if (activity == oldActivity) {
                if (i < store.size() - 2) {
                    Activity activity2 = store.get(i + 1);
                    // Matches by simple name, so a class of that name in any package counts.
                    if (activity2.getClass().getSimpleName().equals("AudioPlayActivity")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public File getFilePath() {
        return this.getCacheDir();
    }
}
