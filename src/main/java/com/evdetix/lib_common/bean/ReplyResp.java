/*
 * Holds one reply as received: the author's id, role, nickname and avatar, the text, its own id
 * and parent id, the replier's nickname, and a creation time. Every getter turns a null field into
 * an empty string, except getCreatedAt, which returns "0".
 */
package com.evdetix.lib_common.bean;

public class ReplyResp extends BaseBean {

    private String userId;
    private String roleId;
    private String nickname;
    private String content;
    private String kid;
    private String parentId;
    private String replierNickname;
    private String createdAt;
    private String avatar;
    /**
     * Public and without accessors, so callers read and write it directly and must handle null
     * themselves.
     */
    public CommonUserInfo commonUserInfo;

    public String getUserId() {
        if (userId == null) {
            return "";
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        if (nickname == null) {
            return "";
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKid() {
        if (kid == null) {
            return "";
        }
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getAvatar() {
        if (avatar == null) {
            return "";
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns "0" rather than "" when absent. Code that parses the time as a number then gets zero
     * instead of a NumberFormatException on empty text.
     */
    public String getCreatedAt() {
        if (createdAt == null) {
            return "0";
        }
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getParentId() {
        if (parentId == null) {
            return "";
        }
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getReplierNickname() {
        if (replierNickname == null) {
            return "";
        }
        return replierNickname;
    }

    public void setReplierNickname(String replierNickname) {
        this.replierNickname = replierNickname;
    }

    public String getRoleId() {
        if (roleId == null) {
            return "";
        }
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
