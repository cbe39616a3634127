/*
 * A bookshelf popup with two choices: hide a single book, or flip the whole shelf between private
 * and public. The constructor inflates the layout and then wires the two click targets. Each click
 * dismisses the popup and then reports a fixed code to the optional listener. The host calls
 * changeBookshelfState to relabel the shelf option so it describes the action on offer, which is
 * the opposite of the current state.
 */
package com.evdetix.mine.bookshelf;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.lib_common.SensorsManager;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 *书架私密弹窗
 */
public class PrivatePopupWindow extends BasePopupWindow{

    /**
     * Label for the single-book option. Clicking it sends code 0.
     */
    private TextView tvOnlyPrivate;
    /**
     * Names the action the shelf option will take. It is set by changeBookshelfState.
     */
    private TextView tvBookshelfHint;
    /**
     * Shows the shelf's current visibility. It is set by changeBookshelfState.
     */
    private TextView tvBookshelfState;
    /**
     * The whole row is the click target for the shelf option, not just its text. Clicking it sends
     * code 1.
     */
    private LinearLayout llBookshelfPrivate;
    /**
     * May stay null. Both click handlers check it, so the popup still dismisses without a
     * listener.
     */
    private OnPrivateClickListener listener;

    public PrivatePopupWindow(Context context) {
        super(context);
        // The content view must be set before initView, because every findViewById there searches
        // this inflated layout.
        setContentView(R.layout.pop_bookshelf_private);
        initView();
    }

    public void setOnPrivateClickListener(OnPrivateClickListener listener){
        this.listener = listener;
    }

    private void initView() {
        tvOnlyPrivate = (TextView) getContentView().findViewById(R.id.tvOnlyPrivate);
        tvBookshelfHint = (TextView) getContentView().findViewById(R.id.tvBookshelfHint);
        tvBookshelfState = (TextView) getContentView().findViewById(R.id.tvBookshelfState);
        llBookshelfPrivate = (LinearLayout) getContentView().findViewById(R.id.llBookshelfPrivate);

        //只将单本图书设为私密
        tvOnlyPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this option records an analytics event through SensorsManager. The shelf
                // option below does not.
                SensorsManager.newInstance().bookShelfClick("将单本图书设为私密");
                // The popup is dismissed before the listener runs, so a listener that opens
                // another dialog does not stack on this one.
                dismiss();
                if (listener != null) {
                    listener.onPrivateClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //将书架设为私密
        llBookshelfPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onPrivateClick(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 根据书架状态进行UI变换
     * @param isPrivate
     */
    public void changeBookshelfState(boolean isPrivate){
        // The texts describe the opposite of the state passed in. For example, isPrivate = true
        // gives the hint "make public" and the state line "currently private".
        if (isPrivate) {
            //当前私密状态，点击操作为公开
            tvBookshelfHint.setText("将书架设为公开");
            tvBookshelfState.setText("当前为私密状态");
        }else {
            //当前公开状态，点击操作为私密
            tvBookshelfHint.setText("将书架设为私密");
            tvBookshelfState.setText("当前为公开状态");
        }
    }

    /**
     * Codes are fixed per option: 0 for the single-book row and 1 for the shelf row. Both codes
     * serve either direction, private or public.
     */
    public interface OnPrivateClickListener {
        /**
         * 私密点击回调
         *
         * @param position 选择项标识    0：只将单本图书设为私密，公开
         *                              1：将书架设为私密，公开
         */
        void onPrivateClick(int position);
    }
}
