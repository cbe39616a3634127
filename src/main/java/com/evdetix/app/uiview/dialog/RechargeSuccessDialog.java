/*
 * Shows a recharge-succeeded sheet with the paid amount and a finish button that notifies the
 * registered listener and closes the sheet.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdetix.app.R;

public class RechargeSuccessDialog extends Dialog {
    private String  money;
    private OnRechargeFinishListen onRechargeFinishListen;

    /**
     * Needs to be set before the finish button is tapped, as its handler calls the listener
     * without a null check.
     */
    public void setOnRechargeFinishListen(OnRechargeFinishListen onRechargeFinishListen) {
        this.onRechargeFinishListen = onRechargeFinishListen;
    }

    /**
     * The amount is shown as given after a yen sign, with no formatting.
     */
    public RechargeSuccessDialog(@NonNull Context context, String money) {
        super(context, R.style.PaySuccess_Dialog);
        this.money = money;
        // The window is set up in the constructor: padding removed, full screen width and anchored
        // bottom centre, so the sheet spans the screen edge to edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_recharge);
        initView();
    }

    private void initView() {
        TextView pay_money = (TextView) findViewById(R.id.pay_money);
        TextView recharge_finish = (TextView) findViewById(R.id.recharge_finish);
        pay_money.setText("¥ " + money);
        recharge_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before dismiss, so it runs while the sheet is still on
                // screen.
                onRechargeFinishListen.OnRechargeFinishClick();
                dismiss();
            }
        });
    }

    public interface OnRechargeFinishListen {
        public void OnRechargeFinishClick();

    }

}
