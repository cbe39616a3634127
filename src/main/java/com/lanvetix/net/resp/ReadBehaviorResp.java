/*
 * Holds one reading record of a book as the server returns it: where the reader stopped within a
 * chapter and how long they read. Every one of its nineteen fields is a String with a plain getter
 * and setter, so indices, times and progress are kept as text and must be parsed by whoever uses
 * them. Any field never set stays null, and no field is checked against another.
 */
package com.lanvetix.net.resp;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Reading position and reading time of a book, as the server keeps it.
 */
public class ReadBehaviorResp extends BaseBean {
    private String id;
    private String serialId;
    private String userId;
    private String chapter;
    private String chapterName;
    /**
     * openTime, closeTime, readTime and totalTime are all text; the bean does not check that
     * closeTime follows openTime or that readTime fits within totalTime.
     */
    private String openTime;
    private String closeTime;
    private String readTime;
    private String totalTime;
    /**
     * Stored as given, with no range or format enforced, so a caller turning it into a number must
     * handle null and unparsable text.
     */
    private String readProgress;
    private String client;
    /**
     * The position fields from here down are independent strings; the bean keeps no rule tying
     * paragraph, element and character indices together, so code restoring a position from them
     * must check each one for null before using it.
     */
    private String paragraphIndex;
    private String elementIndex;
    private String charIndex;
    private String paragraphStart;
    private String paragraphCharStart;
    private String paragraphCharStartContent;
    private String locationInChapterContent;
    /**
     * Kept as received; no set of allowed values is defined here.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getReadProgress() {
        return readProgress;
    }

    public void setReadProgress(String readProgress) {
        this.readProgress = readProgress;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(String paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public String getElementIndex() {
        return elementIndex;
    }

    public void setElementIndex(String elementIndex) {
        this.elementIndex = elementIndex;
    }

    public String getCharIndex() {
        return charIndex;
    }

    public void setCharIndex(String charIndex) {
        this.charIndex = charIndex;
    }

    public String getParagraphStart() {
        return paragraphStart;
    }

    public void setParagraphStart(String paragraphStart) {
        this.paragraphStart = paragraphStart;
    }

    public String getParagraphCharStart() {
        return paragraphCharStart;
    }

    public void setParagraphCharStart(String paragraphCharStart) {
        this.paragraphCharStart = paragraphCharStart;
    }

    public String getParagraphCharStartContent() {
        return paragraphCharStartContent;
    }

    public void setParagraphCharStartContent(String paragraphCharStartContent) {
        this.paragraphCharStartContent = paragraphCharStartContent;
    }

    public String getLocationInChapterContent() {
        return locationInChapterContent;
    }

    public void setLocationInChapterContent(String locationInChapterContent) {
        this.locationInChapterContent = locationInChapterContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
