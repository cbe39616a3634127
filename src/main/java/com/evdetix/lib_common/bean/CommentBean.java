/*
 * Holds one comment record, from content and author to like and reply counts, attached images,
 * nested replies, series and product info, and homework question and answer fields. Nearly every
 * value is kept as a String. Most getters substitute a default ("", "0" or "1") or a new empty
 * list for null, so callers rarely see null. Like and reply counts are kept in two forms, a String
 * and an int, and the getters and setters copy between them. likeClick flips the liked flag and
 * moves the count by one.
 */
package com.evdetix.lib_common.bean;

import com.evdetix.lib_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseBean {

    /**
     * Unlike most fields, getKid hands this back without a null default, so callers must handle
     * null themselves.
     */
    private String kid;

    private String userId;
    private String avatar;
    private String nickname;
    private String productType;
    private String content;
    private String source;
    private String niceNum;
    private String niced;
    private String createdAt;
    private String replyNum;
    private String roleId;
    private String teacher;//1为老师
    private String type;
    private String replyNickname;
    private String parentId;
    private String episodeName;
    private String episodeId;
    private String isChoice;//0否，1是  精选
    private String isPublic;//1 公开  2 私密
    private String serialId;
    private String serialName;
    private String serialFree;
    private String serialBought;
    private String allowReply;


    private List<String> images;
    public CommonUserInfo commonUserInfo;
    /**
     * Holds objects of this same class, so a reply can carry its own replyList and the tree can be
     * walked recursively.
     */
    private List<CommentBean> replyList;
    private SerialInfoResp info;
    /**
     * These ints copy the niceNum and replyNum strings. They are only refreshed when getNiceNum or
     * getReplyNum runs, or when likeClick or setReplyNumInt writes them.
     */
    private int niceNumInt;
    private int replyNumInt;


    private String homeworkContent;
    private String homeworkId;//所属作业Id
    private String homeworkContentId;//作业的提问id
    private String isAnswer;//是否回答过(是否有回复)：0 否  1 是
    private String homeworkAnswerId;
    private String answerUserTeacher;
    private String homeworkJumpTo;
    private String homeworkName;//作业名称

    /**
     * A missing value reads as "1", which the field comment marks as public, so an absent flag is
     * treated as public rather than private.
     */
    public String getIsPublic() {
        return isPublic == null ? "1" : isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * A missing value reads as "0", meaning not featured per the field comment.
     */
    public String getIsChoice() {
        return isChoice == null ? "0" : isChoice;
    }

    public void setIsChoice(String isChoice) {
        this.isChoice = isChoice;
    }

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

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * When replyList is null, a new empty list is returned but never stored, so items added to it
     * are lost. Use setReplyList to attach replies.
     */
    public List<CommentBean> getReplyList() {
        return replyList == null ? new ArrayList<CommentBean>() : replyList;
    }

    public void setReplyList(List<CommentBean> replyList) {
        this.replyList = replyList;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Besides returning the string, or "0" when it is null, this overwrites niceNumInt with
     * StringUtils.parseInt(niceNum). Calling it is what brings the int copy up to date before
     * likeClick uses it.
     */
    public String getNiceNum() {
        niceNumInt = StringUtils.parseInt(niceNum);
        return niceNum == null ? "0" : niceNum;
    }

    public void setNiceNum(String niceNum) {
        this.niceNum = niceNum;
    }

    public String getNiced() {
        return niced == null ? "" : niced;
    }

    public void setNiced(String niced) {
        this.niced = niced;
    }

    public SerialInfoResp getInfo() {
        return info;
    }

    public void setInfo(SerialInfoResp info) {
        this.info = info;
    }

    /**
     * Defaults to "0" rather than "", so callers that parse it as a number get zero instead of an
     * empty string.
     */
    public String getCreatedAt() {
        return createdAt == null ? "0" : createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Like getNiceNum, this refreshes replyNumInt from the string before returning it, or "0" if
     * the string is null.
     */
    public String getReplyNum() {
        replyNumInt = StringUtils.parseInt(this.replyNum);
        return replyNum == null ? "0" : replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    /**
     * Returns the cached int only, without parsing niceNum. It stays at its default 0 until
     * getNiceNum or likeClick has run.
     */
    public int getNiceNumInt() {
        return niceNumInt;
    }

    /**
     * Private so that only likeClick changes the like count's int form. The string form is then
     * rewritten from it.
     */
    private void setNiceNumInt(int niceNumInt) {
        this.niceNumInt = niceNumInt;
    }

    public int getReplyNumInt() {
        return replyNumInt;
    }

    /**
     * Writes the int and then the string, so both forms agree. For example, 3 sets replyNumInt to
     * 3 and replyNum to "3".
     */
    public void setReplyNumInt(int replyNumInt) {
        this.replyNumInt = replyNumInt;
        setReplyNum(String.valueOf(replyNumInt));
    }

    /**
     * The liked state comes only from the niced string as judged by StringUtils.isTrue. likeClick
     * stores "1" or "0" there.
     */
    public boolean isLike() {
        return StringUtils.isTrue(niced);
    }

    /**
     * Toggles from the cached int. For example, with niceNum "5", getNiceNum called earlier and
     * niced not true, niceNumInt becomes 6, niced "1" and niceNum "6". A second call goes back to
     * 5 and "0".
     */
    public void likeClick() {
        if (isLike()) {
            setNiceNumInt(getNiceNumInt() - 1);
            setNiced("0");
        } else {
            setNiceNumInt(getNiceNumInt() + 1);
            setNiced("1");
        }
        // Copies the new count back into the string, so later getNiceNum calls parse the toggled
        // value rather than the server's original.
        setNiceNum(getNiceNumInt() + "");
    }


    public String getRoleId() {
        return roleId == null ? "" : roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Public mutable display state, not part of the getters. It keeps its initial values until
     * outside code changes it.
     */
    public boolean isExpand = false;
    public String expandStr = "展开";

    /**
     * Prints only a subset of the fields, and raw values without getter defaults. Nulls appear as
     * "null", and the homework, series and share fields are left out.
     */
    @Override
    public String toString() {
        return "CommentBean{" +
                "kid='" + kid + '\'' +
                ", userId='" + userId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", productType='" + productType + '\'' +
                ", content='" + content + '\'' +
                ", source='" + source + '\'' +
                ", niceNum='" + niceNum + '\'' +
                ", niced='" + niced + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", replyNum='" + replyNum + '\'' +
                ", replyList=" + replyList +
                ", info=" + info +
                ", roleId='" + roleId + '\'' +
                ", niceNumInt=" + niceNumInt +
                ", replyNumInt=" + replyNumInt +
                '}';
    }

    /**
     * Returned as is, possibly null, unlike the neighbouring episodeId getter.
     */
    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The field is also public, so it can be read or replaced without going through these
     * accessors.
     */
    public CommonUserInfo getCommonUserInfo() {
        return commonUserInfo;
    }

    public void setCommonUserInfo(CommonUserInfo commonUserInfo) {
        this.commonUserInfo = commonUserInfo;
    }

    /**
     * Reads and writes the replyNickname field despite the different accessor name.
     */
    public String getReplierNickname() {
        return replyNickname == null ? "" : replyNickname;
    }

    public void setReplierNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getEpisodeId() {
        return episodeId == null ? "" : episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getHomeworkAnswerId() {
        return homeworkAnswerId == null ? "" : homeworkAnswerId;
    }

    public void setHomeworkAnswerId(String homeworkAnswerId) {
        this.homeworkAnswerId = homeworkAnswerId;
    }

    public String getHomeworkContentId() {
        return homeworkContentId == null ? "" : homeworkContentId;
    }

    public void setHomeworkContentId(String homeworkContentId) {
        this.homeworkContentId = homeworkContentId;
    }

    public String getHomeworkId() {
        return homeworkId == null ? "" : homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    /**
     * Same pattern as getReplyList: a null field yields a new unstored empty list.
     */
    public List<String> getImages() {
        return images == null ? new ArrayList<String>() : images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getTeacher() {
        return teacher == null ? "" : teacher;
    }

    /**
     * True only for the exact string "1". Null or any other value gives false, while getTeacher
     * returns "" for null.
     */
    public boolean isTeacher() {
        return "1".equals(teacher);
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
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

    public String getSerialBought() {
        return serialBought == null ? "" : serialBought;
    }

    public void setSerialBought(String serialBought) {
        this.serialBought = serialBought;
    }

    public String getAllowReply() {
        return allowReply == null ? "" : allowReply;
    }

    public void setAllowReply(String allowReply) {
        this.allowReply = allowReply;
    }

    public String getHomeworkTitle() {
        return homeworkTitle == null ? "" : homeworkTitle;
    }

    public void setHomeworkTitle(String homeworkTitle) {
        this.homeworkTitle = homeworkTitle;
    }

    public String getHomeworkContent() {
        return homeworkContent == null ? "" : homeworkContent;
    }

    public void setHomeworkContent(String homeworkContent) {
        this.homeworkContent = homeworkContent;
    }

    public String getProductPicture() {
        return productPicture == null ? "" : productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSerialFree() {
        return serialFree == null ? "" : serialFree;
    }

    public void setSerialFree(String serialFree) {
        this.serialFree = serialFree;
    }

    public String getHomeworkJumpTo() {
        return homeworkJumpTo == null ? "" : homeworkJumpTo;
    }

    public void setHomeworkJumpTo(String homeworkJumpTo) {
        this.homeworkJumpTo = homeworkJumpTo;
    }

    public String getIsAnswer() {
        return isAnswer == null ? "" : isAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    /**
     * Exact match on "1", so null or "0" both count as not answered.
     */
    public boolean isAnswer() {
        return "1".equals(isAnswer);
    }

    public String getHomeworkName() {
        return homeworkName == null ? "" : homeworkName;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public String getAnswerUserTeacher() {
        return answerUserTeacher == null ? "" : answerUserTeacher;
    }

    public void setAnswerUserTeacher(String answerUserTeacher) {
        this.answerUserTeacher = answerUserTeacher;
    }

    /**
     * Like isTeacher, true only when answerUserTeacher is exactly "1".
     */
    public boolean isAnswerUserTeacher() {
        return "1".equals(answerUserTeacher);
    }

    /**
     * Declared after the accessors that use them, which Java allows for fields.
     */
    private String productPicture;
    private String productName;
    private String homeworkTitle;

    /**
     * Public share-related fields start as "" rather than null, so they can be concatenated or
     * checked for emptiness directly.
     */
    public String commentId = "";
    public String shareImg = "";
    public String shareSubtitle = "";
    public String shareTitle = "";
    public String shareUrl = "";
    /**
     * Unlike the share fields above, this starts as null and has no accessor supplying a default.
     */
    public String showReplyAll;
}
