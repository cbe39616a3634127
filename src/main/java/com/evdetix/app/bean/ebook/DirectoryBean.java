/*
 * Describes one e-book's reading state and table of contents: identity, title, reading time,
 * position in the book, current chapter, theme, cover, lock and purchase flags, plus a list of
 * chapter entries. String getters turn null into an empty string, and primitive fields default to
 * zero or false. The Javadoc blocks above the fields show sample values for each group.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

import java.util.ArrayList;

/**
 * 电子书目录
 */
public class DirectoryBean extends BaseBean{

    /**
     * bookCode : 10000
     * serialId : C00001062
     * bookName : 水绘图
     * readTime : 50.5
     * pagePositionInBook : 78.99
     * curChapterTitle : 一、情定昭和时代
     * curChapterIndex : 1
     * themeIndex : 1
     * coverPath :
     * lockedChapter : false
     * isBuy : true
     */

    private int bookCode;
    private String serialId;
    private String bookName;
    /**
     * Reading time is held as a String even though the sample value is 50.5, so numeric use
     * requires parsing, and an unset value reads as an empty string, which Double.parseDouble
     * rejects.
     */
    private String readTime;
    private double pagePositionInBook;
    private String curChapterTitle;
    private int curChapterIndex;
    private int themeIndex;
    private String coverPath;
    /**
     * Although the sample shows false, this is a String, so a caller must compare text such as
     * "false"; an unset value comes back as an empty string, not as false.
     */
    private String lockedChapter;
    private boolean isBuy;

    /**
     * sycType : 1
     * code : 1
     * chapterTitle : 测试章节
     * pagePositionInBook : 20.23
     * pagePositionInChapter : 3.56
     * chapterIndex : 1
     * remark :
     * sycTime : 1516183908989
     * status : 1
     */

    private ArrayList<ChapterBean> list;

    public int getBookCode() {
        return bookCode;
    }

    public String getBookName() {
        return bookName==null?"":bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCoverPath() {
        return coverPath==null?"":coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getCurChapterTitle() {
        return curChapterTitle==null?"":curChapterTitle;
    }

    public void setCurChapterTitle(String curChapterTitle) {
        this.curChapterTitle = curChapterTitle;
    }

    public double getPagePositionInBook() {
        return pagePositionInBook;
    }

    public void setPagePositionInBook(double pagePositionInBook) {
        this.pagePositionInBook = pagePositionInBook;
    }

    public String getLockedChapter() {
        return lockedChapter==null?"":lockedChapter;
    }

    public void setLockedChapter(String lockedChapter) {
        this.lockedChapter = lockedChapter;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public String getReadTime() {
        return readTime==null?"":readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public ArrayList<ChapterBean> getList() {
        // Returns a new empty list on every call while the field is null, so adding chapters to
        // that result changes nothing; use setList to attach chapters.
        return list==null?new ArrayList<ChapterBean>():list;
    }

    public void setBookCode(int bookCode) {
        this.bookCode = bookCode;
    }

    public void setList(ArrayList<ChapterBean> list) {
        this.list = list;
    }

    public String getSerialId() {
        return serialId==null?"":serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public int getThemeIndex() {
        return themeIndex;
    }

    public void setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
    }

    public int getCurChapterIndex() {
        return curChapterIndex;
    }

    public void setCurChapterIndex(int curChapterIndex) {
        this.curChapterIndex = curChapterIndex;
    }
}
