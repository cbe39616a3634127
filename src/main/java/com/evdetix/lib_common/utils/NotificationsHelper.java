package com.evdetix.lib_common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;

/**
 * Whether system notifications are off for this app (so there is one to open), and the two-button dialogs that ask to keep them
 * or to open the system settings for them.
 */
public class NotificationsHelper {

    public interface OnListener {
        void OnPositiveListener();

        void onNegativeListener();
    }

    public static boolean areNotificationsOff() {
        return !NotificationManagerCompat.from(BaseApplication.sContext).areNotificationsEnabled();
    }

    /** Positive keeps the notice on; negative is the one that closes it. */
    public static DialogFragment showCloseNotificationDialog(int messageRes, String positiveInfo, OnListener listener) {
        Context context = BaseApplication.sContext;
        return createDialog(context.getString(messageRes), positiveInfo, context.getString(R.string.public_close), listener, false);
    }

    /** Positive opens the app's notification settings. */
    public static DialogFragment showOpenSerialsNotificationDialog(int messageRes, String positiveInfo, OnListener listener) {
        Context context = BaseApplication.sContext;
        return createDialog(context.getString(messageRes), positiveInfo, context.getString(R.string.public_cancel), listener, true);
    }

    /** Asks to turn system notifications on; positive opens the settings. scene names where it was asked. */
    public static MultiButtonDialog showOpenNotificationDialog(int messageRes, String scene) {
        Context context = BaseApplication.sContext;
        return (MultiButtonDialog) createDialog(context.getString(messageRes), context.getString(R.string.public_open_notification),
                context.getString(R.string.public_cancel), null, true);
    }

    private static DialogFragment createDialog(String message, String positiveInfo, String negativeInfo, OnListener listener, boolean openSettings) {
        MultiButtonBean bean = new MultiButtonBean(message, positiveInfo, negativeInfo);
        bean.setButtonNumber(2);
        MultiButtonDialog dialog = new MultiButtonDialog(bean);
        dialog.setOnPositiveListener(() -> {
            if (openSettings) {
                openNotificationSettings(BaseApplication.sContext);
            }
            if (listener != null) {
                listener.OnPositiveListener();
            }
        });
        dialog.setOnNegativeListener(() -> {
            if (listener != null) {
                listener.onNegativeListener();
            }
        });
        return dialog;
    }

    private static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
