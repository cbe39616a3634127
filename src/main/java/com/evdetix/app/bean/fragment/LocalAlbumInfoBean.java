/*
 * Holds one record of thirteen values (identifiers, book details, people's names, a channel id,
 * two counts and a time string). A record is built either empty and then filled by the setters, or
 * in one step by the full constructor. It implements Serializable, and every field is a String or
 * an int, so an instance can go through Java serialization.
 */
package com.evdetix.app.bean.fragment;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field changes that value.
 */
public class LocalAlbumInfoBean implements Serializable {

    private String id;
    private String userId;
    private String serialId;
    private String bookName;
    private String bookCoverPath;
    private String author;
    private String authorType;
    private String speaker;
    private String translator;
    private String channelId;
    /**
     * totalNum and downloadNum are set independently; neither setter looks at the other, so any
     * pair of counts is stored as given.
     */
    private int totalNum;
    private int downloadNum;
    /**
     * Kept as a string, so its format is whatever the caller supplies.
     */
    private String lastDownloadTime;

    /**
     * Leaves every string null and both counts 0; callers then fill the fields through the
     * setters.
     */
    public LocalAlbumInfoBean() {
    }

    /**
     * Takes every field in declaration order. Most of the parameters are adjacent strings, so
     * swapping two of them still compiles, and callers must match the order exactly. For example,
     * passing author and authorType in reverse stores each one in the other's field.
     */
    public LocalAlbumInfoBean(String id, String userId, String serialId, String bookName, String bookCoverPath, String author, String authorType, String speaker, String translator, String channelId, int totalNum, int downloadNum, String lastDownloadTime) {
        this.id = id;
        this.userId = userId;
        this.serialId = serialId;
        this.bookName = bookName;
        this.bookCoverPath = bookCoverPath;
        this.author = author;
        this.authorType = authorType;
        this.speaker = speaker;
        this.translator = translator;
        this.channelId = channelId;
        this.totalNum = totalNum;
        this.downloadNum = downloadNum;
        this.lastDownloadTime = lastDownloadTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookCoverPath() {
        return bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        this.bookCoverPath = bookCoverPath;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getTranslator() {
        return translator;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public String getLastDownloadTime() {
        return lastDownloadTime;
    }

    public void setLastDownloadTime(String lastDownloadTime) {
        this.lastDownloadTime = lastDownloadTime;
    }
}
