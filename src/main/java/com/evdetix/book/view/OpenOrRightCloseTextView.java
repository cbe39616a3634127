/*
 * Shows a title and a text preview. When the text is longer than a line limit, it is clamped and a
 * "more" row appears. Tapping anywhere on the inflated layout opens a MoreDetailsDialog with the
 * full title, content and measured line count instead of expanding in place. loadData stores the
 * strings, then after a delay measures the text and decides whether the more row shows. A title
 * equal to the book directory string is handled differently: the inline text is hidden and only
 * the more row with an arrow remains.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.book.R;
import com.evdetix.book.details.BookDetailsActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.codeboy.android.aligntextview.CBAlignTextView;

public class OpenOrRightCloseTextView extends LinearLayout {

    private OnScrollListener mListener;
    protected Context mContext;
    private View mView;
    private TextView tv_mTitle;
    private LinearLayout mOpenClose;
    private ImageView arrowsView;
    private CBAlignTextView etvCloseContent;
    /**
     * Line limit before the more row appears; loadData replaces it with the measured count, which
     * is passed to the dialog.
     */
    private int mMaxLine = DEFAULT_MAX_LINE;
    private static final int DEFAULT_MAX_LINE = 7;
    private int mShowMaxLine = DEFAULT_SHOW_MAX_LINE;
    private static final int DEFAULT_SHOW_MAX_LINE = 5;
    private boolean isClose = true;
    /**
     * Raw title and content, kept for the dialog.
     */
    private String mTitle;
    private String mContent;

    public OpenOrRightCloseTextView(Context context) {
        this(context, null);
    }

    public OpenOrRightCloseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenOrRightCloseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.open_or_right_close_text_layout, this, true);
        tv_mTitle = mView.findViewById(R.id.tv_open_title);
        etvCloseContent = mView.findViewById(R.id.etv_content);
        mOpenClose = mView.findViewById(R.id.ll_more);
        // The click listener is set on the inflated root, so the whole layout opens the dialog.
        mView.setOnClickListener(view -> {
            switchOpenClose();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        arrowsView = mView.findViewById(R.id.iv_arrows);
    }

    private void switchOpenClose() {
        // A new dialog opens on each tap, using whatever mMaxLine holds at that moment: the
        // measured count once the delayed check has run, otherwise the default or setMaxLine
        // value.
        new MoreDetailsDialog(mContext).init(mTitle, mContent, mMaxLine);

        if (mContext instanceof BookDetailsActivity)
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(tv_mTitle.getText().toString());
    }

    public void loadData(String title, String content) {
        mTitle = title;
        mContent = content;
        if (TextUtils.isEmpty(title)) {
            tv_mTitle.setVisibility(View.GONE);
        } else {
            tv_mTitle.setText(title);
        }
        // Empty content hides the more row here, though the delayed checks below may still change
        // its visibility.
        if (TextUtils.isEmpty(content)) {
            mOpenClose.setVisibility(View.GONE);
        }
        // Directory title: after 300 ms the full line count becomes mMaxLine, the inline text is
        // hidden and the more row is shown with an arrow, whatever the length.
        if (mContext.getString(R.string.book_directory).equals(title)) {
            etvCloseContent.setText(content);
            etvCloseContent.postDelayed(() -> {
                mMaxLine = etvCloseContent.getLineCount();
                etvCloseContent.setVisibility(View.GONE);
                mOpenClose.setVisibility(View.VISIBLE);
                arrowsView.setImageResource(R.mipmap.public_icon_arrows);
            }, 300);
        } else {
            etvCloseContent.setText(content);
            // Other titles, with defaults 7 and 5, after 400 ms: 12 lines sets mMaxLine to 12,
            // shows the more row and clamps to 5 lines; 6 lines hides the row.
            etvCloseContent.postDelayed(() -> {
                int line;
                if ((line = etvCloseContent.getLineCount()) > mMaxLine) {
                    mMaxLine = line;
                    mOpenClose.setVisibility(View.VISIBLE);
                    etvCloseContent.setMaxLines(mShowMaxLine);
                } else {
                    mOpenClose.setVisibility(View.GONE);
                }
            }, 400);
        }
    }

    public void setContentViewTextSize(float size) {
        if (etvCloseContent != null) {
            etvCloseContent.setTextSize(size);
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
}
