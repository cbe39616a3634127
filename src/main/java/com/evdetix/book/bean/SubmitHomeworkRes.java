/*
 * Collects the parameters for submitting a homework answer: the series, episode, homework and
 * answer ids plus the images and text. Every getter turns null into "", so a request built from
 * these getters carries empty strings for anything unset.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * 说明：提交作业的参数
 */

public class SubmitHomeworkRes extends BaseBean {

    private String serialId;
    private String episodeId;
    private String homeworkId;
    private String homeworkAnswerId;
    /**
     * Images are held as one string here, unlike the List<String> that UserHomeworkResp exposes.
     */
    private String images;
    private String content;

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getHomeworkId() {
        return homeworkId == null ? "" : homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkAnswerId() {
        return homeworkAnswerId == null ? "" : homeworkAnswerId;
    }

    public void setHomeworkAnswerId(String homeworkAnswerId) {
        this.homeworkAnswerId = homeworkAnswerId;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
