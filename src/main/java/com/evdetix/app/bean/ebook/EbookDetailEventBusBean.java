/*
 * Carries a notification about a moment or a comment, with reply details and a flag for refreshing
 * unread counts. The seven-argument constructor fills every field except the TextView. The
 * three-argument one sets only the flag and the two ids. String getters return an empty string for
 * anything left null.
 */
package com.evdetix.app.bean.ebook;

import android.widget.TextView;

public class EbookDetailEventBusBean {
    private TextView textView;
    private String momentId;
    private String commentId;
    private String replayerNick;
    private String replayerId;
    private String commentName;
    /**
     * Per the field comment, "0" marks a moment and "1" a comment; events built with the short
     * constructor report type as an empty string, which is neither.
     */
    private String type;//0：动态 1：评论
    private boolean flag;//刷新未读数
    /**
     * Argument order is flag, type, momentId, commentId, then reply details. Here type sits
     * between the flag and the ids, while in the short constructor the ids follow the flag
     * directly.
     */
    public EbookDetailEventBusBean(boolean flag,String type, String momentId, String commentId, String replayerNick, String replayerId, String commentName) {
        this.type = type;
        this.flag = flag;
        this.momentId = momentId;
        this.commentId = commentId;
        this.replayerNick = replayerNick;
        this.replayerId = replayerId;
        this.commentName = commentName;
    }

    public EbookDetailEventBusBean(boolean flag, String momentId, String commentId) {
        this.momentId = momentId;
        this.commentId = commentId;
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMomentId() {
        return momentId==null?"":momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getCommentId() {
        return commentId==null?"":commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplayerNick() {
        return replayerNick==null?"":replayerNick;
    }

    public void setReplayerNick(String replayerNick) {
        this.replayerNick = replayerNick;
    }

    public String getReplayerId() {
        return replayerId==null?"":replayerId;
    }

    public void setReplayerId(String replayerId) {
        this.replayerId = replayerId;
    }

    public String getCommentName() {
        return commentName==null?"":commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }
}
