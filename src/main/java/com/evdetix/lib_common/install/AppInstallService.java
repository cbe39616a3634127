/*
 * Downloads an updated APK in the background, shows its progress in a status-bar notification,
 * then opens the system package installer on it. onStartCommand reads the version name and URL
 * extras, builds the notification with initNotification and enqueues an OkHttp request. The
 * response body is streamed to a fixed file while progress callbacks feed updateProgress.
 * Completion and failure are posted to the main thread, where downloadCompleted or downloadFailed
 * rewrite the same notification. The installer intent from getInstallIntent is both launched and
 * attached to the notification. The builder, the manager and the last shown percent are fields
 * shared by these steps, so initNotification must run before any of them.
 */
package com.evdetix.lib_common.install;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.evdetix.lib_common.CommonConstant;
import com.evdetix.lib_common.install.io.ProgressUIListener;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class AppInstallService extends Service {
    private static final String TAG = AppInstallService.class.getSimpleName();
    public static final String APK_DOWNLOAD_URL = "apk_download_url";
    public static final String APK_VERSION_NAME = "apk_version_name";
    public static final String APK_SAVE_FILE_NAME = "cheers.apk";
    private static final String CHANNEL_ID = "channel_id_1";
    private static final String CHANNEL_NAME = "channel_name_1";
    /**
     * Drawn at random once when the class loads and then fixed, so every progress, done and
     * failure update replaces one notification, and onDestroy cancels that same one.
     */
    private static final int APK_NOTIFICATION_ID = UUID.randomUUID().hashCode();
    private String mVersionName;
    private String mDownloadUrl;
    /**
     * Last whole percent shown in the notification; updateProgress posts only when a new value is
     * larger, so it starts at 0 and is never lowered.
     */
    private int mOldProgress = 0;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mManager;
    private Context mContext;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A null intent or either extra empty leaves the service idle: no notification is built
        // and mManager stays null, which cancelNotification allows for. Each start with both
        // extras builds the notification again and enqueues a fresh request.
        if (intent != null) {
            mVersionName = intent.getStringExtra(APK_VERSION_NAME);
            mDownloadUrl = intent.getStringExtra(APK_DOWNLOAD_URL);
            if (!TextUtils.isEmpty(mVersionName) && !TextUtils.isEmpty(mDownloadUrl)) {
                //初始化通知栏
                initNotification();
                startDownloadApk();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNotification();
    }

    /**
     * 开始下载apk
     */
    private void startDownloadApk() {
        // A client is built per download; enqueue runs the callbacks on a background thread, so
        // everything that touches the notification is posted to the main looper.
        OkHttpClient mClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(mDownloadUrl);
        builder.get();
        Call call = mClient.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> downloadFailed());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error answer (not found, server error) carries a page, not the apk: save and
                // install nothing, as on a failure.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // Wraps the body so reading it reports progress; percent is a fraction, so 0.427
                // becomes 42.7 here and updateProgress truncates it to 42.
                ResponseBody body = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        //更新通知栏的进度
                        updateProgress(percent * 100);
                    }
                });
                //保存文件
                File apkFile = new File(CommonConstant.APP_SAVE_PATH, APK_SAVE_FILE_NAME);
                // Creates the save folder when it is missing, otherwise removes any older package,
                // so createNewFile below starts an empty file at the path getInstallIntent later
                // reads.
                if (!apkFile.getParentFile().exists()) {
                    apkFile.getParentFile().mkdirs();
                } else if (apkFile.exists()) {
                    apkFile.delete();
                }

                apkFile.createNewFile();
                BufferedSource source = body.source();
                BufferedSink sink = Okio.buffer(Okio.sink(apkFile));
                try {
                    // Pulls the whole body into the file; on a read or write error the sink is
                    // closed and the same failure path as onFailure runs, so the installer is not
                    // started.
                    source.readAll(sink);
                } catch (IOException e) {
                    sink.close();
                    onFailure(call, e);
                    return;
                }
                sink.flush();
                sink.close();
                // Only now is the whole package on disk: after the progress already posted, the
                // notification shows the download done and the installer starts.
                new Handler(Looper.getMainLooper()).post(() -> {
                    //通知栏显示下载完成
                    downloadCompleted();
                    //开始安装
                    startInstall();
                });
            }
        });
    }

    /**
     * 下载完成
     */
    private void downloadCompleted() {
        // Fills the bar to 100 of 100 and points a tap at the installer; auto-cancel removes the
        // notification once it is tapped.
        mBuilder.setContentText("下载完成，点击安装")
                .setProgress(100, 100, false);
        mBuilder.setContentIntent(getDefalutIntent(getInstallIntent()));
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(getApplicationInfo().icon);
        Notification notification = mBuilder.build();
        mManager.notify(APK_NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(mManager, APK_NOTIFICATION_ID, notification);
    }

    /**
     * 下载失败
     */
    private void downloadFailed() {
        // A max of 0 with a progress of 0 removes the bar, and clearing ongoing lets the user
        // swipe the notification away.
        mBuilder.setContentText("下载失败")
                .setProgress(0, 0, false)
                .setOngoing(false);
        mBuilder.setAutoCancel(true);
        Notification notification = mBuilder.build();
        mManager.notify(APK_NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(mManager, APK_NOTIFICATION_ID, notification);
    }

    /**
     * 初始化状态栏
     */
    private void initNotification() {
        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; low importance shows the notification without
        // sound, and vibration and lights are also turned off on the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建NotificationChannel
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            //配置通知渠道的属性
            //关闭震动
            mChannel.enableVibration(false);
            //关闭呼吸灯
            mChannel.enableLights(false);
            mChannel.setVibrationPattern(new long[]{0});
            mManager.createNotificationChannel(mChannel);
        }
        // 为了版本兼容，使用NotificationCompat进行构造
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // The title joins the app label and the version extra, e.g. a label of "Foo" and a version
        // of "2.1.0" give "Foo 2.1.0".
        mBuilder.setContentTitle(String.format("%s %s", getString(getApplicationInfo().labelRes), mVersionName))
                .setTicker("示例应用新版本诚邀体验")
                .setOngoing(true)
                .setAutoCancel(false)
                .setVibrate(new long[]{0})
                .setWhen(System.currentTimeMillis());


        // The large icon is set only when the package icon could be loaded and turned into a
        // bitmap; the small icon always uses the app's icon resource.
        Drawable icon = getAppIcon(this);
        Bitmap largeIcon = null;
        if (icon != null) {
            largeIcon = BitmapUtils.drawableToBitmap(icon);
        }
        mBuilder.setSmallIcon(getApplicationInfo().icon);
        if (largeIcon != null) {
            mBuilder.setLargeIcon(largeIcon);
        }
    }

    /**
     * 获取App ico
     *
     * @param context 上下文
     * @return App ico
     */
    private Drawable getAppIcon(Context context) {
        Drawable drawable = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Returns null when the lookup throws, which initNotification handles by skipping the
            // large icon.
            drawable = pm.getApplicationIcon(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 更新下载进度
     */
    private void updateProgress(float percent) {
        // Truncates to a whole percent and posts only when it rises above the last shown value, so
        // 42.3 followed by 42.9 gives a single update at 42.
        int currentProgress = (int) percent;
        LogUtils.d(TAG, "currentProgress = " + currentProgress);
        if (mOldProgress < currentProgress) {
            mBuilder.setContentText("正在下载: " + currentProgress + "%")
                    .setProgress(100, currentProgress, false);
            // During the download a tap gets an intent with no target, so it does not start the
            // installer; downloadCompleted later swaps in the install intent.
            mBuilder.setContentIntent(getDefalutIntent(new Intent()));
            mBuilder.setSmallIcon(getApplicationInfo().icon);
            mBuilder.setAutoCancel(false);
            Notification notification = mBuilder.build();
            mManager.notify(APK_NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(mManager, APK_NOTIFICATION_ID, notification);
            mOldProgress = currentProgress;
        }
    }

    /**
     * 获取点击通知栏后的意图
     *
     * @param intent 点击时打开的意图：下载中为空意图，下载完成为安装意图
     * @return 意图
     */
    public PendingIntent getDefalutIntent(Intent intent) {
        // Android 12 and later refuse a pending intent that says neither mutable nor immutable.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // The helper calls around getActivity receive the same context, request code 1, intent and
        // flags as the real call.
        PushAutoTrackHelper.hookIntentGetActivity(this, 1, intent, flags);
        // With request code 1 and FLAG_UPDATE_CURRENT, a later call whose intent matches an
        // existing one updates that pending intent instead of creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 1, intent, flags);
        return pendingIntent;
    }

    /**
     * 开始安装
     */
    private void startInstall() {
        // Runs straight after the download finishes, in addition to the tap target that
        // downloadCompleted sets.
        Intent intent = getInstallIntent();
        startActivity(intent);
    }

    /**
     * 获取安装界面的意图
     */
    private Intent getInstallIntent() {
        // Must name the same folder and file that startDownloadApk writes.
        File apkFile = new File(CommonConstant.APP_SAVE_PATH, APK_SAVE_FILE_NAME);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a file URI passed to another app throws, so the package is shared
            // through a content URI with temporary read permission; the authority must match the
            // FileProvider declared for the app.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.evdetix.app.fileprovider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // addFlags keeps the read grant set above; the new-task flag is needed because the
        // installer is started from a service, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 取消通知栏
     */
    private void cancelNotification() {
        // mManager is set only by initNotification, so it is null when no download was started.
        if (mManager != null) {
            mManager.cancel(APK_NOTIFICATION_ID);
        }
    }
}
