/*
 * Builds and keeps one ongoing audio-playback notification whose custom RemoteViews layout carries
 * play/pause, close, back-15 and forward-15 buttons that send "notifyAction" broadcasts.
 * getInstance creates the single helper, and its constructor builds the channel, the views and the
 * Notification. Callers then post a new episode with showLoadStatus, switch the button icon with
 * showPlayStatus or showPauseStatus, and remove the notification with closeNotification. Every
 * update changes the shared mRemoteViews and mNotification and posts them again under id 446, so
 * each call keeps the changes made by earlier ones.
 */
package com.evdetix.lib_audio.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.R;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationHelper {
    public static final String CHANNEL_ID = "channel_id_audio";
    public static final String CHANNEL_NAME = "channel_name_audio";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * helper.
     */
    private static volatile NotificationHelper instance;

    private RemoteViews mRemoteViews;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private Context mContext;
    /**
     * Episode last shown; closeNotification only cancels while this is non-null.
     */
    private EpisodeResp currentBean;

    private NotificationHelper(Context context) {
        this.mContext = context;
        initNotification();
    }

    /**
     * Lazily creates the one shared helper; the context from the first call is kept, and contexts
     * passed on later calls are ignored.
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
     * Returns the Notification built in the constructor, the same object the show methods later
     * update and post again.
     */
    public Notification getNotification() {
        return mNotification;
    }


    private void initNotification() {
        Log.e("zdl","=音频通知==NotificationHelper=========initRemoteViews========监听到通知被打开了======");
        // Seeds currentBean from the player so closeNotification can cancel even before
        // showLoadStatus has run.
        currentBean = AudioHelper.getInstance(mContext).getCurrentBean();
        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotification == null) {
            initRemoteViews(mContext);

            // Until showLoadStatus swaps in an episode-specific intent, tapping the notification
            // body opens the launch activity of the app package.
            Intent intent = mContext.getPackageManager().
                    getLaunchIntentForPackage("com.evdetix.app");
            PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent mainPending = PendingIntent.getActivity(mContext, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(mainPending, mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                // Importance is lowered before createNotificationChannel, so the channel is
                // registered as low importance with lights and vibration off.
                notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            mNotification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setContentIntent(mainPending)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setSmallIcon(R.mipmap.public_notify_logo)
                    .setContent(mRemoteViews)
                    .build();

            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
            // Clears any notification already posted under id 446 before this one is first shown.
            mNotificationManager.cancel(446);
        }
    }

    /**
     * Inflates the small notification layout and binds each of the four buttons to a broadcast
     * with action "notifyAction" whose "notifyExtra" extra names the command.
     */
    private void initRemoteViews(Context context) {
        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_small_layout);

        //播放or暂停
        Intent playIntent = new Intent();
        playIntent.setAction("notifyAction");
        playIntent.putExtra("notifyExtra", "notifyPlay");
        // Request codes 1 to 4 differ per button because PendingIntent matching ignores extras;
        // with one shared code, FLAG_UPDATE_CURRENT would rewrite a single PendingIntent and every
        // button would send the last extra set.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(context, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(playPendingIntent, context, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.play_view, playPendingIntent);

        //关闭通知
        Intent closeIntent = new Intent();
        closeIntent.setAction("notifyAction");
        closeIntent.putExtra("notifyExtra", "notifyClose");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(context, 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(closePendingIntent, context, 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.close_view, closePendingIntent);

        //快退15s
        Intent back15Intent = new Intent();
        back15Intent.setAction("notifyAction");
        back15Intent.putExtra("notifyExtra", "NOTIFY_BACK15");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 3, back15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent back15PendingIntent = PendingIntent.getBroadcast(context, 3, back15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(back15PendingIntent, context, 3, back15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.back15, back15PendingIntent);

        //快进15s
        Intent forward15Intent = new Intent();
        forward15Intent.setAction("notifyAction");
        forward15Intent.putExtra("notifyExtra", "NOTIFY_FORWARD15");
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 4, forward15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent forward15PendingIntent = PendingIntent.getBroadcast(context, 4, forward15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(forward15PendingIntent, context, 4, forward15Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.forward15, forward15PendingIntent);
    }

    /**
     * Points the content intent at AudioPlayActivity with the episode's serial and episode ids,
     * sets the title, has ImageLoaderManager load the cover into image_view, then posts under id
     * 446. A null bean only clears currentBean and posts nothing.
     */
    public void showLoadStatus(EpisodeResp bean) {
        currentBean=bean;
        if (bean != null) {
            Intent intent = new Intent();
            intent.setClassName(mContext, "com.evdetix.app.aduio.AudioPlayActivity");
            intent.putExtra("special_id", currentBean.getSerialId());
            intent.putExtra("audio_id", currentBean.getEpisodeId());
            // Request code 0 with FLAG_UPDATE_CURRENT means each call refreshes the extras of the
            // same activity PendingIntent instead of creating another.
            PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent mainPending = PendingIntent.getActivity(mContext, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(mainPending, mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            if (mRemoteViews != null) {
                mNotification.contentIntent = mainPending;
                mRemoteViews.setTextViewText(R.id.title_view,bean.getName());
                ImageLoaderManager.getInstance().displayImageForNotification(mContext,
                        mRemoteViews, R.id.image_view, mNotification, 446, bean.getPic());
                // Posting sends the whole RemoteViews again, so the title change above shows only
                // from this point.
                mNotificationManager.notify(446, mNotification);
                PushAutoTrackHelper.onNotify(mNotificationManager,446,mNotification);
            }
        }
    }

    /**
     * Switches the play button to the icon_audio_notify_puase image and posts again; nothing
     * happens before the views exist.
     */
    public void showPlayStatus() {
        if (mRemoteViews != null) {
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.icon_audio_notify_puase);
            mNotificationManager.notify(446, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager,446,mNotification);
        }
    }

    /**
     * Mirror of showPlayStatus, setting icon_audio_notify_play instead.
     */
    public void showPauseStatus() {
        if (mRemoteViews != null) {
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.icon_audio_notify_play);
            mNotificationManager.notify(446, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager,446,mNotification);
        }
    }

    /**
     * Removes notification 446, but only when a current episode is known; otherwise it stays
     * posted.
     */
    public void closeNotification() {
        Log.e("zdl","=音频通知==NotificationHelper=========closeNotification========通知被关闭了===");
        Log.e("zdl","=音频通知==NotificationHelper=========closeNotification========通知被关闭了=====currentBean="+currentBean);
        if (mNotificationManager != null && currentBean != null) {
            mNotificationManager.cancel(446);
        }
    }
}
