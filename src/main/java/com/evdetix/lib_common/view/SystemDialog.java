/*
 * A two-button dialog whose layout supplies cancel and confirm text views. Each tap dismisses the
 * dialog, calls the matching listener if one is set, and then reports the click to the analytics
 * helper. The handlers read the listener fields at tap time, so the chainable setters can be
 * called at any point before a tap. show and dismiss are guarded, so repeated calls do nothing.
 */
package com.evdetix.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evdetix.lib_common.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SystemDialog extends Dialog {
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvTitle;
    private TextView tvContent;

    private OnClickCancelListener onClickCancelListener;

    private OnClickConfirmListener onClickConfirmListener;

    /**
     * Stores the listener that the confirm button calls, despite the setter's name, and returns
     * this so calls can be chained.
     */
    public SystemDialog setOnClickButtonListener(OnClickConfirmListener onClickButtonListener) {
        this.onClickConfirmListener= onClickButtonListener;
        return this;
    }

    public SystemDialog setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
        return this;

    }

    /**
     * Theme id 0 lets the Dialog base class use its default dialog theme.
     */
    public SystemDialog(Context context) {
        this(context,0);
    }

    public SystemDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_system_dialog);

        // These views exist only after setContentView, so the lookups must follow it.
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener receives a
                // dialog that is already hidden; calling show on it from the listener displays it
                // again.
                dismiss();
                if(onClickCancelListener!=null){
                    onClickCancelListener.onCancel(SystemDialog.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onClickConfirmListener!=null){
                    onClickConfirmListener.onConfirm(SystemDialog.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 判断弹窗是否显示，如果显示，就不进行show
     * */
    @Override
    public void show() {
        if(!isShowing()){
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Guarded like show, so a second dismiss, or one on a dialog that was never shown, does
        // nothing. This makes it harmless for a listener to dismiss the dialog again.
        if(isShowing()){
            super.dismiss();
        }
    }

    public interface OnClickCancelListener{
        /**
         * The callback receives this dialog, typed as a plain Dialog.
         */
        void onCancel(Dialog dialog);
    }

    public interface OnClickConfirmListener{
        void onConfirm(Dialog dialog);
    }

}
