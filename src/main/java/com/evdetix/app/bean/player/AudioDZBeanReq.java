/*
 * Serializable request object carrying an episode id, a serial id and an int status, with plain
 * getters and setters.
 */
package com.evdetix.app.bean.player;

import java.io.Serializable;

/**
 * Description: 点赞请求bean
 */
public class AudioDZBeanReq implements Serializable {
    private String episodeId;
    private String serialsId;
    /**
     * Defaults to 0 when setStatus is never called; the meaning of each value is not set here.
     */
    private int status;

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getSerialsId() {
        return serialsId;
    }

    public void setSerialsId(String serialsId) {
        this.serialsId = serialsId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
