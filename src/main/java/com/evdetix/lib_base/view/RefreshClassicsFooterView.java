/*
 * Builds a pull-up footer on the SmartRefreshLayout classic footer with its text hidden. The
 * one-argument constructor hides the title and centers the progress indicator. setNoMoreData
 * clears the title and hides the arrow once no more data remains.
 */
package com.evdetix.lib_base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 功能描述：自定义上拉刷新
 **/
public class RefreshClassicsFooterView extends ClassicsFooter {

    public RefreshClassicsFooterView(Context context) {
        super(context);
        mTitleText.setVisibility(View.GONE);
        // The cast needs the progress view to sit in a RelativeLayout. The two-argument
        // constructor, used when the footer is inflated from XML, skips this setup.
        RelativeLayout.LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    public RefreshClassicsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {

        // Acts only on a change of state and returns true in every case.
        if (mNoMoreData != noMoreData) {//箭头图片隐藏
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData){
                mTitleText.setText("");
                arrowView.setVisibility(GONE);
            }else {
                mTitleText.setText(mTextPulling);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }
}
