/*
 * Serializable result of LiveService.getImUserInfo. It holds the user's id, the IM token and IM
 * user id, display name, avatar, live role and mute flag. Every getter replaces null with an empty
 * string, except getBlock.
 */
package com.evdetix.lib_live.bean;

import java.io.Serializable;

public class IMUserInfo implements Serializable {

    private static final long serialVersionUID = 1403419033586003637L;

    private String userId;//用户的id
    private String rongToken;//融云token
    private String rongUserId;//融云Id
    private String name;//用户的名称
    private String avatar;//用户的头像
    private String liveRoleId;//用户角色id
    private String liveRoleName;//用户角色名
    private String block;//是否被禁言 0未禁言 1被禁言

    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRongToken() {
        return rongToken==null?"":rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public String getRongUserId() {
        return rongUserId==null?"":rongUserId;
    }

    public void setRongUserId(String rongUserId) {
        this.rongUserId = rongUserId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLiveRoleId() {
        return liveRoleId==null?"":liveRoleId;
    }

    public void setLiveRoleId(String liveRoleId) {
        this.liveRoleId = liveRoleId;
    }

    public String getLiveRoleName() {
        return liveRoleName==null?"":liveRoleName;
    }

    public void setLiveRoleName(String liveRoleName) {
        this.liveRoleName = liveRoleName;
    }

    /**
     * A null flag reads as "0", the unmuted value, so callers can compare with "1" without a null
     * check.
     */
    public String getBlock() {
        return block==null?"0":block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

}
