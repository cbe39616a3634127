/*
 * Carries the fields of one reply as plain strings, with a getter and setter per field and no
 * validation, so every value is null until its setter runs. Nothing here requires any field to be
 * set before another or ties id, commentId and replyerId together.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

public class ReplyBeanReq extends BaseBean {
    private String content;
    private String id;
    private String imgUrl;
    private String type;
    private String serialId;
    private String replyerId;
    /**
     * The accessors are spelled getReplayerNick and setReplayerNick, unlike replyerNick in
     * ReplyBeanResp, so code copying a nickname between the two beans must use each spelling as it
     * stands.
     */
    private String replayerNick;
    private String commentId;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getReplyerId() {
        return replyerId;
    }

    public void setReplyerId(String replyerId) {
        this.replyerId = replyerId;
    }

    public String getReplayerNick() {
        return replayerNick;
    }

    public void setReplayerNick(String replayerNick) {
        this.replayerNick = replayerNick;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
