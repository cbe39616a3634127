/*
 * Collects the values of one audio playback report: the episode and series, the audio name, resume
 * and played positions, play and completion counts, start and end times, the user, and an update
 * time. All values are kept as strings. Only getUuid guards against null; every other getter
 * returns the field as stored.
 */
package com.evdetix.lib_common.bean;

/**
 * 音频上报请求
 */

public class ReportAudioBean extends BaseBean {

    private String episodeId;
    private String uuid;
    private String serialId;
    private String name;//音频名称
    private String recoverTime;
    private String playedTime;
    /**
     * playedNum and completedNum start at "0" only with the no-argument constructor. The full
     * constructor overwrites them with whatever is passed, null included.
     */
    private String playedNum = "0";
    private String completedNum = "0";
    private String beginAt;
    private String endAt;
    private String userId;
    private String updateTime;

    public ReportAudioBean() {
    }


    /**
     * Assigns all twelve fields in parameter order. Every parameter is a String, so swapping two
     * arguments still compiles; check the order against the field list when calling it.
     */
    public ReportAudioBean(String episodeId, String uuid, String serialId,
                           String name, String recoverTime, String playedTime, String playedNum, String completedNum,
                           String beginAt, String endAt, String userId, String updateTime) {
        this.episodeId = episodeId;
        this.uuid = uuid;
        this.serialId = serialId;
        this.name = name;
        this.recoverTime = recoverTime;
        this.playedTime = playedTime;
        this.playedNum = playedNum;
        this.completedNum = completedNum;
        this.beginAt = beginAt;
        this.endAt = endAt;
        this.userId = userId;
        this.updateTime = updateTime;
    }


    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecoverTime() {
        return recoverTime;
    }

    public void setRecoverTime(String recoverTime) {
        this.recoverTime = recoverTime;
    }

    public String getPlayedTime() {
        return playedTime;
    }

    public void setPlayedTime(String playedTime) {
        this.playedTime = playedTime;
    }

    public String getPlayedNum() {
        return playedNum;
    }

    public void setPlayedNum(String playedNum) {
        this.playedNum = playedNum;
    }

    public String getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(String completedNum) {
        this.completedNum = completedNum;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public void setBeginAt(String beginAt) {
        this.beginAt = beginAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns "" for a null uuid, so callers can compare or concatenate it without a null check.
     */
    public String getUuid() {
        if (uuid == null)
            return "";
        else
            return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints fields raw, so a null uuid shows as null here even though getUuid returns an
        // empty string.
        return "ReportAudioBean{" +
                "episodeId='" + episodeId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", serialId='" + serialId + '\'' +
                ", name='" + name + '\'' +
                ", recoverTime='" + recoverTime + '\'' +
                ", playedTime='" + playedTime + '\'' +
                ", playedNum='" + playedNum + '\'' +
                ", completedNum='" + completedNum + '\'' +
                ", beginAt='" + beginAt + '\'' +
                ", endAt='" + endAt + '\'' +
                ", userId='" + userId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
