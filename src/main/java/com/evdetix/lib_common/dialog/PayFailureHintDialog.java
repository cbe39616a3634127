/*
 * Shows a payment-failure notice listing goods that are out of stock and goods that are off the
 * shelf, as a centred, fixed-size dialog with one confirm button. The two string arrays come from
 * the constructor, are written to the saved state and read back in onCreateView, so a recreated
 * fragment rebuilds the same text. onCreateView sizes the window, then builds one styled string
 * with a bold heading per non-empty array and the items joined by "、". Clicking the button
 * dismisses the dialog before calling the optional positive listener, and each lifecycle override
 * forwards to the analytics fragment tracker.
 */
package com.evdetix.lib_common.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PayFailureHintDialog extends DialogFragment implements View.OnClickListener, OnDialogClickListener {

    /**
     * Item labels for the out-of-stock section; a null or empty array leaves that section out.
     */
    private String[] stock;

    /**
     * Item labels for the off-the-shelf section; a null or empty array leaves that section out.
     */
    private String[] display;

    private OnDialogClickListener.OnPositiveButtonListener mOnPositiveListener;

    /**
     * Empty constructor is what the framework calls when it recreates the fragment; the arrays
     * then come only from the saved state.
     */
    public PayFailureHintDialog() {
    }

    public PayFailureHintDialog(String[] stock,String[] display) {
        this.stock = stock;
        this.display = display;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys here must match the ones read in onCreateView, or a recreated dialog shows an
        // empty message.
        outState.putStringArray("PayFailureHintDialogStockData", stock);
        outState.putStringArray("PayFailureHintDialogDisplayData", display);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved state is read before the text is built, so after recreation the restored arrays
        // replace the null fields left by the empty constructor.
        if (savedInstanceState != null) {
            //恢复重建时取回保存的数据
            stock = savedInstanceState.getStringArray("PayFailureHintDialogStockData");
            display = savedInstanceState.getStringArray("PayFailureHintDialogDisplayData");
        }
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) {
                //透明背景
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                setWindowAttributes(dialogWindow);
            }
        }
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }

        View view = inflater.inflate(R.layout.dialog_pay_failure_hint_layout, container, false);
        TextView messageView = view.findViewById(R.id.dialog_tv_message);
        ShapeTextView mShapeTextView = view.findViewById(R.id.dialog_tv_positive_button);
        mShapeTextView.setOnClickListener(this);

        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();

        // The builder is still empty here, so the bold span from 0 to its length covers exactly
        // the heading; e.g. stock {"A1 Pen","B2 Ink"} gives "库存不足：\nA1 Pen、B2 Ink\n\n".
        if(stock!= null && stock.length > 0){
            mSpannableStringBuilder.append("库存不足：");
            //字体加粗
            mSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, mSpannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mSpannableStringBuilder.append("\n");
            spliceHint(mSpannableStringBuilder, stock);
            // Two line breaks leave a blank line between the stock section and a following
            // off-the-shelf section.
            mSpannableStringBuilder.append("\n\n");
        }

        if(display!= null && display.length > 0){
            mSpannableStringBuilder.append("已下架：");
            //字体加粗
            mSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), mSpannableStringBuilder.length()-4, mSpannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableStringBuilder.append("\n");

            spliceHint(mSpannableStringBuilder, display);
        }

        messageView.setVerticalScrollBarEnabled(false);
        // The window height is fixed at 400dp, so a long list scrolls inside the text view instead
        // of growing the dialog.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        messageView.setText(mSpannableStringBuilder);

        return view;
    }

    /**
     * Appends every item followed by "、" and then drops the final character, the trailing
     * separator; callers pass only non-empty arrays, since with an empty one the delete would
     * remove the last character already in the builder.
     */
    private void spliceHint(SpannableStringBuilder mSpannableStringBuilder, String[] list){
        for(String itemCodeAndName : list){
            mSpannableStringBuilder.append(itemCodeAndName).append("、");
        }
        //删除最后一个 "、"的逗号
        mSpannableStringBuilder.delete(mSpannableStringBuilder.length()-1,mSpannableStringBuilder.length());
    }

    /**
     * 修改布局参数
     */
    private void setWindowAttributes(Window dialogWindow) {
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is the screen width less 16dp on each side; e.g. a 1080px screen at density 3
        // gives 1080 - 48*2 = 984px, and the height below gives 1200px.
        int width = ScreenUtils.getScreenWidth(dialogWindow.getContext()) - ScreenUtils.dp2px(dialogWindow.getContext(), 16) *2;
        int height = ScreenUtils.dp2px(dialogWindow.getContext(), 400);
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }

    /**
     * 单击事件的回调
     * @param v 被单击的View
     */
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the callback can open other UI
        // without this dialog still on screen.
        dismiss();
        if (v.getId() == R.id.dialog_tv_positive_button && mOnPositiveListener != null) {
            mOnPositiveListener.onPositiveButtonClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnPositiveListener(OnPositiveButtonListener mOnPositiveListener) {
        this.mOnPositiveListener = mOnPositiveListener;
    }

    /**
     * These overrides only forward lifecycle and visibility changes to the analytics tracker after
     * the normal fragment handling.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
