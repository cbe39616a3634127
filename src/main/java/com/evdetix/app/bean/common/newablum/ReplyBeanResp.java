/*
 * Holds one reply as string fields for who wrote it and whom it answers, plus a teacher flag, each
 * behind a plain getter and setter. No field is checked or derived; strings start null and teacher
 * starts false.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

public class ReplyBeanResp extends BaseBean {
    private String avatar;
    private String content;
    private String id;
    private String userId;
    private String username;
    private String replyerId;
    private String replyerNick;
    private String momentId;
    /**
     * teacher defaults to false, so a reply whose flag was never set reads as not from a teacher.
     */
    private boolean teacher;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getReplyerId() {
        return replyerId;
    }

    public void setReplyerId(String replyerId) {
        this.replyerId = replyerId;
    }

    public String getReplyerNick() {
        return replyerNick;
    }

    public void setReplyerNick(String replyerNick) {
        this.replyerNick = replyerNick;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public boolean isTeacher() {
        return teacher;
    }

    /**
     * getTeacher returns the same field as isTeacher, so callers using either naming style read
     * one value; renaming or retyping the field means changing both.
     */
    public boolean getTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }
}
