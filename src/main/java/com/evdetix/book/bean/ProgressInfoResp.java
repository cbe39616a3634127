/*
 * Holds progress figures as strings, and no getter returns null. progress reads as "0" when unset,
 * and the four count fields read as "".
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class ProgressInfoResp extends BaseBean {

    /**
     * progress defaults to "0" but the counts default to "". If they are parsed as integers, an
     * unset count makes Integer.parseInt throw NumberFormatException, while an unset progress
     * parses to 0.
     */
    private String progress;
    private String listenEpisodeNum;
    private String listenHomeworkNum;
    private String needEpisodeNum;
    private String needHomeworkNum;

    public String getProgress() {
        return progress == null ? "0" : progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getListenEpisodeNum() {
        return listenEpisodeNum == null ? "" : listenEpisodeNum;
    }

    public void setListenEpisodeNum(String listenEpisodeNum) {
        this.listenEpisodeNum = listenEpisodeNum;
    }

    public String getListenHomeworkNum() {
        return listenHomeworkNum == null ? "" : listenHomeworkNum;
    }

    public void setListenHomeworkNum(String listenHomeworkNum) {
        this.listenHomeworkNum = listenHomeworkNum;
    }

    public String getNeedEpisodeNum() {
        return needEpisodeNum == null ? "" : needEpisodeNum;
    }

    public void setNeedEpisodeNum(String needEpisodeNum) {
        this.needEpisodeNum = needEpisodeNum;
    }

    public String getNeedHomeworkNum() {
        return needHomeworkNum == null ? "" : needHomeworkNum;
    }

    public void setNeedHomeworkNum(String needHomeworkNum) {
        this.needHomeworkNum = needHomeworkNum;
    }
}
