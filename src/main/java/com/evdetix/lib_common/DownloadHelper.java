/*
 * Forwards download commands to DownloadService. Each static action method builds an Intent for
 * that service with a CommonConstant action name and starts it through one shared static Context.
 * That Context is set by init, which also sets up FileDownloader, or by the constructor on the
 * first getInstance call. It must be set before any action or query runs, or the call on a null
 * Context throws NullPointerException. The two instance methods only answer queries.
 */
package com.evdetix.lib_common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.evdetix.lib_common.db.GreenDaoManager;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadHelper {
    public static boolean reStart;
    private static Context mContext;
    private static volatile DownloadHelper instance;

    /**
     * Double-checked locking on the volatile field creates a single instance, and the context
     * passed on any later call is ignored.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    private DownloadHelper(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        mContext = context;
        FileDownloader.setup(context);
    }

    //开始下载
    public static void allDownload() {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.setAction(CommonConstant.ALL_DOWNLOAD);
        startService(intent);
    }

    public static void download() {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.setAction(CommonConstant.DOWNLOAD);
        startService(intent);
    }

    //暂停全部
    public static void downloadPauseAll() {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.setAction(CommonConstant.DOWNLOAD_PAUSE_ALL);
        startService(intent);
    }

    //取消全部
    public static void downloadCancelAll() {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.setAction(CommonConstant.DOWNLOAD_CANCEL_ALL);
        startService(intent);
    }

    //取消
    public static void downloadCancel() {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.setAction(CommonConstant.DOWNLOAD_CANCEL);
        startService(intent);
    }

    public static Context getContext() {
        return mContext;
    }

    private static void startService(Intent intent) {
        // From API 26 the service is started with startForegroundService, and DownloadService must
        // then call startForeground within the system's time limit or Android raises an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    public boolean isDownloading() {
        return DownloadService.isDownloading();
    }

    //是否有下载任务
    public boolean isHasDownloadTask() {
        return GreenDaoManager.getInstance(mContext).queryAudioDownLoadingList().size() > 0;
    }
}
