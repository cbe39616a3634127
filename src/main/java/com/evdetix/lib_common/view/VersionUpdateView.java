/*
 * Builds the body of an app-update prompt: a version heading, scrollable release notes, close and
 * cancel controls and an update button. setVersionInfo stores the name, download URL and update
 * type. Tapping update asks for the storage permission group and, once it is granted, starts
 * AppInstallService with the name and URL as extras. Results go to a single OnCloseListener: close
 * and cancel report onClose(false), while update reports onClose(true) for type "0" and
 * onMustUpdate for any other type. The context must be a FragmentActivity, because updateApp casts
 * it to one.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.install.AppInstallService;
import com.evdetix.lib_common.manager.PermissionManager;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class VersionUpdateView extends ConstraintLayout implements View.OnClickListener {

    private TextView tvVersionName;
    private TextView tvVersionContent;

    private String mVersionName;
    private String mDownloadUrl;
    private OnCloseListener mOnCloseListener;
    private ImageView ivVersionClose;
    private LinearLayout llVersionCancel;

    private Context mContext;
    private String mUpdateType;

    public VersionUpdateView(Context context) {
        this(context, null);
    }

    public VersionUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VersionUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_version_update_layout, this, true);
        tvVersionName = inflate.findViewById(R.id.tv_version_name);
        tvVersionContent = inflate.findViewById(R.id.tv_version_content);
        // The notes scroll by touch through ScrollingMovementMethod, with the scroll bar hidden.
        tvVersionContent.setVerticalScrollBarEnabled(false);
        tvVersionContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        ivVersionClose = inflate.findViewById(R.id.iv_version_close);
        llVersionCancel = inflate.findViewById(R.id.ll_version_cancel);
        ivVersionClose.setOnClickListener(this);
        inflate.findViewById(R.id.stv_version_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.stv_version_update).setOnClickListener(this);
    }


    public void setVersionInfo(String name, String content, String downloadUrl, String updateType, boolean isInstallMarket) {
        mDownloadUrl = downloadUrl;
        mVersionName = name;
        mUpdateType = updateType;
        // In market mode only the heading changes, and the content keeps whatever it showed
        // before; the name and URL are still stored for the download.
        if (isInstallMarket){
            tvVersionName.setText("请更新App查看最新页面");
        }else{
            tvVersionContent.setText(content);
            tvVersionName.setText("版本" + name);
        }

        // Type "2" removes both ways of dismissing, leaving only the update button.
        if ("2".equals(updateType)){
            ivVersionClose.setVisibility(GONE);
            llVersionCancel.setVisibility(GONE);
        }


    }

    private void updateApp() {
        // The denial and rationale callbacks are empty, so nothing starts unless the permission is
        // granted.
        new PermissionManager((FragmentActivity) mContext)
                .setOnPermissionListener(new PermissionManager.OnPermissionListener() {
                    @Override
                    public void onPermissionsGranted() {
                        // 开启下载服务并下载
                        startApkDownloadService();
                    }

                    @Override
                    public void onPermissionsDenied() {

                    }

                    @Override
                    public void onPermissionsRationale() {

                    }
                })
                .requestPermission(Permission.Group.STORAGE);
    }

    public VersionUpdateView setOnCloseListener(OnCloseListener closeListener) {
        mOnCloseListener = closeListener;
        return this;
    }

    /**
     * 开启下载apk的service
     */
    private void startApkDownloadService() {
        ToastUtils.makeLongText("开始下载");
        // Depends on setVersionInfo having run first; otherwise both extras are null.
        Intent intent = new Intent(mContext, AppInstallService.class);
        intent.putExtra("apk_version_name", mVersionName);
        intent.putExtra("apk_download_url", mDownloadUrl);
        mContext.startService(intent);
    }

    @Override
    public void onClick(View v) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        if (v.getId() ==R.id.stv_version_update){
            // The update button is disabled at once and not re-enabled here, so further taps
            // cannot queue more permission requests.
            v.setClickable(false);
            updateApp();
            // updateApp is started before the listener is told. Type "0" gets onClose(true), while
            // "1", "2" or null go to onMustUpdate.
            if ("0".equals(mUpdateType)){
                if (mOnCloseListener != null) {
                    mOnCloseListener.onClose(true);
                }
            }else{
                if (mOnCloseListener != null) {
                    mOnCloseListener.onMustUpdate();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }else {
            // Reached by the close icon and the cancel text, the only other views registered with
            // this listener.
            if (mOnCloseListener != null) {
                mOnCloseListener.onClose(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * onClose's flag is true only when the prompt is left through the update button on an optional
     * ("0") update.
     */
    public interface OnCloseListener {
        void onClose(boolean isUpdate);

        void onMustUpdate();
    }
}
