/*
 * Bottom dialog that shows the user's point total and the deduction those points buy, with a
 * toggle for applying them. The caller passes the display strings, the starting toggle state and a
 * callback. onCreateDialog builds and caches the view. A toggle click flips the state and closes
 * the dialog. onDismiss then reports the final state through the callback. A tag of 1 hides the
 * toggle, so the dialog only shows information.
 */
package com.evdetix.app.shopping.cart.view.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.shopping.cart.R;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 选择积分弹框
 */

public class SelectIntegralDialog extends BaseDialogManager {
    /**
     * Starts from the caller's value, changes on each toggle click, and is handed to the callback
     * on dismiss.
     */
    private boolean selected;
    /**
     * Cached so that a repeated onCreateDialog returns the same dialog instead of inflating the
     * layout again.
     */
    private Dialog dialog;
    /**
     * Inserted as they are into formatted text through %s, so a null value shows up as the word
     * null.
     */
    private String total, availablePoints, pointsDeduction;
    private DismissDialogCallback dismissDialogCallback;
    /**
     * A value of 1 hides the toggle; any other value, including the default 0 left by the shorter
     * constructor, shows it.
     */
    private int tag = 0;

    public SelectIntegralDialog() {
    }

    public SelectIntegralDialog(int tag, String total, String availablePoints,
                                String pointsDeduction, boolean selected,
                                DismissDialogCallback dismissDialogCallback) {
        this.tag = tag;
        this.total = total;
        this.availablePoints = availablePoints;
        this.pointsDeduction = pointsDeduction;
        this.selected = selected;
        this.dismissDialogCallback = dismissDialogCallback;
    }

    /**
     * Same as the constructor above but with tag left at 0, so the toggle stays visible.
     */
    public SelectIntegralDialog(String total, String availablePoints,
                                String pointsDeduction, boolean selected,
                                DismissDialogCallback dismissDialogCallback) {
        this.total = total;
        this.availablePoints = availablePoints;
        this.pointsDeduction = pointsDeduction;
        this.selected = selected;
        this.dismissDialogCallback = dismissDialogCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports whatever selected holds at that moment: the flipped value after a toggle click,
        // or the original value after the close button or a tap outside.
        if (dismissDialogCallback != null) dismissDialogCallback.dismiss(selected);
    }

    private Context mContext;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog != null) return dialog;
        // Must be set before getDeductionInfo runs, because the highlight colour lookup reads it.
        mContext = getContext();
        dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.select_integral_dialog, null, false);
        AppCompatImageView tvCommonClose = (AppCompatImageView) v.findViewById(R.id.tvCommonClose);
        AppCompatTextView tvCommonTitle = (AppCompatTextView) v.findViewById(R.id.tvCommonTitle);
        AppCompatTextView tvIntegralDialogTotal = (AppCompatTextView) v.findViewById(R.id.tvIntegralDialogTotal);
        AppCompatTextView tvIntegralDialogDeduction = (AppCompatTextView) v.findViewById(R.id.tvIntegralDialogDeduction);
        TabDescriptionView tdvIntegralDialogSelect = (TabDescriptionView) v.findViewById(R.id.tdvIntegralDialogSelect);

        tvCommonTitle.setText("积分选择");
        tvIntegralDialogTotal.setText(String.format("当前共%s积分", total));
        tvIntegralDialogDeduction.setText(getDeductionInfo(availablePoints, pointsDeduction));
        tdvIntegralDialogSelect.setTabSelect(selected);
        if (tag == 1) {
            tdvIntegralDialogSelect.setVisibility(View.GONE);
        } else {
            tdvIntegralDialogSelect.setVisibility(View.VISIBLE);
        }
        // The new state is copied into selected before dismiss, so onDismiss reports it; the click
        // is then passed to the analytics tracker.
        tdvIntegralDialogSelect.setOnClickListener(view -> {
            tdvIntegralDialogSelect.setTabSelect(!tdvIntegralDialogSelect.isTabSelect());
            this.selected = tdvIntegralDialogSelect.isTabSelect();
            // isAdded keeps dismiss from running on a dialog fragment that is no longer attached.
            if (isAdded()) dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvCommonClose.setOnClickListener(view -> {
            if (isAdded()) dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dialog.setContentView(v);
        // Fixed 320 dp height converted to pixels; the window spans the full width, sits at the
        // bottom and uses the dialogAnim style.
        int height = ScreenUtils.dp2px(mContext, 320);
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM, R.style.dialogAnim);

        return dialog;
    }

    /**
     * Two zeros are appended after availablePoints, and only the deduction part gets the colour
     * span. For example, "5" and "5" give 使用500积分，抵扣￥5, with colour from the index saved in start
     * to the end.
     */
    private SpannableStringBuilder getDeductionInfo(String availablePoints, String pointsDeduction) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.format("使用%s00积分，", availablePoints));
        int start = builder.length();
        builder.append(String.format("抵扣￥%s", pointsDeduction));
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.public_color_0xffd0021b)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Receives the final toggle state once the dialog has been dismissed.
     */
    public interface DismissDialogCallback {
        void dismiss(boolean selected);
    }

}
