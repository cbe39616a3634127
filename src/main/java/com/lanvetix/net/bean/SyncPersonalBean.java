/*
 * Carries one batch of personal reading data: bookmark, idea, line and nice request lists plus a
 * last-time string, held as a Serializable holder. Getters never return null. Missing lists come
 * back empty and a missing time comes back as an empty string. Setters store what they are given,
 * null included.
 */
package com.lanvetix.net.bean;

import com.lanvetix.net.req.BookmarkReq;
import com.lanvetix.net.req.IdeaReq;
import com.lanvetix.net.req.LineReq;
import com.lanvetix.net.req.NiceReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncPersonalBean implements Serializable {
    private List<BookmarkReq> bookmarkList;
    private List<IdeaReq> ideaList;
    private List<LineReq> lineList;
    private List<NiceReq> niceList;
    private String lastTime;

    /**
     * When the field is null, a fresh empty list is returned and not stored, so items added to it
     * are lost; assign a list through the setter to keep additions. The other three list getters
     * work the same way.
     */
    public List<BookmarkReq> getBookmarkList() {
        return bookmarkList == null? new ArrayList<>() : bookmarkList;
    }

    public void setBookmarkList(List<BookmarkReq> bookmarkList) {
        this.bookmarkList = bookmarkList;
    }

    public List<IdeaReq> getIdeaList() {
        return ideaList == null ? new ArrayList<>() : ideaList;
    }

    public void setIdeaList(List<IdeaReq> ideaList) {
        this.ideaList = ideaList;
    }

    public List<LineReq> getLineList() {
        return lineList == null ? new ArrayList<>() : lineList;
    }

    public void setLineList(List<LineReq> lineList) {
        this.lineList = lineList;
    }

    public List<NiceReq> getNiceList() {
        return niceList == null ? new ArrayList<>() : niceList;
    }

    public void setNiceList(List<NiceReq> niceList) {
        this.niceList = niceList;
    }

    public String getLastTime() {
        return lastTime == null ? "" : lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

}
