/*
 * Wraps a shared video download manager in a process-wide singleton for caching m3u8 videos. A
 * caller gets the instance with a context, calls init once with a cache directory to configure the
 * manager, then calls downM3u8 for each video. That stores the caller's callback and installs a
 * manager listener that forwards pending, progress, pause, error and success events to a callback
 * chosen per task. The other methods pause, delete or look up tasks by delegating straight to the
 * manager.
 */
package com.norlavio.edu.m3u8cache;

import android.content.Context;
import android.util.Log;

import com.norlavio.edu.m3u8cache.baselib.utils.LogUtils;
import com.norlavio.edu.m3u8cache.mediaproxy.DownloadConstants;
import com.norlavio.edu.m3u8cache.mediaproxy.LocalProxyConfig;
import com.norlavio.edu.m3u8cache.mediaproxy.VideoDownloadManager;
import com.norlavio.edu.m3u8cache.mediaproxy.listener.IDownloadListener;
import com.norlavio.edu.m3u8cache.mediaproxy.model.VideoTaskItem;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTestJava {
    /**
     * Holds the context from the first getInstance call; later calls leave it unchanged, and init
     * reads it, so getInstance must run before init.
     */
    private static Context sContext;
    private DownloadTestJava() {

    }

    /**
     * Callbacks stored by downM3u8 under the url passed there; a concurrent map lets threads add
     * and read entries without extra locking.
     */
    private final Map<String, DownloadListener> mListeners = new ConcurrentHashMap<>();

    /**
     * Returns the map entry stored under the task's audio id, or the given fallback when no entry
     * has that key.
     */
    private DownloadListener listenerFor(VideoTaskItem item, DownloadListener fallback) {
        DownloadListener l = mListeners.get(item.getAudioId());
        return l != null ? l : fallback;
    }

    private static  DownloadTestJava sInstance;
    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads from both constructing it.
     */
    public static  DownloadTestJava getInstance(Context context) {
        if (sInstance == null) {
            synchronized (VideoDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadTestJava();
                    sContext = context;
                }
            }
        }
        return sInstance;
    }

    /**
     * mkdir creates only the last directory level, so the parent must already exist. The config
     * uses fixed timeouts and concurrency, turns url redirects off and keeps certificate errors
     * reported. It reads sContext, so it throws NullPointerException if getInstance has not run.
     */
    public void init(String cachePath) {
        File cache = new File(cachePath);
        if (!cache.exists()) {
            cache.mkdir();
        }
        LocalProxyConfig config = new VideoDownloadManager.Build(sContext.getApplicationContext())
                .setCacheRoot(cache) //下载地址
                .setUrlRedirect(false)
                .setTimeOut(DownloadConstants.CONN_TIMEOUT, DownloadConstants.READ_TIMEOUT,
                        DownloadConstants.SOCKET_TIMEOUT)
                .setConcurrentCount(DownloadConstants.CONCURRENT_COUNT)
                .setIgnoreAllCertErrors(false)
                .buildConfig();
        VideoDownloadManager.getInstance().initConfig(config);
    }

    /**
     * Callbacks reported to downM3u8 callers; proxy-forbidden events also arrive here as
     * onDownloadError.
     */
    public interface DownloadListener {
        void onDownloadPending(VideoTaskItem item);
        void onDownloadPause(VideoTaskItem item);
        void onDownloadError(VideoTaskItem item);
        void downloadProgress(VideoTaskItem item);
        void downloadSuccess(VideoTaskItem item);
    }

    public void downM3u8(String url, String dir, DownloadListener listener) {
        Log.d("zdl", "=======视频下载====start=======" + dir);
        //添加下载监听器
        mListeners.put(url, listener);
        // Each call installs a new listener object whose fallback is this call's callback, used
        // for any task with no matching map entry.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(new IDownloadListener() {
            @Override
            public void onDownloadDefault(VideoTaskItem taskItem) {
                LogUtils.d("demouser onDownloadDefault: " + taskItem.getUrl());
            }

            @Override
            public void onDownloadPending(VideoTaskItem taskItem) {
                listenerFor(taskItem, listener).onDownloadPending(taskItem);
                LogUtils.d("demouser onDownloadPending: " + taskItem.getUrl());
            }

            @Override
            public void onDownloadPrepare(VideoTaskItem taskItem) {
                LogUtils.d("demouser onDownloadPrepare: " + taskItem.getUrl());
            }

            @Override
            public void onDownloadStart(VideoTaskItem taskItem) {
                LogUtils.d("onDownloadStart: " + taskItem.getUrl());
            }

            @Override
            public void onDownloadProgress(VideoTaskItem taskItem) {
                listenerFor(taskItem, listener).downloadProgress(taskItem);
                LogUtils.d("demouser onDownloadProgress: " + taskItem.getPercentString());
            }

            // Speed updates are dropped; the callback interface has no method for them.
            @Override
            public void onDownloadSpeed(VideoTaskItem taskItem) {

            }

            @Override
            public void onDownloadPause(VideoTaskItem taskItem) {
                listenerFor(taskItem, listener).onDownloadPause(taskItem);
                LogUtils.d("demouser onDownloadPause: " + taskItem.getUrl());
            }

            @Override
            public void onDownloadError(VideoTaskItem taskItem) {
                listenerFor(taskItem, listener).onDownloadError(taskItem);
                LogUtils.d("demouser onDownloadError: " + taskItem.getUrl());
            }

            @Override
            public void onDownloadProxyForbidden(VideoTaskItem taskItem) {
                // The callback interface has no forbidden event, so a refused proxy reaches the
                // caller as an error.
                listenerFor(taskItem, listener).onDownloadError(taskItem);
                LogUtils.d("demouser onDownloadForbidden: " + taskItem.getUrl());
            }

            @Override
            public void onDownloadProxyReady(VideoTaskItem taskItem) {
                LogUtils.d("demouser onDownloadProxyReady: " + taskItem.getProxyUrl());
            }

            @Override
            public void onDownloadSuccess(VideoTaskItem taskItem) {
                listenerFor(taskItem, listener).downloadSuccess(taskItem);
                LogUtils.d("demouser onDownloadSuccess: " + taskItem.getUrl());
            }
        });
        //开启下载
        //要下载的url和保存的目录；运行中的任务会被暂停，未开始的任务会被启动
        VideoTaskItem item = VideoDownloadManager.getInstance().getVideoTaskById(url);
        if (item == null) {
            // The manager has no task under this url, so a new item is built from the url and
            // target directory.
            item = new VideoTaskItem(url, dir, 1);
        }
        // Works as a toggle: a running task is paused, a task in the silent state is started, and
        // any other state leaves the task as it is.
        if(item.isRunningTask()) {
            LogUtils.d("demouser pause downloading.");
            VideoDownloadManager.getInstance().pauseDownloadTask(item);
        } else if (item.isSlientTask()) {
            LogUtils.d("demouser start downloading.");
            VideoDownloadManager.getInstance().startDownload(item);
        }
    }

    public void deleteM3u8() {

    }

    public void pauseDownloadTasks(VideoTaskItem[] videos) {
        VideoDownloadManager.getInstance().pauseDownloadTasks(videos);
    }

    /**
     * Deletes each queued task one at a time, then clears the queue after the loop ends.
     */
    public void deleteAllTasks() {
        List<VideoTaskItem> queue = VideoDownloadManager.getInstance().getAllDownloadQueue();
        for (int i = 0; i < queue.size(); i++) {
            VideoDownloadManager.getInstance().deleteVideoTask(queue.get(i));
        }
        VideoDownloadManager.getInstance().clearDownloadQueue();
    }

    public void deleteOneTasks(VideoTaskItem item) {
        VideoDownloadManager.getInstance().deleteVideoTask(item);
        VideoDownloadManager.getInstance().removeDownloadQueue(item);
    }

    /**
     * Looks up by url, unlike getVideoTaskById, which downM3u8 uses to find an existing task.
     */
    public VideoTaskItem getVideoTaskByUrl(String url) {
        return VideoDownloadManager.getInstance().getVideoTask(url);
    }

    public VideoTaskItem getVideoTaskById(String id) {
        return VideoDownloadManager.getInstance().getVideoTaskById(id);
    }
}
