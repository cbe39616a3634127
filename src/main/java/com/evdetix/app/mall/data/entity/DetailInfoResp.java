/*
 * Carries a product detail response: introduction text and styling, episode and duration data,
 * play count, speaker list and purchase text. Every getter replaces a missing value with a
 * default, so callers can use the result without null checks. Most strings become empty, the
 * episode duration becomes "0", the intro background becomes the black colour "#000000", and the
 * speaker list becomes an empty list. Setters store values as given, so these defaults apply only
 * when reading.
 */
package com.evdetix.app.mall.data.entity;

import android.text.TextUtils;

import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.evdetix.app.mall.data.entity
 * @fileName : DetailInfoResp
 * @Description : 商品详情介绍、目录、购买按钮文案
 */

public class DetailInfoResp extends BaseBean {
    private static final long serialVersionUID = 4262352137845627849L;
    /**
     * 目录列表
     */
    private String episodeDuration;
    private String episodeId;
    private String episodeName;
    /**
     * 商品介绍
     */
    private String intro;
    private String introBackground;
    private String introUrl;
    private String purchaseInfo;
    private String episodeJumpTo;

    /**
     * 主讲人列表
     */
    private List<PersonResp> personList;
    /**
     * 主讲text
     */
    private String personText;
    /**
     * 播放次数
     */
    private String playedNum;
    /**
     * 总时间
     */
    private String totalDuration;

    private String syllabusPic;

    public String getEpisodeDuration() {
        // Defaults to "0" rather than empty, so code that parses this as a number gets zero when
        // the duration is missing. An empty string that was set explicitly is still returned as
        // empty.
        return episodeDuration == null ? "0" : episodeDuration;
    }

    public void setEpisodeDuration(String episodeDuration) {
        this.episodeDuration = episodeDuration;
    }

    public String getIntroUrl() {
        return introUrl == null ? "" : introUrl;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public String getTotalDuration() {
        return totalDuration == null ? "" : totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getPlayedNum() {
        return playedNum == null ? "" : playedNum;
    }

    public void setPlayedNum(String playedNum) {
        this.playedNum = playedNum;
    }

    public String getPersonText() {
        return personText == null ? "" : personText;
    }

    public void setPersonText(String personText) {
        this.personText = personText;
    }

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeName() {
        return episodeName == null ? "" : episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPurchaseInfo() {
        return purchaseInfo == null ? "" : purchaseInfo;
    }

    public void setPurchaseInfo(String purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    public List<PersonResp> getPersonList() {
        // When the field is null, a new empty list is returned each time and never stored, so
        // items added to it are lost; use setPersonList to attach a list.
        return personList == null ? new ArrayList<>() : personList;
    }

    public void setPersonList(List<PersonResp> personList) {
        this.personList = personList;
    }

    public String getIntroBackground() {
        // Unlike the other getters, TextUtils.isEmpty treats both null and an empty string as
        // missing, so either one gives "#000000".
        return TextUtils.isEmpty(introBackground) ? "#000000" : introBackground;
    }

    public void setIntroBackground(String introBackground) {
        this.introBackground = introBackground;
    }

    public String getEpisodeJumpTo() {
        return episodeJumpTo == null ? "" : episodeJumpTo;
    }

    public void setEpisodeJumpTo(String episodeJumpTo) {
        this.episodeJumpTo = episodeJumpTo;
    }

    public String getSyllabusPic() {
        return syllabusPic == null ? "" : syllabusPic;
    }

    public void setSyllabusPic(String syllabusPic) {
        this.syllabusPic = syllabusPic;
    }

    /**
     * Static accessor for the class's serialization constant; the result does not depend on any
     * instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
