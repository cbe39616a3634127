/*
 * Carries an action string plus practice, serial and moment ids. Only getSerialId replaces null,
 * returning an empty string; the other getters may return null.
 */
package com.evdetix.app.bean.common.comment;

import com.evdetix.app.base.BaseBean;

public class CommentsLikeReq extends BaseBean {
    /**
     * Free text; no allowed values are checked here.
     */
    private String action;
    private String practiceId;
    private String serialId;
    private String momentId;
    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public String getSerialId() {
        return serialId==null?"":serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }
}
