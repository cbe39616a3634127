/*
 * Checks whether the camera permission is held and, if not, asks the system for it from an
 * Activity. checkPermission calls isPermissionGranted first and requests only when that returns
 * false, so the answer arrives later under REQUEST_CODE in the activity's permission result
 * callback.
 */
package com.evdetix.app.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.utils.ToastUtils;

/**
 * 相机权限检查与申请
 */
public class HomePermission {
    private static final String[] permission = { Manifest.permission.CAMERA};
    public final static int REQUEST_CODE = 5;

    /**
     * Returns true below Android 6.0, which has no runtime permissions. Otherwise it returns false
     * at the first permission not granted, and shows a short toast only when the system says a
     * rationale is due.
     */
    public static boolean isPermissionGranted(Activity mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permission.length; i++) {
                if (ContextCompat.checkSelfPermission(mContext, permission[i]) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, permission[i])) {//为true代表用户曾经拒绝此权限
                        ToastUtils.makeShortText(R.string.public_camera_permissions_prompt);
                    }
                    return false;
                }
            }
        }
        return true;
    }


    public static boolean checkPermission(Activity activity) {
        if (isPermissionGranted(activity)) {
            return true;
        } else {
            //动态申请权限
            ActivityCompat.requestPermissions(activity, permission, REQUEST_CODE);
            return false;
        }
    }
}
