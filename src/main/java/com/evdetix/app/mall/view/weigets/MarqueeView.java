/*
 * Builds one single-line TextView per purchase entry inside a ViewFlipper that fades between its
 * children.
 */
package com.evdetix.app.mall.view.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evdetix.app.mall.data.entity.PaperBookDetailResp;

import java.util.List;

/**
 * Rolls through the recent-purchase lines of a goods detail, one line at a time, every three
 * seconds. A single line is shown without rolling.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The interval is in milliseconds. The fade animations come from the platform's own
        // resources.
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setData(List<PaperBookDetailResp.ProductBoughtInfo> list) {
        // Stopping and clearing first means each call replaces the old lines instead of adding to
        // them. A null list leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (PaperBookDetailResp.ProductBoughtInfo info : list) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(info.getText());
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Example: three entries flip in turn, while an empty list or a one-item list stays
        // static.
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
