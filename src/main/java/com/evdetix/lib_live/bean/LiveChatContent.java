/*
 * Body of one chat message as LiveChatResp builds it: the sender, text, image URL and a parsed
 * extra block. Text and URL getters return empty strings for null, while getSenderUserInfo can
 * return null.
 */
package com.evdetix.lib_live.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class LiveChatContent extends BaseBean {

    private static final long serialVersionUID = -3184147431698099123L;

    private SenderUserInfo senderUserInfo;
    private String content;
    private String imageUrl;
    private LiveChatContentExtra extra;

    public SenderUserInfo getSenderUserInfo() {
        return senderUserInfo;
    }

    public void setSenderUserInfo(SenderUserInfo senderUserInfo) {
        this.senderUserInfo = senderUserInfo;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl==null?"":imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The substitute extra is a fresh object that is never stored. Fields set on it are lost, so
     * callers must use setExtra to keep a value.
     */
    public LiveChatContentExtra getExtra() {
        return extra==null?new LiveChatContentExtra():extra;
    }

    public void setExtra(LiveChatContentExtra extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "LiveChatContent{" +
                "senderUserInfo=" + senderUserInfo +
                ", content='" + content + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", extra=" + extra +
                '}';
    }
}
