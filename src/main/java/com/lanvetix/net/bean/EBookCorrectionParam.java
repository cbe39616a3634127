/*
 * Request body for the correction endpoint, as mutable properties on top of BaseBean: the text, a
 * type, the book's serial id, a chapter number and name, and a creation time.
 */
package com.lanvetix.net.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class EBookCorrectionParam extends BaseBean {
    private String content;
    private String type;
    private String serialId;
    /**
     * A primitive int, so an unset chapter reads as 0 rather than null.
     */
    private int chapter;
    private String chapterName;
    private String createTime;

    public String getContent() {
        // Each String getter turns null into an empty string, so callers never get null from a
        // getter even while the field itself stays null.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
