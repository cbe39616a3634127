/*
 * Holds six identifying strings for a course, its episode and an activity, kept protected so
 * subclasses can use them directly. Setters store their argument as given, null included, while
 * each getter turns null into an empty string. It implements Serializable itself rather than
 * through BaseBean.
 */
package com.evdetix.lib_common.bean;

import java.io.Serializable;

public class BaseBuriedPointBean implements Serializable {

    /**
     * 课程id
     */
    protected String contentId;
    /**
     * 课程名称
     */
    protected String contentName;
    /**
     * 节名称id
     */
    protected String episodeId;
    /**
     * 节名称
     */
    protected String episodeName;
    /**
     * 活动类型
     */
    protected String bizType;
    /**
     * 活动名称
     */
    protected String bizName;

    public BaseBuriedPointBean() {
    }

    public String getContentId() {
        // For example, after setContentId(null) this returns "" while the field stays null, which
        // a subclass reading contentId directly still sees.
        return contentId == null ? "" : contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName == null ? "" : contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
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

    public String getBizType() {
        return bizType == null ? "" : bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }
}
