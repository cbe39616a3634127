/*
 * Describes one audio item for playback and download: the places it can be played from (a local
 * File, web and preview addresses, an SD card path), its download state, size and progress, and
 * the chapter, book and author details shown with it. The class only stores values. Every getter
 * returns its field unchanged and every setter overwrites it, so keeping related fields
 * consistent, such as the size fields or the play sources, is left to the callers.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

import java.io.File;

/**
 * Description: 音频播放资源
 */
public class LocationAudioPlayerBeanResp extends BaseBean {
    /**
     * Read through both isOwned() and owned(), which return this same field.
     */
    private boolean owned;
    private String playTime;
    /**
     * The local copy is held as a File, while the web and preview sources are plain strings;
     * sdcardUrl below is another, separate string path.
     */
    private File path_mp3;
    private String web_mp3;
    private String preview_mp3;
    private String class_id;
    private String class_name;
    /**
     * A new object holds 0 here, which is none of the listed states, until setDownloadstate is
     * called.
     */
    private int downloadstate;////1已下载 2未下载 3正在下载 4等待下载 5下载暂停 7下载失败
    /**
     * Defaults to 0, so an object that never had setType_web called reads as the first listed
     * source.
     */
    private int type_web;//0本地 1网络 2等待队列 3网络缓存 4试听
    /**
     * The explicit 0 matches the int default, so construction gives the same value either way.
     */
    private int rd = 0;
    private boolean free;
    /**
     * allSize (an int) and size and mp3Size (strings) are three independent fields; setting one
     * does not update the others.
     */
    private int allSize;
    private String size;
    private boolean isLock;
    /**
     * Kept as a String, so any numeric use needs parsing by the reader.
     */
    private String progress;
    private String serialId;
    private String channelId;
    private String sdcardUrl;
    private String mp3Size;

    /**
     * allTime and playTime are separate strings, and this class does not relate one to the other.
     */
    private String allTime;
    private String fileName;
    private String audioCoverPath;
    private String bookName;
    private String bookCoverPath;
    private String author;
    private int index;  //专辑总章节数
    private String authorType;

    public boolean isOwned() {
        return owned;
    }

    public String getMp3Size() {
        return mp3Size;
    }

    public void setMp3Size(String mp3Size) {
        this.mp3Size = mp3Size;
    }

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * The parameter is named lock, so the field isLock is assigned without this.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean owned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public int getDownloadstate() {
        return downloadstate;
    }

    public void setDownloadstate(int downloadstate) {
        this.downloadstate = downloadstate;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getPreview_mp3() {
        return preview_mp3;
    }

    public void setPreview_mp3(String preview_mp3) {
        this.preview_mp3 = preview_mp3;
    }

    public String getWeb_mp3() {
        return web_mp3;
    }

    public void setWeb_mp3(String web_mp3) {
        this.web_mp3 = web_mp3;
    }

    public File getPath_mp3() {
        return path_mp3;
    }

    public void setPath_mp3(File path_mp3) {
        this.path_mp3 = path_mp3;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public int getRd() {
        return rd;
    }

    public void setRd(int rd) {
        this.rd = rd;
    }

    public int getAllSize() {
        return allSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getType_web() {
        return type_web;
    }

    public void setType_web(int type_web) {
        this.type_web = type_web;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getSdcardUrl() {
        return sdcardUrl;
    }

    public void setSdcardUrl(String sdcardUrl) {
        this.sdcardUrl = sdcardUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAudioCoverPath() {
        return audioCoverPath;
    }

    public void setAudioCoverPath(String audioCoverPath) {
        this.audioCoverPath = audioCoverPath;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getBookCoverPath() {
        return bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        this.bookCoverPath = bookCoverPath;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
