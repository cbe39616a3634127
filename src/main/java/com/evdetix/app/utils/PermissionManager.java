/*
 * Runs an AndPermission runtime-permission request for one activity and reports the outcome to an
 * optional listener. requestPermission starts the request. A grant goes straight to
 * onPermissionsGranted. A denial either asks again or, when the library reports a permanent
 * denial, shows a two-button dialog that opens the app's system settings page or reports
 * onPermissionsDenied. The activity is held through a soft reference, and each callback reads the
 * listener field when it fires, so the listener should be set before starting.
 */
package com.evdetix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 运行时权限申请 {@link AndPermission}
 */
public class PermissionManager {

    /**
     * 授权码
     */
    public static final int REQUEST_PERMISSIONS_CODE = 0xfffa;

    /**
     * 软引用
     */
    private SoftReference<BaseActivity> activitySoftReference;
    /**
     * Optional; each callback checks it for null, so outcomes that arrive while it is unset are
     * not reported. onPermissionsRationale is not called anywhere in this class.
     */
    private OnPermissionListener mOnPermissionListener;

    public PermissionManager(BaseActivity baseActivity) {

        activitySoftReference = new SoftReference<>(baseActivity);
    }

    /**
     * 权限申请
     */
    public void requestPermission(final String... permissions) {
        AndPermission.with(activitySoftReference.get())
                .permission(permissions)
                .rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                        // The rationale hook resumes the request at once without showing anything,
                        // so no explanation comes before the system prompt.
                        executor.execute();
                    }
                }).onGranted(new Action() {
            @Override
            public void onAction(List<String> data) {
                if (mOnPermissionListener != null) {
                    mOnPermissionListener.onPermissionsGranted();
                }
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> data) {
                // When hasAlwaysDeniedPermission is false, the same permissions are requested
                // again, so the request repeats until they are granted or the library reports one
                // as permanently denied.
                if (AndPermission.hasAlwaysDeniedPermission((Activity) activitySoftReference.get(), data)) {
                    //权限被拒绝后引导用户自行到设置界面打开
                    showDialogTipUserStartAppSetting();
                } else {
                    //重新申请
                    requestPermission(permissions);
                }
            }
        }).start();
    }

    /**
     * 提示对话框
     */
    private void showDialogTipUserStartAppSetting() {
        // Does nothing if the activity has been reclaimed; startAppSetting uses the same guard.
        if (activitySoftReference != null && activitySoftReference.get() != null) {
            final TwoDialog twoDialog = new TwoDialog(activitySoftReference.get().getString(R.string.title_settings_dialog),
                    activitySoftReference.get().getString(R.string.rationale_ask_again),
                    activitySoftReference.get().getString(R.string.go_setting),
                    activitySoftReference.get().getString(R.string.cancel));
            // The first button closes the dialog and opens the settings page; the second closes it
            // and reports the denial, the only place onPermissionsDenied is called.
            twoDialog.setOneDialogListener(new TwoDialog.OneDialogListener() {
                @Override
                public void oneDialog() {
                    twoDialog.dismiss();
                    startAppSetting();
                }
            });
            twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                @Override
                public void twoDialog() {
                    twoDialog.dismiss();
                    if (mOnPermissionListener != null) {
                        mOnPermissionListener.onPermissionsDenied();
                    }
                }
            });
            activitySoftReference.get().showDialog(twoDialog, "setting");
        }
    }

    /**
     * 开启设置
     */
    private void startAppSetting() {
        if (activitySoftReference != null && activitySoftReference.get() != null) {
            Intent intent = new Intent();
            // Targets this app's details page in system settings, chosen by a package URI built
            // from the application context's package name.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", BaseApplication.getContext().getPackageName(), null);
            intent.setData(uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // The result comes back to the activity's onActivityResult under
            // REQUEST_PERMISSIONS_CODE; this class does not check the permissions again itself.
            activitySoftReference.get().startActivityForResult(intent, REQUEST_PERMISSIONS_CODE);
        }
    }


    /**
     * 权限申请监听
     */
    public interface OnPermissionListener {
        /**
         * 已经得到授权
         */
        void onPermissionsGranted();

        /**
         * 授权拒绝
         */
        void onPermissionsDenied();

        /**
         * 权限申请
         * 显示 info list
         */
        void onPermissionsRationale();
    }

    /**
     * 设置权限申请监听
     */
    public PermissionManager setOnPermissionListener(OnPermissionListener mOnPermissionListener) {
        // Returns this so the call can be chained after the constructor.
        this.mOnPermissionListener = mOnPermissionListener;
        return this;
    }

}
