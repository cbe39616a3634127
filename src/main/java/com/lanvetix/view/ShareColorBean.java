/*
 * Selectable item, extending ItemSelectBean, that also carries a color id and its position, both
 * plain fields with getters and setters.
 */
package com.lanvetix.view;

public class ShareColorBean extends ItemSelectBean {
    private int colorId;
    private int position;

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
