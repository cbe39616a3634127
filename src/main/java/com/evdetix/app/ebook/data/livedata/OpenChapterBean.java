/*
 * Holds the settings for one request to open a chapter: the chapter index and position, the text
 * content, an id with an integer id type, the BookChapter entity and three boolean flags. Every
 * field is set through its own setter and read back through a getter, with no checks between them.
 * The two string getters turn a null value into an empty string, so callers never receive null
 * text or ids.
 */
package com.evdetix.app.ebook.data.livedata;

import com.evdetix.app.ebook.data.entities.BookChapter;
import com.evdetix.lib_common.bean.BaseBean;

public class OpenChapterBean extends BaseBean {

    /**
     * Both counters start at 0, so a bean whose setters were never called points at index 0,
     * position 0.
     */
    private int chapterIndex = 0;
    private int chapterPos = 0;
    private String content;
    private String id;
    private int idType=0;
    private BookChapter bookChapter;
    /**
     * isHidePop starts true, while isToc and moveLast start false; a caller that wants the
     * opposite must call the setter.
     */
    private boolean isHidePop=true;
    private boolean isToc=false;

    private boolean moveLast=false;

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public BookChapter getBookChapter() {
        return bookChapter;
    }

    public void setBookChapter(BookChapter bookChapter) {
        this.bookChapter = bookChapter;
    }

    public void setHidePop(boolean hidePop) {
        isHidePop = hidePop;
    }

    public boolean isHidePop() {
        return isHidePop;
    }

    public boolean isToc() {
        return isToc;
    }

    public void setToc(boolean toc) {
        isToc = toc;
    }

    /**
     * A null or unset content reads as "", while setContent stores null as given, so only this
     * getter hides it.
     */
    public String getContent() {
        return null == content ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads as "" when the id was never set or set to null, the same rule as getContent.
     */
    public String getId() {
        return null ==id? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public boolean isMoveLast() {
        return moveLast;
    }

    public void setMoveLast(boolean moveLast) {
        this.moveLast = moveLast;
    }
}
