/*
 * Shows a centered two-button confirmation dialog whose window width leaves equal margins on both
 * sides. When the identity is "3", the layout's message is replaced with a fixed three-line text.
 * The negative button only closes the dialog. The positive button closes it and then notifies the
 * listener set through setOnPositiveListener. The lifecycle overrides forward each event to the
 * analytics fragment tracker after calling super.
 */
package com.evdetix.lib_common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MultiButton2Dialog  extends DialogFragment implements OnDialogClickListener {
    /**
     * Defaults to "1", which keeps the layout's own message. It is not saved, so a recreated
     * dialog falls back to this default.
     */
    String userIdentity = "1";
    public MultiButton2Dialog() {
    }

    public MultiButton2Dialog(String identity) {
        this.userIdentity = identity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the theme background and sizes the window before the view is built. Each step is
        // guarded because getDialog or getWindow may return null.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 去掉Dialog的默认 Title主题背景
                setWindowAttributes(window);
            }
        }
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失
        }
        View view = inflater.inflate(R.layout.dialog_mult_button_layout3, container, false);
        TextView tv_message = (TextView) view.findViewById(R.id.dialog_tv_message);
        // Only identity "3" swaps in the fixed message. The identity must not be null, or this
        // comparison throws.
        if(userIdentity.equals("3")){
            tv_message.setText("您当前的身份为咪咕联合会员\n" +
                    "开通付费年卡超级会员\n" +
                    "参加充值活动");
        }

        ShapeTextView tvNegative = (ShapeTextView) view.findViewById(R.id.dialog_tv_negative_button);
        // The negative button only closes the dialog and notifies no one.
        tvNegative.setOnClickListener(view1 -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        ShapeTextView tvPositive = (ShapeTextView) view.findViewById(R.id.dialog_tv_positive_button);
        tvPositive.setOnClickListener(view1 -> {
            dismiss();
            // Runs after dismiss. The listener is only notified when one has been set, since a
            // recreated dialog has none.
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveButtonClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        return view;
    }

    /**
     * 设置窗体属性
     * @param window
     */
    private void setWindowAttributes(Window window) {
        window.getDecorView().setPadding(0, 0, 0, 0);          // 消除左右padding
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width less twice the value of ScreenUtils.dp2px for 39. For example,
        // if that value is 117 on a 1080-pixel-wide screen, the width is 1080 - 234 = 846, and
        // centered gravity splits the remainder evenly.
        lp.width = ScreenUtils.getScreenWidth(window.getContext()) - ScreenUtils.dp2px(window.getContext(), 39) * 2;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Set by the caller after construction and lost when the dialog is recreated.
     */
    private OnPositiveButtonListener mOnPositiveListener;
    private OnNegativeButtonListener mOnNegativeListener;

    public void setOnPositiveListener(OnPositiveButtonListener listener) {
        this.mOnPositiveListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * This override and the four below it call super first and then pass the event to
     * FragmentTrackHelper.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
