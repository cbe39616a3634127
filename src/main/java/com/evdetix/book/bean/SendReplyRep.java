/*
 * Carries the parameters for posting a comment as three strings; each getter turns a null field
 * into "", so reading any of them never yields null.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * 说明：发送评论的参数
 */

public class SendReplyRep extends BaseBean {

    private String kid;         // 作业Id
    private String parentId;    // 回复Id
    private String content;     // 回复内容

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
