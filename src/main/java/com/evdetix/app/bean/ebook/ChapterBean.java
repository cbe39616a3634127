package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

public class ChapterBean extends BaseBean {
    private String chapterTitle;
    private String chapterIndex;

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(String chapterIndex) {
        this.chapterIndex = chapterIndex;
    }
}
