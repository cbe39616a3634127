/*
 * Data for one home banner or popup, built on the XBanner library's SimpleBannerInfo and
 * Serializable. It carries picture and jump targets, membership offer texts, and a
 * customDialogType code from which isCustomDialogType and getDialogtype derive a flag and a
 * Chinese label. Most string getters map null to "", but the offer, renewal and dialog-type
 * getters return fields unchanged, and getXBannerUrl hands the banner the raw pic.
 */
package com.evdetix.app.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

public class HomeBannerResp extends SimpleBannerInfo implements Serializable {

    /**
     * Fixed serialization id; changing it makes earlier serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4570177423729327121L;

    /**
     * Leaves every field null; the constructor taking pic sets only that one field.
     */
    public HomeBannerResp() {
    }

    private String pic;//图片地址
    private String jumpTo;//跳转地址
    private String kid;//商品id
    private String title;//标题
    private String type;//类型(0:网页,1:商品,2:书籍,3朗读课,4经典',5视频,6单集,7专辑)
    private String picVisitor;//图片地址
    private String jumpType;//跳转类型（0不跳转，1立即跳转，2登录后跳转(非会员跳转vip页面),3强制跳转）
    /**
     * Public and without accessors, so it is read and written directly; toString includes it.
     */
    public String hasContent;//1-有内容，0-没内容

    //会员界面 优惠信息
    private String bookDiscount;            //   精编折扣文案
    private String intensiveTechDiscount;   //   精技折扣文案
    private String rechargeExpansion;       //   续费多少天
    private String expireDays;              //   会员多少内过期

    /**
     * Dialog弹窗-Object	弹窗对象
     */
    private String customDialogType;//弹框类型（1：未开通vip，2：会员即将过期，3：会员已过期，4：弹框广告）
    private String renewGift;//续费领取优惠券
    private String renewReduction;//续费减金额

    /*
     * 类型为空、0 或 4（弹框广告）时返回 false
     * **/
    public Boolean isCustomDialogType() {
        // Returns a boxed Boolean. Only null, "0" and "4" give false; "1", "2" and "3" give true,
        // and so does any other text, including an empty string, because it equals neither "0" nor
        // "4".
        if (customDialogType == null) return false;
        return !customDialogType.equals("0") && !customDialogType.equals("4");
    }

    public String getDialogtype() {
        // Maps codes "1" to "4" to labels; null, "0" and any other value fall through to "其他". So
        // "4" gives the label "弹框广告" while isCustomDialogType returns false for it.
        if (customDialogType == null) return "其他";
        if (customDialogType.equals("1")) return "会员未开通";
        else if (customDialogType.equals("2")) return "会员即将过期";
        else if (customDialogType.equals("3")) return "会员已过期";
        else if (customDialogType.equals("4")) return "弹框广告";
        else return "其他";
    }

    public String getBookDiscount() {
        return bookDiscount;
    }

    public void setBookDiscount(String bookDiscount) {
        this.bookDiscount = bookDiscount;
    }

    public String getExpireDays() {
        return expireDays;
    }

    public void setExpireDays(String expireDays) {
        this.expireDays = expireDays;
    }

    public String getCustomDialogType() {
        return customDialogType;
    }

    public String getIntensiveTechDiscount() {
        return intensiveTechDiscount;
    }

    /**
     * Setter for intensiveTechDiscount; its name ends in Discoun, so it does not share a stem with
     * getIntensiveTechDiscount.
     */
    public void setIntensiveTechDiscoun(String discoun) {
        this.intensiveTechDiscount = discoun;
    }

    public String getRechargeExpansion() {
        return rechargeExpansion;
    }

    public void setRechargeExpansion(String rechargeExpansion) {
        this.rechargeExpansion = rechargeExpansion;
    }

    public String getRenewGift() {
        return renewGift;
    }

    public void setRenewGift(String renewGift) {
        this.renewGift = renewGift;
    }

    public String getRenewReduction() {
        return renewReduction;
    }

    public void setRenewReduction(String renewReduction) {
        this.renewReduction = renewReduction;
    }

    public void setCustomDialogType(String customDialogType) {
        this.customDialogType = customDialogType;
    }

    public HomeBannerResp(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    @Override
    public Object getXBannerUrl() {
        // Returns pic itself, so the banner receives null when it is unset, whereas getPic would
        // give "".
        return pic;
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getPicVisitor() {
        return picVisitor == null ? "" : picVisitor;
    }

    public void setPicVisitor(String pic_visitor) {
        this.picVisitor = pic_visitor;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpType() {
        return jumpType == null ? "" : jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints fields directly, so unset ones show as null; the offer, renewal and dialog-type
        // fields are left out.
        return "HomeBannerResp{" + "type='" + type + '\'' + ", pic='" + pic + '\'' + ", jumpTo='" + jumpTo + '\'' + ", kid='" + kid + '\'' + ", title='" + title + '\'' + ", picVisitor='" + picVisitor + '\'' + ", jumpType='" + jumpType + '\'' + ", hasContent='" + hasContent + '\'' + '}';
    }
}
