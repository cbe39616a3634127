/*
 * Holds a VIP status: an isOpen flag and a beginTime and endTime pair kept as strings, with no
 * check that the times are ordered.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;

public class VipInfoBeanResp extends BaseBean {
    private boolean isOpen;
    private String beginTime;
    private String endTime;

    /**
     * isIsOpen and getIsOpen return the same field, which defaults to false.
     */
    public boolean isIsOpen() {
        return isOpen;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
