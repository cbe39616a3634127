/*
 * Builds a rounded white vertical list of fixed-height text rows in code and wires each row's tap
 * to the listener. The reason rows follow REASONS in array order, and the cancel row comes last
 * and calls onCancel instead.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Report-reason picker: one row per reason (the codes of the report request: 商业广告 2,
 * 淫秽色情 3, 种族歧视 4, 辱骂谩骂 5, 其他 1) and a cancel row. A tap reports the reason code and
 * its text to the listener.
 */
public class ReportContentView extends LinearLayout {
    /**
     * Each pair is {code, sent as typeSign; label, shown and sent as type}.
     */
    private static final String[][] REASONS = {{"2", "商业广告"}, {"3", "淫秽色情"}, {"4", "种族歧视"}, {"5", "辱骂谩骂"}, {"1", "其他"}};

    private OnReportListener mOnReportListener;

    public ReportContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        setBackground(background);
        for (String[] reason : REASONS) {
            // Each lambda captures its own reason array, so every row reports its own pair; with
            // no listener set, a tap does nothing.
            addRow(reason[1], 0xFF333333).setOnClickListener(v -> {
                if (mOnReportListener != null) mOnReportListener.onReport(reason[0], reason[1]);
            });
        }
        addRow("取消", 0xFF999999).setOnClickListener(v -> {
            if (mOnReportListener != null) mOnReportListener.onCancel();
        });
    }

    private TextView addRow(String text, int color) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
        return row;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 50 dp at density 2.75 gives (int) (137.5 + 0.5) = 138.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnReportListener(OnReportListener onReportListener) {
        mOnReportListener = onReportListener;
    }

    public interface OnReportListener {
        void onReport(String typeSign, String type);

        void onCancel();
    }
}
