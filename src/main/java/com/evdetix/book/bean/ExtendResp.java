/*
 * Holds a related product entry with id, title, type, picture and link fields. Two getters fall
 * back to another field when unset: getName returns the title and getKid returns the book id.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * 相关产品如讲书，课程，精读
 */
public class ExtendResp extends BaseBean {

    private String jumpTo;
    private String kid;
    private String make;
    private String title;
    private String type;
    private String pic;
    private String source;
    private String bookId;
    private String name;


    public ExtendResp() {
    }

    public String getName() {
        // Falls back to the raw title field, so the result can still be null when both are unset.
        return name == null ? title : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getKid() {
        // Uses bookId when kid is unset; the result is null if both are unset.
        return kid == null ? bookId : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMake() {
        return make == null ? "" : make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBookId() {

        // Returned raw, with no empty-string default.
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
