/*
 * Shows a bottom popup offering to add books by scanning or by importing, plus a close button. The
 * constructor inflates the layout and wires all three click handlers. A caller registers an
 * OnBottomClickListener to learn which of the two actions was chosen. Every handler dismisses the
 * popup first and reports the click to analytics last.
 */
package com.evdetix.mine.bookshelf;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class AddBookPopupWindow extends BasePopupWindow {
    private LinearLayout llScan;
    private LinearLayout llImport;
    private TextView close;
    /**
     * Optional; while it is null the scan and import rows still dismiss the popup but notify no
     * one.
     */
    private OnBottomClickListener listener;

    public AddBookPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_book_shelf_add_book);
        // initView must run after setContentView, because it finds the rows inside the content
        // view that was just set.
        initView();
    }

    public void setOnBottomClickListener(OnBottomClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        llScan = getContentView().findViewById(R.id.llScanCode);
        llImport = getContentView().findViewById(R.id.llImport);
        close = getContentView().findViewById(R.id.tvClose);
        llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a listener that opens another screen or
                // popup does so with this one already closed.
                dismiss();
                if (listener != null) {
                    listener.onScanClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onImportClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses; it never reaches the listener.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Callback for the two actions; each method receives the row view that was tapped.
     */
    public interface OnBottomClickListener {
        void onScanClick(View clickView);
        void onImportClick(View clickView);
    }
}
