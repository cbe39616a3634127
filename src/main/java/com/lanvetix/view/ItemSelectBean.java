package com.lanvetix.view;

/**
 * List item that can be the selected one of its list.
 */
public class ItemSelectBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
