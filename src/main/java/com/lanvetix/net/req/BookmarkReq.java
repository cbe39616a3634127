/*
 * Describes one bookmark as request data: its ids, chapter, position inside the chapter, captured
 * text, owner, creation time, client and status, all held as strings. Every getter except
 * getContent turns null into an empty string. The bookmarked text is stored in one form and read
 * back in another, because the setter converts it through StringUtils.replaceSrcToIOS and the
 * getter through StringUtils.replaceSrcToAndroid.
 */
package com.lanvetix.net.req;

import com.evdetix.lib_common.bean.BaseBean;
import com.lanvetix.utils.StringUtils;

public class BookmarkReq extends BaseBean {
    private String serialId;
    private String bookmarkId;
    private String content;
    private String chapter;
    private String chapterName;
    private String range;
    private String location;
    private String userId;
    private String createTime;
    /**
     * Position fields from here on are kept as text, not numbers, so an unset one reads back as an
     * empty string rather than 0; parse them with that case in mind.
     */
    private String paragraphIndex;
    private String elementIndex;
    private String charIndex;
    private String paragraphStart;
    private String paragraphCharStart;
    private String paragraphCharStartContent;
    private String client;
    private String status;

    public String getSerialId() {
        return serialId==null?"":serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getBookmarkId() {
        return bookmarkId == null ? "" : bookmarkId;
    }

    public void setBookmarkId(String bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    /**
     * Converts through replaceSrcToAndroid on every call, so the returned text can differ from
     * what the field holds. No null check is made here, so null handling depends on that helper.
     */
    public String getContent() {
        return StringUtils.replaceSrcToAndroid(content);
    }

    /**
     * Converting on the way in means the field holds the replaceSrcToIOS form, so any code that
     * reads the field directly instead of through getContent sees that form, not the text that was
     * passed in.
     */
    public void setContent(String content) {
        this.content = StringUtils.replaceSrcToIOS(content);
    }

    public String getChapter() {
        return chapter == null ? "" : chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getRange() {
        return range == null ? "" : range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getParagraphIndex() {
        return paragraphIndex == null ? "" : paragraphIndex;
    }

    public void setParagraphIndex(String paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public String getElementIndex() {
        return elementIndex == null ? "" : elementIndex;
    }

    public void setElementIndex(String elementIndex) {
        this.elementIndex = elementIndex;
    }

    public String getCharIndex() {
        return charIndex == null ? "" : charIndex;
    }

    public void setCharIndex(String charIndex) {
        this.charIndex = charIndex;
    }

    public String getParagraphStart() {
        return paragraphStart == null ? "" : paragraphStart;
    }

    public void setParagraphStart(String paragraphStart) {
        this.paragraphStart = paragraphStart;
    }

    public String getParagraphCharStart() {
        return paragraphCharStart == null ? "" : paragraphCharStart;
    }

    public void setParagraphCharStart(String paragraphCharStart) {
        this.paragraphCharStart = paragraphCharStart;
    }

    public String getParagraphCharStartContent() {
        return paragraphCharStartContent == null ? "" : paragraphCharStartContent;
    }

    public void setParagraphCharStartContent(String paragraphCharStartContent) {
        this.paragraphCharStartContent = paragraphCharStartContent;
    }

    public String getClient() {
        return client == null ? "" : client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    /**
     * Defaults to an empty string, unlike IdeaReq.getStatus, which defaults to "0".
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
