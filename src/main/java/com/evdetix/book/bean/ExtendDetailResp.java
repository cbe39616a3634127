/*
 * Carries a detail record with six string fields on top of what it inherits from ReaderInfo. Each
 * getter returns the empty string in place of null, so callers can use the result without a null
 * check.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.ReaderInfo;

public class ExtendDetailResp extends ReaderInfo {
    private String kid;
    private String bookJumpTo;
    private String title;
    private String make;
    private String personName;
    private String serialId;

    public ExtendDetailResp() {
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    /**
     * Setters store the argument as given, null included; the null-to-empty step happens only on
     * read.
     */
    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getBookJumpTo() {
        return bookJumpTo == null ? "" : bookJumpTo;
    }

    public void setBookJumpTo(String bookJumpTo) {
        this.bookJumpTo = bookJumpTo;
    }

    public String getMake() {
        return make == null ? "" : make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
