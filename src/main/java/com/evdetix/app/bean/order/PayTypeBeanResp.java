/*
 * Describes one selectable option with a name, an int id, an int image value, a balance string and
 * a show flag. isShow and getShow both read the same flag.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class PayTypeBeanResp extends BaseBean {
    private boolean show;
    /**
     * image and id are ints, so unset values read 0. What number image holds is up to the code
     * that sets it.
     */
    private int image;
    private String name;
    private String balance;
    private int id;

    public boolean isShow() {
        return show;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
