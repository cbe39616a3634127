/*
 * Holds one scan result: the book's id, name, cover, author, jump target, share text and
 * extended-reading list. Every getter replaces a null field with an empty value, so callers such
 * as ScanResultActivity can use the results without null checks.
 */
package com.evdetix.book.scan;

import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ScanResultResp extends BaseBean {

    private String id;
    private String name;
    private String pic;
    private String author;
    private String jumpTo;
    private String shareDesc;
    private List<ExtendResp> extendReadingList;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getShareDesc() {
        return shareDesc == null ? "" : shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    /**
     * A null list yields a new empty list on each call, so items added to it are not stored in
     * this object. A list that was set is returned as it is.
     */
    public List<ExtendResp> getExtendReadingList() {
        return extendReadingList == null ? new ArrayList<>() : extendReadingList;
    }

    public void setExtendReadingList(List<ExtendResp> extendReadingList) {
        this.extendReadingList = extendReadingList;
    }
}
