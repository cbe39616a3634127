/*
 * Holds a user account snapshot: id, vip state, balances, counters, tokens and nested user and
 * level objects. Most private String fields are read through getters that return "" for null.
 * getVip instead falls back to "0", while getCash and getUserDistributorDisplay return the field
 * as stored. The public fields at the top have no accessors and are read and written directly.
 * levelRes is public as well, while commonUserInfo goes through a getter and setter that pass the
 * reference through unchanged.
 */
package com.evdetix.lib_common.bean;

public class UserInfoResp extends BaseBean {

    /**
     * Starts as "0" and the other bookClub fields start as "", so they read as non-null on a fresh
     * object until something assigns null.
     */
    public String bookClubUserStatus = "0";
    public String bookClubUserEndAt = "";
    public String bookClubUserExpiredDays = "";
    public String bookClubUserEndDays = "";
    /**
     * Unlike the bookClub fields above, these two have no default and stay null until assigned.
     */
    public String userVipIconPic;
    public String userVipIcon;

    /**
     * A public int with no accessor that defaults to 0.
     */
    public int userJumpType;

    private String id;

    private String vip;

    private String vipExpiredDay;

    private String balance;

    private String point;

    private String pelvadorUserId;

    private String pelvadorUserPwd;

    private String pelvadorUserAccount;

    private String coupon;

    //优惠券
    private int couponNew;

    private String rongToken;

    private int yzFlag;

    private String cash;

    private String collectionNum;

    private String cartProductCount;

    private String noteNum;

    private String userDistributorDisplay;//当前用户是否为分销用户

    private CommonUserInfo commonUserInfo;

    /**
     * Public with no accessor and left null until assigned, so readers must check for null.
     */
    public CommonLevelInfo levelRes;


    public String getUserDistributorDisplay() {
        return userDistributorDisplay;
    }

    public void setUserDistributorDisplay(String userDistributorDisplay) {
        this.userDistributorDisplay = userDistributorDisplay;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVip() {
        // A null vip reads as "0" rather than "", so a caller comparing against "0" treats a
        // missing value as that state.
        return vip == null ? "0" : vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVipExpiredDay() {
        return vipExpiredDay == null ? "" : vipExpiredDay;
    }

    public void setVipExpiredDay(String vipExpiredDay) {
        this.vipExpiredDay = vipExpiredDay;
    }

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPoint() {
        return point == null ? "" : point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPelvadorUserId() {
        return pelvadorUserId == null ? "" : pelvadorUserId;
    }

    public void setPelvadorUserId(String pelvadorUserId) {
        this.pelvadorUserId = pelvadorUserId;
    }

    public String getPelvadorUserPwd() {
        return pelvadorUserPwd == null ? "" : pelvadorUserPwd;
    }

    public void setPelvadorUserPwd(String pelvadorUserPwd) {
        this.pelvadorUserPwd = pelvadorUserPwd;
    }

    public String getPelvadorUserAccount() {
        return pelvadorUserAccount == null ? "" : pelvadorUserAccount;
    }

    public void setPelvadorUserAccount(String pelvadorUserAccount) {
        this.pelvadorUserAccount = pelvadorUserAccount;
    }

    public String getCoupon() {
        return coupon == null ? "" : coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getCouponNew() {
        return couponNew;
    }

    public void setCouponNew(int couponNew) {
        this.couponNew = couponNew;
    }

    public String getRongToken() {
        return rongToken == null ? "" : rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public int getYzFlag() {
        return yzFlag;
    }

    public void setYzFlag(int yzFlag) {
        this.yzFlag = yzFlag;
    }

    public String getCash() {
        // Returns the raw field, so it can return null, unlike most neighbouring getters.
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCollectionNum() {
        return collectionNum == null ? "" : collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCartProductCount() {
        return cartProductCount == null ? "" : cartProductCount;
    }

    public void setCartProductCount(String cartProductCount) {
        this.cartProductCount = cartProductCount;
    }

    public String getNoteNum() {
        return noteNum == null ? "" : noteNum;
    }

    public void setNoteNum(String noteNum) {
        this.noteNum = noteNum;
    }


    public CommonUserInfo getCommonUserInfo() {
        return commonUserInfo;
    }

    public void setCommonUserInfo(CommonUserInfo commonUserInfo) {
        this.commonUserInfo = commonUserInfo;
    }
}
