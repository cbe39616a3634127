/*
 * Holds a String id, a String token and an int type, filled either by the three-argument
 * constructor or field by field after the no-argument one.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class HVTokenBean extends BaseBean {

    public HVTokenBean(String id, String token, int type) {
        this.id = id;
        this.token = token;
        this.type = type;
    }

    /**
     * Leaves id and token null and type 0 until the setters run.
     */
    public HVTokenBean() {
    }
    private String id;
    private String token;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
