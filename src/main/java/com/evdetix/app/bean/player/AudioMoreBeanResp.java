/*
 * Pairs a name with an Android Drawable object. Unlike the string-only beans, it holds an image
 * instance in memory rather than text that refers to one.
 */
package com.evdetix.app.bean.player;

import android.graphics.drawable.Drawable;
import com.evdetix.app.base.BaseBean;

public class AudioMoreBeanResp extends BaseBean {
    private String name;
    private Drawable drawable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
