/*
 * Bookmark pull header: inflates the header_bookmark layout into this FrameLayout and drives one
 * label and one image from the RefreshHeader callbacks. changeText stores a label and picks the
 * icon from it; refreshing, onPositionChange and complete re-show the stored label, while reset
 * shows the default literal.
 */
package com.ixleria.klibrary.ui.android.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleria.klibrary.ui.android.R;

public class MyRefreshHeader extends FrameLayout implements RefreshHeader {

    private TextView textView;
    private ImageView iv_ebook_pull;
    private View arrowIcon;
    /**
     * Last label given to changeText, starting as the same literal reset shows.
     */
    private String text = "松手添加书签";

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the findViewById lookups, or they return null and every
        // callback throws.
        inflate(context, R.layout.header_bookmark, this);
        textView = (TextView) findViewById(R.id.text);
        iv_ebook_pull = (ImageView) findViewById(R.id.iv_ebook_pull);
    }

    @Override
    public void reset() {
        // The stored text is left unchanged, so the next refreshing, onPositionChange or complete
        // call shows changeText's last label again.
        textView.setText("松手添加书签");
    }

    @Override
    public void refreshing() {
        textView.setText(text);
    }

    @Override
    public void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch,  State state) {
        textView.setText(text);
    }

    @Override
    public void complete() {
        textView.setText(text);
    }

    @Override
    public void pull() {

    }

    @Override
    public void changeText(String text) {
        this.text = text;
        textView.setText(text);
        // Only an exact match selects the pull-up image; any other text, null included, selects
        // pull-down.
        if ("松手删除书签".equals(text)) {
            iv_ebook_pull.setImageResource(R.mipmap.ebook_pull_up);
        } else {
            iv_ebook_pull.setImageResource(R.mipmap.ebook_pull_down);
        }
    }

}
