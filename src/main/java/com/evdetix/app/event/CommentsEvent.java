/*
 * Carries a message string with optional comment data: a comment list, a reply, a type and a
 * position. The constructors set only the message and the reply; the list, type and position come
 * from setters and default to null or 0.
 */
package com.evdetix.app.event;

import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;

import java.util.ArrayList;
import java.util.List;

public class CommentsEvent {
    private String mMsg;
    private List<CommentsBeanResp> commentsList;
    private int type;
    private int position;

    public String getmMsg() {
        return mMsg;
    }

    private ReplyBeanResp mReplyBeanResp;

    public CommentsEvent(String msg) {
        mMsg = msg;
    }

    public CommentsEvent(String msg, ReplyBeanResp replyBeanResp) {
        mReplyBeanResp = replyBeanResp;
        mMsg = msg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setmReplyBeanResp(ReplyBeanResp mReplyBeanResp) {
        this.mReplyBeanResp = mReplyBeanResp;
    }

    public List<CommentsBeanResp> getCommentsList() {
        // When no list has been set, each call returns a fresh empty list, so items added to it
        // are not kept on the event; call setCommentsList to store a list.
        return commentsList == null ? new ArrayList<CommentsBeanResp>() : commentsList;
    }

    public void setCommentsList(List<CommentsBeanResp> commentsList) {
        this.commentsList = commentsList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    public ReplyBeanResp getmReplyBeanResp() {
        return mReplyBeanResp;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
