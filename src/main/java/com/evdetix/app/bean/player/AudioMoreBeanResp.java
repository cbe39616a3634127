package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

public class AudioMoreBeanResp extends BaseBean {
    private int name;
    private Drawable drawable;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
