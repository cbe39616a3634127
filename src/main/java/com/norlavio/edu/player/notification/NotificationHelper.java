/*
 * Keeps one app-wide playback control notification, always posted under the same id, 447. The
 * constructor and each play or pause update rebuild the notification and its custom RemoteViews.
 * Their play, close, back and forward buttons each send a broadcast with action "notifyAction" and
 * a different extra. showLoadStatus records the episode to display and its tap intent, and later
 * rebuilds copy those back through restoreEpisodeViews. closeNotification cancels the posted
 * notification and sets a flag that stops showPauseStatus from posting it again until
 * getNotification or showLoadStatus clears it.
 */
package com.norlavio.edu.player.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.norlavio.edu.player.VideoManager;
import com.evdetix.app.common.R;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationHelper {

    /**
     * Shared by the channel created in initNotification and by the builder, so on Android 8.0 and
     * later the notification is placed in that channel.
     */
    public static final String CHANNEL_ID = "channel_id_audio";
    public static final String CHANNEL_NAME = "channel_name_audio";

    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private RemoteViews mRemoteViews;
    /**
     * Overwritten with the player's current bean on every rebuild and replaced by showLoadStatus;
     * only showLoadStatus reads it.
     */
    private EpisodeResp currentBean;
    /**
     * Episode last passed to showLoadStatus; while it is null, restoreEpisodeViews leaves the
     * rebuilt views without a title or image.
     */
    private EpisodeResp mShownBean;
    /**
     * Tap intent built for mShownBean. It is put back as contentIntent after each rebuild because
     * initNotification resets the tap action to the app launch intent.
     */
    private PendingIntent mEpisodeIntent;
    private Context mContext;
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile NotificationHelper instance;
    /**
     * Set by closeNotification and cleared by getNotification and showLoadStatus; showPauseStatus
     * posts nothing while it is true.
     */
    boolean isCanceled = false;

    private NotificationHelper(Context context) {
        mContext = context;
        initNotification();
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument. The second null check inside the lock stops two threads that both passed the
     * first check from each creating an instance.
     */
    public static NotificationHelper getInstance(Context context) {

        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }

        return instance;
    }

    /**
     * Clears isCanceled, so showPauseStatus may post again. It returns the most recently built
     * notification, which the next play or pause update replaces.
     */
    public Notification getNotification(){
        isCanceled = false;
        return mNotification;
    }


    /**
     * Each call builds new RemoteViews, intents and a new Notification, replacing the previous
     * ones. The show methods put the shown episode's title, image and tap intent back on them.
     */
    private void initNotification() {

        Log.d("zdl","==NotificationHelper===========initNotification=====71====mVideoList长度="+ VideoManager.Companion.getInstance().getMVideoList().size());
        // Runs on every rebuild, so it overwrites any episode that showLoadStatus stored in
        // currentBean.
        currentBean = VideoManager.Companion.getInstance().getCurrentBean();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        initRemoteViews(mContext);
        PendingIntent pendingIntent;
        PackageManager pm = mContext.getPackageManager();
        // By default a tap opens the launch activity of a fixed package; showLoadStatus and
        // restoreEpisodeViews replace this with an episode intent.
        Intent notificationIntent = pm.getLaunchIntentForPackage("com.evdetix.app");
        // The analytics helper gets the same context, request code, intent and flags just before
        // and just after the PendingIntent is created.
        PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Channels exist only from Android 8.0 (API 26); older versions use setPriority below
        // instead. The channel is created with high importance but lowered to low before it is
        // registered, and lights and vibration are turned off, so updates do not alert the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            mNotificationManager.createNotificationChannel(channel);
        }
        mNotification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                //设置了setOngoing为true，将不会被轻扫删除，只有点击删除才会删除掉。
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(R.mipmap.public_notify_logo)
                .setContent(mRemoteViews)
                .build();
        // Both flags are set directly on the built notification, on top of what setOngoing already
        // set through the builder.
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        mNotification.flags = mNotification.flags | Notification.FLAG_ONGOING_EVENT;
        // Each rebuild removes whatever is posted under id 447; the show methods post the new
        // notification right after their own rebuild.
        mNotificationManager.cancel(447);
    }

    /**
     * Each button gets its own request code, 1 to 4. All four intents share one action and differ
     * only in the extra, and PendingIntent matching ignores extras. With a single shared code,
     * FLAG_UPDATE_CURRENT would merge them into one PendingIntent, and every button would send the
     * last extra written, "NOTIFY_FORWARD15".
     */
    private void initRemoteViews(Context context) {

        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_small_layout);

        // 点击切换播放
        Intent statusIntent = new Intent("notifyAction");
        statusIntent.putExtra("notifyExtra", "notifyPlay");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 1, statusIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent statusPendingIntent = PendingIntent.getBroadcast(context, 1, statusIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(statusPendingIntent, context, 1, statusIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.play_view, statusPendingIntent);

        // 点击销毁
        Intent colseIntent = new Intent("notifyAction");
        colseIntent.putExtra("notifyExtra", "notifyClose");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 2, colseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent colsePendingIntent = PendingIntent.getBroadcast(context, 2, colseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(colsePendingIntent, context, 2, colseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.close_view, colsePendingIntent);

        // 后退15s
        Intent back15Intent = new Intent("notifyAction");
        back15Intent.putExtra("notifyExtra", "NOTIFY_BACK15");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 3, back15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent back15PendingIntent = PendingIntent.getBroadcast(context, 3, back15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(back15PendingIntent, context, 3, back15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.back15, back15PendingIntent);

        //快进15s
        Intent forward15Intent = new Intent("notifyAction");
        forward15Intent.putExtra("notifyExtra", "NOTIFY_FORWARD15");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 4, forward15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent forward15PendingIntent = PendingIntent.getBroadcast(context, 4, forward15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(forward15PendingIntent, context, 4, forward15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.forward15, forward15PendingIntent);
    }

    /**
     * Needs a non-null episode, because its serial and episode ids are read at once. It builds an
     * explicit intent to the audio play activity carrying those ids, makes it the tap action, and
     * stores both the episode and the intent for later rebuilds. Unlike the play and pause
     * methods, it does not rebuild the notification: it edits and posts the current one.
     */
    public void showLoadStatus(EpisodeResp resp) {
        isCanceled = false;
        currentBean = resp;
        Intent intent = new Intent();
        intent.setClassName(mContext, "com.evdetix.app.aduio.AudioPlayActivity");
        intent.putExtra("special_id",currentBean.getSerialId());
        intent.putExtra("audio_id",currentBean.getEpisodeId());
        PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.contentIntent = pendingIntent;
        mShownBean = resp;
        mEpisodeIntent = pendingIntent;

        if (mRemoteViews != null) {
            mRemoteViews.setTextViewText(R.id.title_view, resp.getName());
            // The image loader receives the views, the target view id, the notification and its
            // id, along with the picture source.
            ImageLoaderManager.getInstance().displayImageForNotification(mContext,mRemoteViews,R.id.image_view,mNotification,447,resp.getPic());
            mNotificationManager.notify(447, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager, 447, mNotification);
        }

    }


    /**
     * Rebuilds first, so the views hold only what restoreEpisodeViews and the icon call below put
     * on them. It posts even while isCanceled is true.
     */
    public void showPlayStatus() {
        initNotification();
        if (mRemoteViews != null) {
            restoreEpisodeViews();
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.icon_audio_notify_puase);
            mNotificationManager.notify(447, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager, 447, mNotification);
        }
    }


    /**
     * Does the same rebuild as showPlayStatus with a different play_view icon, but posts nothing
     * while isCanceled is true, so a pause that arrives after closeNotification does not bring the
     * notification back.
     */
    public void showPauseStatus() {
        initNotification();
        if (mRemoteViews != null&&isCanceled == false) {
            restoreEpisodeViews();
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.icon_audio_notify_play);
            mNotificationManager.notify(447, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager, 447, mNotification);
        }
    }

    /**
     * Copies the stored episode's title, picture and tap intent onto the freshly built
     * notification. With no stored episode, the rebuild keeps the empty layout and the app launch
     * intent.
     */
    private void restoreEpisodeViews() {
        if (mShownBean != null) {
            mRemoteViews.setTextViewText(R.id.title_view, mShownBean.getName());
            ImageLoaderManager.getInstance().displayImageForNotification(mContext,mRemoteViews,R.id.image_view,mNotification,447,mShownBean.getPic());
            mNotification.contentIntent = mEpisodeIntent;
        }
    }

    /**
     * 关闭状态栏的通知
     */
    public void closeNotification() {
        // Does nothing when there is no manager. Otherwise it marks the notification as canceled
        // before removing it, so later showPauseStatus calls post nothing.
        if (mNotificationManager != null) {
            isCanceled = true;
            mNotificationManager.cancel(447);
            Log.e("zdl", "===视频通知NotificationHelper=========closeNotification========通知被关闭了======");
        }
    }

}
