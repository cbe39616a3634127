/*
 * Carries one idea record: its own ids and the ids of a related line and parent, the author's
 * nickname and avatar, the quoted book text and the idea text, and the chapter and position it is
 * attached to. It also holds permission, counts, flags and an optional CommonUserInfo. Most String
 * getters turn null into an empty string, while the status and counter getters turn null or empty
 * into "0", and isBlank, bought, free and commonUserInfo are returned as stored. Book text goes
 * through the same StringUtils conversion pair as BookmarkReq content, so it is stored in one form
 * and read in another.
 */
package com.lanvetix.net.req;

import android.text.TextUtils;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.CommonUserInfo;
import com.lanvetix.utils.StringUtils;

public class IdeaReq extends BaseBean {
    private String id;
    private String serialId;
    private String ideaId;
    private String lineId;
    private String userId;
    private String nickname;
    private String avatar;
    private String paragraphStart;
    private String paragraphCharStart;
    private String bookContent;
    private String ideaContent;
    private String chapter;
    private String chapterName;
    private String chapterSrc;
    private String range;
    private String location;
    private String parent;
    private String parentId;
    private String permission;
    private String createTime;
    private String paragraphIndex;
    private String elementIndex;
    private String charIndex;
    private String paragraphCharStartContent;
    private String client;
    private String status;
    private String niceCount;
    private String commentCount;
    private String mynice;
    private String createryes;
    /**
     * Held as an int, so it reads 0 until set, while the neighbouring fields are all strings.
     */
    private int showDelete;
    private String bought;
    private String free;
    /**
     * A nested object with no null default, so getCommonUserInfo returns null when it was never
     * set.
     */
    private CommonUserInfo commonUserInfo;

    private String wholePage;//笔记中记录全书页码
    private String isBlank;//是否白板

    /**
     * The class has several identifiers (id, serialId, ideaId, lineId, parentId), and each
     * defaults to an empty string, so an unset id and an id set to an empty string look the same
     * to callers.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialId() {
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getIdeaId() {
        return ideaId == null ? "" : ideaId;
    }

    public void setIdeaId(String ideaId) {
        this.ideaId = ideaId;
    }

    public String getLineId() {
        return lineId == null ? "" : lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Converts through replaceSrcToAndroid on every call, so the value returned can differ from
     * what the field holds. No null check is made here, so null handling is left to that helper.
     */
    public String getBookContent() {
        return StringUtils.replaceSrcToAndroid(bookContent);
    }

    /**
     * Stores the replaceSrcToIOS form rather than the text given, so reading it back goes through
     * the getter's own conversion instead of returning the raw argument.
     */
    public void setBookContent(String bookContent) {
        this.bookContent = StringUtils.replaceSrcToIOS(bookContent);
    }

    public String getIdeaContent() {
        return ideaContent == null ? "" : ideaContent;
    }

    public void setIdeaContent(String ideaContent) {
        this.ideaContent = ideaContent;
    }

    public String getChapter() {
        return chapter == null ? "" : chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterSrc() {
        return chapterSrc == null ? "" : chapterSrc;
    }

    public void setChapterSrc(String chapterSrc) {
        this.chapterSrc = chapterSrc;
    }

    public String getRange() {
        return range == null ? "" : range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getParent() {
        return parent == null ? "" : parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPermission() {
        return permission == null ? "" : permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Defaults to an empty string, not "0", even though the field records a page number.
     */
    public String getWholePage() {
        return wholePage == null ? "" : wholePage;
    }

    public void setWholePage(String wholePage) {
        this.wholePage = wholePage;
    }

    /**
     * Paragraph, element and character positions travel as strings here, so compare or parse them
     * as text; an unset one reads as an empty string, not 0.
     */
    public String getParagraphIndex() {
        return paragraphIndex == null ? "" : paragraphIndex;
    }

    public void setParagraphIndex(String paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public String getElementIndex() {
        return elementIndex == null ? "" : elementIndex;
    }

    public void setElementIndex(String elementIndex) {
        this.elementIndex = elementIndex;
    }

    public String getCharIndex() {
        return charIndex == null ? "" : charIndex;
    }

    public void setCharIndex(String charIndex) {
        this.charIndex = charIndex;
    }

    public String getParagraphStart() {
        return paragraphStart == null ? "" : paragraphStart;
    }

    public void setParagraphStart(String paragraphStart) {
        this.paragraphStart = paragraphStart;
    }

    public String getParagraphCharStart() {
        return paragraphCharStart == null ? "" : paragraphCharStart;
    }

    public void setParagraphCharStart(String paragraphCharStart) {
        this.paragraphCharStart = paragraphCharStart;
    }

    public String getParagraphCharStartContent() {
        return paragraphCharStartContent == null ? "" : paragraphCharStartContent;
    }

    public void setParagraphCharStartContent(String paragraphCharStartContent) {
        this.paragraphCharStartContent = paragraphCharStartContent;
    }

    public String getClient() {
        return client == null ? "" : client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    /**
     * Uses TextUtils.isEmpty, so both null and an empty string give "0"; for example, status ""
     * reads as "0" and "2" reads as "2". The comment-count, nice-count and mynice getters below
     * follow the same rule, which is stricter than the null-only checks elsewhere in this class.
     */
    public String getStatus() {
        return TextUtils.isEmpty(status) ? "0" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommentCount() {
        return TextUtils.isEmpty(commentCount) ? "0" : commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getNiceCount() {
        return TextUtils.isEmpty(niceCount) ? "0" : niceCount;
    }

    public void setNiceCount(String niceCount) {
        this.niceCount = niceCount;
    }

    public String getMynice() {
        return TextUtils.isEmpty(mynice) ? "0" : mynice;
    }

    public void setMynice(String mynice) {
        this.mynice = mynice;
    }

    /**
     * Back to the null-only rule, so an empty createryes string is returned as it is.
     */
    public String getCreateryes() {
        return createryes == null ? "" : createryes;
    }

    public void setCreateryes(String createryes) {
        this.createryes = createryes;
    }

    public int getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(int showDelete) {
        this.showDelete = showDelete;
    }


    /**
     * Returned without a default, so it is null when never set; getBought and getFree behave the
     * same way.
     */
    public String getIsBlank() {
        return isBlank;
    }

    public void setIsBlank(String isBlank) {
        this.isBlank = isBlank;
    }

    public String getBought() {
        return bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public CommonUserInfo getCommonUserInfo() {
        return commonUserInfo;
    }

    public void setCommonUserInfo(CommonUserInfo commonUserInfo) {
        this.commonUserInfo = commonUserInfo;
    }

}
