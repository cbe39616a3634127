/*
 * Book entry with id, name, cover, jump target, share text, product type and person name, all kept
 * as strings. Every getter turns a null field into an empty string, so callers can compare or
 * display values without null checks. The setters store what they are given, null included.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class BookCategoryResp extends BaseBean {
    /**
     * bookId : 6
     * name : 游戏
     * productType : 1
     */

    private String bookId;
    private String name;
    private String cover;
    private String jumpTo;
    private String shareDesc;
    /**
     * Kept as a string, as in the sample above; no numeric conversion is done here.
     */
    private String productType;
    private String personName;

    public String getBookId() {
        return bookId == null ? "":bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name == null ? "":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover == null ? "":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getJumpTo() {
        return jumpTo == null ? "":jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getShareDesc() {
        return shareDesc == null ? "":shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getProductType() {
        return productType == null ? "":productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPersonName() {
        return personName == null ? "":personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
