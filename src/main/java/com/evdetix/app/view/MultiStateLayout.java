package com.evdetix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** The older screens' name for lib_common's MultiStateLayout, plus a text under the loading spinner. */
public class MultiStateLayout extends com.evdetix.lib_common.view.MultiStateLayout {

    private TextView mLoadTextView;

    public MultiStateLayout(Context context) {
        super(context);
    }

    public MultiStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Text shown below the spinner while the layout is in the loading state. */
    public void setLoadText(CharSequence text) {
        if (mLoadTextView == null) {
            mLoadTextView = new TextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            params.topMargin = (int) (48 * getResources().getDisplayMetrics().density);
            addView(mLoadTextView, params);
        }
        mLoadTextView.setText(text);
        updateLoadText();
    }

    @Override
    public void setViewState(int state, int height) {
        super.setViewState(state, height);
        updateLoadText();
    }

    private void updateLoadText() {
        if (mLoadTextView != null) {
            mLoadTextView.setVisibility(getViewState() == STATE_LOADING ? VISIBLE : GONE);
            mLoadTextView.bringToFront();
        }
    }

    /**
     * Empty state with an image and a text; the spacing, text size and colour (0 = default) of
     * the older call are taken by the empty view's own layout.
     */
    public void setLoadEmptyTest(int imageId, int imageTextSpacing, float textSize, CharSequence text, int textColor) {
        setLoadEmptyTest(imageId, text);
    }
}
