/*
 * Requests runtime permissions through PermissionX for an activity held by a SoftReference and
 * reports outcomes to an optional listener. Before asking, it shows an explanation dialog, and for
 * permissions that need manual enabling it shows a settings dialog; each of these dialogs also
 * fires onPermissionsDenied. A full grant fires onPermissionsGranted. Otherwise the refusal time
 * goes to SharedPreferences, onPermissionsRationale fires and a toast shows the message. Set the
 * listener before requesting, since the callbacks read the field as they fire.
 */
package com.evdetix.lib_common.manager;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.lang.ref.SoftReference;

public class PermissionManager {
    /**
     * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000, and the L suffix makes the
     * last multiplication a long.
     */
    private final long time = 2 * 24 * 60 * 60 * 1000L;
    private static final int REQUEST_PERMISSIONS_CODE = 65530;

    private OnPermissionListener mOnPermissionListener;
    private String[] mPermission;

    private SoftReference<FragmentActivity> activitySoftReference;

    public PermissionManager(FragmentActivity activity) {
        this.activitySoftReference = new SoftReference<>(activity);
    }

    public void requestPermission(String[] permission) {
        requestPermission(permission, R.string.public_storage_permissions_file);
    }

    /**
     * messageId is a string resource. The listener is optional, because every callback checks
     * it for null.
     */
    public void requestPermission(String[] permission, int messageId) {
        // Kept in a field so the result callback can key the refusal timestamp by the first
        // permission.
        mPermission = permission;
        PermissionX.init(activitySoftReference.get())
                .permissions(permission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (mOnPermissionListener != null) {
                        mOnPermissionListener.onPermissionsDenied();
                    }
                    scope.showRequestReasonDialog(deniedList, BaseApplication.sContext.getResources().getString(messageId), "我已明白", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    if (mOnPermissionListener != null) {
                        mOnPermissionListener.onPermissionsDenied();
                    }
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (mOnPermissionListener != null) {
                            // The field is cleared only when a listener is present; with no
                            // listener it keeps the last array.
                            mPermission = null;
                            mOnPermissionListener.onPermissionsGranted();
                        }
                    } else {
                        // remember when the first permission was refused
                        SharedPreferencesUtils.put(activitySoftReference.get(), mPermission[0], System.currentTimeMillis());
                        if (mOnPermissionListener != null) {
                            mOnPermissionListener.onPermissionsRationale();
                        }
                        // The toast reuses the same message resource given for the explanation
                        // dialog.
                        ToastUtils.makeShortText(messageId);
                    }
                });
    }

    private void showDialogTipUserStartAppSetting() {
        if (activitySoftReference != null) {
            activitySoftReference.get();
        }
    }


    private void startAppSetting() {
        if (activitySoftReference == null || activitySoftReference.get() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", BaseApplication.sContext.getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen off the back stack and out
        // of the recents list once left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activitySoftReference.get().startActivityForResult(intent, REQUEST_PERMISSIONS_CODE);
    }

    /**
     * Returns this so the listener can be set in the same chain that calls requestPermission.
     */
    public PermissionManager setOnPermissionListener(OnPermissionListener mOnPermissionListener) {
        this.mOnPermissionListener = mOnPermissionListener;
        return this;
    }

    public void removePermissionListener() {
        this.mOnPermissionListener = null;
    }

    /**
     * Only onPermissionsGranted must be implemented; the denial and rationale callbacks default to
     * doing nothing.
     */
    public interface OnPermissionListener {
        default void onPermissionsDenied() {
        }

        default void onPermissionsRationale() {
        }

        void onPermissionsGranted();
    }
}
