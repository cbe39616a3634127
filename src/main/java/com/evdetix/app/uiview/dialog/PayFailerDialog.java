/*
 * Shows a payment failure message with cancel and pay-again buttons. Each button logs an analytics
 * event, notifies the optional OnRePayClickListen and then closes the dialog.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.utils.UMengUtils;

/**
 * des:支付失败
 */

public class PayFailerDialog extends Dialog {

    private final Context mContext;
    /**
     * Empty unless the two-argument constructor supplies a message; onCreate shows it as given.
     */
    private String msg = "";

    public void setOnRePayClickListen(OnRePayClickListen onRePayClickListen) {
        this.onRePayClickListen = onRePayClickListen;
    }

    /**
     * Optional; both click handlers check it for null before calling it.
     */
    private OnRePayClickListen onRePayClickListen;
    private TextView payFailCancel;
    private TextView payAgain;

    public PayFailerDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
    }

    public PayFailerDialog(@NonNull Context context, String msg) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_failer_dialog);
        TextView textView = (TextView) findViewById(R.id.pay_failure_msg);
        textView.setText(msg);
        init();
    }

    private void init() {
        payFailCancel = (TextView) findViewById(R.id.pay_fail_cancel);
        payAgain = (TextView) findViewById(R.id.pay_again);
        payFailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel logs its event before calling the listener, while pay-again logs its
                // event after. Both dismiss last.
                UMengUtils.eventBuriedPoint(R.string.v1_pay_success_cancel);
                if (onRePayClickListen != null) {
                    onRePayClickListen.onPayCancel();
                }
                dismiss();
            }
        });

        payAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRePayClickListen != null) {
                    onRePayClickListen.rePayClick();
                }
                UMengUtils.eventBuriedPoint(R.string.v1_pay_success_again);
                dismiss();
            }
        });
    }

    public interface OnRePayClickListen {
        public void rePayClick();

        public void onPayCancel();
    }
}
