/*
 * Holds a serial id and a last-listen id; both getters return an empty string instead of null, so
 * callers need no null checks.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class AudioLastListenBean extends BaseBean {
    private static final long serialVersionUID = 5946067866132215904L;
    private String serialId;
    private String lastListenId;

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getLastListenId() {
        return lastListenId == null ? "" : lastListenId;
    }

    public void setLastListenId(String lastListenId) {
        this.lastListenId = lastListenId;
    }
}
