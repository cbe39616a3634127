/*
 * Holds three text fields, description, versionName and url, through plain accessors with no
 * checks; versionName is a String, so ordering two versions needs parsing outside this class.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class VersionBeanResp extends BaseBean {
    private String description;
    private String versionName;
    private String url;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
