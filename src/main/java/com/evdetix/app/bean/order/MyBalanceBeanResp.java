/*
 * Wraps a single balance value kept as a string, so any arithmetic needs the caller to parse it
 * and handle null.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class MyBalanceBeanResp extends BaseBean {
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
