/*
 * Carries one album's ids, titles, type strings, reader link, owning user and a time value. The
 * full constructor sets those ten fields, while the checkbox flags visible and checked are handled
 * apart from them.
 */
package com.evdetix.lib_common.bean;

public class AlbumBean extends BaseBean {

    private String albumId;
    private String albumName;
    private String coverUrl;
    private String subTitle;
    private String productType;
    private String subType;
    private String author;
    private String epubUrl;
    private String userId;
    /**
     * A long that only the constructor or its setter fills in; nothing in this class sets it on
     * its own.
     */
    private long currentTime;
    private boolean visible;//是否显示复选按钮 (不入库)
    private boolean checked;//是否选中 (不入库)

    /**
     * The no-argument constructor leaves every String null, currentTime 0 and both flags false,
     * for code that fills the bean through setters.
     */
    public AlbumBean() {
    }

    /**
     * Takes every field except visible and checked, which start false and change only through
     * their setters.
     */
    public AlbumBean(String albumId, String albumName, String coverUrl, String subTitle, String productType, String subType, String author, String epubUrl, String userId, long currentTime) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.coverUrl = coverUrl;
        this.subTitle = subTitle;
        this.productType = productType;
        this.subType = subType;
        this.author = author;
        this.epubUrl = epubUrl;
        this.userId = userId;
        this.currentTime = currentTime;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getEpubUrl() {
        return epubUrl;
    }

    public void setEpubUrl(String epubUrl) {
        this.epubUrl = epubUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * The isVisible and isChecked names follow the JavaBean boolean getter form, so property-based
     * tools see them as visible and checked.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
