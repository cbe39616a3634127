/*
 * Carries a play-history entry: an item id, an integer time and a serial id, each with a plain
 * getter and setter.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

public class HistoryBeanReq extends BaseBean {
    private String id;
    /**
     * An int, unlike the String time in EpisodesBeanResp; an unset value reads 0.
     */
    private int time;
    private String serialId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
}
