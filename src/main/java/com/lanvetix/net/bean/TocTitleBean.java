/*
 * Holds up to three title levels as strings, and each reads back as an empty string when unset.
 */
package com.lanvetix.net.bean;

public class TocTitleBean {
    private String firstLevel;
    private String secondLevel;
    private String thirdLevel;

    public String getFirstLevel() {
        return firstLevel == null ? "" : firstLevel;
    }

    public void setFirstLevel(String firstLevel) {
        this.firstLevel = firstLevel;
    }

    public String getSecondLevel() {
        return secondLevel == null ? "" : secondLevel;
    }

    public void setSecondLevel(String secondLevel) {
        this.secondLevel = secondLevel;
    }

    public String getThirdLevel() {
        return thirdLevel == null ? "" : thirdLevel;
    }

    public void setThirdLevel(String thirdLevel) {
        this.thirdLevel = thirdLevel;
    }

    /**
     * Joins only the first and second levels and leaves out the third; for example, first "Part 1"
     * with second unset gives "Part 1".
     */
    public String getTitle() {
        return getFirstLevel() + getSecondLevel();
    }
}
