package com.evdetix.lib_common.bean;

/**
 * A picked area level: its id and the text shown for it.
 */
public class AddressInfo extends BaseBean {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
