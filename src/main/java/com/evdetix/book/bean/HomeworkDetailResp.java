/*
 * Holds a homework detail: its ids and names, content, images, the series it belongs to and the
 * user's own answer. Status strings are turned into booleans: isWritten checks for "1", while
 * isBuy and isFree pass the empty-defaulted strings to StringUtils.isTrue. getAllAnswer defaults
 * to "0". The share fields are public and are read and written directly.
 */
package com.evdetix.book.bean;

import android.text.TextUtils;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailResp extends BaseBean {

    private String homeworkId;
    private String name;
    private String written;
    private String content;
    private String serialId;

    private String serialName;

    private String serialFree;//是否免费

    private String serialBought;//是否购买

    private String episodeId;

    private String episodeName;
    private String linkurl;

    public String getProductType() {
        // Returned raw and may be null, unlike most string getters here.
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    private String productType;

    private String allAnswer;

    private List<String> images;

    /**
     * 自己的答案
     */
    private CommentBean selfHomeworkAnswerRes;

    public String getHomeworkId() {
        return homeworkId == null ? "" : homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWritten() {
        return written == null ? "" : written;
    }

    public void setWritten(String written) {
        this.written = written;
    }

    /**
     * True only for the exact string "1"; null or any other value gives false.
     */
    public boolean isWritten() {
        return "1".equals(written);
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        // When unset, each call returns a new empty list, so items added to that list are not
        // stored.
        return images == null ? new ArrayList<String>() : images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getSerialName() {
        return serialName == null ? "" : serialName;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public String getSerialFree() {
        return serialFree == null ? "" : serialFree;
    }

    public void setSerialFree(String serialFree) {
        this.serialFree = serialFree;
    }

    public String getSerialBought() {
        return serialBought == null ? "" : serialBought;
    }

    public void setSerialBought(String serialBought) {
        this.serialBought = serialBought;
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

    public boolean isBuy() {
        // Uses the getter rather than the field, so StringUtils.isTrue always receives a non-null
        // string.
        return StringUtils.isTrue(getSerialBought());
    }

    public boolean isFree() {
        return StringUtils.isTrue(getSerialFree());
    }


    /**
     * Public fields that start as "" and are accessed without getters.
     */
    public String shareImg = "";
    public String shareSubtitle = "";
    public String shareTitle = "";
    public String shareUrl = "";


    public String getLinkurl() {
        // Returned raw and may be null.
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getAllAnswer() {
        // Returns "0" for both null and "", so the count reads as a number-like string.
        return TextUtils.isEmpty(allAnswer) ? "0" : allAnswer;
    }

    public void setAllAnswer(String allAnswer) {
        this.allAnswer = allAnswer;
    }

    public CommentBean getSelfHomeworkAnswerRes() {
        // May be null when the user has no answer of their own.
        return selfHomeworkAnswerRes;
    }

    public void setSelfHomeworkAnswerRes(CommentBean selfHomeworkAnswerRes) {
        this.selfHomeworkAnswerRes = selfHomeworkAnswerRes;
    }
}
