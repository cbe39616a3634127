/*
 * Flat bean of one underline: ids, the text with its book and chapter, colour and style, start and
 * end indexes, timestamps and status, each kept as a nullable String with a plain getter and
 * setter. Nothing here converts, validates or links the fields, so any numeric or boolean meaning
 * is left to whoever fills and reads the object.
 */
package com.lanvetix.net.req;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Underline as sent to and received from the server; every value is a String.
 */
public class LineReq extends BaseBean {
    /**
     * serialId, lineId, uid, myId, myVersionUid and modelId are separate fields with no relation
     * enforced between them; setting one never updates another.
     */
    private String serialId;
    private String lineId;
    /**
     * content, myText and myOriginalText are three separate text fields; setting one leaves the
     * others unchanged.
     */
    private String content;
    private String chapter;
    private String chapterName;
    /**
     * range, type, color, location and visible are free text, so a caller wanting a number or a
     * flag must parse it; e.g. Boolean.parseBoolean("true") gives true, while any other text, null
     * included, gives false.
     */
    private String range;
    private String type;
    private String color;
    private String location;
    /**
     * The paragraph start, end and char fields are Strings too: Integer.parseInt("12") gives 12,
     * but null or "12.0" throws NumberFormatException.
     */
    private String paragraphStart;
    private String paragraphEnd;
    private String paragraphCharStart;
    private String paragraphCharEnd;
    private String paragraphCharStartContent;
    private String uid;
    private String myId;
    private String myVersionUid;
    /**
     * fbBookId and bookTitle are independent; setting one does not change the other.
     */
    private String fbBookId;
    private String bookTitle;
    private String myText;
    private String myOriginalText;
    /**
     * creationTimestamp, myModificationTimestamp, myAccessTimestamp and createTime carry no unit
     * or format here, and comparing them as Strings puts "9" after "10", so numeric values need
     * parsing first.
     */
    private String creationTimestamp;
    private String myModificationTimestamp;
    private String myAccessTimestamp;
    /**
     * myLength is a String as well and is not kept in step with myText; its value must be parsed
     * before use.
     */
    private String myLength;
    private String myStyleId;
    private String modelId;
    private String visible;
    /**
     * The three indexes and their end-prefixed counterparts are set independently; nothing checks
     * that the start trio comes before the end trio, and any one that is never set stays null.
     */
    private String paragraphIndex;
    private String elementIndex;
    private String charIndex;
    private String endParagraphIndex;
    private String endElementIndex;
    private String endCharIndex;
    /**
     * userId and client are free text, and status is not tied to any fixed set of values here.
     */
    private String userId;
    private String createTime;
    private String client;
    private String status;

    /**
     * Each getter returns the stored reference, which is null until its setter is called.
     */
    public String getSerialId() {
        return serialId;
    }

    /**
     * Each setter stores its argument as given, null and empty strings included, with no trimming.
     */
    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getParagraphStart() {
        return paragraphStart;
    }

    public void setParagraphStart(String paragraphStart) {
        this.paragraphStart = paragraphStart;
    }

    public String getParagraphEnd() {
        return paragraphEnd;
    }

    public void setParagraphEnd(String paragraphEnd) {
        this.paragraphEnd = paragraphEnd;
    }

    public String getParagraphCharStart() {
        return paragraphCharStart;
    }

    public void setParagraphCharStart(String paragraphCharStart) {
        this.paragraphCharStart = paragraphCharStart;
    }

    public String getParagraphCharEnd() {
        return paragraphCharEnd;
    }

    public void setParagraphCharEnd(String paragraphCharEnd) {
        this.paragraphCharEnd = paragraphCharEnd;
    }

    public String getParagraphCharStartContent() {
        return paragraphCharStartContent;
    }

    public void setParagraphCharStartContent(String paragraphCharStartContent) {
        this.paragraphCharStartContent = paragraphCharStartContent;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getMyVersionUid() {
        return myVersionUid;
    }

    public void setMyVersionUid(String myVersionUid) {
        this.myVersionUid = myVersionUid;
    }

    public String getFbBookId() {
        return fbBookId;
    }

    public void setFbBookId(String fbBookId) {
        this.fbBookId = fbBookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getMyText() {
        return myText;
    }

    public void setMyText(String myText) {
        this.myText = myText;
    }

    public String getMyOriginalText() {
        return myOriginalText;
    }

    public void setMyOriginalText(String myOriginalText) {
        this.myOriginalText = myOriginalText;
    }

    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public String getMyModificationTimestamp() {
        return myModificationTimestamp;
    }

    public void setMyModificationTimestamp(String myModificationTimestamp) {
        this.myModificationTimestamp = myModificationTimestamp;
    }

    public String getMyAccessTimestamp() {
        return myAccessTimestamp;
    }

    public void setMyAccessTimestamp(String myAccessTimestamp) {
        this.myAccessTimestamp = myAccessTimestamp;
    }

    public String getMyLength() {
        return myLength;
    }

    public void setMyLength(String myLength) {
        this.myLength = myLength;
    }

    public String getMyStyleId() {
        return myStyleId;
    }

    public void setMyStyleId(String myStyleId) {
        this.myStyleId = myStyleId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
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

    public String getEndParagraphIndex() {
        return endParagraphIndex;
    }

    public void setEndParagraphIndex(String endParagraphIndex) {
        this.endParagraphIndex = endParagraphIndex;
    }

    public String getEndElementIndex() {
        return endElementIndex;
    }

    public void setEndElementIndex(String endElementIndex) {
        this.endElementIndex = endElementIndex;
    }

    public String getEndCharIndex() {
        return endCharIndex;
    }

    public void setEndCharIndex(String endCharIndex) {
        this.endCharIndex = endCharIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
