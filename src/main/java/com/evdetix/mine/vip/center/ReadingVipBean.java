/*
 * Carries a member's profile, pricing, status and sharing values as strings, plus a list of
 * picture strings. Each value is read through a getter that never returns null. Most getters turn
 * an unset field into an empty string, getVip turns it into "0", and getPicList returns a fresh
 * empty list, so callers can use the results without null checks. Setters store whatever they
 * receive, including null, and the defaulting happens only on read.
 */
package com.evdetix.mine.vip.center;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a String except picList, so prices and day counts reach callers as text and must
 * be parsed by them.
 */
public class ReadingVipBean extends BaseBean {

    private String shareJumpTo;
    private String bookClubAgreement; //用户协议
    private String avatar;
    private String bookClubVipId; //会员编号
    private String distributorType; //创客类型
    private String bookClubUserIconPic; //会员标识icon
    private String nickname; //用户昵称
    private String userVipIconPic; //听书VIP标识icon
    private String bookClubUserEndAt; //创客结束时间
    private String salesPrice; //年费
    private String vip; //听书VIP标识
    private String linePrice; //划线价格
    private String shareDesc;
    private String jumpTo;
    private String vipPrice;
    private String bookClubUserCenterCardPic; //个人中心头像
    private String bookClubUserExpiredDays; //创客过期天数
    private String bookClubUserStatus; //会员状态
    private String sharePic;
    private String userVipIcon;
    private List<String> picList;//图片列表

    /**
     * Null becomes an empty string, so a caller testing for a missing target should check isEmpty
     * rather than null.
     */
    public String getShareJumpTo() {
        return null == shareJumpTo ? "" : shareJumpTo;
    }


    public String getBookClubVipId() {
        return null == bookClubVipId ? "" : bookClubVipId;
    }

    public void setBookClubVipId(String bookClubVipId) {
        this.bookClubVipId = bookClubVipId;
    }

    public String getAvatar() {
        return null == avatar ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBookClubAgreement() {
        return null == bookClubAgreement ? "" : bookClubAgreement;
    }

    public void setBookClubAgreement(String bookClubAgreement) {
        this.bookClubAgreement = bookClubAgreement;
    }

    public String getBookClubUserCenterCardPic() {
        return null == bookClubUserCenterCardPic ? "" : bookClubUserCenterCardPic;
    }

    public void setBookClubUserCenterCardPic(String bookClubUserCenterCardPic) {
        this.bookClubUserCenterCardPic = bookClubUserCenterCardPic;
    }

    public String getBookClubUserEndAt() {
        return null == bookClubUserEndAt ? "" : bookClubUserEndAt;
    }

    public void setBookClubUserEndAt(String bookClubUserEndAt) {
        this.bookClubUserEndAt = bookClubUserEndAt;
    }

    /**
     * Null becomes "", so a caller converting the day count with Integer.parseInt must handle that
     * case: parseInt("") throws NumberFormatException, while a stored "7" parses to 7.
     */
    public String getBookClubUserExpiredDays() {
        return null == bookClubUserExpiredDays ? "" : bookClubUserExpiredDays;
    }

    public void setBookClubUserExpiredDays(String bookClubUserExpiredDays) {
        this.bookClubUserExpiredDays = bookClubUserExpiredDays;
    }

    public String getBookClubUserIconPic() {
        return null == bookClubUserIconPic ? "" : bookClubUserIconPic;
    }

    public void setBookClubUserIconPic(String bookClubUserIconPic) {
        this.bookClubUserIconPic = bookClubUserIconPic;
    }

    public String getBookClubUserStatus() {
        return null == bookClubUserStatus ? "" : bookClubUserStatus;
    }

    public void setBookClubUserStatus(String bookClubUserStatus) {
        this.bookClubUserStatus = bookClubUserStatus;
    }

    public String getDistributorType() {
        return null == distributorType ? "" : distributorType;
    }

    public void setDistributorType(String distributorType) {
        this.distributorType = distributorType;
    }

    public String getJumpTo() {
        return null == jumpTo ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    /**
     * The struck-through price and the other prices (salesPrice, vipPrice) are separate text
     * fields, and nothing here computes one from another.
     */
    public String getLinePrice() {
        return null == linePrice ? "" : linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public String getNickname() {
        return null == nickname ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * When picList is null, each call returns a new empty ArrayList that is not stored, so adding
     * to it changes nothing: getPicList().add(x) followed by getPicList().size() still gives 0.
     * When the field is set, the stored list itself is returned and edits reach the bean.
     */
    public List<String> getPicList() {
        return null == picList ? new ArrayList<>() : picList;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getPicList.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getSalesPrice() {
        return null == salesPrice ? "" : salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getShareDesc() {
        return null == shareDesc ? "" : shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getSharePic() {
        return null == sharePic ? "" : sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getUserVipIcon() {
        return null == userVipIcon ? "" : userVipIcon;
    }

    public void setUserVipIcon(String userVipIcon) {
        this.userVipIcon = userVipIcon;
    }

    public String getUserVipIconPic() {
        return null == userVipIconPic ? "" : userVipIconPic;
    }

    public void setUserVipIconPic(String userVipIconPic) {
        this.userVipIconPic = userVipIconPic;
    }

    /**
     * Unlike the other string getters this defaults to "0", not "", so a check like
     * "0".equals(getVip()) treats a missing flag the same as an explicit "0".
     */
    public String getVip() {
        return null == vip ? "0" : vip;
    }

    /**
     * A null passed here is stored, and getVip then reports "0".
     */
    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVipPrice() {
        return null == vipPrice ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }
}
