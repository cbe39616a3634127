/*
 * Shows an optional title above a text block that starts folded to a few lines and switches
 * between folded and fully expanded when the fold row is tapped. loadData sets the text, then
 * after a short delay reads the laid-out line count. Only when that count exceeds mMaxLine does it
 * raise mMaxLine to the count and clamp the text to mShowMaxLine. switchOpenClose moves between
 * those two limits, swaps the fold label, arrow icon and shadow, and passes the title to
 * BookDetailsActivity when that is the host. The product type given to setProductType picks the
 * arrow icons and the label color.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdetix.book.R;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.lib_common.view.GradientImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OpenOrCloseTextView extends LinearLayout {

    private OnScrollListener mListener;
    protected Context mContext;
    private TextView mTitle;
    private GradientImageView givShadow;
    private TextView tv_fold;
    private RelativeLayout rl_fold;
    private AppCompatTextView etvCloseContent;
    /**
     * Line limit used while expanded; loadData raises it to the measured line count so that
     * expanding reveals every line.
     */
    private int mMaxLine = DEFAULT_MAX_LINE;
    private static final int DEFAULT_MAX_LINE = 10;
    /**
     * Line limit used while folded; with the defaults, text of 11 or more lines is folded to 8.
     */
    private int mShowMaxLine = DEFAULT_SHOW_MAX_LINE;
    private static final int DEFAULT_SHOW_MAX_LINE = 8;
    /**
     * True while folded, so the first tap expands.
     */
    private boolean isClose = true;
    private String productType;

    public OpenOrCloseTextView(Context context) {
        this(context, null);
    }

    public OpenOrCloseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenOrCloseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.open_or_close_text_layout, this, true);
        mTitle = view.findViewById(R.id.tv_open_title);
        etvCloseContent = view.findViewById(R.id.tvContent);
        givShadow = view.findViewById(R.id.givShadow);
        tv_fold = view.findViewById(R.id.tv_fold);
        rl_fold = view.findViewById(R.id.rl_fold);
        // Default tap handler; setOnOpenClickListener replaces it, and taps then no longer fold or
        // expand the text.
        rl_fold.setOnClickListener(new OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           switchOpenClose();
                                           SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                       }
                                   }
        );
    }

    /**
     * Replaces the toggle listener set in init rather than adding a second one.
     */
    public void setOnOpenClickListener(OnClickListener onClickListener) {
        rl_fold.setOnClickListener(onClickListener);
    }

    /**
     * Sets the drawable to the right of the fold label; the next toggle or setProductType
     * overwrites it unless productType is null.
     */
    public void setOpenDrawable(int resId) {
        tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(resId), null);
    }

    private void switchOpenClose() {
        etvCloseContent.setMaxLines(mMaxLine);
        etvCloseContent.requestLayout();
        // When folded: expand to mMaxLine, show the collapse label and up arrow, and hide the
        // shadow. Otherwise fold to mShowMaxLine. Only folding notifies the scroll listener.
        if (isClose) {
            etvCloseContent.setMaxLines(mMaxLine);
            tv_fold.setText("收起全部");
            reasonTypeSetUnfoldStyle();
            givShadow.setVisibility(View.GONE);
        } else {
            etvCloseContent.setMaxLines(mShowMaxLine);
            tv_fold.setText("展开全部");
            givShadow.setVisibility(View.VISIBLE);
            reasonTypeSetPackUpStyle();
            if (null != mListener) {
                mListener.onScroll();
            }
        }
        // Flipped after the branch, so the branch acts on the state being left.
        isClose = !isClose;

        // Analytics: only a BookDetailsActivity host receives the title text.
        if (mContext instanceof BookDetailsActivity)
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(mTitle.getText().toString());
    }

    public void loadData(String title, String content) {
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(title);
        }
        etvCloseContent.setText(content);
        // The line count is only known after layout, so it is read 100 ms later. With defaults 10
        // and 8: 14 lines sets mMaxLine to 14 and folds to 8; 9 lines changes neither limit nor
        // the max lines. setMaxLine and setShowMaxLine must run before this delayed check to
        // affect it.
        etvCloseContent.postDelayed(() -> {
            int line;
            if ((line = etvCloseContent.getLineCount()) > mMaxLine) {
                mMaxLine = line;
                etvCloseContent.setMaxLines(mShowMaxLine);
            }

        }, 100);
    }

    public void setContentViewTextSize(float size) {
        if (etvCloseContent != null) {
            etvCloseContent.setTextSize(size);
        }
    }


    public void setContentViewTextColor(int color) {
        if (etvCloseContent != null) {
            etvCloseContent.setTextColor(color);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    public void setMaxLine(int line) {
        mMaxLine = line;
    }

    public void setShowMaxLine(int line) {
        mShowMaxLine = line;
    }


    public interface OnScrollListener {
        void onScroll();
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Applies the label color and down arrow at once, matching the folded state the view starts
     * in.
     */
    public void setProductType(String productType) {
        this.productType = productType;
        reasonTypeSetTextColor();
    }

    /**
     * Up arrow for the expanded state: blue for type "3", black for any other type. A null type
     * leaves the current icon.
     */
    private void reasonTypeSetUnfoldStyle() {
        if (productType == null) return;

        if (productType.equals("3")) {
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.blue_up), null);
        } else if (productType.equals("2")) {//音频
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.black_up), null);
        } else {
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.black_up), null);
        }
    }

    /**
     * Down arrow for the folded state, using the same type mapping as the unfold style.
     */
    private void reasonTypeSetPackUpStyle() {
        if (productType == null) return;

        if (productType.equals("3")) {
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.blue_down), null);
        } else if (productType.equals("2")) {//音频
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.black_down), null);
        } else {
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.black_down), null);
        }
    }

    /**
     * Type "3" gets the blue label color and blue down arrow; any other non-null type gets the
     * dark color and black down arrow.
     */
    private void reasonTypeSetTextColor() {
        if (productType == null) return;

        if (productType.equals("3")) {
            tv_fold.setTextColor(getResources().getColor(R.color.public_color_0x7f4a90e2));
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.blue_down), null);
        } else if (productType.equals("2")) {//音频
            tv_fold.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.black_down), null);
        } else {
            tv_fold.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            tv_fold.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.black_down), null);
        }
    }

}
