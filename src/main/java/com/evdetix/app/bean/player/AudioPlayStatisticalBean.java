/*
 * Holds one record: episode, series and user ids, a name, a type, three time strings, two int
 * counters and an upload flag. The times are strings, so ordering records or summing listen time
 * needs parsing in the caller.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class AudioPlayStatisticalBean extends BaseBean {
    private String episodeId;
    private String name;
    private String serialId;
    /**
     * playTime, updateTime and listenTime are separate strings. Nothing here derives one from
     * another or checks their format.
     */
    private String playTime;
    private String updateTime;
    private String userId;
    private String listenTime;
    /**
     * isUpload is read through isIsUpload or getIsUpload. Both return the same field, and the bean
     * property name stays isUpload. An unset flag reads false.
     */
    private boolean isUpload;
    /**
     * listenCount and completeCount are ints with no link kept between them here, so nothing stops
     * completeCount from exceeding listenCount. Unset, they read 0.
     */
    private int listenCount;
    private int completeCount;
    private String type;

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getListenTime() {
        return listenTime;
    }

    public void setListenTime(String listenTime) {
        this.listenTime = listenTime;
    }

    public boolean isIsUpload() {
        return isUpload;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
