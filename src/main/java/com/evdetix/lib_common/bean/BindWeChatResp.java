package com.evdetix.lib_common.bean;

/**
 * Reply to binding WeChat, and the base of LoginResp: the account's user id, nickname, avatar and
 * WeChat name. Getters return "" instead of null.
 */
public class BindWeChatResp extends BaseBean {

    private String userId;
    private String nickname;
    private String avatar;
    private String wechatName;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWechatName() {
        return wechatName == null ? "" : wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
