/*
 * Holds one e-book's summary: an ownership flag, trial and full download paths, cover, prices,
 * size, description, author and reading progress fields. Every field is a plain value behind a
 * getter and setter, with no checks, so strings start null and the two ints start at 0.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

public class EBookInfoBean extends BaseBean {
    /**
     * isBuy is an int here, as in EBookDetailResp, but EbookListBeanResp.ListBean stores isBuy as
     * a String, so copying between them needs a conversion.
     */
    private int isBuy;
    /**
     * tryDownloadPath and docDownloadPath are kept side by side; nothing here chooses one by
     * isBuy, so callers decide which path to use.
     */
    private String tryDownloadPath;
    private String bookName;
    /**
     * fileSize is a string, so any size comparison needs parsing by the caller.
     */
    private String fileSize;
    private String coverPath;
    private String price;
    private String vipPrice;
    private String serialId;
    private String docDownloadPath;
    private String lockedChapter;
    private String description;
    private String readset;
    private String author;
    /**
     * readtime is an int that reads 0 when never set, the same as a real zero, so a caller cannot
     * tell the two apart.
     */
    private int readtime;
    /**
     * readsetRatio is a string with no range or format checked here.
     */
    private String readsetRatio;
    private String vipType;

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getTryDownloadPath() {
        return tryDownloadPath;
    }

    public void setTryDownloadPath(String tryDownloadPath) {
        this.tryDownloadPath = tryDownloadPath;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getDocDownloadPath() {
        return docDownloadPath;
    }

    public void setDocDownloadPath(String docDownloadPath) {
        this.docDownloadPath = docDownloadPath;
    }

    public String getLockedChapter() {
        return lockedChapter;
    }

    public void setLockedChapter(String lockedChapter) {
        this.lockedChapter = lockedChapter;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReadset() {
        return readset;
    }

    public void setReadset(String readset) {
        this.readset = readset;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getReadtime() {
        return readtime;
    }

    public void setReadtime(int readtime) {
        this.readtime = readtime;
    }

    public String getReadsetRatio() {
        return readsetRatio;
    }

    public void setReadsetRatio(String readsetRatio) {
        this.readsetRatio = readsetRatio;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
