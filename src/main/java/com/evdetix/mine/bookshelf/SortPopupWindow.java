/*
 * A popup for choosing the bookshelf sort order: by date added or by first letter. Tapping an
 * option dismisses the popup, highlights that option, and reports its code, 0 or 1, to the
 * optional listener. changeBackground is public, so the host can also set the highlight to match
 * the current sort before showing the popup.
 */
package com.evdetix.mine.bookshelf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 书架排序方式弹窗
 */
public class SortPopupWindow extends BasePopupWindow {

    private TextView tvTypeDate;
    private TextView tvTypeLetter;
    /**
     * May stay null. Clicks still dismiss the popup and update the highlight without it.
     */
    private OnChangeSortClickListener listener;

    public SortPopupWindow(Context context) {
        super(context);
        // The layout must be inflated before initView looks up the two text views.
        setContentView(R.layout.pop_book_shelf_sort);
        initView();
    }

    public void setOnChangeSortClickListener(OnChangeSortClickListener listener){
        this.listener = listener;
    }

    private void initView() {
        tvTypeDate = (TextView) getContentView().findViewById(R.id.tvTypeDate);
        tvTypeLetter = (TextView) getContentView().findViewById(R.id.tvTypeLetter);

        //按添加时间排序
        tvTypeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The highlight is updated even though the popup is closing, so it is already
                // right the next time the same instance is shown.
                changeBackground(0);
                if (listener != null) {
                    listener.onChangeSortClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //按首字母排序
        tvTypeLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                changeBackground(1);
                if (listener != null) {
                    listener.onChangeSortClick(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //根据点击选项改变文字背景
    public void changeBackground(int type){
        // Only 0 selects the date option. Any other value, for example 2, highlights the letter
        // option. The two drawables are swapped so exactly one option looks selected.
        if (type == 0) {
            tvTypeDate.setBackgroundResource(R.drawable.public_shape_radius4_color_fff2f2f2);
            tvTypeLetter.setBackgroundResource(R.drawable.public_shape_radius4_color_white);
        }else {
            tvTypeDate.setBackgroundResource(R.drawable.public_shape_radius4_color_white);
            tvTypeLetter.setBackgroundResource(R.drawable.public_shape_radius4_color_fff2f2f2);
        }
    }

    public interface OnChangeSortClickListener {
        /**
         * 切换书籍排序方式
         *
         * @param position 选择项标识   0：按添加时间排序
         *                             1：按首字母排序
         */
        void onChangeSortClick(int position);
    }
}
