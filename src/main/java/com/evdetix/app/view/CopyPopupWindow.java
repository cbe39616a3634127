/*
 * Shows a popup built from the pop_copy layout and treats a tap anywhere on its content as the
 * copy action. The tap handler first dismisses the popup, then calls the optional
 * OnCopyClickListener, then reports the click to Sensors analytics.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.view.View;

import com.evdetix.app.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 复制
 */
public class CopyPopupWindow extends BasePopupWindow {

    private OnCopyClickListener listener;

    public CopyPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_copy);
        initView();
    }

    /**
     * The listener can be set or replaced at any time before the tap. With none set, a tap only
     * dismisses the popup.
     */
    public void setOnCopyClickListener(OnCopyClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public interface OnCopyClickListener {
        void onClick(View view);
    }
}
