/*
 * Extends the download library's Mission with the metadata the download screens list: book and
 * episode names, covers, sizes, times, progress and owner. The two constructors pass url, save
 * name and save path straight to Mission; every other member is a plain getter/setter pair with no
 * validation, parsing or derived value. All fields are mutable, so whoever builds an instance must
 * fill them before it is shown, and unset strings stay null while the three int fields stay 0.
 */
package com.evdetix.app.fragment.mydownload;

import zlc.season.rxdownload3.core.Mission;

/** A download of one audio episode (or e-book) with the details the download lists show. */
public class CustomMission extends Mission {

    /**
     * Passes null for both save name and path, leaving them to Mission's own handling.
     */
    public CustomMission(String url) {
        super(url, null, null);
    }

    public CustomMission(String url, String saveName, String savePath) {
        super(url, saveName, savePath);
    }
    /**
     * Stored as a plain int; nothing in this class gives its values meaning or limits their range.
     */
    private int downloadState;
    private String img;
    private String introduce;
    private String serialId;
    private String classId;
    private String className;
    /**
     * Sizes, times, durations and progress are all kept as strings, so callers parse or format
     * them.
     */
    private String allSize;
    private String bookCoverPath;
    private String userId;
    private String downloadTime;
    private String lastDownloadTime;
    private String allTime;
    private String author;
    private String authorType;
    /**
     * Separate from the url handed to Mission; nothing here keeps the two in step.
     */
    private String downloadUrl;
    private String playTime;
    private String progress;
    private String fileName;
    private String insertTime;
    /**
     * Zero until set, like totalNum, so a zero index cannot be told apart from an unset one.
     */
    private int index;
    private String bookName;
    private String channelId;
    private int totalNum;
    private String speaker;
    private String translator;
    /**
     * A second cover path alongside bookCoverPath; the class prefers neither.
     */
    private String audioCoverPath;

    /**
     * Getters return the stored value as is and setters overwrite it with no null check, so a null
     * set here is what later reads return.
     */
    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAllSize() {
        return allSize;
    }

    public void setAllSize(String allSize) {
        this.allSize = allSize;
    }

    public String getBookCoverPath() {
        return bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        this.bookCoverPath = bookCoverPath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(String downloadTime) {
        this.downloadTime = downloadTime;
    }

    public String getLastDownloadTime() {
        return lastDownloadTime;
    }

    public void setLastDownloadTime(String lastDownloadTime) {
        this.lastDownloadTime = lastDownloadTime;
    }

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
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

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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

    public String getAudioCoverPath() {
        return audioCoverPath;
    }

    public void setAudioCoverPath(String audioCoverPath) {
        this.audioCoverPath = audioCoverPath;
    }
}
