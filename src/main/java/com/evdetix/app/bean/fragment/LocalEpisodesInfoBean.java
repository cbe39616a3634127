/*
 * Holds one record of twenty values for a single episode, plus a selection flag kept outside the
 * constructor. The twenty-argument constructor fills every field except isChoose, so a record
 * built with it starts unselected. Unlike LocalAlbumInfoBean, it neither implements Serializable
 * nor extends BaseBean.
 */
package com.evdetix.app.bean.fragment;

public class LocalEpisodesInfoBean {

    private String id;
    private String userId;
    private String serialId;
    private String episodeId;
    /**
     * Underscored names such as class_id and sdcard_url carry into their accessor names unchanged.
     */
    private String class_id;
    private String class_name;
    private String download_url;
    /**
     * allsize, alltime and progress are strings, so nothing here computes a ratio from them; any
     * such arithmetic needs parsing by the caller.
     */
    private String allsize;
    private String alltime;
    private String progress;
    private String sdcard_url;
    /**
     * An int state that is 0 when never set; the class gives no meaning to particular values.
     */
    private int downloadstate;
    private String playTime;
    /**
     * An int that defaults to 0, so an unset value reads as 0.
     */
    private int index;
    /**
     * insertTime, downloadTime and playTime are free-form strings; nothing here orders or compares
     * them.
     */
    private String insertTime;
    private String downloadTime;
    private String audioCoverPath;
    private String author;
    private String authorType;
    private String fileName;
    /**
     * Defaults to false and is left out of the full constructor, so it has to be set with
     * setIsChoose after the record is built.
     */
    private boolean isChoose;//是否选中 (不入库)

    /**
     * Leaves every string null, both ints 0 and the flag false.
     */
    public LocalEpisodesInfoBean() {
    }

    /**
     * Assigns the twenty parameters in the same order as the field declarations. Eighteen of them
     * are strings, so swapped arguments still compile; for example, passing class_name before
     * class_id stores each one in the other's field.
     */
    public LocalEpisodesInfoBean(String id, String userId, String serialId, String episodeId, String class_id, String class_name, String download_url, String allsize, String alltime, String progress, String sdcard_url, int downloadstate, String playTime, int index, String insertTime, String downloadTime, String audioCoverPath, String author, String authorType, String fileName) {
        this.id = id;
        this.userId = userId;
        this.serialId = serialId;
        this.episodeId = episodeId;
        this.class_id = class_id;
        this.class_name = class_name;
        this.download_url = download_url;
        this.allsize = allsize;
        this.alltime = alltime;
        this.progress = progress;
        this.sdcard_url = sdcard_url;
        this.downloadstate = downloadstate;
        this.playTime = playTime;
        this.index = index;
        this.insertTime = insertTime;
        this.downloadTime = downloadTime;
        this.audioCoverPath = audioCoverPath;
        this.author = author;
        this.authorType = authorType;
        this.fileName = fileName;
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

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getAllsize() {
        return allsize;
    }

    public void setAllsize(String allsize) {
        this.allsize = allsize;
    }

    public String getAlltime() {
        return alltime;
    }

    public void setAlltime(String alltime) {
        this.alltime = alltime;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getSdcard_url() {
        return sdcard_url;
    }

    public void setSdcard_url(String sdcard_url) {
        this.sdcard_url = sdcard_url;
    }

    public int getDownloadstate() {
        return downloadstate;
    }

    public void setDownloadstate(int downloadstate) {
        this.downloadstate = downloadstate;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(String downloadTime) {
        this.downloadTime = downloadTime;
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

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Named getIsChoose rather than isIsChoose; it is the only reader of the flag.
     */
    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
