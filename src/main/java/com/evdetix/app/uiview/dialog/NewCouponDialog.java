/*
 * Announces a newly received coupon with two buttons. Each button reports the choice to the
 * listener given at construction and then closes the dialog.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evdetix.app.R;

public class NewCouponDialog extends Dialog {
    /**
     * Set only in the constructor; there is no setter, and both buttons call it directly.
     */
    private onNewCouponClickListener clickListener;
    public NewCouponDialog(Context context,onNewCouponClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        clickListener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_coupon);
        TextView textView= (TextView) findViewById(R.id.dialog_new_coupon_title);
        // A fixed message congratulating the user on a coupon and inviting a tap for details.
        textView.setText("恭喜您获得优惠券，点击查看详情");
        TextView see_later= (TextView) findViewById(R.id.dialog_new_coupon_see_later);
        see_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks the "see later" button; the other button passes false.
                clickListener.onNewCouponClick(true);
                dismiss();
            }
        });
        TextView enter_more= (TextView) findViewById(R.id.dialog_new_coupon_enter_more);
        enter_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onNewCouponClick(false);
                dismiss();
            }
        });
    }
    public interface onNewCouponClickListener{
         void onNewCouponClick(boolean b);
    }
}
