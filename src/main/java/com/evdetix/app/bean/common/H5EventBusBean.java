/*
 * Carries an integer code and an optional h5DialogContent string as one event object.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class H5EventBusBean extends BaseBean {

    /**
     * Sets only code; h5DialogContent stays null until setH5DialogContent is called.
     */
    public H5EventBusBean(int code) {
        this.code = code;
    }

    /**
     * Leaves code at 0 and h5DialogContent null.
     */
    public H5EventBusBean() {
    }
    private int code;
    private String h5DialogContent;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getH5DialogContent() {
        return h5DialogContent;
    }

    public void setH5DialogContent(String h5DialogContent) {
        this.h5DialogContent = h5DialogContent;
    }
}
