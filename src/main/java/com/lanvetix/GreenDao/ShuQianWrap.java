/*
 * Pairs a ShuQianBook record with a checked flag, so a list can track which rows are selected
 * without storing that state in the entity itself.
 */
package com.lanvetix.GreenDao;

public class ShuQianWrap {
    private boolean isChecked;
    private ShuQianBook shuQianBook;

    public ShuQianWrap(ShuQianBook shuQianBook) {
        this.shuQianBook = shuQianBook;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public ShuQianBook getShuQianBook() {
        return shuQianBook;
    }

    public void setShuQianBook(ShuQianBook shuQianBook) {
        this.shuQianBook = shuQianBook;
    }
}
