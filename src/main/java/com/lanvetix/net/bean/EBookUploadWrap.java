/*
 * Request body shared by bookUpload and the line, idea and like uploads. It collects bookmark,
 * idea, line and like entries for one book, plus optional behavior and reading records. Each list
 * is created on its first add, and every list setter appends rather than replaces, so repeated
 * calls accumulate. List getters return a new empty list when nothing was added, and getSerialId
 * falls back to "0".
 */
package com.lanvetix.net.bean;

import android.text.TextUtils;

import com.lanvetix.net.req.BookmarkReq;
import com.lanvetix.net.req.IdeaReq;
import com.lanvetix.net.req.LineReq;
import com.lanvetix.net.req.NiceReq;
import com.lanvetix.net.resp.ReadBehaviorResp;
import com.lanvetix.net.resp.UserBehaviorResp;

import java.util.ArrayList;
import java.util.List;

public class EBookUploadWrap {
    /**
     * Read through getSerialId, which substitutes "0" when this is null or empty.
     */
    private String serialId;

    private List<BookmarkReq> bookmarkList;
    private List<IdeaReq> ideaList;
    private List<LineReq> lineList;
    private List<NiceReq> niceList;

    /**
     * Optional, and their getters have no guard, so both stay null unless set.
     */
    private UserBehaviorResp userBehavior;
    private ReadBehaviorResp userRead;

    public List<BookmarkReq> getBookmarkList() {
        // When the field is null this returns a new throwaway list, so adding to it does not
        // change the wrap; once set, the live internal list is returned and edits to it are kept.
        return bookmarkList == null ? new ArrayList<>() : bookmarkList;
    }

    public void setBookmarkList(List<BookmarkReq> bookmarkList) {
        if(this.bookmarkList == null){
            this.bookmarkList = new ArrayList<>();
        }
        // Appends instead of replacing: setBookmarkList([a, b]) then setBookmark(c) leaves [a, b,
        // c]. A null argument makes addAll throw NullPointerException.
        this.bookmarkList.addAll(bookmarkList);
    }

    public void setBookmark(BookmarkReq bookmarkReq){
        if(this.bookmarkList == null){
            bookmarkList = new ArrayList<>();
        }
        bookmarkList.add(bookmarkReq);
    }

    public List<IdeaReq> getIdeaList() {
        return ideaList == null ? new ArrayList<>() : ideaList;
    }

    /**
     * Uses the same append rule as setBookmarkList; nothing in this class clears a list, so
     * starting over takes a new wrap.
     */
    public void setIdeaList(List<IdeaReq> ideaList) {
        if(this.ideaList == null){
            this.ideaList = new ArrayList<>();
        }
        this.ideaList.addAll(ideaList);
    }

    public void setIdea(IdeaReq ideaReq){
        if(this.ideaList == null){
            ideaList = new ArrayList<>();
        }
        ideaList.add(ideaReq);
    }

    public List<LineReq> getLineList() {
        return lineList == null ? new ArrayList<>() : lineList;
    }

    public void setLineList(List<LineReq> lineList) {
        if(this.lineList == null){
            this.lineList = new ArrayList<>();
        }
        this.lineList.addAll(lineList);
    }

    public void setLine(LineReq lineReq){
        if(lineList == null){
            lineList = new ArrayList<>();
        }
        lineList.add(lineReq);
    }

    public List<NiceReq> getNiceList() {
        return niceList == null ? new ArrayList<>() : niceList;
    }

    public void setNiceList(List<NiceReq> niceList) {
        if(this.niceList == null){
            this.niceList = new ArrayList<>();
        }
        this.niceList.addAll(niceList);
    }

    public void setNice(NiceReq niceReq){
        if(niceList == null){
            niceList = new ArrayList<>();
        }
        niceList.add(niceReq);
    }

    public UserBehaviorResp getUserBehavior() {
        return userBehavior;
    }

    public void setUserBehavior(UserBehaviorResp userBehavior) {
        this.userBehavior = userBehavior;
    }

    public ReadBehaviorResp getUserRead() {
        return userRead;
    }

    public void setUserRead(ReadBehaviorResp userRead) {
        this.userRead = userRead;
    }

    public String getSerialId() {
        // TextUtils.isEmpty covers both null and "", so either yields "0"; a value like "12" is
        // returned unchanged.
        return TextUtils.isEmpty(serialId) ? "0" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
}
