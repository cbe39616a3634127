/*
 * Runs a foreground service that downloads queued audio items one at a time. It keeps each item's
 * queue state in the GreenDao store and announces progress, finish, pause and error over
 * LiveEventBus. Intent actions start, pause or cancel the queue. Items with subType "0" go to
 * FileDownloader as mp3 files; others go to DownloadTestJava as M3U8 streams, whose results come
 * back through the DownloadListener methods. The loading field holds "1" for the active item, "2"
 * for waiting ones and "3" for stopped or finished ones, and each end callback promotes the first
 * waiting item and calls DownloadHelper.download().
 */
package com.evdetix.lib_common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ProcessUtils;
import com.norlavio.edu.m3u8cache.DownloadTestJava;
import com.norlavio.edu.m3u8cache.mediaproxy.model.VideoTaskItem;
import com.evdetix.lib_common.bean.AlbumBean;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.download.OkDownloadUtil;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.DownloadTask;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Passes itself to downM3u8 as the listener, so every M3U8 callback below lands on this instance.
 */
public class DownloadService extends Service implements DownloadTestJava.DownloadListener {


    public static final String CHANNEL_NAME = "download_channel_id";
    public static final String CHANNEL_ID = "download_id_file";
    private NotificationManager mNotificationManager;

    /**
     * Root folder for mp3 downloads under the app's internal files directory; each file inside is
     * named after the item's audioId with an .mp3 suffix.
     */
    private File file;
    //下载音频任务
    private static BaseDownloadTask baseDownloadTask;
    private DownloadTask mDownloadTask;
    /**
     * LiveEventBus channel keys: PROGRESS carries bytes so far, CANCEL and ERROR carry an empty
     * string, FINISH carries its own name, and DATAUPDATE carries true after the whole queue is
     * re-marked.
     */
    public static final String PROGRESS = "progress";
    public static final String CANCEL = "cancel";
    public static final String FINISH = "finish";
    public static final String ERROR = "error";
    public static final String DATAUPDATE = "dataUpdate";

    /**
     * Set when FileDownloader fails with one of two network messages and cleared by reStart; read
     * and written under this service's monitor by reStart and the timer task.
     */
    private boolean interrupt;
    /**
     * Last item handed to buildDownloadTask; the timer task fails this item if the network is
     * still down after the wait.
     */
    private AudioBean mAudioBean;
    /**
     * One-shot reconnect check; stopTimer cancels and nulls both, so the next drop builds a fresh
     * Timer.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Kept so onDestroy can remove exactly these observers, since observeForever registrations
     * stay active until removed.
     */
    private Observer<Boolean> mobileNetObserver;
    private Observer<VideoTaskItem> pauseObserver;
    private Observer<VideoTaskItem> cancelObserver;
    private Observer<Boolean> loginObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initNotification ends in startForeground, so the service is in the foreground as soon as
        // it is created.
        initNotification();
        file = new File(getFilesDir(), "audioFile");
        // Any mobile_net event, whatever its value, drops a pending reconnect check and restarts
        // at once if an interrupt is recorded.
        LiveEventBus.get("mobile_net", Boolean.class).observeForever(mobileNetObserver = aBoolean -> {
            stopTimer();
            reStart();
        });
        LiveEventBus.get("download_pause", VideoTaskItem.class).observeForever(pauseObserver = new Observer<VideoTaskItem>() {
            @Override
            public void onChanged(VideoTaskItem item) {
                Log.e("Download", "收到暂停通知");
                // Null items are ignored; a single item is wrapped in an array because
                // pauseDownloadTasks takes an array.
                if (item != null) {
                    Log.e("Download", "收到暂停通知2");
                    VideoTaskItem[] moreItem = {item};
                    DownloadTestJava.getInstance(DownloadService.this).pauseDownloadTasks(moreItem);
                }
            }
        });

        LiveEventBus.get("download_cancel", VideoTaskItem.class).observeForever(cancelObserver = new Observer<VideoTaskItem>() {
            @Override
            public void onChanged(VideoTaskItem item) {
                Log.e("Download", "收到删除通知");
                // Removes only this one M3U8 task; queue markers in the store are left as they
                // are.
                if (item != null) {
                    DownloadTestJava.getInstance(DownloadService.this).deleteOneTasks(item);
                }
            }
        });

        // Only a false value acts: every in-progress item from queryAudioDownLoadingListNoUser is
        // paused and marked stopped; true does nothing.
        LiveEventBus.get("login_success", Boolean.class).observeForever(loginObserver = aBoolean -> {
            if (!aBoolean) {
                List<AudioBean> audioBeanList = GreenDaoManager.getInstance(this).queryAudioDownLoadingListNoUser();
                pauseDownload(audioBeanList);
            }
        });
        // DownloadTestJava is set up only in the main process, rooted at the videoFile folder in
        // internal storage.
        if (ProcessUtils.isMainProcess()) {
            String fileRootPath = new File(getFilesDir(), "videoFile").getAbsolutePath();
            DownloadTestJava.getInstance(this).init(fileRootPath);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A sticky restart can deliver a null intent, and an intent without an action matches no
        // case; either way the service just keeps running.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            switch (intent.getAction()) {
                // Resumes the first item already marked "1": subType "1" starts directly, other
                // subtypes start unless OkDownloadUtil reports status 3 for the URL and the file
                // name audioId plus ".mp3"; the break means at most one download begins.
                case "download":
                    List<AudioBean> audioBeanList4 = GreenDaoManager.getInstance(this).queryAudioDownLoadingList();
                    if (audioBeanList4.size() > 0) {
                        for (int i = 0; i < audioBeanList4.size(); i++) {
                            if ("1".equals(audioBeanList4.get(i).getSubType())) {
                                if (audioBeanList4.get(i).getLoading().equals("1")) {
                                    buildDownloadTask(audioBeanList4.get(i));
                                    break;
                                }
                            } else {
                                if (audioBeanList4.get(i).getLoading().equals("1")) {
                                    int downStatus = OkDownloadUtil.getStatus(this, audioBeanList4.get(i).getUrl(),
                                            audioBeanList4.get(i).getAudioId() + ".mp3");
                                    if (downStatus != 3) {
                                        buildDownloadTask(audioBeanList4.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Restarts the whole queue: the first item becomes active and the rest wait, e.g.
                // three items become "1", "2", "2", and DATAUPDATE is posted before the first one
                // starts.
                case "download_audio":
                    List<AudioBean> audioBeanList = GreenDaoManager.getInstance(this).queryAudioDownLoadingList();
                    if (audioBeanList.size() > 0) {
                        for (int i = 0; i < audioBeanList.size(); i++) {
                            audioBeanList.get(i).setLoading(i == 0 ? "1" : "2");
                        }
                        GreenDaoManager.getInstance(BaseApplication.sContext).updateAudioAll(audioBeanList);
                        LiveEventBus.get(DATAUPDATE, Boolean.class).post(true);
                        Log.d("Download", "全部开始：");
                        buildDownloadTask(audioBeanList.get(0));
                    }
                    break;
                case "download_cancel":
                    // Pauses only the latest FileDownloader task; its paused callback then marks
                    // it "3" and promotes the next waiting item.
                    if (null != baseDownloadTask) {
                        baseDownloadTask.pause();
                    }
                    break;
                case "download_pause_all":
                    // Marks every in-progress item stopped and halts their downloads through
                    // pauseDownload.
                    List<AudioBean> audioBeanList3 = GreenDaoManager.getInstance(this).queryAudioDownLoadingList();
                    pauseDownload(audioBeanList3);
                    break;
                case "download_cancel_all":
                    // Marks every listed item stopped, saves them in one batch, then deletes all
                    // DownloadTestJava tasks and cancels all OkDownloadUtil downloads.
                    List<AudioBean> audioBeanList5 = GreenDaoManager.getInstance(this).queryAudioDownLoadingList();
                    for (int i = 0; i < audioBeanList5.size(); i++) {
                        audioBeanList5.get(i).setLoading("3");
                    }
                    GreenDaoManager.getInstance(BaseApplication.sContext).updateAudioAll(audioBeanList5);
                    DownloadTestJava.getInstance(this).deleteAllTasks();
                    OkDownloadUtil.cancelAllDownload();
                    break;
            }

        }
        // Asks the system to recreate the service after it is killed, which is why a null intent
        // is handled above.
        return START_STICKY;
    }

    /**
     * Marks each given item "3", saves them in one batch, pauses the matching DownloadTestJava
     * tasks, then cancels all OkDownloadUtil downloads. Items with no task are only re-marked; an
     * empty list leads only to the cancel.
     */
    private void pauseDownload(List<AudioBean> audioBeanList3) {
        int i;
        List<VideoTaskItem> list = new ArrayList<>();
        for (i = 0; i < audioBeanList3.size(); i++) {
            audioBeanList3.get(i).setLoading("3");
            VideoTaskItem t = DownloadTestJava.getInstance(DownloadService.this).getVideoTaskById(audioBeanList3.get(i).getAudioId());
            if (t != null) {
                list.add(t);
            }
        }
        VideoTaskItem[] videoTaskItems = list.toArray(new VideoTaskItem[list.size()]);
        GreenDaoManager.getInstance(BaseApplication.sContext).updateAudioAll(audioBeanList3);
        // Skipped when no item had a task, so pauseDownloadTasks never receives an empty array.
        if (videoTaskItems.length > 0) {
            DownloadTestJava.getInstance(DownloadService.this).pauseDownloadTasks(videoTaskItems);
        }
        OkDownloadUtil.cancelAllDownload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each remove uses the same key and type as its registration in onCreate, so the stored
        // observer instance is found.
        LiveEventBus.get("mobile_net", Boolean.class).removeObserver(mobileNetObserver);
        LiveEventBus.get("download_pause", VideoTaskItem.class).removeObserver(pauseObserver);
        LiveEventBus.get("download_cancel", VideoTaskItem.class).removeObserver(cancelObserver);
        LiveEventBus.get("login_success", Boolean.class).removeObserver(loginObserver);
        stopTimer();
        // Removes the notification posted in initNotification along with the foreground state.
        stopForeground(true);
        SharedPreferencesUtils.put(BaseApplication.sContext, "download_restart", false);
    }

    /**
     * Records the item as current and starts it: subType "0" as a FileDownloader mp3 in the
     * audioFile folder, any other subType as an M3U8 task reporting back to this service.
     */
    private void buildDownloadTask(AudioBean audioBean) {
        Log.d("Download", "设置开始下载:" + audioBean.getM3u8());
        if (audioBean == null) {
            return;
        }
        mAudioBean = audioBean;

        if (audioBean.getSubType().equals("0")) {
            String filePath = file.getAbsolutePath() + "/" + audioBean.getAudioId() + ".mp3";

            // Progress callbacks arrive at most once per 1000 ms.
            FileDownloader.getImpl().create(audioBean.getUrl()).setCallbackProgressMinInterval(1000)
                    .setPath(filePath)
                    .setListener(new FileDownloadListener() {

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // Stored in the static field so isDownloading and the download_cancel
                            // action can reach the running task.
                            baseDownloadTask = task;
                            // A restart requested by reStart is announced across processes once,
                            // when the new task reaches pending; clearing the flag keeps later
                            // tasks from repeating it.
                            if (DownloadHelper.reStart) {
                                DownloadHelper.reStart = false;
                                LiveEventBus.get("download_restart", Boolean.class).postAcrossProcess(true);
                            }
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                            baseDownloadTask = task;
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // Only the bytes so far are posted; the total is not sent.
                            LiveEventBus.get(PROGRESS).postAcrossProcess(soFarBytes);
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {


                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Marks the item finished (downloadState "2") and no longer active
                            // (loading "3"), then saves an album record stamped with the current
                            // time and user.
                            audioBean.setDownloadState("2");
                            audioBean.setLoading("3");
                            GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean);
                            AlbumBean album = new AlbumBean();
                            album.setAlbumId(audioBean.getAlbumId());
                            album.setCurrentTime(System.currentTimeMillis());
                            album.setSubTitle(audioBean.getSpecialSubTitle());
                            album.setUserId(UserManager.newInstance().getUserId());
                            album.setAlbumName(audioBean.getAlbumName());
                            album.setCoverUrl(audioBean.getAlbumCoverUrl());
                            album.setProductType(audioBean.getSpecialProductType());
                            album.setSubType(audioBean.getSubType());
                            album.setSubTitle(audioBean.getSpecialSubTitle());
                            GreenDaoManager.getInstance(BaseApplication.sContext).insertAlbum(album);
                            // The queue is re-read after the save; the first item still marked "2"
                            // becomes "1" and DownloadHelper.download() is called, and the break
                            // promotes only one.
                            List<AudioBean> list = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioDownLoadingList();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getLoading().equals("2")) {
                                    AudioBean audioBean = list.get(i);
                                    audioBean.setLoading("1");
                                    GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean);
                                    DownloadHelper.download();
                                    break;
                                }
                            }
                            LiveEventBus.get(FINISH, String.class).post(FINISH);
                            // Stops the service only when the query returns no items at all.
                            if (list.size() == 0) {
                                stopSelf();
                            }
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // Same hand-off as completion without the album record: stop this
                            // item, promote the first waiting one, then post an empty string on
                            // CANCEL.
                            audioBean.setLoading("3");
                            GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean);
                            List<AudioBean> list = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioDownLoadingList();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getLoading().equals("2")) {
                                    AudioBean audioBean = list.get(i);
                                    audioBean.setLoading("1");
                                    GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean);
                                    DownloadHelper.download();
                                    break;
                                }
                            }
                            LiveEventBus.get(CANCEL).postAcrossProcess("");
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            // Only these two messages count as a network drop: they set interrupt
                            // and schedule a 2 s check instead of failing the item.
                            if (e.getMessage() != null && ("Software caused connection abort".equals(e.getMessage()) || e.getMessage().contains("No address associated with hostname"))) {
                                interrupt = true;
                                startTimer();
                            } else {
                                errorCallBack(audioBean);
                            }

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
        } else {
            // Non-mp3 items go to DownloadTestJava with this service as listener, so results come
            // back through the callbacks further down.
            DownloadTestJava.getInstance(this).downM3u8(audioBean.getAudioId(), audioBean.getM3u8(), this);
        }

    }


    /**
     * Stops the failed item, promotes the first waiting item and starts it via
     * DownloadHelper.download(), then posts an empty string on ERROR. FileDownloader errors, the
     * timer's offline path and onDownloadError all end here.
     */
    private void errorCallBack(AudioBean b) {
        b.setLoading("3");
        GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(b);
        List<AudioBean> list = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioDownLoadingList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLoading().equals("2")) {
                AudioBean audioBean = list.get(i);
                audioBean.setLoading("1");
                GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean);
                DownloadHelper.download();
                break;
            }
        }
        LiveEventBus.get(ERROR).postAcrossProcess("");
    }


    /**
     * Builds an ongoing notification that uses one custom layout for both collapsed and expanded
     * views and opens the download activity by class name when tapped, then puts the service in
     * the foreground with it.
     */
    private void initNotification() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews mRemoteViews = new RemoteViews(this.getPackageName(),
                R.layout.download_notification_layout);
        mRemoteViews.setTextViewText(R.id.title_view, "您正在下载星河阅读文件");
        Intent notificationIntent = new Intent();
        notificationIntent.setClassName(this, "com.evdetix.mine.download.DownloadActivity");
        // PushAutoTrackHelper is called before and after PendingIntent.getActivity with the same
        // arguments.
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Notification channels exist only from API 26; on older versions the channel id given to
        // the builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.public_notify_logo)
                .setContent(mRemoteViews)
                .setCustomBigContentView(mRemoteViews)
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Clears any notification with id 446 before the foreground one is posted under id 467.
        mNotificationManager.cancel(446);
        startForeground(467, notification);

    }

    /**
     * True only while the last FileDownloader task is running; M3U8 downloads do not change it.
     */
    public static boolean isDownloading() {
        return baseDownloadTask != null && baseDownloadTask.isRunning();
    }

    /**
     * Clears interrupt before restarting, so of the timer and the mobile_net observer only the
     * first to get the monitor restarts for a given drop. Setting DownloadHelper.reStart makes the
     * next pending callback post download_restart.
     */
    private synchronized void reStart() {
        if (interrupt) {
            interrupt = false;
            DownloadHelper.reStart = true;
            DownloadHelper.download();
        }
    }

    /**
     * Schedules a single check 2000 ms later. The Timer is reused if present, and each call
     * replaces timerTask with a new one.
     */
    private void startTimer() {
        //开始暂时下载状态
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Locks the same monitor as the synchronized reStart, so this check and a restart
                // from mobile_net cannot overlap.
                synchronized (DownloadService.this) {
                    // If a mobile_net restart already cleared interrupt, this check does nothing.
                    if (!interrupt) {
                        return;
                    }
                    // Restarts when the network is back; otherwise the current item is failed and
                    // the next waiting item promoted.
                    if (NetWorkUtils.isNetworkAvailable(BaseApplication.sContext)) {
                        reStart();
                    } else {
                        errorCallBack(mAudioBean);
                    }
                }
            }
        };
        timer.schedule(timerTask, 2000);
    }

    /**
     * Timer.cancel discards scheduled tasks and ends the timer thread, so the field is nulled and
     * a new Timer is built on the next startTimer.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();

            timerTask = null;
        }
    }

    @Override
    public void downloadProgress(VideoTaskItem item) {
        // Each progress update is re-posted on the channel keyed by the VideoTaskItem type.
        LogUtils.d("onDownloadProgress " + item.getPercentString());
        LiveEventBus
                .get(VideoTaskItem.class)
                .post(item);
    }

    @Override
    public void downloadSuccess(VideoTaskItem item) {
        // With an empty proxy URL, the task is deleted and the stored M3U8 address downloaded
        // again, so the item stays in progress rather than being marked done.
        if (TextUtils.isEmpty(item.getProxyUrl())) {
            DownloadTestJava.getInstance(DownloadService.this).deleteOneTasks(item);
            AudioBean audioBean = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioById(item.getAudioId());
            DownloadTestJava.getInstance(this).downM3u8(item.getAudioId(), audioBean.getM3u8(), this);
            return;
        }

        LogUtils.d("onDownloadSuccess " + item.getPercentString());
        AudioBean audioBean = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioById(item.getAudioId());
        // If the stored M3U8 already equals the proxy URL, this success was saved before, because
        // a success stores the proxy URL there; returning avoids a second album insert and
        // promotion.
        if (audioBean.getM3u8().equals(item.getProxyUrl())) {
            return;
        }
        audioBean.setDownloadState("2");
        audioBean.setLoading("3");
        // The proxy URL replaces the stored M3U8 address, so later reads of getM3u8 return it.
        audioBean.setM3u8(item.getProxyUrl());
        GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean);
        AlbumBean album = new AlbumBean();
        album.setAlbumId(audioBean.getAlbumId());
        album.setCurrentTime(System.currentTimeMillis());
        album.setSubTitle(audioBean.getSpecialSubTitle());
        album.setUserId(UserManager.newInstance().getUserId());
        album.setAlbumName(audioBean.getAlbumName());
        album.setCoverUrl(audioBean.getAlbumCoverUrl());
        album.setProductType(audioBean.getSpecialProductType());
        album.setSubType(audioBean.getSubType());
        album.setSubTitle(audioBean.getSpecialSubTitle());
        GreenDaoManager.getInstance(BaseApplication.sContext).insertAlbum(album);
        List<AudioBean> list = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioDownLoadingList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLoading().equals("2")) {
                AudioBean audioBean2 = list.get(i);
                // The promoted item has its current DownloadTestJava task attached before it is
                // saved as active.
                audioBean2.setVideoTaskItem(DownloadTestJava.getInstance(BaseApplication.sContext).getVideoTaskById(audioBean2.getAudioId()));
                audioBean2.setLoading("1");
                GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean2);
                DownloadHelper.download();
                break;
            }
        }
        LiveEventBus.get(FINISH, String.class).post(FINISH);
        if (list.size() == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDownloadPending(VideoTaskItem item) {
        LogUtils.d("onDownloadPending " + item.getTaskState());
        Log.e("Download", "onDownloadPending");
        // Same one-time restart announcement as the FileDownloader pending callback.
        if (DownloadHelper.reStart) {
            DownloadHelper.reStart = false;
            LiveEventBus.get("download_restart", Boolean.class).postAcrossProcess(true);
        }
    }

    @Override
    public void onDownloadPause(VideoTaskItem item) {
        LogUtils.d("onDownloadPause " + item.getPercentString());
        Log.e("Download", "onDownloadPause：" + item.getUrl());
        // The item is looked up by audioId, marked stopped, and the first waiting item is promoted
        // before CANCEL is posted.
        AudioBean b = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioById(item.getAudioId());
        b.setLoading("3");
        GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(b);
        List<AudioBean> list = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioDownLoadingList();
        for (int i = 0; i < list.size(); i++) {
            Log.e("Download", "下载状态：" + list.get(i).getLoading());
            if (list.get(i).getLoading().equals("2")) {
                Log.e("Download", "改变等待为下载状态：" + item.getUrl());
                AudioBean audioBean = list.get(i);
                audioBean.setLoading("1");
                GreenDaoManager.getInstance(BaseApplication.sContext).updateAudio(audioBean);
                DownloadHelper.download();
                break;
            }
        }

        LiveEventBus.get(CANCEL).postAcrossProcess("");
    }

    @Override
    public void onDownloadError(VideoTaskItem item) {
        LogUtils.d("onDownloadError " + item.getErrorCode());
        Log.e("Download", "onDownloadPause：" + item.getErrorCode());
        // M3U8 failures skip the network-drop retry and go straight to errorCallBack.
        AudioBean b = GreenDaoManager.getInstance(BaseApplication.sContext).queryAudioById(item.getAudioId());
        errorCallBack(b);
    }
}
