/*
 * Represents one submitted homework answer shown in a list, with author, content, images, replies,
 * like state and counters. It implements MultiItemEntity so a multi-type adapter picks the layout
 * from getItemType, which depends on whether replies exist. The like and reply counts are kept
 * twice, as received strings and as int mirrors. getNiceNum, setNiceNum and getReplyNum refresh
 * the ints from the strings, while setReplyNumInt writes the string from the int. likeClick
 * toggles niced and moves the like count by one.
 */
package com.evdetix.book.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.CommonUserInfo;
import com.evdetix.lib_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：系列课程作业 返回实体类
 */

public class UserHomeworkResp extends BaseBean implements MultiItemEntity {
    private String homeworkAnswerId;
    private String userId;
    private String avatar;
    private String nickname;
    private String content;
    private String serialId;    // 系列课id
    private String serialName;  // 系列课名称

    /**
     * Public and without accessors or a null default, so callers read it directly and must allow
     * for null.
     */
    public CommonUserInfo commonUserInfo;
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getHomeworkAnswerId() {
        return homeworkAnswerId == null ? "" : homeworkAnswerId;
    }

    public String getTeacher() {
        // An unset teacher flag reads as "0", not "".
        return teacher == null ? "0" : teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setHomeworkAnswerId(String homeworkAnswerId) {
        this.homeworkAnswerId = homeworkAnswerId;
    }

    private String kid;
    private String homeworkId;
    private List<String> images;
    private List<PracticeReplyResp> replyList;

    private String teacher;

    public String getHomeworkId() {
        return homeworkId == null ? "" : homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public List<String> getImages() {
        // When images is null a new empty list is returned but not stored, so items added to it
        // are lost; call setImages to keep a list. getReplyList below works the same way.
        return images == null ? new ArrayList<String>() : images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<PracticeReplyResp> getReplyList() {
        return replyList == null ? new ArrayList<PracticeReplyResp>() : replyList;
    }

    public void setReplyList(List<PracticeReplyResp> replyList) {
        this.replyList = replyList;
    }

    @Override
    public int getItemType() {
        // Type 1 marks an answer that has at least one reply and 0 one with none, so the adapter
        // can use a different layout; a null reply list counts as empty.
        if (getReplyList().size()>0){
            return 1;
        }else{
            return 0;
        }
    }

    private String niceNum;     // 赞的数量
    private int niceNumInt;     // 不能先parse,有可能是空
    private String niced;       // 本条回复是否赞了
    private String createdAt;   // 提交作业的时间
    private String replyNum;    // 回复的数量
    private int replyNumInt;

    private String allowReply;      // 是否可以回复

    public String getNiceNum() {
        // The int mirror is refreshed on every read, from the string as it stands, before the null
        // default is applied.
        niceNumInt = StringUtils.parseInt(niceNum);
        return niceNum == null ? "0" : niceNum;
    }

    public void setNiceNum(String niceNum) {
        this.niceNum = niceNum;
        niceNumInt = StringUtils.parseInt(niceNum);
    }

    public String getNiced() {
        return niced == null ? "" : niced;
    }

    public void setNiced(String niced) {
        this.niced = niced;
    }

    public String getCreatedAt() {
        return createdAt == null ? "0" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getReplyNum() {
        // Reading the count also refreshes replyNumInt; setReplyNum alone does not touch the int.
        replyNumInt = StringUtils.parseInt(replyNum);
        return replyNum == null ? "0" : replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public boolean isLike() {

        return StringUtils.isTrue(getNiced());
    }

    /**
     * Counts from niceNumInt, which only getNiceNum and setNiceNum load from niceNum, so one of
     * them should run first. Example: niceNum "5" and niced "0" become 6 and "1"; a second click
     * returns to 5 and "0".
     */
    public void likeClick() {
        if (isLike()) {
            setNiceNumInt(getNiceNumInt() - 1);
            setNiced("0");
        } else {
            setNiceNumInt(getNiceNumInt() + 1);
            setNiced("1");
        }
        // Writing the new count back through setNiceNum keeps the string and int in step, since it
        // re-parses the value.
        setNiceNum(String.valueOf(getNiceNumInt()));
    }

    public int getNiceNumInt() {
        return niceNumInt;
    }

    public void setNiceNumInt(int niceNumInt) {
        this.niceNumInt = niceNumInt;
    }

    public int getReplyNumInt() {
        return replyNumInt;
    }

    public void setReplyNumInt(int replyNumInt) {
        this.replyNumInt = replyNumInt;
        // Writing the int also rewrites the string, so getReplyNum then reports the same value.
        setReplyNum(String.valueOf(replyNumInt));
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getSerialName() {
        return serialName == null ? "" : serialName;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    private String episodeId;
    private String episodeName;

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeName() {
        return episodeName == null ? "" : episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getAllowReply() {
        return allowReply == null ? "" : allowReply;
    }

    public void setAllowReply(String allowReply) {
        this.allowReply = allowReply;
    }

    private String serialBought;    // 是不是购买了系列课

    public String getSerialBought() {
        return serialBought == null ? "" : serialBought;
    }

    public void setSerialBought(String serialBought) {
        this.serialBought = serialBought;
    }

}
