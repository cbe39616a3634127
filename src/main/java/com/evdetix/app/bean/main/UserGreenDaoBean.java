/*
 * Pairs a user ID with a flag for whether the audio tab is being entered for the first time, using
 * plain getters and setters.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class UserGreenDaoBean extends BaseBean {
    private String userID;
    private boolean isFirstEnterAudio;//是否首次进入音频tab

    /**
     * This boolean getter is spelled getIsFirstEnterAudio, not in the is-prefixed form, matching
     * setIsFirstEnterAudio. The no-argument constructor leaves the flag false.
     */
    public boolean getIsFirstEnterAudio() {
        return isFirstEnterAudio;
    }

    public void setIsFirstEnterAudio(boolean firstEnterAudio) {
        isFirstEnterAudio = firstEnterAudio;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public UserGreenDaoBean(String userID, boolean isFirstEnterAudio) {
        this.userID = userID;
        this.isFirstEnterAudio = isFirstEnterAudio;
    }

    public UserGreenDaoBean() {
    }
}
