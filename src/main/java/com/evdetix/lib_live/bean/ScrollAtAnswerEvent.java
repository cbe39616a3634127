/*
 * Event payload of a list position plus a message id and message type. The id and type getters
 * return empty strings when unset, and the no-argument constructor leaves the position at 0.
 */
package com.evdetix.lib_live.bean;

public class ScrollAtAnswerEvent {

    private int position;
    private String msgId;
    private String msgType;

    public ScrollAtAnswerEvent(int position, String msgId, String msgType) {
        this.position = position;
        this.msgId = msgId;
        this.msgType = msgType;
    }

    public ScrollAtAnswerEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getMsgId() {
        return msgId==null?"":msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType==null?"":msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
