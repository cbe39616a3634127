/*
 * Holds three text fields, type, name and serialId, set and read through plain accessors with no
 * checks. serialId is text here, as it is in every other bean in this package that carries one.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class H5BeenResp extends BaseBean {
    private String type;
    private String name;
    private String serialId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
}
