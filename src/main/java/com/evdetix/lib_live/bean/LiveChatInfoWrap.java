/*
 * Request body for LiveService.sendMassage, pairing a live id with the message to send. getInfo
 * can return null, whereas getLiveId returns an empty string.
 */
package com.evdetix.lib_live.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class LiveChatInfoWrap extends BaseBean {


    private static final long serialVersionUID = -4445057237763310315L;
    private String liveId;//直播id

    private LiveChatResp info;
    public String getLiveId() {
        return liveId==null?"":liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public LiveChatResp getInfo() {
        return info;
    }

    public void setInfo(LiveChatResp info) {
        this.info = info;
    }

}
