/*
 * Carries one like record of an idea between the app and the server as plain get/set pairs over
 * nine String fields. Nothing here checks or converts a value, so every value, the time included,
 * is kept as text exactly as given and stays null until set.
 */
package com.lanvetix.net.req;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Like on an idea as sent to and received from the server.
 */
public class NiceReq extends BaseBean {
    private String id;
    private String idNum;
    private String serialId;
    /**
     * Links the like to its idea; the setter accepts any string, null or empty included, and
     * nothing ties it to niceId or id.
     */
    private String ideaId;
    private String niceId;
    private String userId;
    /**
     * Held as text; any parsing into a date is left to the caller, since the bean never reads it
     * itself.
     */
    private String createTime;
    private String client;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(String ideaId) {
        this.ideaId = ideaId;
    }

    public String getNiceId() {
        return niceId;
    }

    public void setNiceId(String niceId) {
        this.niceId = niceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
