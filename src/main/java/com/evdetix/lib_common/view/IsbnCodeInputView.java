/*
 * A search panel for typing an ISBN and submitting it. Construction inflates the layout into this
 * view and gives the input row a rounded grey background. It also ties a clear button's visibility
 * to the text and asks for the soft keyboard. Every click goes through onClick, which applies the
 * click delay and dispatches by view id to close, clear or query. Each path reports the click to
 * the analytics helper exactly once.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class IsbnCodeInputView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Optional; when null, the close icon does nothing beyond the shared click handling.
     */
    private OnCloseListener mOnCloseListener;
    private EditText edtIsbnCode;
    private Context mContext;

    public IsbnCodeInputView(Context context) {
        this(context, null);
    }

    public IsbnCodeInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IsbnCodeInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_isbn_code_input_layout, this, true);
        LinearLayout ll_isbn_code = mView.findViewById(R.id.ll_isbn_code);
        edtIsbnCode = mView.findViewById(R.id.edt_isbn_code);
        mView.findViewById(R.id.iv_isbn_close).setOnClickListener(this);
        ImageView ivIsbnInputClose = mView.findViewById(R.id.iv_isbn_input_close);
        ivIsbnInputClose.setOnClickListener(this);
        mView.findViewById(R.id.stv_isbn_query).setOnClickListener(this);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(context.getResources().getColor(R.color.public_color_0xcceeeeee));
        // The 20dp radius is converted to pixels for the current screen density.
        gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context,20));
        ll_isbn_code.setBackground(gradientDrawable);
        edtIsbnCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The visibility check skips redundant calls while typing. Only length zero hides
                // the clear button, so clearing the text or deleting the last character hides it
                // again.
                if (s.length() > 0 && ivIsbnInputClose.getVisibility() == View.GONE) {
                    ivIsbnInputClose.setVisibility(View.VISIBLE);
                } else if (s.length() == 0) {
                    ivIsbnInputClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard is requested as soon as the view is built, so the field is ready for input
        // without a tap.
        XmlManager.showKeyboard(mContext, new SoftReference<EditText>(edtIsbnCode));
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
    }

    @Override
    public void onClick(View view) {
        // Runs first for every clicked view, before any action is taken.
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
        int id = view.getId();
        if (id == R.id.iv_isbn_close) {
            if (mOnCloseListener != null) {
                mOnCloseListener.onClose();
            }
        } else if (id == R.id.iv_isbn_input_close) {
            // Setting empty text fires the watcher with length zero, which hides this same clear
            // button.
            edtIsbnCode.setText("");
        } else if (id == R.id.stv_isbn_query) {
            String isbnCode = edtIsbnCode.getText().toString();
            // Empty input shows a toast and returns early, so the analytics call is made here
            // because the one at the end is skipped.
            if (TextUtils.isEmpty(isbnCode)) {
                ToastUtils.makeShortText("ISBN码不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The raw text is passed as "param" with no trimming or format check, together with a
            // fixed "type" of "1".
            ARouter.getInstance().build("/book/scan_result_activity")
                    .withString("param", isbnCode)
                    .withString("type", "1")
                    .navigation(view.getContext());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
