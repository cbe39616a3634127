/*
 * Shows a privacy notice popup with a close icon and a confirm button, and both simply dismiss it.
 * The dismiss override stores book_shelf_privacy as true in shared preferences. The notice is
 * therefore recorded as seen however it is closed, including by dismiss calls from outside the
 * popup. changeBackground switches two option backgrounds between grey and white, depending on
 * type.
 */
package com.evdetix.mine.bookshelf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.mine.R;
import com.lxj.androidktx.widget.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class BookshelfPrivacyPopupWindow extends BasePopupWindow {
    private ImageView ivClose;
    private ShapeTextView stvKnow;
    private TextView tvTypeDate;
    private TextView tvTypeLetter;

    public BookshelfPrivacyPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_bookshelf_privacy);
        initView();
    }

    /**
     * Overridden so that every way of closing the popup, not only the two buttons, writes the seen
     * flag.
     */
    @Override
    public void dismiss() {
        // The flag is saved after the base dismissal has run.
        super.dismiss();
        //隐藏隐私政策提示
        SharedPreferencesUtils.put(getContext(),"book_shelf_privacy",true);
    }

    private void initView() {
        ivClose = getContentView().findViewById(R.id.ivClose);
        stvKnow = getContentView().findViewById(R.id.stvKnow);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons behave the same; any difference lies only in the click event sent
                // to analytics.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        stvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void changeBackground(int type) {
        // This popup's layout has no date or letter option, so both fields stay null and there
        // is nothing to restyle.
        if (tvTypeDate == null || tvTypeLetter == null) return;
        // type 0 greys the date option and whitens the letter option; any other value, for example
        // 1, does the reverse.
        if (type == 0) {
            tvTypeDate.setBackgroundResource(R.drawable.public_shape_radius4_color_fff2f2f2);
            tvTypeLetter.setBackgroundResource(R.drawable.public_shape_radius4_color_white);
        } else {
            tvTypeDate.setBackgroundResource(R.drawable.public_shape_radius4_color_white);
            tvTypeLetter.setBackgroundResource(R.drawable.public_shape_radius4_color_fff2f2f2);
        }
    }
}
