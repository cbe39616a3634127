/*
 * Carries four strings for one entry: content, momentId, imgUrl and id. Each has one getter and
 * one setter, and there is no logic.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class ModifyPracticeDetailBeanResp extends BaseBean {
    private String content;
    /**
     * Spelled momentId, while CommentsReq, CommentsBeanResp and the practice beans use momentsId,
     * so code copying between them must map the name by hand.
     */
    private String momentId;
    /**
     * A single string, unlike MyPracticeDetailBeanReq, which carries its images as a list in
     * imgList.
     */
    private String imgUrl;
    private String id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
