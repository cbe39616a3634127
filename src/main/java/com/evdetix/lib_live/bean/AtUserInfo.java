/*
 * One @-mentioned user, carried in the atList of LiveChatContentExtra. Getters turn null fields
 * into empty strings.
 */
package com.evdetix.lib_live.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class AtUserInfo extends BaseBean {

    private static final long serialVersionUID = 7514445593267563890L;
    private String atId;
    private String atUserId;
    private String atAppUserId;
    private String atName;

    public AtUserInfo() {
    }

    /**
     * Copies the IM user id and name from the sender, and takes atId as given. A sender without an
     * extra yields an empty extra, so the app user id becomes an empty string. userInfo must not
     * be null.
     */
    public AtUserInfo(SenderUserInfo userInfo,String atId) {
        this.atId = atId;
        setAtUserId(userInfo.getUserId());
        setAtName(userInfo.getName());
        setAtAppUserId(userInfo.getExtra()!=null?userInfo.getExtra().getAppUserId():"");
    }

    public String getAtId() {
        return atId==null?"":atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getAtUserId() {
        return atUserId==null?"":atUserId;
    }

    public void setAtUserId(String atUserId) {
        this.atUserId = atUserId;
    }

    public String getAtAppUserId() {
        return atAppUserId==null?"":atAppUserId;
    }

    public void setAtAppUserId(String atAppUserId) {
        this.atAppUserId = atAppUserId;
    }

    public String getAtName() {
        return atName==null?"":atName;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }
}
