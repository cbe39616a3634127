/*
 * Wraps one sentDate value as a string, so any date comparison needs the caller to parse it.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class TwelveBookBeanResp extends BaseBean {
    private String sentDate;

    public String getSentDate() {
        return sentDate;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }
}
