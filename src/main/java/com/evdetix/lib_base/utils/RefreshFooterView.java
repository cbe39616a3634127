/*
 * Load-more footer that keeps showing its loading text when loading ends. Once there is no more
 * data, it shows an empty title with the arrow hidden.
 */
package com.evdetix.lib_base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshFooterView extends ClassicsFooter {

    public RefreshFooterView(Context context) {
        super(context);
    }

    public RefreshFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        //设置刷新完成时文本为mTextLoading
        mTextFinish = mTextLoading;

        return super.onFinish(layout, success);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {

        // Acts only when the state changes, and always reports true to the caller.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;

            View arrowView = mArrowView;

            if (noMoreData) {

                mTitleText.setText("");

                arrowView.setVisibility(GONE);

            } else {

                // Leaving the no-more-data state restores the pull prompt and the arrow.
                mTitleText.setText(mTextPulling);

                arrowView.setVisibility(VISIBLE);

            }

        }

        return true;

    }
}
