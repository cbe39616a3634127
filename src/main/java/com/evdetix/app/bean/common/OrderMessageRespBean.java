/*
 * Holds an id and a name string, each with a plain getter and setter; both read null until set.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class OrderMessageRespBean extends BaseBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
