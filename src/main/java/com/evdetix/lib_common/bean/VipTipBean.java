/*
 * Carries the two lines of text and the type of a VIP tip; each getter turns a null field into "",
 * so readers get non-null strings.
 */
package com.evdetix.lib_common.bean;

public class VipTipBean extends BaseBean{

    /**
     * Fixes the class's stream version when instances are serialized.
     */
    private static final long serialVersionUID = 775380516589963918L;
    private String firstText;
    private String secendText;
    private String openVipTipType;

    public String getFirstText() {
        return firstText==null?"":firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getOpenVipTipType() {
        return openVipTipType==null?"":openVipTipType;
    }

    public void setOpenVipTipType(String openVipTipType) {
        this.openVipTipType = openVipTipType;
    }

    public String getSecendText() {
        return secendText==null?"":secendText;
    }

    public void setSecendText(String secendText) {
        this.secendText = secendText;
    }
}
