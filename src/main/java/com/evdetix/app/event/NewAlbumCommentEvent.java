/*
 * Carries a message string and, when built with the two-argument constructor, a reply; the
 * one-argument form leaves the reply null. There are no setters, so both are fixed once built.
 */
package com.evdetix.app.event;

import com.evdetix.app.bean.common.newablum.ReplyBeanResp;

public class NewAlbumCommentEvent {
    private String mMsg;


    public String getmMsg() {
        return mMsg;
    }

    private ReplyBeanResp mReplyBeanResp;

    public NewAlbumCommentEvent(String msg) {
        mMsg = msg;
    }

    public NewAlbumCommentEvent(String msg,ReplyBeanResp replyBeanResp) {
        mReplyBeanResp = replyBeanResp;
        mMsg = msg;
    }

    public ReplyBeanResp getmReplyBeanResp() {
        return mReplyBeanResp;
    }
}
