/*
 * Holds the text for a dialog: a use flag, the labels for the confirm (sure) and cancel buttons,
 * and the message body.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class H5DialogContentBean extends BaseBean {
    /**
     * Read through either isUse or getUse; both return this same field, and it is false until set.
     */
    private boolean use;
    private String sure;
    private String cancel;
    private String message;

    public boolean isUse() {
        return use;
    }

    public boolean getUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public String getSure() {
        return sure;
    }

    public void setSure(String sure) {
        this.sure = sure;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
