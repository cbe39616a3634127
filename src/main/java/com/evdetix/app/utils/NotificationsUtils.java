/*
 * Gates a prompt on the system's per-app notification switch. When notifications are off, it
 * builds a NotificationDialog whose cancel button just closes it and whose ok button closes it and
 * opens the system's notification settings for this package.
 */
package com.evdetix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.evdetix.app.uiview.dialog.NotificationDialog;

/** Asks the user to turn notifications on when they are off for this app. */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Shows NotificationDialog when notifications are off; "ok" opens the app's notification settings. */
    public static void isShowNotificationDialog(final Context context) {
        // When notifications are enabled, no dialog is created.
        if (isNotificationEnabled(context)) {
            return;
        }
        // A new dialog is built on every call in which notifications are off.
        final NotificationDialog dialog = new NotificationDialog(context);
        dialog.setOnNotificationClick(new NotificationDialog.OnNotificationClick() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onOk() {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The package is passed both as an extra and as a package: data URI.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                // NEW_TASK lets the settings screen start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        dialog.show();
    }
}
