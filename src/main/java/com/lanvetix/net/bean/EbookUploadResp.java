/*
 * Response payload for the upload endpoints: a numeric code plus the ids assigned to bookmarks,
 * ideas, lines and likes, each group held as one string.
 */
package com.lanvetix.net.bean;

import java.io.Serializable;

public class EbookUploadResp implements Serializable {

    private String bookmarkIds;
    /**
     * A primitive int kept apart from the HttpResult envelope; it reads 0 until set.
     */
    private int code;
    private String ideaIds;
    private String lineIds;
    private String niceIds;

    public void setBookmarkIds(String bookmarkIds) {
        this.bookmarkIds = bookmarkIds;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIdeaIds(String ideaIds) {
        this.ideaIds = ideaIds;
    }

    public void setLineIds(String lineIds) {
        this.lineIds = lineIds;
    }

    public void setNiceIds(String niceIds) {
        this.niceIds = niceIds;
    }

    public String getBookmarkIds() {
        // The id getters turn null into an empty string, so a group with no ids reads as "".
        return bookmarkIds == null ? "" : bookmarkIds;
    }

    public int getCode() {
        return code;
    }

    public String getIdeaIds() {
        return ideaIds == null ? "" : ideaIds;
    }

    public String getLineIds() {
        return lineIds == null ? "" : lineIds;
    }

    public String getNiceIds() {
        return niceIds == null ? "" : niceIds;
    }
}
