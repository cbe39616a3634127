/*
 * Holds three strings (a creation time, a name and a description) with plain accessors, on top of
 * BaseBean.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class MyInfoBeanResp extends BaseBean {
    /**
     * Kept as text; nothing here parses the creation time or checks its format.
     */
    private String created_at;
    private String name;
    private String description;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
