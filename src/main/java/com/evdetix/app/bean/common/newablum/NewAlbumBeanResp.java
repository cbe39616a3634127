/*
 * Holds detail data like BookDetailBeanResp but with camelCase field names. It adds recommendList
 * and moments lists, share and detail text, and extra picture strings. Every field has a getter
 * and a setter, and getPrice alone computes anything, turning null into "0.00". All other
 * reference getters return the stored value, so texts, pictures and lists may come back null. Five
 * *Pic strings pair with int height fields that read 0 until set, and the booleans read false.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;

import java.util.List;

public class NewAlbumBeanResp extends BaseBean {

    /**
     * shareDesc and detailDesc are plain text with no fallback; both are null until set.
     */
    private String shareDesc;
    private String detailDesc;
    private String bookPic;
    /**
     * A separate string from authorPic with no height field of its own; setting one leaves the
     * other unchanged.
     */
    private String authorPicSmall;
    private String author;
    private String authorDesc;
    private String authorPic;
    /**
     * Each of the five paired *Pic strings has a matching *PicHeight int. Unlike in
     * BookDetailBeanResp, every height here has its getter and setter side by side, and an unset
     * height reads 0.
     */
    private int authorPicHeight;
    private String authorTitle;
    private String avatar;
    private String category;
    private String cover;
    private String description;
    private String descriptionPic;
    private int descriptionPicHeight;
    private String duration;
    private String gain;
    private String gainPic;
    private int gainPicHeight;
    private String id;
    private String intro;
    private String name;
    private String notice;
    private String noticePic;
    private int noticePicHeight;
    /**
     * owned and subscribed are independent booleans; nothing here derives one from the other or
     * from price.
     */
    private boolean owned;
    private String piiic;
    /**
     * Stored as text; getPrice supplies the fallback when it is null.
     */
    private String price;
    private String richDesc;
    private boolean subscribed;
    private String target;
    private String targetPic;
    private int targetPicHeight;
    /**
     * vipType and vipTypePrice are returned exactly as stored, with no fallback, so callers must
     * handle null.
     */
    private String vipType;
    private String vipTypePrice;
    /**
     * Both lists are held by reference: the setters keep the caller's list object and the getters
     * return that same object. No copy is made, and a null list stays null.
     */
    private List<RecommendListBean> recommendList;
    private List<CommentsBeanResp> moments;
    /**
     * An int with no range check; unset it reads 0.
     */
    private int titleType;
    private String classTime;
    /**
     * Unlike the five paired *Pic strings, introPic has no height field.
     */
    private String introPic;

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public String getBookPic() {
        return bookPic;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    public String getAuthorPicSmall() {
        return authorPicSmall;
    }

    public void setAuthorPicSmall(String authorPicSmall) {
        this.authorPicSmall = authorPicSmall;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Returns null when unset. BookDetailBeanResp.getAuthor_desc returns an empty string for the
     * same case, so code moved between the two classes needs its own null check.
     */
    public String getAuthorDesc() {
        return authorDesc;
    }

    public void setAuthorDesc(String authorDesc) {
        this.authorDesc = authorDesc;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public int getAuthorPicHeight() {
        return authorPicHeight;
    }

    public void setAuthorPicHeight(int authorPicHeight) {
        this.authorPicHeight = authorPicHeight;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public void setAuthorTitle(String authorTitle) {
        this.authorTitle = authorTitle;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionPic() {
        return descriptionPic;
    }

    public void setDescriptionPic(String descriptionPic) {
        this.descriptionPic = descriptionPic;
    }

    public int getDescriptionPicHeight() {
        return descriptionPicHeight;
    }

    public void setDescriptionPicHeight(int descriptionPicHeight) {
        this.descriptionPicHeight = descriptionPicHeight;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public String getGainPic() {
        return gainPic;
    }

    public void setGainPic(String gainPic) {
        this.gainPic = gainPic;
    }

    public int getGainPicHeight() {
        return gainPicHeight;
    }

    public void setGainPicHeight(int gainPicHeight) {
        this.gainPicHeight = gainPicHeight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNoticePic() {
        return noticePic;
    }

    public void setNoticePic(String noticePic) {
        this.noticePic = noticePic;
    }

    public int getNoticePicHeight() {
        return noticePicHeight;
    }

    public void setNoticePicHeight(int noticePicHeight) {
        this.noticePicHeight = noticePicHeight;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    /**
     * Null becomes "0.00", with two decimals, whereas BookDetailBeanResp falls back to "0.0".
     * Callers showing or comparing prices from both classes see different default text. An
     * explicitly set empty string is returned unchanged.
     */
    public String getPrice() {
        return price==null?"0.00":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRichDesc() {
        return richDesc;
    }

    public void setRichDesc(String richDesc) {
        this.richDesc = richDesc;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetPic() {
        return targetPic;
    }

    public void setTargetPic(String targetPic) {
        this.targetPic = targetPic;
    }

    public int getTargetPicHeight() {
        return targetPicHeight;
    }

    public void setTargetPicHeight(int targetPicHeight) {
        this.targetPicHeight = targetPicHeight;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getVipTypePrice() {
        return vipTypePrice;
    }

    public void setVipTypePrice(String vipTypePrice) {
        this.vipTypePrice = vipTypePrice;
    }

    public String getIntroPic() {
        return introPic;
    }

    public void setIntroPic(String introPic) {
        this.introPic = introPic;
    }

    public List<CommentsBeanResp> getMoments() {
        return moments;
    }

    public void setMoments(List<CommentsBeanResp> moments) {
        this.moments = moments;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    /**
     * Plain text with no parsing, returned as stored or null.
     */
    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

}
