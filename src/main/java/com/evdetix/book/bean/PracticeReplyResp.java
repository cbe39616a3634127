/*
 * Holds one reply record as string fields plus a public CommonUserInfo field. Every getter
 * replaces a null field with a literal, so none of them returns null. The literal is "" for all
 * fields except createdAt, which yields "0".
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.CommonUserInfo;

public class PracticeReplyResp extends BaseBean {

    private String userId;
    private String avatar;
    private String nickname;
    private String roleId;
    private String content;
    private String homeworkId;
    private String homeworkAnswerId;
    /**
     * parentId reads back as "" when unset, so callers see an empty string for a missing parent.
     */
    private String parentId;
    /**
     * createdAt is kept as text, and an unset value reads back as "0" rather than "". Code parsing
     * it as a number therefore gets zero instead of a parse failure.
     */
    private String createdAt;
    private String homeworkContentId;

    public String getHomeworkContentId() {
        return homeworkContentId == null ? "" : homeworkContentId;
    }

    public void setHomeworkContentId(String homeworkContentId) {
        this.homeworkContentId = homeworkContentId;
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

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoleId() {
        return roleId == null ? "" : roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHomeworkId() {
        return homeworkId == null ? "" : homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkAnswerId() {
        return homeworkAnswerId == null ? "" : homeworkAnswerId;
    }

    public void setHomeworkAnswerId(String homeworkAnswerId) {
        this.homeworkAnswerId = homeworkAnswerId;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreatedAt() {
        return createdAt == null ? "0" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Unlike every other field here, this is public, has no accessors and gets no null
     * substitution. Readers access it directly and must handle null.
     */
    public CommonUserInfo commonUserInfo;

}
