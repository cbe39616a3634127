/*
 * Holds four strings for one list entry (name, type, serial id and piiic), each with its own
 * getter and setter and no checks or derived values.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class OrderTabListBeanResp extends BaseBean {
    private String name;
    /**
     * type is a string here, so comparisons against it must be string comparisons.
     */
    private String type;
    private String serialId;
    private String piiic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }
}
