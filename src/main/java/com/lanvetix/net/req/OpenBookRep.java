/*
 * Holds the serial id of the book reported as opened; the constructor sets it, the setter can
 * replace it later, and null is accepted.
 */
package com.lanvetix.net.req;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Body of the "book opened" report.
 */
public class OpenBookRep extends BaseBean {
    private String serialId;

    public OpenBookRep(String serialId) {
        this.serialId = serialId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

}
