/*
 * Holds a user's profile and account state: identity and contact fields, location names and IDs,
 * several VIP and membership flags with their begin and end times, points, unread-message flags
 * and activity links. Only two getters alter what they return: getMyActivityUrl and
 * getMyActivityImgUrl turn null into an empty string, while every other reference getter can
 * return null. Times come in two forms, strings such as vip_end_time and longs such as
 * memberEndTime and endTime, so callers must know which form each field uses. toString prints a
 * fixed subset of the fields.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class MyBeanResp extends BaseBean  {

    private String avatar;
    /**
     * cheersVip, luke_vip, membership, paperbook_vip, vip and superVip are separate flags. Nothing
     * here derives one from another or checks them against their end times, and any flag never set
     * reads false.
     */
    private boolean cheersVip;//是否专属VIP
    private String city;
    private String id;
    /**
     * An int count, unlike allPoints further down, which is kept as a String.
     */
    private int points;//积分
    private boolean luke_vip;//是否卢克VIP
    private boolean membership;//是否会员
    /**
     * Membership and VIP begin and end times are held as unparsed strings.
     */
    private String membership_begin_time;
    private String membership_end_time;
    private String mobile;
    private String name;
    private String nickname;
    private boolean paperbook_vip;//是否纸书VIP
    private String province;
    private String role;
    private String sex;
    /**
     * Stored as text. Nothing here parses it or compares it with the current time.
     */
    private String tokenExpiredTime;//token到期时间
    private boolean vip;//是否VIP
    private String vip_begin_time;
    private String vip_end_time;
    /**
     * The Luke VIP begin and end times are strings, unlike the long memberEndTime.
     */
    private String lukeVipEndTime;//卢克VIP结束时间
    private String lukeVipBeginTime;//卢克VIP开始时间
    private String blind12Url;//12盲听会场的url
    private boolean hasNewCoupon;//是否有新的优惠券，true有新的优惠券
    private String last_membership_given_time;//当前会员到期时间
    /**
     * Only an end time is kept for paperbook VIP; there is no matching begin-time field.
     */
    private String paperbook_vip_end_time;//纸书VIP结束时间
    private String androidDownloadUrl;//手机上获取的下载路径
    private boolean hasNewSubscriptions;//	boolean：是否有新的课程消息(合集/听单)	true
    private boolean hasNewMsg;//是否有新的消息动态
    private String phone;//手机号码
    private String myActivityUrl;//我参与的活动
    private String myActivityImgUrl;//我参与的活动
    private boolean hasWechat;//是否绑定微信
    /**
     * Text, not a number, so any sum or formatting happens in the caller.
     */
    private String saveMoney;//总共省了多少钱
    /**
     * Unlike the string begin and end time fields, memberEndTime and endTime are longs, so a value
     * never set is 0.
     */
    private long memberEndTime;
    private long endTime;
    /**
     * hasNewNotifications and hasNewAlerts are separate unread flags that sit alongside hasNewMsg,
     * hasNewSubscriptions and hasNewCoupon. Each is read through its own is-getter.
     */
    private boolean hasNewNotifications;//消息中心是否有消息未读
    private boolean hasNewAlerts;//提醒中心是否有消息未读
    private boolean is_invite_reward_enable;//是否可以领取邀请有礼(is_invite_reward_enable)
    private String myAddressId;//我的地址id

    /**
     * The ID counterparts of province and city. The two pairs are separate fields, and nothing
     * here keeps them in step.
     */
    private String provinceId;
    private String cityId;

    /**
     * Both activity flags are independent booleans, and nothing here links them to the activity
     * URLs.
     */
    private boolean activity;//活动图标
    private boolean activityCoupon;//活动图标
    /**
     * superVip and superBackgroundUrl are set independently, so the URL is not cleared when the
     * flag is false.
     */
    private boolean superVip;//总裁vip
    private String superBackgroundUrl;//期刊背景图url

    public String getSaveMoney() {
        return saveMoney;
    }
    public void setSaveMoney(String saveMoney) {
        this.saveMoney = saveMoney;
    }
    /**
     * Returns allPoints, which is declared below these accessors. Field order in a Java class does
     * not affect this.
     */
    public String getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(String allPoints) {
        this.allPoints = allPoints;
    }

    /**
     * Total points as a String, separate from the int points field. Neither is derived from the
     * other here.
     */
    private String allPoints;//总积分

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public boolean isHasWechat() {
        return hasWechat;
    }

    public void setHasWechat(boolean hasWechat) {
        this.hasWechat = hasWechat;
    }

    public String getTokenExpiredTime() {
        return tokenExpiredTime;
    }

    public void setTokenExpiredTime(String tokenExpiredTime) {
        this.tokenExpiredTime = tokenExpiredTime;
    }

    /**
     * Returns 0 when never set, since the field is a primitive long.
     */
    public long getMemberEndTime() {
        return memberEndTime;
    }

    public void setMemberEndTime(long memberEndTime) {
        this.memberEndTime = memberEndTime;
    }

    public boolean isCheersVip() {
        return cheersVip;
    }

    public void setCheersVip(boolean cheersVip) {
        this.cheersVip = cheersVip;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Like most reference getters here, returns null when the field was never set.
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLuke_vip() {
        return luke_vip;
    }

    public void setLuke_vip(boolean luke_vip) {
        this.luke_vip = luke_vip;
    }

    public boolean isMembership() {
        return membership;
    }

    public void setMembership(boolean membership) {
        this.membership = membership;
    }

    public String getMembership_begin_time() {
        return membership_begin_time;
    }

    public void setMembership_begin_time(String membership_begin_time) {
        this.membership_begin_time = membership_begin_time;
    }

    public String getMembership_end_time() {
        return membership_end_time;
    }

    public void setMembership_end_time(String membership_end_time) {
        this.membership_end_time = membership_end_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isPaperbook_vip() {
        return paperbook_vip;
    }

    public void setPaperbook_vip(boolean paperbook_vip) {
        this.paperbook_vip = paperbook_vip;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getVip_begin_time() {
        return vip_begin_time;
    }

    public void setVip_begin_time(String vip_begin_time) {
        this.vip_begin_time = vip_begin_time;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    /**
     * This accessor pair is named luke_vip_endtime for the field lukeVipEndTime, and toString uses
     * the same accessor-style label.
     */
    public String getLuke_vip_endtime() {
        return lukeVipEndTime;
    }

    public void setLuke_vip_endtime(String lukeVipEndTime) {
        this.lukeVipEndTime = lukeVipEndTime;
    }

    /**
     * Same naming split as above: the accessors say luke_vip_beginTime, while the field is
     * lukeVipBeginTime.
     */
    public String getLuke_vip_beginTime() {
        return lukeVipBeginTime;
    }

    public void setLuke_vip_beginTime(String lukeVipBeginTime) {
        this.lukeVipBeginTime = lukeVipBeginTime;
    }

    public String getBlind12Url() {
        return blind12Url;
    }

    public void setBlind12Url(String blind12Url) {
        this.blind12Url = blind12Url;
    }

    public boolean isHasNewCoupon() {
        return hasNewCoupon;
    }

    public void setHasNewCoupon(boolean hasNewCoupon) {
        this.hasNewCoupon = hasNewCoupon;
    }

    public String getLast_membership_given_time() {
        return last_membership_given_time;
    }

    public void setLast_membership_given_time(String last_membership_given_time) {
        this.last_membership_given_time = last_membership_given_time;
    }

    public String getPaperbook_vip_end_time() {
        return paperbook_vip_end_time;
    }

    public void setPaperbook_vip_end_time(String paperbook_vip_end_time) {
        this.paperbook_vip_end_time = paperbook_vip_end_time;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public boolean isHasNewSubscriptions() {
        return hasNewSubscriptions;
    }

    public void setHasNewSubscriptions(boolean hasNewSubscriptions) {
        this.hasNewSubscriptions = hasNewSubscriptions;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns an empty string instead of null, so callers can use the result without a null check.
     * Setting null is still allowed and is masked here.
     */
    public String getMyActivityUrl() {
        return myActivityUrl==null?"":myActivityUrl;
    }

    public void setMyActivityUrl(String myActivityUrl) {
        this.myActivityUrl = myActivityUrl;
    }

    /**
     * Applies the same null-to-empty rule as getMyActivityUrl to the image URL.
     */
    public String getMyActivityImgUrl() {
        return myActivityImgUrl==null?"":myActivityImgUrl;
    }

    public void setMyActivityImgUrl(String myActivityImgUrl) {
        this.myActivityImgUrl = myActivityImgUrl;
    }

    /**
     * Builds a one-line dump of the fields from avatar through phone only. Fields such as
     * cheersVip, points, allPoints, saveMoney, hasWechat, memberEndTime, endTime, the activity
     * URLs, the unread-notification flags and the super-VIP fields are left out, so a new field
     * needs its own line here to appear. String values are wrapped in single quotes, and nulls
     * print as null.
     */
    @Override
    public String toString() {
        return "MyBeanResp{" +
                "avatar='" + avatar + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", city='" + city + '\'' +
                ", luke_vip=" + luke_vip +
                ", membership=" + membership +
                ", membership_begin_time='" + membership_begin_time + '\'' +
                ", membership_end_time='" + membership_end_time + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", paperbook_vip=" + paperbook_vip +
                ", province='" + province + '\'' +
                ", role='" + role + '\'' +
                ", sex='" + sex + '\'' +
                ", tokenExpiredTime='" + tokenExpiredTime + '\'' +
                ", vip=" + vip +
                ", vip_begin_time='" + vip_begin_time + '\'' +
                ", vip_end_time='" + vip_end_time + '\'' +
                ", luke_vip_endtime='" + lukeVipEndTime + '\'' +
                ", luke_vip_beginTime='" + lukeVipBeginTime + '\'' +
                ", blind12Url='" + blind12Url + '\'' +
                ", hasNewCoupon=" + hasNewCoupon +
                ", last_membership_given_time='" + last_membership_given_time + '\'' +
                ", paperbook_vip_end_time='" + paperbook_vip_end_time + '\'' +
                ", androidDownloadUrl='" + androidDownloadUrl + '\'' +
                ", hasNewSubscriptions=" + hasNewSubscriptions +
                ", hasNewMsg=" + hasNewMsg +
                ", phone='" + phone + '\'' +
                '}';
    }

    public boolean isHasNewNotifications() {
        return hasNewNotifications;
    }

    public void setHasNewNotifications(boolean hasNewNotifications) {
        this.hasNewNotifications = hasNewNotifications;
    }

    public boolean isHasNewAlerts() {
        return hasNewAlerts;
    }

    public void setHasNewAlerts(boolean hasNewAlerts) {
        this.hasNewAlerts = hasNewAlerts;
    }

    /**
     * The boolean getter keeps the field's own is_ prefix, which gives isIs_invite_reward_enable.
     */
    public boolean isIs_invite_reward_enable() {
        return is_invite_reward_enable;
    }

    public void setIs_invite_reward_enable(boolean is_invite_reward_enable) {
        this.is_invite_reward_enable = is_invite_reward_enable;
    }

    public String getMyAddressId() {
        return myAddressId;
    }

    public void setMyAddressId(String myAddressId) {
        this.myAddressId = myAddressId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public boolean isActivityCoupon() {
        return activityCoupon;
    }

    public void setActivityCoupon(boolean activityCoupon) {
        this.activityCoupon = activityCoupon;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public void setSuperVip(boolean superVip) {
        this.superVip = superVip;
    }

    public String getSuperBackgroundUrl() {
        return superBackgroundUrl;
    }

    public void setSuperBackgroundUrl(String superBackgroundUrl) {
        this.superBackgroundUrl = superBackgroundUrl;
    }
}
