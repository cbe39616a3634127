/*
 * Holds one introduction block: a title, body text, an optional Drawable and a shrink flag, each
 * read and written through plain accessors.
 */
package com.evdetix.app.bean.player;

import android.graphics.drawable.Drawable;
import com.evdetix.app.base.BaseBean;

public class IntroduceBeanResp extends BaseBean {
    /**
     * A Drawable object rather than a path or resource id, so it has to be set in code after the
     * image is loaded.
     */
    private Drawable drawable;
    private boolean shrink;
    private String title;
    private String text;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean isShrink() {
        return shrink;
    }

    /**
     * Returns the same field as isShrink(); unset, it reads false.
     */
    public boolean getShrink() {
        return shrink;
    }

    public void setShrink(boolean shrink) {
        this.shrink = shrink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
