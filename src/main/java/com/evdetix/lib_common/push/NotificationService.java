/*
 * Turns a PushBean delivered as the "push_data" extra into a local notification. onStartCommand
 * passes the bean to showNotification, which creates the high-importance channel on Android O and
 * later, builds the notification, and attaches click and dismiss broadcasts aimed at
 * NotificationReceiver from the two PendingIntent methods. PushAutoTrackHelper calls report the
 * start command, the notify and each PendingIntent to the analytics SDK.
 */
package com.evdetix.lib_common.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.evdetix.lib_common.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationService extends Service {
    private static final String TAG = "NotificationService";
    /**
     * Used both to create the channel and to build the notification; on Android O and later the
     * two must match or the notification is not posted.
     */
    private static final String CHANNEL_ID = "channelID";
    /**
     * Together with the per-notification id, this tag identifies a posted notification, so
     * cancelling one needs both.
     */
    public static final String CHANNEL_TAG = "audio_channel_tag";

    public NotificationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A restarted sticky service can receive a null intent, so both the intent and the extra
        // are checked before showing anything.
        if (intent != null) {
            PushBean pushData = (PushBean) intent.getSerializableExtra("push_data");
            if (pushData != null) {
                showNotification(pushData);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(PushBean pushBean) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Re-creating an existing channel ID does not change its vibration or light
                // settings, so these only apply the first time the channel is created.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                //禁用此通道的振动与闪光。
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                // A single zero pattern together with enableVibration(false) keeps the channel
                // silent on vibration.
                notificationChannel.setVibrationPattern(new long[]{0});
                //NotificationChannel应该在更新之前创建
                manager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setContentTitle(pushBean.getBody().getTitle())
                    .setContentText(pushBean.getBody().getText())
                    .setTicker(pushBean.getBody().getTitle())
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOngoing(false)
                    .setAutoCancel(true);

            // One Build.PRODUCT value gets the transparent icon and a black accent color; all
            // other devices use the launcher icon.
            if (Build.VERSION.SDK_INT >= 21 && Build.PRODUCT.equals("V2047A")) {
                builder.setSmallIcon(R.mipmap.ic_launcher_trans);
                builder.setColor(getResources().getColor(R.color.public_black));
            } else {
                builder.setSmallIcon(R.mipmap.ic_launcher);
            }
            Notification notification = builder.build();
            // These flags are set on the built notification, so they take effect regardless of
            // setOngoing(false) above, while autoCancel still removes it on tap.
            notification.flags |= Notification.FLAG_NO_CLEAR;//不被"全部清除"清除
            notification.flags |= Notification.FLAG_ONGOING_EVENT;//持续进行中标记

            notification.deleteIntent = getDismissPendingIntent(this, pushBean);
            notification.contentIntent = getClickPendingIntent(this, pushBean);

            // The current time truncated to int gives each notification its own id, so a new push
            // does not replace an earlier one unless both land in the same millisecond.
            int id = (int) System.currentTimeMillis();
            manager.notify(CHANNEL_TAG, id, notification);
            PushAutoTrackHelper.onNotify(manager, CHANNEL_TAG, id, notification);
        }
    }

    /**
     * ACTION 10 marks a tap for NotificationReceiver, and FLAG_CANCEL_CURRENT replaces any earlier
     * PendingIntent with the same request code.
     */
    public PendingIntent getClickPendingIntent(Context context, PushBean pushBean) {
        Intent clickIntent = new Intent();
        clickIntent.setClass(context, NotificationReceiver.class);
        clickIntent.putExtra("MSG", pushBean);
        clickIntent.putExtra("ACTION", 10);//通知点击操作
        int requestCode = (int) System.currentTimeMillis();
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, requestCode, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        return broadcast;
    }

    public PendingIntent getDismissPendingIntent(Context context, PushBean pushBean) {
        Intent dismissIntent = new Intent();
        dismissIntent.setClass(context, NotificationReceiver.class);
        dismissIntent.putExtra("MSG", pushBean);
        dismissIntent.putExtra("ACTION", 11);//通知删除操作
        // PendingIntent matching ignores extras, so the +1 keeps this request code apart from the
        // click one built in the same millisecond; equal codes would make CANCEL_CURRENT cancel
        // the click intent.
        int requestCode = (int) (System.currentTimeMillis() + 1);
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, requestCode, dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        return broadcast;
    }
}
