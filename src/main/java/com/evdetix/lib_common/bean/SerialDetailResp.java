/*
 * Holds the detail response for one serial product: mostly string-valued fields read through
 * getters, plus three nested types for people, share information and notices. Many getters
 * substitute a default ("", "0", "1" or an empty list) when the field is null, while others return
 * the stored value as is, so callers must check which kind they are using. Flag-style fields are
 * stored as strings, and boolean helpers such as isCollected, isFree and isOpenNotice are true
 * only when the stored value is exactly "1". A few derived views, getStageInt and getUpdateStatus,
 * turn the stage code into a number or a display label. The object is mutable, has no
 * synchronization, and mixes public fields with private ones that have accessors.
 */
package com.evdetix.lib_common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder with no validation: setters store whatever they receive, and any defaults are
 * applied in the getters, not at construction.
 */
public class SerialDetailResp extends BaseBean {
    /**
     * Java serialization stream identifier; changing it makes instances serialized under the old
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8849331142616686531L;

    private String serialId;
    private String name;
    private String pic;
    private String personName;
    private String productType;
    private String subType;
    private String subtitle;
    /**
     * Starts as an empty string, so getStatus returns "" before any value is set; setStatus(null)
     * can still store null, because neither accessor substitutes a default.
     */
    public String status = "";   //购课状态，按钮状态：0展示立即购买，1优惠购买，2开始学习，3试听
    private String cartHasAdd; //购物车中是否存在该产品
    private String bookJumpTo;
    private String collected;
    /**
     * Read raw by getUpdateStatus but defaulted by getStage, so null behaves differently in the
     * two: no label in one, "0" in the other.
     */
    private String stage;
    private String updateTip;
    private String shareDesc;
    private String shareUrl;
    private String sharePic;
    private String free;
    private String bought;
    private String price;
    private String showPrice;
    private String prePrice;
    private String vipPrice;
    private String commentNum;
    private String interactionNum;
    private String existHomework; //是否有作业 0无 1有
    private String episodeNumReal;
    private String episodeNum;
    private String reminder;

    private String lastEpisodeId;
    private String lastEpisodeName;
    private String picf;
    private String episodeId;
    private String episodeName;
    private String episodeDuration;
    /**
     * Primitive long, so it is 0 when never set, rather than null like the string fields around
     * it.
     */
    private long totalEpisodeDuration; //总的剩余时长：毫秒
    private String totalDuration; //总的剩余时长 ，秒
    private String episodeJumpTo;
    private String sortType;  //排序类型：1时间倒序 2时间正序
    private String isShow; //是否开学 0否 1是
    /**
     * The getters for tagTypeList and personList hand out a new empty list when the field is null,
     * so items added to that returned list are not kept in this object.
     */
    private List<TagTypeBean> tagTypeList;
    private PriceRes priceRes;
    private List<Person> personList;
    private ProductInviteResEntity productInviteRes;
    private String personText;
    private String playedNum;
    public String productListPic;
    public String personAvatar;

    private ProductShareInfo productShareInfo;
    public String bottomShareContent;
    /**
     * Public, and its getter returns this same list or null, so changes made through either path
     * affect the stored list directly.
     */
    public ArrayList<String> bookProductTypeList;
    private boolean ismorningListeningProduct;
    private String isDisplay; //是否显示进度 0不显示 1显示

    private String progressRemind;//学习日期是否超期大于3天，超过3天 progressRemind =1，红框提示，未超过  progressRemind =0，不提示
    private String studyProgress;//学习日期进度
    public String twinsShareDesc;//友友接力描述
    //-------------------book club----------------
    public List<NoticeList> noticeList = new ArrayList<>();
    /**
     * Both accessors turn null into "0", so a caller reading through getSalesMethods never sees
     * null; empty or unknown strings are kept as they are.
     */
    private String salesMethods;   //4 是利润宝页面 详情去掉底部的购买按钮  0 跟着全局配置走  1 展示加入购物车 2 展示赠送好友 3 只展示立即购买
    private String openNotice; //通知  0 不展示  1 展示
    private String experienceCardInfo;
    public String syllabusPic;
    public String commencedBeginAt;
    public String commencedEndAt;
    public String excutePrice;
    public String productSubtitle;
    public String productName;
    public String richIntro;
    public String tutorJumpTo;
    public String productId;
    public String isCardValid;
    public String progress;
    public String purchaseInfo;
    public String surveyListJumpTo;
    public String updateText;
    private String showDefModules;/*0 繼續使用全局配置   1 全部完成（展示完成刷新模块，后面即使更新也不展示）*/

    /**
     * Default "1" applies until the field is overwritten; it is public with no accessor, so any
     * code can change it directly.
     */
    public String bookClubStatus = "1";//    书友会开学状态1 未开学  2 已经开学
    public String bookCover;//推广图片
    public String bookClubYearJumpTo;//邀请业绩url
    public String bookClubYearInclude;//是否能参加年度活动
    /**
     * totalDays and endDays start as "0" so they read as a number before data arrives; total has
     * no default and starts null.
     */
    public String totalDays = "0";//报名人数
    public String total;
    public String endDays = "0";//距离截止天数

    private String vipPrdouctFreeJumpTo;  /*讲座随时看续费跳转*/

    public String getVipPrdouctFreeJumpTo() {
        return vipPrdouctFreeJumpTo;
    }

    public void setVipPrdouctFreeJumpTo(String vipPrdouctFreeJumpTo) {
        this.vipPrdouctFreeJumpTo = vipPrdouctFreeJumpTo;
    }

    public String getSalesMethods() {
        // The null check repeats the one in the setter because the field begins as null and stays
        // null until a value is assigned.
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        // For example, setSalesMethods(null) stores "0", while setSalesMethods("") stores "" and
        // getSalesMethods then returns "".
        this.salesMethods = salesMethods == null ? "0" : salesMethods;
    }

    public List<NoticeList> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeList> noticeList) {
        this.noticeList = noticeList;
    }

    public String getPersonAvatar() {
        return personAvatar;
    }

    public void setPersonAvatar(String personAvatar) {
        this.personAvatar = personAvatar;
    }

    public String getProductListPic() {
        return productListPic;
    }

    public void setProductListPic(String productListPic) {
        this.productListPic = productListPic;
    }

    public String getShowDefModules() {
        // Only null becomes "0"; an empty string passes through, and the setter applies no
        // default.
        return showDefModules == null ? "0" : showDefModules;

    }

    public void setShowDefModules(String showDefModules) {
        this.showDefModules = showDefModules;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSubtitle() {
        return productSubtitle;
    }

    public void setProductSubtitle(String productSubtitle) {
        this.productSubtitle = productSubtitle;
    }

    public String getRichIntro() {
        return richIntro;
    }

    public void setRichIntro(String richIntro) {
        this.richIntro = richIntro;
    }

    public String getSyllabusPic() {
        return syllabusPic;
    }

    public void setSyllabusPic(String syllabusPic) {
        this.syllabusPic = syllabusPic;
    }

    public String getCommencedBeginAt() {
        return commencedBeginAt;
    }

    public void setCommencedBeginAt(String commencedBeginAt) {
        this.commencedBeginAt = commencedBeginAt;
    }

    public String getCommencedEndAt() {
        return commencedEndAt;
    }

    public void setCommencedEndAt(String commencedEndAt) {
        this.commencedEndAt = commencedEndAt;
    }

    public String getTutorJumpTo() {
        return tutorJumpTo;
    }

    public void setTutorJumpTo(String tutorJumpTo) {
        this.tutorJumpTo = tutorJumpTo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOpenNotice() {
        return openNotice;
    }

    public void setOpenNotice(String openNotice) {
        this.openNotice = openNotice;
    }

    /**
     * Compares with "1" on the literal's side, so a null openNotice gives false instead of
     * throwing; any value other than exactly "1", such as "01", is false.
     */
    public boolean isOpenNotice() {
        return "1".equals(openNotice);
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getProgressRemind() {
        return progressRemind;
    }

    public void setProgressRemind(String progressRemind) {
        this.progressRemind = progressRemind;
    }

    public String getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(String studyProgress) {
        this.studyProgress = studyProgress;
    }

    public boolean isIsmorningListeningProduct() {
        return ismorningListeningProduct;
    }

    public void setIsmorningListeningProduct(boolean ismorningListeningProduct) {
        this.ismorningListeningProduct = ismorningListeningProduct;
    }

    public String getSerialId() {
        // Like many getters below, this turns null into "" so callers can call string methods on
        // the result without a null check; empty strings are returned unchanged.
        return serialId == null ? "" : serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getBookJumpTo() {
        return bookJumpTo == null ? "" : bookJumpTo;
    }

    public void setBookJumpTo(String bookJumpTo) {
        this.bookJumpTo = bookJumpTo;
    }

    public String getCollected() {
        return collected == null ? "" : collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    //是否已收藏。1 已收藏 0 未收藏
    public boolean isCollected() {
        // Exact match only: "1" gives true, while null, "", "0" and " 1" give false.
        return "1".equals(collected);
    }

    public String getStage() {
        // Uses TextUtils.isEmpty, so both null and "" become "0", unlike the getters that only
        // check for null.
        return TextUtils.isEmpty(stage) ? "0" : stage;
    }

    public String getPicf() {
        return picf == null ? "" : picf;
    }

    /**
     * Parses the defaulted stage: null or "" gives "0" and so 0; "3" gives 3; "+2" gives 2 and
     * "-1" gives -1, since Integer.parseInt accepts a sign.
     */
    public int getStageInt() {
        try {
            return Integer.parseInt(getStage());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * Checks the raw field, not getStage: "1", "2" and "3" map to fixed display labels, and
     * anything else, including null, "" and "0", returns an empty string.
     */
    public String getUpdateStatus() {
        if ("1".equals(stage)) {
            return "预售中";
        } else if ("2".equals(stage)) {
            return "连载中";
        } else if ("3".equals(stage)) {
            return "已完结";
        }
        return "";
    }

    public String getShareDesc() {
        return shareDesc == null ? "" : shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic == null ? "" : sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    /**
     * True only for "1"; getFree, by contrast, returns the raw code with "" for null.
     */
    public boolean isFree() {
        return "1".equals(free);
    }

    public String getFree() {
        return free == null ? "" : free;
    }

    public void setFree(String free) {
        this.free = free;
    }


    /**
     * Same exact "1" test as isFree; a null bought gives false.
     */
    public boolean isBought() {
        return "1".equals(bought);
    }

    public String getBought() {
        return bought == null ? "" : bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShowPrice() {
        return showPrice == null ? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setPicf(String picf) {
        this.picf = picf;
    }

    public String getPrePrice() {
        return prePrice == null ? "" : prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public String getVipPrice() {
        return vipPrice == null ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getCommentNum() {
        // Defaults to "0" rather than "", so a caller parsing it with Integer.parseInt gets 0
        // instead of a NumberFormatException on an empty string.
        return commentNum == null ? "0" : commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getEpisodeNum() {
        return episodeNum == null ? "" : episodeNum;
    }

    public void setEpisodeNum(String episodeNum) {
        this.episodeNum = episodeNum;
    }

    public String getReminder() {
        return reminder == null ? "" : reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public boolean isReminder() {
        // True only for "1"; null, "" and other codes are all false.
        return "1".equals(reminder);
    }

    public String getLastEpisodeId() {
        return lastEpisodeId == null ? "" : lastEpisodeId;
    }

    public void setLastEpisodeId(String lastEpisodeId) {
        this.lastEpisodeId = lastEpisodeId;
    }

    public String getLastEpisodeName() {
        return lastEpisodeName == null ? "" : lastEpisodeName;
    }

    public void setLastEpisodeName(String lastEpisodeName) {
        this.lastEpisodeName = lastEpisodeName;
    }

    public String getEpisodeNumReal() {
        return episodeNumReal == null ? "" : episodeNumReal;
    }

    public void setEpisodeNumReal(String episodeNumReal) {
        this.episodeNumReal = episodeNumReal;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getEpisodeDuration() {
        return episodeDuration == null ? "" : episodeDuration;
    }

    public void setEpisodeDuration(String episodeDuration) {
        this.episodeDuration = episodeDuration;
    }

    public String getEpisodeJumpTo() {
        return episodeJumpTo == null ? "" : episodeJumpTo;
    }

    public void setEpisodeJumpTo(String episodeJumpTo) {
        this.episodeJumpTo = episodeJumpTo;
    }

    public String getIsShow() {
        // Null becomes "0", the not-started value in the field comment; other values pass through
        // unchanged.
        return isShow == null ? "0" : isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public List<TagTypeBean> getTagTypeList() {
        // When the field is null, each call builds a new list, so two calls return different
        // objects and neither is stored.
        return tagTypeList == null ? new ArrayList<TagTypeBean>() : tagTypeList;
    }

    public void setTagTypeList(List<TagTypeBean> tagTypeList) {
        this.tagTypeList = tagTypeList;
    }

    public String getSortType() {
        // Null becomes "1", so an unset sort type reads as the first option listed in the field
        // comment.
        return sortType == null ? "1" : sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getStatus() {
        // No default here: this returns "" before the field is first set, and returns null if null
        // was stored.
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Person> getPersonList() {
        // Same behaviour as getTagTypeList: a null field gives a new, detached empty list on every
        // call.
        return personList == null ? new ArrayList<Person>() : personList;
    }

    public void setPersonList(List<Person> personList) {
        this.personList = personList;
    }

    public long getTotalEpisodeDuration() {
        // Returns 0 when the field was never set, which callers cannot tell apart from a real
        // zero.
        return totalEpisodeDuration;
    }

    public void setTotalEpisodeDuration(long totalEpisodeDuration) {
        this.totalEpisodeDuration = totalEpisodeDuration;
    }

    public String getUpdateTip() {
        return updateTip;
    }

    public void setUpdateTip(String updateTip) {
        this.updateTip = updateTip;
    }

    public String getCartHasAdd() {
        return cartHasAdd;
    }

    public void setCartHasAdd(String cartHasAdd) {
        this.cartHasAdd = cartHasAdd;
    }


    public ProductInviteResEntity getProductInviteRes() {
        return productInviteRes;
    }

    public void setProductInviteRes(ProductInviteResEntity productInviteRes) {
        this.productInviteRes = productInviteRes;
    }

    public String getPlayedNum() {
        return playedNum == null ? "" : playedNum;
    }

    public void setPlayedNum(String playedNum) {
        this.playedNum = playedNum;
    }

    public String getSubType() {
        return subType == null ? "" : subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getInteractionNum() {
        // Defaults to "0" like getCommentNum, so the result can be parsed as a number when no
        // value is stored.
        return interactionNum == null ? "0" : interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    public String getExistHomework() {
        return existHomework == null ? "" : existHomework;
    }

    public boolean isExistHomework() {
        // True only for exactly "1"; null and "" fail both checks, and values like "2" fail the
        // equality test.
        return !TextUtils.isEmpty(existHomework) && "1".equals(existHomework);
    }

    public void setExistHomework(String existHomework) {
        this.existHomework = existHomework;
    }

    public String getExperienceCardInfo() {
        return experienceCardInfo == null ? "" : experienceCardInfo;
    }

    public void setExperienceCardInfo(String experienceCardInfo) {
        this.experienceCardInfo = experienceCardInfo;
    }

    @Override
    public String toString() {
        // Builds a debug string field by field; fields not listed here, such as salesMethods,
        // noticeList and the public book club fields, do not appear, so a new field must be added
        // by hand to show up.
        return "SerialDetailResp{" +
                "serialId='" + serialId + '\'' +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", personName='" + personName + '\'' +
                ", productType='" + productType + '\'' +
                ", subType='" + subType + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", status='" + status + '\'' +
                ", cartHasAdd='" + cartHasAdd + '\'' +
                ", bookJumpTo='" + bookJumpTo + '\'' +
                ", collected='" + collected + '\'' +
                ", stage='" + stage + '\'' +
                ", updateTip='" + updateTip + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", sharePic='" + sharePic + '\'' +
                ", free='" + free + '\'' +
                ", bought='" + bought + '\'' +
                ", price='" + price + '\'' +
                ", showPrice='" + showPrice + '\'' +
                ", prePrice='" + prePrice + '\'' +
                ", vipPrice='" + vipPrice + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", interactionNum='" + interactionNum + '\'' +
                ", existHomework='" + existHomework + '\'' +
                ", episodeNumReal='" + episodeNumReal + '\'' +
                ", episodeNum='" + episodeNum + '\'' +
                ", reminder='" + reminder + '\'' +
                ", lastEpisodeId='" + lastEpisodeId + '\'' +
                ", lastEpisodeName='" + lastEpisodeName + '\'' +
                ", picf='" + picf + '\'' +
                ", episodeId='" + episodeId + '\'' +
                ", episodeName='" + episodeName + '\'' +
                ", episodeDuration='" + episodeDuration + '\'' +
                ", totalEpisodeDuration=" + totalEpisodeDuration +
                ", totalDuration='" + totalDuration + '\'' +
                ", episodeJumpTo='" + episodeJumpTo + '\'' +
                ", sortType='" + sortType + '\'' +
                ", isShow='" + isShow + '\'' +
                ", tagTypeList=" + tagTypeList +
                ", priceRes=" + priceRes +
                ", personList=" + personList +
                ", productInviteRes=" + productInviteRes +
                ", personText='" + personText + '\'' +
                ", productShareInfo=" + productShareInfo +
                ", playedNum='" + playedNum + '\'' +
                ", bottomShareContent='" + bottomShareContent + '\'' +
                ", twinsShareDesc='" + twinsShareDesc + '\'' +
                ", bookProductTypeList=" + bookProductTypeList +
                ", ismorningListeningProduct=" + ismorningListeningProduct +
                ", isDisplay='" + isDisplay + '\'' +
                ", progressRemind='" + progressRemind + '\'' +
                ", studyProgress='" + studyProgress + '\'' +
                ", openNotice='" + openNotice + '\'' +
                ", experienceCardInfo='" + experienceCardInfo + '\'' +
                '}';
    }

    /**
     * No default: returns null when no price data has been set.
     */
    public PriceRes getPriceRes() {
        return priceRes;
    }

    public void setPriceRes(PriceRes priceRes) {
        this.priceRes = priceRes;
    }

    public String getPersonText() {
        return personText;
    }

    public void setPersonText(String personText) {
        this.personText = personText;
    }

    public ProductShareInfo getProductShareInfo() {
        return productShareInfo;
    }

    public void setProductShareInfo(ProductShareInfo productShareInfo) {
        this.productShareInfo = productShareInfo;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Declared next to its accessors; neither giftLimit nor cartLimit has a default, so both
     * getters can return null.
     */
    private String giftLimit;

    public String getGiftLimit() {
        return giftLimit;
    }

    public void setGiftLimit(String giftLimit) {
        this.giftLimit = giftLimit;
    }

    private String cartLimit;

    public String getCartLimit() {
        return cartLimit;
    }

    public void setCartLimit(String cartLimit) {
        this.cartLimit = cartLimit;
    }

    public String getBottomShareContent() {
        return bottomShareContent;
    }

    public void setBottomShareContent(String bottomShareContent) {
        this.bottomShareContent = bottomShareContent;
    }

    public String getTwinsShareDesc() {
        return twinsShareDesc;
    }

    public void setTwinsShareDesc(String twinsShareDesc) {
        this.twinsShareDesc = twinsShareDesc;
    }

    public ArrayList<String> getBookProductTypeList() {
        // Returns the live list, not a copy, and it may be null since the field has no
        // initializer.
        return bookProductTypeList;
    }

    public void setBookProductTypeList(ArrayList<String> bookProductTypeList) {
        this.bookProductTypeList = bookProductTypeList;
    }

    /**
     * Static nested type, so it holds no reference to an enclosing SerialDetailResp and can be
     * serialized on its own under its own identifier.
     */
    public static class Person implements Serializable {
        private static final long serialVersionUID = -8539461529489620542L;
        private String personId;
        private String name;
        private String roleName;
        private String avatar;
        private String position;
        /**
         * profile, nationality and productJumpTo are public with no accessors, so they are read
         * and written directly; only jumpTo among the public fields also has a getter.
         */
        public String profile;
        public String nationality;
        public String jumpTo;
        public String productJumpTo;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getJumpTo() {
            // The only getter in Person with a default: null becomes "", while the other getters
            // return null as stored.
            return jumpTo == null ? "" : jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class structure; adding or
     * removing members changes it, and instances serialized before the change no longer
     * deserialize.
     */
    public static class ProductShareInfo implements Serializable {
        private String identity;
        private String speakerName;
        /**
         * avatar, consultant and commonUserInfo are public with no accessors; the private fields
         * are reached only through their getters and setters.
         */
        public String avatar;
        public String consultant;
        private String sharePostersPic;
        private String speakerIntroduce;
        private String contentFlash;
        public CommonUserInfo commonUserInfo;

        public String getContentFlash() {
            return contentFlash;
        }

        public void setContentFlash(String contentFlash) {
            this.contentFlash = contentFlash;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getSharePostersPic() {
            return sharePostersPic;
        }

        public void setSharePostersPic(String sharePostersPic) {
            this.sharePostersPic = sharePostersPic;
        }

        public String getSpeakerIntroduce() {
            return speakerIntroduce;
        }

        public void setSpeakerIntroduce(String speakerIntroduce) {
            this.speakerIntroduce = speakerIntroduce;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public void setSpeakerName(String speakerName) {
            this.speakerName = speakerName;
        }
    }

    /**
     * Element type of noticeList. It is serializable with a computed identifier, like
     * ProductShareInfo, and all of its fields are public as well as having accessors.
     */
    public static class NoticeList implements Serializable {
        public String jumpTo;
        public String materialId;//通知的id
        public String noticeId;
        public String onlineAt;
        public String title;

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getOnlineAt() {
            // Null becomes "0", so a notice without an online time reads as a zero value rather
            // than null; other getters in this class return null unchanged.
            return onlineAt == null ? "0" : onlineAt;
        }

        public void setOnlineAt(String onlineAt) {
            this.onlineAt = onlineAt;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
