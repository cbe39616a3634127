/*
 * Downloads a file to a given folder and name once the storage permission group is granted, and
 * reports whole-number percentages to the caller's listener. startDownload asks PermissionManager
 * for the permission and calls startDownloadService only on grant. startDownloadService sets up
 * FileDownloader, makes the folder and starts a task whose listener turns byte counts into a
 * percent. Denial, rationale, pause, warnings and errors all do nothing, so the listener only ever
 * hears progress and completion.
 */
package com.evdetix.lib_common.install;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.manager.PermissionManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownloadHelper {

    public static void startDownload(final Context context, final String url, final String dirPath, final String name, final DownloadProgressListener downloadProgressListener) {

        // The context is cast to FragmentActivity, so callers must pass one; any other context
        // throws ClassCastException here.
        PermissionManager permissionManager = new PermissionManager((FragmentActivity) context);
        permissionManager.setOnPermissionListener(new PermissionManager.OnPermissionListener() {
            @Override
            public void onPermissionsGranted() {
                startDownloadService(context, url, dirPath, name, downloadProgressListener);
            }

            @Override
            public void onPermissionsDenied() {

            }

            @Override
            public void onPermissionsRationale() {

            }
        }).requestPermission(Permission.Group.STORAGE);

    }

    private static void startDownloadService(Context context, String url, String dirPath, String name, final DownloadProgressListener downloadProgressListener) {
        // FileDownloader is set up on every call, before getImpl is used.
        FileDownloader.setup(context);

        File dir = new File(dirPath);
        // mkdirs also creates any missing parent folders; the task path is then the folder, a
        // separator and the name.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        FileDownloader.getImpl().create(url)
                .setPath(dir.getAbsolutePath() + File.separator + name)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // E.g. 512 of 2048 bytes gives 0.25 and reports 25; a zero or negative
                        // totalBytes reports nothing, which also keeps the NaN or infinite
                        // quotient of a zero total from reaching the listener.
                        double progress = (soFarBytes * 1.0) / (totalBytes * 1.0);
                        if (downloadProgressListener != null && totalBytes > 0) {
                            downloadProgressListener.onProgressListener((int) (progress * 100));
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Completion always reports 100, even if the last progress callback was
                        // lower.
                        if (downloadProgressListener != null) {
                            downloadProgressListener.onProgressListener(100);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }


}
