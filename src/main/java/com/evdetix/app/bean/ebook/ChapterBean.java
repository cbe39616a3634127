/*
 * Keeps a chapter's title and index, both set once in the constructor; with no setters, the values
 * cannot change afterwards through this class.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

/** One chapter of the reader's table of contents. */
public class ChapterBean extends BaseBean {
    private String chapterTitle;
    private int chapterIndex;

    public ChapterBean(String chapterTitle, int chapterIndex) {
        this.chapterTitle = chapterTitle;
        this.chapterIndex = chapterIndex;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }
}
