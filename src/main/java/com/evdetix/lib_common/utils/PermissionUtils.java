package com.evdetix.lib_common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens system permission screens.
 */
public class PermissionUtils {
    /** Opens the "modify system settings" screen for this app; the result comes back with requestCode. */
    public static void openCanModifySettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
