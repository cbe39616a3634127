package com.evdetix.app.bean;

/**
 * One entry of the raw country_code list: country name and dialling code; isSelected marks the
 * row that is currently chosen.
 */
public class SelectAreaBean {
    private String name;
    private String code;
    public boolean isSelected;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
