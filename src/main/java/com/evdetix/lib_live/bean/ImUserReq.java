/*
 * Request body for LiveService.getImUserInfo, carrying only the live id; an unset id is read back
 * as an empty string.
 */
package com.evdetix.lib_live.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class ImUserReq extends BaseBean {

    private static final long serialVersionUID = 2703037403843613574L;

    private String liveId;//直播id

    public ImUserReq(String liveId) {
        this.liveId = liveId;
    }

    public ImUserReq() {
    }

    public String getLiveId() {
        return liveId==null?"":liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
