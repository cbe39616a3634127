/*
 * Collects an exchange amount from an edit field, checks it against an available balance, and
 * passes it to a listener. Its setup comes from a MultiButtonBean that supplies button texts, the
 * balance string, cancel and dismiss flags and styling. The bean is saved in onSaveInstanceState
 * and read back in onCreateView, which also sizes the window, wires the buttons and installs a
 * watcher on the amount field. onClick routes the three clickable views, and showAllowingStateLoss
 * can show the dialog after the host has saved state.
 */
package com.evdetix.lib_common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;

/**
 * 兑换填写兑换金额弹窗
 */
public class ExchangeDialog extends DialogFragment implements View.OnClickListener {

    private AppCompatTextView mTvMessage;
    private AppCompatTextView mTvHint;
    private AppCompatEditText mEtContent;
    private ShapeTextView mNegativeButton;
    private ShapeTextView mPositiveButton;
    private AppCompatImageView mIvExchangeClose;
    private OnPositiveButtonListener mOnPositiveListener;
    /**
     * Read throughout onCreateView and onClick, and stored as a Serializable under the
     * "ExchangeDialog" key.
     */
    private MultiButtonBean bean;

    public ExchangeDialog() {
    }

    public ExchangeDialog(MultiButtonBean bean) {
        this.bean = bean;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ExchangeDialog", bean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The bean is restored before anything reads it, so an instance recreated through the
            // no-argument constructor gets its setup back.
            bean = (MultiButtonBean)savedInstanceState.getSerializable("ExchangeDialog");
        }
        final Window window;
        if (getDialog() != null && (window = getDialog().getWindow()) != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setWindowAttributes(window);
        }
        if (getDialog() != null) {
            // Touching outside dismisses only when bean.isCancel() returns false.
            getDialog().setCanceledOnTouchOutside(!bean.isCancel());
        }
        View view = inflater.inflate(R.layout.dialog_exchange_layout, container, false);
        mTvMessage = (AppCompatTextView) view.findViewById(R.id.dialog_tv_message);
        mIvExchangeClose = (AppCompatImageView) view.findViewById(R.id.iv_exchange_close);
        mIvExchangeClose.setOnClickListener(this);
        mTvHint = (AppCompatTextView) view.findViewById(R.id.dialog_tv_hint);
        mEtContent = (AppCompatEditText) view.findViewById(R.id.dialog_et_content);
        mNegativeButton = (ShapeTextView) view.findViewById(R.id.dialog_tv_negative_button);
        mPositiveButton = (ShapeTextView) view.findViewById(R.id.dialog_tv_positive_button);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows the clear icon and empty text hides it, so the icon
                // only appears when there is something to delete.
                if (s.length() > 0 ) {
                    // A lone "0" is replaced with "1" and the cursor moved to the end; the setText
                    // call re-enters this watcher with "1", which then stays.
                    if (s.toString().equals("0")) {
                        mEtContent.setText("1");
                        mEtContent.setSelection(mEtContent.getText().length());
                    }
                    if (mIvExchangeClose.getVisibility() == View.GONE){
                        mIvExchangeClose.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIvExchangeClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // With shape type 1 and a stroke width other than -1, the positive button is restyled to a
        // 1dp black outline with black text on white, for both the normal and the pressed state.
        if (bean.getShapeType() == 1) {
            if (bean.getStrokeWidth() != -1) {
                final Context context = view.getContext();
                mPositiveButton.setStrokeWidth(ScreenUtils.dp2px(context, 1));
                mPositiveButton.setStrokeColor(context.getResources().getColor(R.color.public_black));
                mPositiveButton.setSolidColor(context.getResources().getColor(R.color.public_white));
                mPositiveButton.setClickColor(context.getResources().getColor(R.color.public_white));
                mPositiveButton.setTextColor(context.getResources().getColor(R.color.public_black));
            }
        }
        mNegativeButton.setOnClickListener(this);
        mPositiveButton.setOnClickListener(this);
        //设置文字
        setText(mNegativeButton, bean.getNegativeInfo());
        setText(mPositiveButton, bean.getPositiveInfo());
        // The hint shows the balance from bean.getMessage(), the same value checkBalanceValid uses
        // as the upper limit.
        setText(mTvHint, "可用余额￥"+bean.getMessage()+"，1:1兑换");
        //设置文字大小
        if (bean.getMessageFrontSize() != -1) {
            mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.getMessageFrontSize());
        }
        return view;
    }

    private void setWindowAttributes(Window window) {
        //去边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();

        //设置弹窗的宽为屏幕宽度减去两侧各16dp
        params.width = ScreenUtils.getScreenWidth(window.getContext()) - ScreenUtils.dp2px(window.getContext(), 16) * 2;
        //设置弹窗中间
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Empty or null text is skipped so the layout's own text stays; other text is parsed as HTML,
     * so markup in bean values is rendered.
     */
    private void setText(TextView textView, CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            textView.setText(Html.fromHtml(charSequence.toString()));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.dialog_tv_negative_button) {
            //取消按钮
            if (bean.isDismiss()) {
                dismiss();
            }
        } else if (i == R.id.dialog_tv_positive_button) {
            //确定按钮
            if (mOnPositiveListener != null) {
                if (!checkBalanceValid()) {
                    ToastUtils.makeShortText(R.string.public_exchange_fail_please_input);
                } else {
                    // The dialog is dismissed before the listener runs, and the listener gets the
                    // raw field text, not the parsed number.
                    if (bean.isDismiss()) {
                        dismiss();
                    }
                    mOnPositiveListener.onPositiveButtonClick(mEtContent.getText().toString());
                }
            }
        } else if (i == R.id.iv_exchange_close) {
            //删除金额
            mEtContent.setText("");

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 检测填写余额是否合法
     */
    private boolean checkBalanceValid() {
        // Rejects empty text, a value equal to zero and a value above the balance, both sides
        // parsed with Double.parseDouble; e.g. with a balance of "100", "150" fails and "100"
        // passes.
        if (mEtContent.getText() == null || TextUtils.isEmpty(mEtContent.getText().toString())) {
            return false;
        } else if (Double.parseDouble(mEtContent.getText().toString()) == 0) {
            return false;
        }else if (Double.parseDouble(mEtContent.getText().toString()) > Double.parseDouble(bean.getMessage().toString())) {
            return false;
        }else {
            return true;
        }
    }

    public void setOnPositiveListener(OnPositiveButtonListener onPositiveListener) {
        mOnPositiveListener = onPositiveListener;
    }

    public interface OnPositiveButtonListener {
        /**
         * 点击确定按钮
         *
         * @param content 填写或选择的选项
         */
        void onPositiveButtonClick(String content);
    }


    /**
     * Does the work of show() but commits with commitAllowingStateLoss, so it can run after the
     * host saved its state without an IllegalStateException. show() also sets DialogFragment's
     * private mDismissed and mShownByMe fields, which this method sets by reflection. If either
     * field is missing or inaccessible, the error is printed and the transaction still runs.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Use commitAllowingStateLoss rather than show.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }
}
