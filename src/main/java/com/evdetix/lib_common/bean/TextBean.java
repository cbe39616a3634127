package com.evdetix.lib_common.bean;

/**
 * One entry of a text list (speed, timer or tag pickers): the label shown, the value handed back
 * on a pick, and whether it is the selected entry.
 */
public class TextBean extends BaseBean {

    private String text;
    private String value;
    private boolean isClick;

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
