/*
 * Presents either a note (IdeaBook) or a highlight (EbookLine) through one set of list fields.
 * Each constructor sets one source, leaves the other null, copies chapter, text, time and location
 * from it, and decides isOldData. The copies are snapshots: later changes to the source reach only
 * chapter and chapter_name, and only after upIdeaChapter or upLineChapter. Getters for the copied
 * strings return "" in place of null.
 */
package com.lanvetix.GreenDao;

import android.text.TextUtils;

public class IdeaLineWrap {
    private IdeaBook ideaBook;
    private EbookLine ebookLine;
    private String chapter;
    private String chapter_name;
    private String idea_content;
    private String book_content;
    private String create_time;
    /** 用于记录位置 */
    private int location;
    private boolean isOldData;
    private boolean isChecked;


    /**
     * A null argument throws NullPointerException at the first getter call. Example: device_type
     * "Android" with charIndex 3 gives isOldData true. The same note with device_type "iOS" or
     * null stays false, because the "Android".equals test fails first.
     */
    public IdeaLineWrap(IdeaBook ideaBook) {
        this.ideaBook = ideaBook;
        ebookLine = null;
        chapter = ideaBook.getChapter();
        chapter_name = ideaBook.getChapter_name();
        idea_content = ideaBook.getIdea_content();
        book_content = ideaBook.getBook_content();
        create_time = ideaBook.getCreate_time();
        location =  ideaBook.getLocation();
        //android设备 笔记任一旧位置字段不为0或不为空即认为是老数据
        if ("Android".equals(ideaBook.getDevice_type()) &&
                (ideaBook.getParagraphIndex() != 0 || ideaBook.getElementIndex() != 0 || ideaBook.getCharIndex() != 0
                || !TextUtils.isEmpty(ideaBook.getParagraph_start()) || ideaBook.getParagraph_char_start() != 0
                || !TextUtils.isEmpty(ideaBook.getParagraph_char_start_content()))) {
            isOldData = true;
        }
    }

    /**
     * On this path idea_content is "" and book_content takes the line's content field. Only the
     * six index fields decide isOldData. An Android line with endCharIndex 7 is old data, while a
     * non-empty paragraph_start alone does not make it old.
     */
    public IdeaLineWrap(EbookLine ebookLine) {
        ideaBook = null;
        this.ebookLine = ebookLine;
        chapter = ebookLine.getChapter();
        chapter_name = ebookLine.getChapter_name();
        idea_content = "";
        book_content = ebookLine.getContent();
        create_time = ebookLine.getCreate_time();
        location =  ebookLine.getLocation();
        //android设备 线只有6个索引都为0才认为不是老数据
        if ("Android".equals(ebookLine.getDevice_type()) &&
                (ebookLine.getParagraphIndex() != 0
                    || ebookLine.getElementIndex() != 0
                    || ebookLine.getCharIndex() != 0
                    || ebookLine.getEndParagraphIndex() != 0
                    || ebookLine.getEndElementIndex() != 0
                    || ebookLine.getEndCharIndex() != 0)) {
            isOldData = true;
        }
    }

    public IdeaBook getIdeaBook() {
        return ideaBook;
    }

    /**
     * Replaces the source without recomputing the copied fields or isOldData.
     */
    public void setIdeaBook(IdeaBook ideaBook) {
        this.ideaBook = ideaBook;
    }

    public EbookLine getEbookLine() {
        return ebookLine;
    }

    public void setEbookLine(EbookLine ebookLine) {
        this.ebookLine = ebookLine;
    }

    public String getChapter() {
        return chapter==null?"":chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getChapter_name() {
        return chapter_name==null?"":chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getIdea_content() {
        return idea_content==null?"":idea_content;
    }

    public void setIdea_content(String idea_content) {
        this.idea_content = idea_content;
    }

    public String getBook_content() {
        return book_content==null?"":book_content;
    }

    public void setBook_content(String book_content) {
        this.book_content = book_content;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public boolean isOldData() {
        return isOldData;
    }

    public void setOldData(boolean oldData) {
        isOldData = oldData;
    }

    /**
     * Needs a non-null ideaBook, so on a wrap built from an EbookLine it throws unless setIdeaBook
     * was called first. It refreshes only the two chapter fields, not the text, time or location.
     */
    public void upIdeaChapter() {
        chapter = ideaBook.getChapter();
        chapter_name = ideaBook.getChapter_name();
    }

    /**
     * Needs a non-null ebookLine, under the same rule as upIdeaChapter, and likewise refreshes
     * only the chapter fields.
     */
    public void upLineChapter() {
        chapter = ebookLine.getChapter();
        chapter_name = ebookLine.getChapter_name();
    }
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
