/*
 * Represents one ebook chapter in a tree: each chapter carries its own list of child chapters of
 * the same type. Its String getters map null to "", and getChildChapters maps null to a new empty
 * list, so code walking the tree can recurse without null checks. Leaf chapters are those with an
 * empty child list.
 */
package com.evdetix.app.ebook.vm;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;

/**
 * 电子书章节实体
 */
public class EpubChapter extends BaseBean {

    private String chapterId;
    /**
     * 是否是为锁章节
     */
    private String isLock;
    /**
     * Recursion point of the tree; the depth is whatever the response nests.
     */
    private ArrayList<EpubChapter> childChapters;
    private String chapterName;
    /**
     * Stored as text, so ordering by it compares strings unless the caller parses it first: "10"
     * sorts before "9" as text.
     */
    private String sortNum;

    public String getChapterId() {
        return chapterId == null ? "" : chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * Absent values come back as "", so "" does not by itself say whether the chapter is locked.
     */
    public String getIsLock() {
        return isLock == null ? "" : isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    /**
     * A null field returns a new empty list that is not stored; adding children to it does not
     * change this chapter.
     */
    public ArrayList<EpubChapter> getChildChapters() {
        return childChapters == null ? new ArrayList<>() : childChapters;
    }

    public void setChildChapters(ArrayList<EpubChapter> childChapters) {
        this.childChapters = childChapters;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getSortNum() {
        return sortNum == null ? "" : sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }
}
