/*
 * Started service that downloads an APK, reports progress in a notification, and then opens the
 * system installer. onStartCommand needs both the version name and the download URL extras; with
 * them it builds the notification and enqueues an OkHttp GET. The response streams into a fixed
 * file under the app save path while a progress wrapper feeds updateProgress. On success the main
 * thread marks the notification complete and launches the install intent; on a transport or copy
 * failure it shows the failure text. Destroying the service cancels the notification.
 */
package com.evdetix.app.service;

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
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.evdetix.app.constant.UserConstant;
import com.evdetix.app.listener.io.ProgressUIListener;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ProgressHelper;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

@SuppressWarnings("all")
public class AppInstallService extends Service {

    private static final String TAG = AppInstallService.class.getSimpleName();
    public static final String APK_SAVE_FILE_NAME = "cheers.apk";
    public static final String APK_VERSION_NAME = "apk_version_name";
    public static final String APK_DOWNLOAD_URL = "apk_download_url";

    /**
     * The id is random per class load, so it stays the same for the life of the process and every
     * update replaces the same notification.
     */
    private static final int APK_NOTIFICATION_ID = UUID.randomUUID().hashCode();

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mManager;

    private String mVersionName;
    private String mDownloadUrl;

    /**
     * Holds the last whole percent shown; updateProgress posts only when the new value is higher,
     * so there is at most one notify per percent.
     */
    private int mOldProgress = 0;

    private Context mContext;

    //ChannelId为"channel_id_1"
    private static final String CHANNEL_ID = "channel_id_1";
    //ChannelName为"channel_name_1"
    private static final String CHANNEL_NAME = "channel_name_1";


    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept as the context that FileProvider needs in getInstallIntent.
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            mVersionName = intent.getStringExtra(APK_VERSION_NAME);
            mDownloadUrl = intent.getStringExtra(APK_DOWNLOAD_URL);
            // If either extra is missing, both the notification and the download are skipped.
            if (TextUtils.isEmpty(mVersionName) || TextUtils.isEmpty(mDownloadUrl)) {
                return super.onStartCommand(intent, flags, startId);
            }
            initNotification();
            startDownloadApk();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on destroy, so stopping the service also removes the completed-download
        // notification.
        cancelNotification();
    }

    private void startDownloadApk() {
        // The call runs on OkHttp worker threads, so completion and failure updates are posted
        // back to the main looper.
        OkHttpClient client = new OkHttpClient();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(mDownloadUrl);
        builder.get();
        Call call = client.newCall(builder.build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Besides network errors, this also receives copy errors raised inside onResponse
                // below.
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
                ResponseBody body = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        // percent is a fraction: 0.427 becomes 42.7 here and 42 in updateProgress.
                        updateProgress(100 * percent);
                    }
                });
                BufferedSource source = body.source();
                File desFile = new File(UserConstant.APP_SAVE_PATH, APK_SAVE_FILE_NAME);
                // Creates the directory on first use; otherwise it deletes any older APK so
                // createNewFile starts from an empty file.
                if (!desFile.getParentFile().exists()) {
                    desFile.getParentFile().mkdirs();
                } else if (desFile.exists()) {
                    desFile.delete();
                }
                desFile.createNewFile();
                BufferedSink sink = Okio.buffer(Okio.sink(desFile));
                try {
                    source.readAll(sink);
                } catch (IOException e) {
                    // A failed copy closes the sink and then reports through the same path as a
                    // transport failure.
                    sink.close();
                    onFailure(call, e);
                    return;
                }
                // Flushing before close makes sure every buffered byte is in the file before the
                // installer reads it.
                sink.flush();
                sink.close();
                // Only now is the whole package on disk: after the progress already posted, the
                // notification shows the download done and the installer starts.
                new Handler(Looper.getMainLooper()).post(() -> {
                    downloadCompleted();
                    startInstall();
                });
            }
        });
    }

    private void downloadCompleted() {
        mBuilder.setContentText("下载完成，点击安装")
                .setProgress(100, 100, false);
        // Tapping the finished notification opens the installer for the saved file, and
        // auto-cancel removes the notification on that tap.
        mBuilder.setContentIntent(getDefalutIntent(getInstallIntent()));
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(getApplicationInfo().icon);
        mManager.notify(APK_NOTIFICATION_ID, mBuilder.build());
    }

    private void downloadFailed() {
        mBuilder.setContentText("下载失败")
                .setProgress(0, 0, false)
                .setOngoing(false);
        mBuilder.setAutoCancel(true);
        mManager.notify(APK_NOTIFICATION_ID, mBuilder.build());
    }

    private void initNotification() {
        mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; low importance keeps the frequent progress
            // updates silent.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setVibrationPattern(new long[]{ 0 });
            mManager.createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // The title is the app label followed by the version name, for example "App 2.1".
        mBuilder.setContentTitle(String.format("%s %s", getString(getApplicationInfo().labelRes), mVersionName))
                .setTicker("示例书城新版本诚邀体验")
                .setOngoing(true)
                .setAutoCancel(false)
                .setVibrate(new long[]{0})
                .setWhen(System.currentTimeMillis());
        Drawable drawable = getAppIcon(this);
        Bitmap bitmap = null;
        if (drawable != null) {
            bitmap = BitmapUtils.drawableToBitmap(drawable);
        }
        mBuilder.setSmallIcon(getApplicationInfo().icon);
        if (bitmap != null) {
            mBuilder.setLargeIcon(bitmap);
        }
    }

    private Drawable getAppIcon(Context mContext) {
        Drawable drawable = null;
        try {
            drawable = mContext.getPackageManager().getApplicationIcon(mContext.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    private void updateProgress(float progress) {
        // The cast truncates toward zero, so 42.7 becomes 42 and the bar moves only when a new
        // whole percent is reached.
        final int fProgress = (int) progress;
        if (mOldProgress < fProgress) {
            mBuilder.setContentText("正在下载: " + fProgress + "%")
                    .setProgress(100, fProgress, false);
            // While downloading, the content intent wraps an empty Intent instead of the install
            // one.
            mBuilder.setContentIntent(getDefalutIntent(new Intent()));
            mBuilder.setSmallIcon(getApplicationInfo().icon);
            mBuilder.setAutoCancel(false);
            mManager.notify(APK_NOTIFICATION_ID, mBuilder.build());
            mOldProgress = fProgress;
        }
    }

    public PendingIntent getDefalutIntent(Intent intent) {
        // Android 12 and later refuse a pending intent that says neither mutable nor immutable.
        return PendingIntent.getActivity(this, 1, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void startInstall() {
        startActivity(getInstallIntent());
    }

    private Intent getInstallIntent() {
        File apkInstallFile = new File(UserConstant.APP_SAVE_PATH, APK_SAVE_FILE_NAME);
        LogUtils.i(TAG, "路径---" + apkInstallFile.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, "com.evdetix.app.fileprovider", apkInstallFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkInstallFile), "application/vnd.android.package-archive");
        }
        // Starting an activity from a Service context needs FLAG_ACTIVITY_NEW_TASK; adding it
        // after setFlags keeps the read grant.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void cancelNotification() {
        if (mManager != null) {
            mManager.cancel(APK_NOTIFICATION_ID);
        }
    }
}
