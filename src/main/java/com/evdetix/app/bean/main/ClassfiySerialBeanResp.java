/*
 * Holds four text fields and an int titleType through plain accessors; the String fields read null
 * and titleType reads 0 until set.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class ClassfiySerialBeanResp extends BaseBean {
    private String name;
    private String serialId;
    private String piiic;
    private String description;
    /**
     * An int with no range check, so any value passes through setTitleType; 0 stands both for
     * unset and for a real 0.
     */
    private int titleType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
