/*
 * Builds three centred dialogs that show when a payment is left unfinished: one for a coupon, one
 * for a renewal offer and one for opening a VIP membership. Each method makes a new Dialog,
 * inflates its own layout and fills the text from the response it is given. It then wires a close
 * icon plus "abandon" and "continue" buttons, sizes the window and shows it through a BaseDialog
 * in the activity's fragment manager. No state is kept between calls. Every method calls
 * mContext.get() several times, so the activity must still be reachable for the whole call.
 */
package com.evdetix.app.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.R;
import com.evdetix.app.bean.OrderReviewVipRetentionRes;
import com.evdetix.app.bean.PayReviewResp;
import com.evdetix.lib_common.bean.VipBean;
import com.evdetix.lib_common.dialog.BaseDialog;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class BackCouponDialog extends BaseDialogManager {
    /**
     * 创建支付优惠券弹框
     */
    public void createBackPayDialog(SoftReference<FragmentActivity> mContext, PayReviewResp payReviewResp, DismissDialogCallback dismissDialogCallback) {
        Dialog dialog = new Dialog(mContext.get(), R.style.Translucent_NoTitle);
        // The coupon data is read from the response without a null check, so the response must
        // carry coupon info.
        PayReviewResp.OrderReviewCouponRes couponInfo = payReviewResp.getOrderReviewCouponRes();
        View dialogView = LayoutInflater.from(mContext.get()).inflate(R.layout.back_coupon_dialog, null, false);
        TextView tvValue = dialogView.findViewById(R.id.tv_coupons_value);
        TextView tvCouponValue = dialogView.findViewById(R.id.text_member);
        TextView tvTime = dialogView.findViewById(R.id.tv_coupons_time);
        TextView tvName = dialogView.findViewById(R.id.tv_coupons_name);
        TextView tvContinuePayment = dialogView.findViewById(R.id.text_continue_payment);
        TextView textConditions = dialogView.findViewById(R.id.tv_coupons_condition);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // StringUtils.isFalse on the coupon type picks between two layouts. The first shows an
        // amount with a "¥ " prefix; the other shows a value followed by "折".
        if (StringUtils.isFalse(couponInfo.getType())) {
            tvCouponValue.setText(couponInfo.getValue() + "元");
            builder.append("¥ ");
            // This is 12 dip because the second argument is true. With SPAN_EXCLUSIVE_EXCLUSIVE,
            // text appended after the span does not take the small size. So for a value of "20"
            // only the "¥ " at positions 0–2 shrinks, and "20" keeps the layout's size.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
            builder.setSpan(ass, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(couponInfo.getValue());
        } else {
            tvCouponValue.setText(couponInfo.getValue() + "折");
            builder.append(couponInfo.getValue());
            builder.append(" 折");
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
            // The span covers the last two characters, " 折". For "8.5 折" (length 5) that is
            // positions 3–5, so "8.5" keeps the full size.
            builder.setSpan(ass, builder.length() - 2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvValue.setText(builder);
        tvContinuePayment.setText("继续支付¥" + payReviewResp.getPayablePrice());
        tvName.setText(couponInfo.getName());
        tvTime.setText(couponInfo.getTermValidity());
        // Only these three exact strings hide the condition line: empty, "0" and "0.00". Any other
        // value, for example "100", shows "满100可用".
        if (TextUtils.isEmpty(couponInfo.getBaseValue()) || couponInfo.getBaseValue().equals("0") || couponInfo.getBaseValue().equals("0.00")) {
            textConditions.setVisibility(View.GONE);
        } else {
            textConditions.setText("满" + couponInfo.getBaseValue() + "可用");
            textConditions.setVisibility(View.VISIBLE);
        }
        // The close icon only dismisses the dialog and calls neither callback.
        dialogView.findViewById(R.id.image_clone).setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The dialog is dismissed before the callback runs. A null callback is allowed and just
        // closes the dialog.
        dialogView.findViewById(R.id.text_abandon_payment).setOnClickListener(view -> {
            dialog.dismiss();
            if (dismissDialogCallback != null) {
                dismissDialogCallback.abandonPayment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvContinuePayment.setOnClickListener(view -> {
            dialog.dismiss();
            if (dismissDialogCallback != null) {
                dismissDialogCallback.continuePayment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Tapping outside cancels the dialog without calling either callback, the same as the
        // close icon.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // The width passed is the screen width minus 76dp converted by dp2px. For example, if
        // dp2px gives 228 on a 1080-pixel screen, the width is 852. The window is centred.
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(mContext.get()) - ScreenUtils.dp2px(mContext.get(), 76),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // All three methods show their dialog under the same tag, "createBackPayDialog".
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(mContext.get().getSupportFragmentManager(), "createBackPayDialog");
    }

    /**
     * 创建支付续费优惠券弹框
     */
    public void createPayVipBackDialog(SoftReference<FragmentActivity> mContext, OrderReviewVipRetentionRes vipRetentionRes, DismissDialogCallback dismissDialogCallback) {
        Dialog dialog = new Dialog(mContext.get(), R.style.Translucent_NoTitle);
        // A null retention response selects the second layout, and none of its text is filled from
        // data.
        boolean isRetention = vipRetentionRes != null;
        View dialogView = LayoutInflater.from(mContext.get()).inflate(isRetention ? R.layout.back_coupon_vip_dialog :
                R.layout.back_coupon_vip2_dialog, null, false);
        if (isRetention) {
            TextView tvCouponPrice = dialogView.findViewById(R.id.text_cocupon_price);
            TextView tvCouponStyle = dialogView.findViewById(R.id.text_coupon_style);
            TextView tvPriceLeft = dialogView.findViewById(R.id.text_price_left);
            tvCouponPrice.setText("¥" + vipRetentionRes.getCouponDeductionInfo());
            // The exclusive-type flag sets both the left-hand label and the style text, so the two
            // always change together.
            tvPriceLeft.setText(vipRetentionRes.isExclusiveType() ? "现在续费可享" : "本单可使用");
            tvCouponStyle.setText(vipRetentionRes.isExclusiveType() ? "专属优惠" : "优惠券");
        }
        dialogView.findViewById(R.id.image_clone).setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialogView.findViewById(R.id.text_abandon_payment).setOnClickListener(view -> {
            dialog.dismiss();
            if (dismissDialogCallback != null) {
                dismissDialogCallback.abandonPayment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialogView.findViewById(R.id.text_continue_payment).setOnClickListener(view -> {
            dialog.dismiss();
            if (dismissDialogCallback != null) {
                dismissDialogCallback.continuePayment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(mContext.get()) - ScreenUtils.dp2px(mContext.get(), 76),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(mContext.get().getSupportFragmentManager(), "createBackPayDialog");
    }

    /**
     * 创建支付开通VIP弹框
     */
    @SuppressLint("SetTextI18n")
    public void createVipPayDialog(SoftReference<FragmentActivity> mContext, PayReviewResp payReviewResp, DismissDialogCallback dismissDialogCallback) {
        Dialog dialog = new Dialog(mContext.get(), R.style.Translucent_NoTitle);
        View dialogView = LayoutInflater.from(mContext.get()).inflate(R.layout.memeber_retention_dialog, null, false);
        TextView tvPrice = dialogView.findViewById(R.id.text_price);
        TextView tvInfoPrice = dialogView.findViewById(R.id.text_info_price);
        // If there is no VipBean, the price view keeps its layout text and the member fee prints
        // as "--".
        VipBean vipBean = payReviewResp.getVipSavePrice();
        if (vipBean != null) {
            // If the saving value is null, the price view is left as it is. A NullPointerException
            // thrown while reading it replaces the price with "¥ --" instead of ending the method.
            try {
                if (vipBean.getSaveSumPriceExPoint() != null) {
                    tvPrice.setText("¥" + vipBean.getSaveSumPriceExPoint());
                }
            } catch (NullPointerException e) {
                tvPrice.setText("¥ --");
            }
        }
        // For a payable price of "99" and a prime price of "20", this reads "(仅需支付¥99，含会员费¥20)".
        tvInfoPrice.setText("(仅需支付¥" + payReviewResp.getPayablePrice() + "，含会员费¥" + (vipBean != null ? vipBean.getPrimePrice() : "--") + ")");
        dialogView.findViewById(R.id.image_clone).setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialogView.findViewById(R.id.text_abandon_payment).setOnClickListener(view -> {
            dialog.dismiss();
            if (dismissDialogCallback != null) {
                dismissDialogCallback.abandonPayment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialogView.findViewById(R.id.text_continue_payment).setOnClickListener(view -> {
            dialog.dismiss();
            if (dismissDialogCallback != null) {
                dismissDialogCallback.continuePayment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        setWindowAttributes(dialog, ScreenUtils.getScreenWidth(mContext.get()) - ScreenUtils.dp2px(mContext.get(), 76),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(mContext.get().getSupportFragmentManager(), "createBackPayDialog");
    }

    /**
     * The methods above call these callbacks only after the dialog is dismissed. The close icon
     * and tapping outside call neither.
     */
    public interface DismissDialogCallback {
        /**
         * 坚持不支付
         */
        void abandonPayment();

        /**
         * 关闭弹框继续支付
         */
        void continuePayment();
    }
}
