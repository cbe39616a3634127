/*
 * Shows a recharge-failed sheet with two buttons: cancel logs an analytics event and closes it,
 * while retry calls the registered listener, logs a different event and closes it.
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

public class RechargeFailerDialog extends Dialog {
    private OnReChargeRePayClickListion onReChargeRePayClickListion;

    /**
     * Must be called before the user can tap retry, because that handler calls the listener
     * without a null check.
     */
    public void setOnReChargeRePayClickListion(OnReChargeRePayClickListion onReChargeRePayClickListion) {
        this.onReChargeRePayClickListion = onReChargeRePayClickListion;
    }

    public RechargeFailerDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_recharge_failer);
        // The buttons can only be looked up after setContentView has inflated the layout.
        initview();
    }

    private void initview() {
        TextView cannel = (TextView) findViewById(R.id.recharge_fail_cancel);
        TextView recharge_again= (TextView) findViewById(R.id.recharge_again);
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengUtils.eventBuriedPoint(R.string.v1_my_account_cancel);
                dismiss();
            }
        });
        recharge_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the event is logged and before the sheet is dismissed,
                // so the caller's retry starts while the sheet is still showing.
                onReChargeRePayClickListion.reChargeRePayClick();
                UMengUtils.eventBuriedPoint(R.string.v1_my_account_again);
                dismiss();
            }
        });
    }
    public interface OnReChargeRePayClickListion{
        public void reChargeRePayClick();
    }
}
