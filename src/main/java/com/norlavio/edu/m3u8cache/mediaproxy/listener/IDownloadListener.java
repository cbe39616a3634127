/*
 * Declares the callbacks a download listener implements, each taking the VideoTaskItem concerned,
 * so a listener reads the new state, percent, error code or proxy URL from that item instead of
 * from extra parameters.
 */
package com.norlavio.edu.m3u8cache.mediaproxy.listener;

import com.norlavio.edu.m3u8cache.mediaproxy.model.VideoTaskItem;

/**
 * Callbacks of VideoDownloadManager, one per task state, delivered on the main thread.
 */
public interface IDownloadListener {
    void onDownloadDefault(VideoTaskItem item);

    void onDownloadPending(VideoTaskItem item);

    void onDownloadPrepare(VideoTaskItem item);

    void onDownloadStart(VideoTaskItem item);

    void onDownloadProgress(VideoTaskItem item);

    void onDownloadSpeed(VideoTaskItem item);

    void onDownloadPause(VideoTaskItem item);

    void onDownloadError(VideoTaskItem item);

    void onDownloadProxyForbidden(VideoTaskItem item);

    void onDownloadProxyReady(VideoTaskItem item);

    void onDownloadSuccess(VideoTaskItem item);
}
