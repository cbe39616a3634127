/*
 * Shows a dialog with a title, a list backed by a DialogAdapter and two text buttons, and reports
 * the user's choice through OnCloseListener. Touching outside does not close it. The optional
 * button and title texts are read once in initView during onCreate, and the adapter is attached
 * right after that. A click passes the adapter's checked value to the listener, together with
 * whether confirm or cancel was pressed.
 */
package com.lanvetix.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.adapter.DialogAdapter;

public class CommomDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private DialogAdapter dialogAdapter;
    private String positiveName;
    private String negativeName;
    private String title;
    private ListView content;
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    public interface OnCloseListener {
        /**
         * confirm is true for the submit button and false for cancel; checked is whatever
         * DialogAdapter.getChecked returns at the moment of the click.
         */
        void onClick(Dialog dialog, boolean confirm, String checked);
    }

    public CommomDialog(Context context, OnCloseListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Leaves listener null, so the buttons still work but report to no one.
     */
    public CommomDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public CommomDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);

        setCanceledOnTouchOutside(false);

        initView();

        dialogAdapter = new DialogAdapter();
        content.setAdapter(dialogAdapter);
    }

    private void initView() {
        content = (ListView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        // Empty or null texts keep the layout's defaults; these fields must hold values before the
        // dialog is first shown, since they are read only here.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false, dialogAdapter.getChecked());
            }
            dismiss();
        } else {
            if (listener != null) {
                listener.onClick(this, true, dialogAdapter.getChecked());
            }
        }
        // The click is passed to the auto-track helper after the listener has run, for both
        // buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
