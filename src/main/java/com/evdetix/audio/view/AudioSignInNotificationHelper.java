/*
 * Keeps one process-wide notification with a custom layout for audio sign-in playback, posted
 * under the fixed ID 446 on a quiet channel. The constructor builds it only when AudioSignInHelper
 * already has a current episode; otherwise the notification, views and manager stay null,
 * getNotification returns null, and the show methods do nothing because they check mRemoteViews.
 * Building it only cancels any old entry. showLoadStatus must run first to post it with title and
 * image, after which showPlayStatus and showPauseStatus swap the button icon in place and re-post,
 * and closeNotification cancels it.
 */
package com.evdetix.audio.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.evdetix.audio.AudioSignInHelper;
import com.evdetix.lib_audio.R;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AudioSignInNotificationHelper {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile AudioSignInNotificationHelper instance;

    public static final String CHANNEL_ID = "channel_id_audio_sign_in";
    public static final String CHANNEL_NAME = "channel_name_audi_sign_ino";

    private static final int NOTIFICATION_ID = 446;

    /**
     * Replaced by each showLoadStatus call.
     */
    private EpisodeResp currentBean;

    /**
     * Only the first caller's context is kept and later contexts are ignored; if no current
     * episode existed at that first call, the notification is never built.
     */
    public static AudioSignInNotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioSignInNotificationHelper.class) {
                if (instance == null) {
                    instance = new AudioSignInNotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private RemoteViews mRemoteViews;
    private Context mContext;

    private AudioSignInNotificationHelper(Context context) {
        this.mContext = context;
        initNotification();
    }

    public Notification getNotification() {
        return mNotification;
    }

    private void initNotification() {
        // Runs only from the constructor, so this check happens once per process.
        currentBean = AudioSignInHelper.getInstance(mContext).getCurrentBean();
        if (currentBean == null) {
            return;
        }
        //通知管理器
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        //通知
        if (mNotification == null) {
            // Must come before the builder, which reads mRemoteViews through setContent.
            initRemoteViews(mContext);
            //应用内跳转Intent
            Intent mIntent = mContext.getPackageManager().getLaunchIntentForPackage("com.evdetix.app");

            PushAutoTrackHelper.hookIntentGetActivity(mContext, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(mPendingIntent, mContext, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            //适配8.0，使用渠道ID创建
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                //关闭震动音乐等
                notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);   //低重要性，不发出声音
                notificationChannel.enableLights(false);       //关闭指示灯
                notificationChannel.enableVibration(false);   //关闭震动
                // Creating a channel whose ID already exists does not change its importance, so
                // these settings only take effect on first creation.
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            //创建一条通知
            mNotification =
                    new NotificationCompat.Builder(mContext, CHANNEL_ID)
                            .setContentIntent(mPendingIntent)
                            .setOngoing(true)//禁止用户左右滑动或点击清除
                            .setPriority(NotificationCompat.PRIORITY_LOW)
                            .setSmallIcon(R.mipmap.public_notify_logo)
                            .setContent(mRemoteViews)
                            .build();
            //点击后自动取消
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            //将此通知放到通知栏的"Ongoing"即"正在运行"组中
            mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
            // Clears any earlier entry with this ID; nothing new is posted until showLoadStatus.
            mNotificationManager.cancel(NOTIFICATION_ID);
        }


    }

    private void initRemoteViews(Context content) {
        PendingIntent mPendingIntent = null;

        //所有notification_small_layout上的点击事件都要对应下面这里有一个id
        mRemoteViews = new RemoteViews(content.getPackageName(), R.layout.notification_small_layout);

        //按钮暂停
        Intent playIntent = new Intent("audio_sign_in_notify_action");
        // Play and close differ only in this extra's value.
        playIntent.putExtra("audio_sign_in_notify_extra", "audio_sign_in_notify_play");
        PushAutoTrackHelper.hookIntentGetBroadcast(content, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Distinct request codes 1 and 2 matter: both intents share one action and PendingIntent
        // matching ignores extras, so with one code FLAG_UPDATE_CURRENT would make the play button
        // carry the close extra.
        mPendingIntent = PendingIntent.getBroadcast(content, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(mPendingIntent, content, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.play_view, mPendingIntent);

        //按钮关闭
        Intent closeIntent = new Intent("audio_sign_in_notify_action");
        closeIntent.putExtra("audio_sign_in_notify_extra", "audio_sign_in_notify_close");
        PushAutoTrackHelper.hookIntentGetBroadcast(content, 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mPendingIntent = PendingIntent.getBroadcast(content, 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(mPendingIntent, content, 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.close_view, mPendingIntent);

    }

    /**
     * bean must be non-null once the notification exists, since its name and picture are read
     * straight away.
     */
    public void showLoadStatus(EpisodeResp bean) {
        this.currentBean = bean;
        if (mRemoteViews != null) {
            mRemoteViews.setTextViewText(R.id.title_view, bean.getName());

            ImageLoaderManager
                    .getInstance()
                    .displayImageForNotification(mContext,
                            mRemoteViews,
                            R.id.image_view,
                            mNotification,
                            NOTIFICATION_ID,
                            bean.getPic());

            // Posts with the new title right away; re-posting with the same ID replaces the
            // previous entry.
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager, NOTIFICATION_ID, mNotification);
        }

    }

    public void showPlayStatus() {
        if (mRemoteViews != null) {
            // While playing, the button shows the pause icon, and showPauseStatus below restores
            // the play icon.
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.icon_audio_notify_puase);
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager, NOTIFICATION_ID, mNotification);
        }

    }

    public void showPauseStatus() {
        if (mRemoteViews != null) {
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.icon_audio_notify_play);
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
            PushAutoTrackHelper.onNotify(mNotificationManager, NOTIFICATION_ID, mNotification);
        }

    }


    /**
     * Only cancels; the built notification and views are kept, so a later show call posts it
     * again.
     */
    public void closeNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }


}
