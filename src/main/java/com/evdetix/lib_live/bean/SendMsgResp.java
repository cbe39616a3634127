/*
 * Result of LiveService.sendMassage, returning the live id and kid. Both getters give empty
 * strings for null.
 */
package com.evdetix.lib_live.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class SendMsgResp extends BaseBean {

    private static final long serialVersionUID = 1889705868787662215L;
    private String liveId;//直播id
    private String kid;

    public String getLiveId() {
        return liveId==null?"":liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getKid() {
        return kid==null?"":kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }
}
