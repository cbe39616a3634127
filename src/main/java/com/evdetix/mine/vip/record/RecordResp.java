/*
 * Holds one invitation record row. Every getter turns a null field into "", so callers such as the
 * adapter never receive null from it.
 */
package com.evdetix.mine.vip.record;

import com.evdetix.lib_common.bean.BaseBean;

public class RecordResp extends BaseBean {
    private String mobile;//手机号码
    /**
     * The adapter binds this value to tv_record_received.
     */
    private String status;//奖励金额
    private String userId;//被邀用户id
    private String avatar;//被邀用户头像

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
