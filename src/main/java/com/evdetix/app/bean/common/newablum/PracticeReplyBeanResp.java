/*
 * Holds one reply: commentId, date, the author's userId, userNick and avatar, a teacher flag and
 * commentContent. Each field has plain accessors and no logic; strings read null and teacher reads
 * false until set.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

public class PracticeReplyBeanResp extends BaseBean {
    private String commentId;
    /**
     * Unlike CommentListBean, this reply carries its own date and avatar but no parentCommentId or
     * replyer fields, so it does not record which comment it answers.
     */
    private String date;
    private String avatar;
    private String userNick;
    /**
     * Read through isTeacher or getTeacher, which both return this field.
     */
    private boolean teacher;
    private String commentContent;
    private String userId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public boolean getTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
