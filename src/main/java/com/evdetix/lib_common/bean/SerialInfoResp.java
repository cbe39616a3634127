/*
 * Holds one serial and its current episode as string fields, for display and for access checks.
 * Every String getter except getEpisodeDuration and getSubType turns a null field into "", so
 * callers can compare and show values without null checks. The yes/no fields are read as booleans
 * through isFree, isAudioFree, isBought and isUse, and each of these passes the null-safe getter
 * value to StringUtils.isTrue. The two counts are kept as text and converted on demand by
 * getAnswerCountInt and getCommentNumInt. isFromEpisode is the only boolean field and changes only
 * through setFromEpisode.
 */
package com.evdetix.lib_common.bean;

import android.text.TextUtils;

import com.evdetix.lib_common.utils.StringUtils;

public class SerialInfoResp extends BaseBean {

    /**
     * 书籍id
     */
    private String serialId;
    /**
     * 书籍名称
     */
    private String serialName;
    /**
     * 书籍是否免费
     */
    private String serialFree;
    /**
     * 当前播放音频是否免费
     */
    private String episodeFree;

    /**
     * Stored as text, not as a boolean, and read as a flag by isBought.
     */
    private String serialBought;

    private String episodeId;

    private String episodeName;

    /**
     * 播放音频的长度
     */
    private String episodeDuration;

    private String name;

    private String productType;

    // 为"1"时表示视频，缺省为"0"
    private String subType;

    /**
     * 是否使用
     */
    private String used;

    /**
     * 区分播放页在哪个tab下面播放
     */
    private String belongPage;

    /**
     * 是否是从目录过来的
     */
    private boolean isFromEpisode;
    /**
     * 跳转地址
     */
    private String jumpTo;
    /**
     * 图标
     */
    private String pic;
    /**
     * 副标题
     */
    private String subTitle;
    /**
     * 是否可以收听
     */
    private String canListen;
    /**
     * 回答数
     */
    private String answerCount;

    private String commentNum;

    public boolean isFromEpisode() {
        return isFromEpisode;
    }

    public void setFromEpisode(boolean fromEpisode) {
        isFromEpisode = fromEpisode;
    }

    public String getSerialId() {
        // Like the other String getters here, this returns "" for null; getEpisodeDuration and
        // getSubType are the only exceptions.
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

    public String getSerialFree() {
        return serialFree == null ? "" : serialFree;
    }

    public void setSerialFree(String serialFree) {
        this.serialFree = serialFree;
    }

    public String getSerialBought() {
        return serialBought == null ? "" : serialBought;
    }

    public void setSerialBought(String serialBought) {
        this.serialBought = serialBought;
    }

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

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getUsed() {
        return used == null ? "" : used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public boolean isFree() {
        // Passes getSerialFree() rather than the field, so a null value reaches StringUtils.isTrue
        // as an empty string; isAudioFree, isBought and isUse follow the same pattern.
        return StringUtils.isTrue(getSerialFree());
    }

    public boolean isAudioFree(){
        return StringUtils.isTrue(getEpisodeFree());
    }


    public boolean isBought() {
        return StringUtils.isTrue(getSerialBought());
    }

    public boolean isUse() {
        return StringUtils.isTrue(getUsed());
    }

    public String getBelongPage() {
        return belongPage == null ? "" : belongPage;
    }

    public void setBelongPage(String belongPage) {
        this.belongPage = belongPage;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCanListen() {
        return canListen == null ? "" : canListen;
    }

    public void setCanListen(String canListen) {
        this.canListen = canListen;
    }

    public String getEpisodeFree() {
        return episodeFree == null ? "" : episodeFree;
    }

    public void setEpisodeFree(String episodeFree) {
        this.episodeFree = episodeFree;
    }

    public String getEpisodeDuration() {
        // Returns the field as stored, so this getter can return null, unlike the other String
        // getters in this class.
        return episodeDuration;
    }

    public void setEpisodeDuration(String episodeDuration) {
        this.episodeDuration = episodeDuration;
    }

    public String getSubType() {
        // A missing subType reads as "0", which matches the default described on the field.
        return subType == null ? "0" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public boolean isVideo() {
        // Compares against the raw field, and "1".equals(null) is false, so an unset subType
        // counts as not video, in line with getSubType returning "0".
        return "1".equals(subType);
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswerCount() {
        return answerCount == null ? "" : answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public int getAnswerCountInt() {
        // Null or empty text yields 0; otherwise the text must be a decimal int, e.g. "12" gives
        // 12, while text such as "1.2k" makes Integer.parseInt throw NumberFormatException.
        return TextUtils.isEmpty(answerCount) ? 0 : Integer.parseInt(answerCount);
    }

    public String getCommentNum() {
        return commentNum == null ? "" : commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public int getCommentNumInt() {
        // Same conversion as getAnswerCountInt, applied to commentNum; for example null gives 0
        // and "7" gives 7.
        return TextUtils.isEmpty(commentNum) ? 0 : Integer.parseInt(commentNum);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values show as null rather than as the "" or "0"
        // defaults that the getters return.
        return "SerialInfoResp{" +
                "serialId='" + serialId + '\'' +
                ", serialName='" + serialName + '\'' +
                ", serialFree='" + serialFree + '\'' +
                ", episodeFree='" + episodeFree + '\'' +
                ", serialBought='" + serialBought + '\'' +
                ", episodeId='" + episodeId + '\'' +
                ", episodeName='" + episodeName + '\'' +
                ", episodeDuration='" + episodeDuration + '\'' +
                ", name='" + name + '\'' +
                ", productType='" + productType + '\'' +
                ", subType='" + subType + '\'' +
                ", used='" + used + '\'' +
                ", belongPage='" + belongPage + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", pic='" + pic + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", canListen='" + canListen + '\'' +
                ", answerCount='" + answerCount + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", isFromEpisode=" + isFromEpisode +
                '}';
    }
}
