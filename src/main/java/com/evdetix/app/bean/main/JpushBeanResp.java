/*
 * Carries a single tags string from a response, with plain getter and setter.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class JpushBeanResp extends BaseBean {
    private String tags;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
