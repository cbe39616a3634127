package com.evdetix.app.bean.player;

import android.graphics.drawable.Drawable;
import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp.AddressBean;
import java.util.List;

public class IntroduceBeanResp extends BaseBean {
    private Drawable drawable;
    private boolean shrink;
    private String title;
    private List<AddressBean> text;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean isShrink() {
        return shrink;
    }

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

    public List<AddressBean> getText() {
        return text;
    }

    public void setText(List<AddressBean> text) {
        this.text = text;
    }
}
