/*
 * Asks the user to confirm closing an add-book hint. Confirming dismisses the popup, saves
 * CLOSE_ADD_BOOK_HINT as true in shared preferences and then notifies the registered listener.
 * Cancelling only dismisses, so the flag stays unchanged.
 */
package com.evdetix.mine.bookshelf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class CloseHintPopupWindow extends BasePopupWindow {
    private TextView cancel;
    private TextView define;
    /**
     * Optional; while it is null, confirming still saves the flag but notifies no one.
     */
    private OnCloseHintClickListener listener;

    public CloseHintPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_book_shelf_close_hint);
        initView();
    }

    public void setOnCloseHintClickListener(OnCloseHintClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        cancel = getContentView().findViewById(R.id.tvCancel);
        define = getContentView().findViewById(R.id.tvDefine);


        define.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                //点了确定按钮后记录 不再显示
                SharedPreferencesUtils.put(BaseApplication.sContext, "CLOSE_ADD_BOOK_HINT", true);
                if (listener != null) {
                    listener.onDefineClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Cancel neither saves the flag nor calls the listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * Single callback, fired only by the confirm button.
     */
    public interface OnCloseHintClickListener {
        void onDefineClick(View clickView);
    }
}
