/*
 * startDownload puts tasks on a fixed thread pool sized by the config and keeps one Future per
 * audio id in mRunning, so pause and delete can interrupt the right worker. mTasks indexes tasks
 * by audio id, while mQueue is a separate list the UI reads and trims. Each worker moves its item
 * through PREPARE, START, DOWNLOADING and then SUCCESS or ERROR, and every state change is posted
 * to the main thread for the one global listener. initConfig must run first; until then
 * startDownload returns without doing anything.
 */
package com.norlavio.edu.m3u8cache.mediaproxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norlavio.edu.m3u8cache.baselib.utils.LogUtils;
import com.norlavio.edu.m3u8cache.mediaproxy.listener.IDownloadListener;
import com.norlavio.edu.m3u8cache.mediaproxy.model.VideoTaskItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads m3u8 videos for offline play. Each task (keyed by its audio id) fetches the playlist
 * (following a master playlist to its first variant), saves the segments and keys under
 * cacheRoot/&lt;audioId&gt;/ and writes local.m3u8 pointing at them; the task's proxy URL is where
 * {@link com.norlavio.edu.m3u8cache.mediaproxy.proxy.CustomProxyServer} serves that playlist.
 */
public class VideoDownloadManager {

    /**
     * Name of the rewritten playlist in each task folder, and also the last part of the proxy URL
     * set on success.
     */
    private static final String LOCAL_PLAYLIST = "local.m3u8";
    /**
     * Captures the quoted URI of an EXT-X-KEY line; group 1 is the text later replaced by the
     * local key file name.
     */
    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]+)\"");

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile VideoDownloadManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, VideoTaskItem> mTasks = new ConcurrentHashMap<>();
    /**
     * Worker threads remove their own entry on success or error while callers remove it on pause
     * or delete, hence a concurrent map.
     */
    private final Map<String, Future<?>> mRunning = new ConcurrentHashMap<>();
    /**
     * Plain list guarded by synchronizing on itself at every access; getAllDownloadQueue hands out
     * a copy so callers can iterate without the lock.
     */
    private final List<VideoTaskItem> mQueue = new ArrayList<>();
    private LocalProxyConfig mConfig;
    private ExecutorService mExecutor;
    private IDownloadListener mListener;

    public static VideoDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoDownloadManager();
                }
            }
        }
        return sInstance;
    }

    public void initConfig(LocalProxyConfig config) {
        mConfig = config;
        // A concurrent count of zero or less still yields one thread; for example, 0 gives a pool
        // of 1.
        mExecutor = Executors.newFixedThreadPool(Math.max(1, config.getConcurrentCount()));
    }

    public void setGlobalDownloadListener(IDownloadListener listener) {
        mListener = listener;
    }

    public VideoTaskItem getVideoTaskById(String id) {
        // A null id returns null instead of reaching ConcurrentHashMap, which rejects null keys.
        return id == null ? null : mTasks.get(id);
    }

    public VideoTaskItem getVideoTask(String url) {
        // Linear scan by playlist URL; if two tasks share a URL, whichever the map iterates first
        // is returned.
        for (VideoTaskItem item : mTasks.values()) {
            if (item.getUrl() != null && item.getUrl().equals(url)) {
                return item;
            }
        }
        return null;
    }

    public List<VideoTaskItem> getAllDownloadQueue() {
        synchronized (mQueue) {
            return new ArrayList<>(mQueue);
        }
    }

    public void startDownload(VideoTaskItem item) {
        if (mConfig == null || item == null) {
            return;
        }
        // The audio id must be non-null, since it keys both concurrent maps. PENDING is posted
        // before submission, so the main thread always sees it ahead of the worker's PREPARE.
        mTasks.put(item.getAudioId(), item);
        synchronized (mQueue) {
            if (!mQueue.contains(item)) {
                mQueue.add(item);
            }
        }
        item.setTaskState(VideoTaskItem.STATE_PENDING);
        notifyState(item);
        mRunning.put(item.getAudioId(), mExecutor.submit(() -> download(item)));
    }

    public void pauseDownloadTask(VideoTaskItem item) {
        if (item == null) {
            return;
        }
        // cancel(true) interrupts the worker, which stops at its next interrupt check; download's
        // catch block sees the interrupt or PAUSE state and reports no error.
        Future<?> future = mRunning.remove(item.getAudioId());
        if (future != null) {
            future.cancel(true);
        }
        if (item.isRunningTask()) {
            item.setTaskState(VideoTaskItem.STATE_PAUSE);
            notifyState(item);
        }
    }

    public void pauseDownloadTasks(VideoTaskItem[] items) {
        for (VideoTaskItem item : items) {
            pauseDownloadTask(item);
        }
    }

    /** Stops the task and deletes its files; the task is forgotten. */
    public void deleteVideoTask(VideoTaskItem item) {
        if (item == null) {
            return;
        }
        Future<?> future = mRunning.remove(item.getAudioId());
        if (future != null) {
            future.cancel(true);
        }
        // Set to DEFAULT without notifying the listener, and the mQueue entry stays until
        // removeDownloadQueue is called.
        item.setTaskState(VideoTaskItem.STATE_DEFAULT);
        mTasks.remove(item.getAudioId());
        if (mConfig != null) {
            deleteDir(new File(mConfig.getCacheRoot(), item.getAudioId()));
        }
    }

    public void removeDownloadQueue(VideoTaskItem item) {
        synchronized (mQueue) {
            mQueue.remove(item);
        }
    }

    public void clearDownloadQueue() {
        synchronized (mQueue) {
            mQueue.clear();
        }
    }

    /**
     * Runs on a pool thread. A segment file that already exists is reused, so a restarted task
     * resumes after its last finished segment, while keys are fetched again on every run.
     */
    private void download(VideoTaskItem item) {
        try {
            setState(item, VideoTaskItem.STATE_PREPARE);
            File dir = new File(mConfig.getCacheRoot(), item.getAudioId());
            dir.mkdirs();
            URL playlistUrl = new URL(item.getUrl());
            List<String> lines = readLines(playlistUrl);
            // Only the first EXT-X-STREAM-INF is followed, and only one level deep; the variant is
            // resolved against the master's URL, so relative entries work.
            for (int i = 0; i < lines.size(); i++) {
                // A master playlist: continue with its first variant.
                if (lines.get(i).startsWith("#EXT-X-STREAM-INF") && i + 1 < lines.size()) {
                    playlistUrl = new URL(playlistUrl, lines.get(i + 1).trim());
                    lines = readLines(playlistUrl);
                    break;
                }
            }
            // Counts the non-empty, non-comment lines, which are the segments; when there are
            // none, the segment branch below never runs, so total is never used as a divisor.
            int total = 0;
            for (String line : lines) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    total++;
                }
            }
            setState(item, VideoTaskItem.STATE_START);
            StringBuilder local = new StringBuilder();
            int done = 0;
            // Numbers each key line that has a URI, giving key0.key, key1.key and so on.
            int key = 0;
            for (String line : lines) {
                // Checked per line so a pause stops between downloads; returning here keeps the
                // pause state and writes no local playlist.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                String trimmed = line.trim();
                if (trimmed.startsWith("#EXT-X-KEY")) {
                    Matcher m = KEY_URI.matcher(trimmed);
                    if (m.find()) {
                        String name = "key" + (key++) + ".key";
                        save(new URL(playlistUrl, m.group(1)), new File(dir, name));
                        // Example: URI="k/1.key" becomes URI="key0.key"; only the text between the
                        // quotes is replaced, and the other attributes stay as they were.
                        trimmed = trimmed.substring(0, m.start(1)) + name + trimmed.substring(m.end(1));
                    }
                    local.append(trimmed).append('\n');
                } else if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                    // Segments are named by position, so the third URI line becomes seg2.ts
                    // whatever its remote name.
                    String name = "seg" + done + ".ts";
                    File segment = new File(dir, name);
                    if (!segment.exists()) {
                        save(new URL(playlistUrl, trimmed), segment);
                        // Checked again so a pause during the transfer stops before this segment
                        // is counted or reported.
                        if (Thread.currentThread().isInterrupted()) {
                            return;
                        }
                    }
                    local.append(name).append('\n');
                    done++;
                    // Example: after 3 of 12 segments the percent is 25.0; DOWNLOADING is posted
                    // once per segment.
                    item.setPercent(done * 100f / total);
                    setState(item, VideoTaskItem.STATE_DOWNLOADING);
                } else {
                    local.append(trimmed).append('\n');
                }
            }
            // Written only after every segment and key is in place, so a local playlist marks a
            // finished download.
            try (OutputStream out = new FileOutputStream(new File(dir, LOCAL_PLAYLIST))) {
                out.write(local.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The proxy URL is set only here, on success.
            item.setProxyUrl(mConfig.getProxyUrl(item.getAudioId() + "/" + LOCAL_PLAYLIST));
            // Removed before SUCCESS, so a later pause finds no Future to cancel.
            mRunning.remove(item.getAudioId());
            setState(item, VideoTaskItem.STATE_SUCCESS);
        } catch (Exception e) {
            // A failure caused by pause or by cancel's interrupt stays silent: no ERROR state, and
            // pause or delete has already removed the mRunning entry.
            if (Thread.currentThread().isInterrupted() || item.getTaskState() == VideoTaskItem.STATE_PAUSE) {
                return;
            }
            LogUtils.e("download failed " + item.getUrl() + ": " + e);
            mRunning.remove(item.getAudioId());
            // -1 is the only error code set here, whatever the cause.
            item.setErrorCode(-1);
            setState(item, VideoTaskItem.STATE_ERROR);
        }
    }

    /**
     * Reads the whole response into memory as UTF-8 lines; the connection is dropped even if
     * reading fails.
     */
    private List<String> readLines(URL url) throws Exception {
        HttpURLConnection conn = open(url);
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            conn.disconnect();
        }
        return lines;
    }

    private void save(URL url, File file) throws Exception {
        HttpURLConnection conn = open(url);
        // Writing goes to a .tmp sibling renamed only after the stream ends, so a broken transfer
        // never leaves a partial file under the final name, which download's exists() check would
        // take as done.
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        if (!tmp.renameTo(file)) {
            throw new java.io.IOException("cannot write " + file);
        }
    }

    private HttpURLConnection open(URL url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(mConfig.getConnTimeOut());
        conn.setReadTimeout(mConfig.getReadTimeOut());
        // getResponseCode sends the request, so any status of 400 or above fails here before a
        // body is read.
        if (conn.getResponseCode() >= 400) {
            conn.disconnect();
            throw new java.io.IOException("HTTP " + conn.getResponseCode() + " " + url);
        }
        return conn;
    }

    private void setState(VideoTaskItem item, int state) {
        item.setTaskState(state);
        notifyState(item);
    }

    private void notifyState(VideoTaskItem item) {
        // Read now, on the worker thread, and captured, so the callback reports the state at the
        // time of the change even if the item moves on before the main thread runs it.
        int state = item.getTaskState();
        mMainHandler.post(() -> {
            // Read at delivery time, so whichever listener is set when the post runs is the one
            // that hears it.
            IDownloadListener l = mListener;
            if (l == null) {
                return;
            }
            switch (state) {
                case VideoTaskItem.STATE_PENDING: l.onDownloadPending(item); break;
                case VideoTaskItem.STATE_PREPARE: l.onDownloadPrepare(item); break;
                case VideoTaskItem.STATE_START: l.onDownloadStart(item); break;
                case VideoTaskItem.STATE_DOWNLOADING: l.onDownloadProgress(item); break;
                case VideoTaskItem.STATE_PROXY_READY: l.onDownloadProxyReady(item); break;
                case VideoTaskItem.STATE_SUCCESS: l.onDownloadSuccess(item); break;
                case VideoTaskItem.STATE_ERROR: l.onDownloadError(item); break;
                case VideoTaskItem.STATE_PAUSE: l.onDownloadPause(item); break;
                // DEFAULT and any unknown state end up here.
                default: l.onDownloadDefault(item); break;
            }
        });
    }

    private static void deleteDir(File dir) {
        // Children go first because File.delete removes only empty folders; for a missing folder
        // listFiles returns null and only the final delete runs.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteDir(f);
            }
        }
        dir.delete();
    }

    /** Builder of the {@link LocalProxyConfig}. */
    public static class Build {
        /** Fixed, because downloaded episodes keep their proxy URL in the database. */
        private static final int PROXY_PORT = 17580;
        private File mCacheRoot;
        private boolean mUrlRedirect;
        /**
         * Timeout defaults come from DownloadConstants; setTimeOut replaces all three at once.
         */
        private int mConnTimeOut = DownloadConstants.CONN_TIMEOUT;
        private int mReadTimeOut = DownloadConstants.READ_TIMEOUT;
        private int mSocketTimeOut = DownloadConstants.SOCKET_TIMEOUT;
        private int mConcurrentCount = DownloadConstants.CONCURRENT_COUNT;
        private boolean mIgnoreCertErrors;

        public Build(Context context) {
            // The default cache root is a videoFile folder in the app's private files directory.
            mCacheRoot = new File(context.getFilesDir(), "videoFile");
        }

        public Build setCacheRoot(File cacheRoot) {
            mCacheRoot = cacheRoot;
            return this;
        }

        public Build setUrlRedirect(boolean redirect) {
            mUrlRedirect = redirect;
            return this;
        }

        public Build setTimeOut(int connTimeOut, int readTimeOut, int socketTimeOut) {
            mConnTimeOut = connTimeOut;
            mReadTimeOut = readTimeOut;
            mSocketTimeOut = socketTimeOut;
            return this;
        }

        public Build setConcurrentCount(int count) {
            mConcurrentCount = count;
            return this;
        }

        public Build setIgnoreAllCertErrors(boolean ignore) {
            mIgnoreCertErrors = ignore;
            return this;
        }

        /**
         * Builds a new config from the current values on each call, so the builder can be reused.
         */
        public LocalProxyConfig buildConfig() {
            return new LocalProxyConfig(mCacheRoot, PROXY_PORT, mUrlRedirect, mConnTimeOut, mReadTimeOut,
                    mSocketTimeOut, mConcurrentCount, mIgnoreCertErrors);
        }
    }
}
