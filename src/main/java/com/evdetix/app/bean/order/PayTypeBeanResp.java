package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class PayTypeBeanResp extends BaseBean {
    private boolean show;
    private String image;
    private String name;
    private String balance;
    private String id;

    public boolean isShow() {
        return show;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
