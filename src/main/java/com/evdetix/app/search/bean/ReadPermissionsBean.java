/*
 * Carries read-permission data for an item: whether it can be read, a download URL and a buyer
 * flag, each with a getter and a setter. The booleans default to false and the URL to null until
 * set.
 */
package com.evdetix.app.search.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class ReadPermissionsBean extends BaseBean {
    private boolean canRead;
    private String downloadUrl;
    private boolean isbuyer;

    public boolean isCanRead() {
        return canRead;
    }

    public void setCanRead(boolean canRead) {
        this.canRead = canRead;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isIsbuyer() {
        return isbuyer;
    }

    public void setIsbuyer(boolean isbuyer) {
        this.isbuyer = isbuyer;
    }
}
