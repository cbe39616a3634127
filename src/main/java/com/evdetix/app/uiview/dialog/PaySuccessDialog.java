/*
 * Bottom-anchored receipt shown after a successful payment, filled from a PaySuccessBean. It shows
 * the product name, paid amount, coupon discount, payment mode, original price and pricing type.
 * initView chooses which of the members, coupons and VIP-savings rows appear based on two type
 * strings. Savings are computed as the original price minus the bean's luke value and formatted to
 * two decimals. The complete button logs an event, calls OnFinishOnclick and dismisses the dialog.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.bean.order.PaySuccessBean;
import com.evdetix.app.utils.UMengUtils;

import java.text.DecimalFormat;

/**
 * 描述：支付成功dialog对话
 */

public class PaySuccessDialog extends Dialog {

    private OnFinishOnclick onFinishOnclick;
    private TextView tvPayName;
    private TextView tvPayMoney;
    private TextView tvPayCoupons;
    private TextView tvPayMode;
    private TextView tvPayLuke;
    private FrameLayout flMembers;
    private FrameLayout flCoupons;
    private TextView tvComplete;
    private TextView tvPayOriginal;
    private TextView tvMembersType;
    private LinearLayout llSuccess;
    /**
     * Read throughout initView, and written back to in one branch when its luke value is null.
     */
    private final PaySuccessBean paySuccessBean;
    private FrameLayout fl_cheers_vip;
    private TextView tv_cheers_vip;
    private TextView tv_pay_cheers_vip;
    /**
     * Created only in the branches that format amounts. The pattern #0.00 always prints two
     * decimals and at least one integer digit; for example, 0.5 prints as 0.50.
     */
    private DecimalFormat df;

    /**
     * Must be set before the complete button is tapped, because its handler calls this listener
     * directly.
     */
    public void setOnfinishclick(OnFinishOnclick onfinishclick) {
        this.onFinishOnclick = onfinishclick;
    }

    public PaySuccessDialog(@NonNull Context context, PaySuccessBean paySuccessBean) {

        super(context, R.style.PaySuccess_Dialog);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Makes the window full width, pinned to the bottom center.
        attributes.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(attributes);
        this.paySuccessBean = paySuccessBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_success_dialog);
        // init must run first, because initView uses the views it looks up.
        init();
        initView();
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengUtils.eventBuriedPoint(R.string.v1_pay_success_ok);
                onFinishOnclick.OnFinishClick();
                dismiss();
            }
        });
    }


    private void init() {
        llSuccess = (LinearLayout) findViewById(R.id.ll_success);
        tvPayName = (TextView) findViewById(R.id.tv_pay_name);
        tvPayLuke = (TextView) findViewById(R.id.tv_pay_luke);
        tvPayCoupons = (TextView) findViewById(R.id.tv_pay_coupons);
        tvPayMode = (TextView) findViewById(R.id.tv_pay_mode);
        tvComplete = (TextView) findViewById(R.id.tv_complete);
        tvPayMoney = (TextView) findViewById(R.id.tv_pay_money);
        flMembers = (FrameLayout) findViewById(R.id.fl_members);
        flCoupons = (FrameLayout) findViewById(R.id.fl_coupons);
        tvPayOriginal = (TextView) findViewById(R.id.tv_pay_original);
        tvMembersType = (TextView) findViewById(R.id.tv_members_type);
        fl_cheers_vip = (FrameLayout) findViewById(R.id.fl_cheers_vip);
        tv_cheers_vip = (TextView) findViewById(R.id.tv_cheers_vip);
        tv_pay_cheers_vip = (TextView) findViewById(R.id.tv_pay_cheers_vip);
    }

    private void initView() {
        //数据填充
        if (null != paySuccessBean) {
            tvPayName.setText(paySuccessBean.getTvPayName());
            tvPayMoney.setText(paySuccessBean.getTvPayMoney());
            // The coupon amount is shown as a deduction with a leading minus sign.
            tvPayCoupons.setText("-" + paySuccessBean.getTvPayCoupons());
            tvPayMode.setText(paySuccessBean.getTvPayMode());
            tvPayOriginal.setText(paySuccessBean.getTvPayOriginal());
            tvMembersType.setText(paySuccessBean.getTvMembersType());
        }

        //优惠券条目是否显示
        if (null != paySuccessBean.getTvCouponsType() && paySuccessBean.getTvCouponsType().equals("")) {
            flCoupons.setVisibility(View.GONE);
        } else if (null != paySuccessBean.getTvCouponsType() && paySuccessBean.getTvCouponsType().equals("优惠券")
                && !"活动价".equals(paySuccessBean.getTvMembersType())) {
            flMembers.setVisibility(View.GONE);
            flCoupons.setVisibility(View.VISIBLE);
        }

        // An empty members type hides the members row, even if the coupon branch above left it
        // visible.
        if (null!=paySuccessBean.getTvMembersType()&&paySuccessBean.getTvMembersType().equals("")) {
            flMembers.setVisibility(View.GONE);
        }


        // Runs only while the members row is still visible. For a promotion price, luke is shown
        // unchanged. Otherwise the row shows original minus luke: for example, 39.9 and 29.9 give
        // 10.000000000000002, which prints as -10.00. Both strings must parse as numbers.
        if (flMembers.getVisibility() != View.GONE) {
            if ("活动价".equals(paySuccessBean.getTvMembersType())) {
                tvPayLuke.setText(paySuccessBean.getTvPayLuke());
            } else {
                df = new DecimalFormat("#0.00");
                double a = Double.parseDouble(paySuccessBean.getTvPayOriginal());
                if (null==paySuccessBean.getTvPayLuke()){
                    // A null luke is written back into the bean as "0", so the savings equal the
                    // full original price, and any later read also sees "0".
                    paySuccessBean.setTvPayLuke("0");
                }
                double b = Double.parseDouble(paySuccessBean.getTvPayLuke());
                double c = a - b;
                tvPayLuke.setText("-" + df.format(c));
            }
        }

        // For the 会员优惠价 (member price) type, the VIP row shows original minus luke, reading a null
        // luke as 0 without writing it back. Savings of zero or less hide the row; for example, 30
        // minus 30 gives 0, so the row is hidden.
        if ("会员优惠价".equals(paySuccessBean.getTvMembersType())) {
            df = new DecimalFormat("#0.00");
            double originalPrice = Double.parseDouble(paySuccessBean.getTvPayOriginal());
            double vipPrice = Double.parseDouble(null == paySuccessBean.getTvPayLuke() ? "0" : paySuccessBean.getTvPayLuke());
            double price = originalPrice - vipPrice;
            if (price <= 0) {
                fl_cheers_vip.setVisibility(View.GONE);
            } else {
                fl_cheers_vip.setVisibility(View.VISIBLE);
                tv_pay_cheers_vip.setText("-" + df.format(price));
            }
            // The members row is hidden here whatever the earlier branches decided, so any text
            // set on tvPayLuke above is not shown.
            flMembers.setVisibility(View.GONE);
        }

    }

    public interface OnFinishOnclick {
        void OnFinishClick();
    }
}
