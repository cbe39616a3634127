/*
 * Sender of a chat message, which LiveChatResp fills from IM user info: user id, display name,
 * portrait URI and a nested extra parsed from the user's JSON extra. UserInfoExtra holds the app
 * user id, which getItemType compares with the logged-in user. It also holds the live role id,
 * which checkLiveRoleHost compares with the host id. All string getters return empty strings for
 * null.
 */
package com.evdetix.lib_live.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class SenderUserInfo extends BaseBean {


    private static final long serialVersionUID = 1138348856263951686L;

    private String name;
    private String portraitUri;
    private String userId;
    private UserInfoExtra extra;

    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri==null?"":portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    /**
     * A missing extra yields a new empty UserInfoExtra that is never stored, so values set on it
     * are lost; callers must use setExtra instead.
     */
    public UserInfoExtra getExtra() {
        return extra==null?new UserInfoExtra():extra;
    }

    public void setExtra(UserInfoExtra extra) {
        this.extra = extra;
    }

    public static class UserInfoExtra extends BaseBean{

        private static final long serialVersionUID = 3132949753821249134L;
        private String appUserId;
        private String liveRoleId;
        private String liveRoleName;

        public String getAppUserId() {
            return appUserId==null?"":appUserId;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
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
    }
}
