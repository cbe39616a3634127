/*
 * Holds the fields for one comment: the text in content, an optional imgUrl, the ids of the target
 * (id, serialId, momentsId) and of the user, plus commentedType, type, date and name. Each field
 * has one plain getter and setter, and all are strings that read null until set.
 */
package com.evdetix.app.bean.common.comment;

import com.evdetix.app.base.BaseBean;

public class CommentsReq extends BaseBean {
    private String content;
    private String id;
    /**
     * commentedType and type are two separate strings; neither is checked against or derived from
     * the other here.
     */
    private String commentedType;
    private String type;
    private String imgUrl;
    private String serialId;
    private String userId;
    private String momentsId;
    /**
     * Date is plain text, so its format is whatever callers put in.
     */
    private String date;
    private String name;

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

    public String getCommentedType() {
        return commentedType;
    }

    public void setCommentedType(String commentedType) {
        this.commentedType = commentedType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
