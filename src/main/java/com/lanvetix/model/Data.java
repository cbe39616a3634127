/*
 * Groups six lists of GreenDao record types under one object. Each getter returns the stored list
 * itself, and each setter stores the given reference without copying it.
 */
package com.lanvetix.model;

import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.EbookUploadRecord;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.UserBehavior;

import java.util.List;

public class Data {
    /**
     * Each list stays null until its setter is called, so a missing list and an empty one are
     * different states that callers have to check for.
     */
    private List<ShuQianBook> bookmark;
    private List<IdeaBook> idea;
    private List<EbookLine> line;
    private List<Nice> nice;
    private List<UserBehavior> userBehavior;
    private List<EbookUploadRecord> uploadRecord;

    public List<ShuQianBook> getBookmark() {
        return bookmark;
    }

    public void setBookmark(List<ShuQianBook> bookmark) {
        this.bookmark = bookmark;
    }

    public List<IdeaBook> getIdea() {
        return idea;
    }

    public void setIdea(List<IdeaBook> idea) {
        this.idea = idea;
    }

    public List<EbookLine> getLine() {
        return line;
    }

    public void setLine(List<EbookLine> line) {
        this.line = line;
    }

    public List<Nice> getNice() {
        return nice;
    }

    public void setNice(List<Nice> nice) {
        this.nice = nice;
    }

    public List<UserBehavior> getUserBehavior() {
        return userBehavior;
    }

    public void setUserBehavior(List<UserBehavior> userBehavior) {
        this.userBehavior = userBehavior;
    }

    public List<EbookUploadRecord> getUploadRecord() {
        return uploadRecord;
    }

    public void setUploadRecord(List<EbookUploadRecord> uploadRecord) {
        this.uploadRecord = uploadRecord;
    }
}
