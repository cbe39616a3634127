/*
 * Holds VIP pricing and promotion data as plain strings, with a getter and setter per field and no
 * logic linking one field to another. Each String getter turns a stored null into a default, so a
 * bean filled only in part still hands non-null text to its readers. The default is the empty
 * string for all of them except the tip flag, which falls back to "0" so that isShowVipTip reads
 * an unset flag as off. The one boolean, isShowButton, starts true and keeps that value until
 * setShowButton changes it.
 */
package com.evdetix.lib_common.bean;

public class VipBean extends BaseBean{

    /**
     * Prices, points and counts are kept as strings exactly as set; nothing here parses them, so
     * any arithmetic or number format check belongs to the caller.
     */
    private String price;
    private String vipPrice;
    private String pointsEx;
    private String saveVipGiftPrice;
    private String giftCouponDiscountType;
    private String giftCouponPrice;
    private String openVipUserCount;
    private String primePromotionTip;
    private String primePrice;
    private String saveReceivePoint;
    private String saveSumPriceExPoint;
    private String saveReceivePointPrice;
    private String saveVipPrice;
    private String saveSumPrice;
    private String showVipTipJumpTo;
    /**
     * Flag held as text; only the exact value "1" turns the tip on, see isShowVipTip.
     */
    private String showVipTip;
    private String vipPrdouctFreeJumpTo;
    private String vipFreeTips;
    /**
     * Starts true, so the button shows unless setShowButton(false) is called; the is prefix on the
     * field gives the accessor pair isShowButton and setShowButton.
     */
    private boolean isShowButton=true;

    public String getPrimePrice() {
        // Same pattern as the other String getters: a null field reads back as "", so callers can
        // call length() or equals() on the result without a null check, and setting null then
        // reading back yields "" rather than null.
        return primePrice==null?"":primePrice;
    }

    public void setPrimePrice(String primePrice) {
        this.primePrice = primePrice;
    }

    public String getVipPrdouctFreeJumpTo() {
        return vipPrdouctFreeJumpTo==null?"":vipPrdouctFreeJumpTo;
    }

    public void setVipPrdouctFreeJumpTo(String vipPrdouctFreeJumpTo) {
        this.vipPrdouctFreeJumpTo = vipPrdouctFreeJumpTo;
    }

    public String getVipFreeTips() {
        return vipFreeTips==null?"":vipFreeTips;
    }

    public void setVipFreeTips(String vipFreeTips) {
        this.vipFreeTips = vipFreeTips;
    }

    public String getShowVipTip() {
        // Falls back to "0" rather than "", so an unset flag reads as the off value.
        return showVipTip==null?"0":showVipTip;
    }

    public boolean isShowVipTip(){
        // The getter never returns null, so this equals call cannot throw; any value other than
        // exactly "1", such as "true", " 1" or "0", gives false.
        return getShowVipTip().equals("1");
    }

    public void setShowVipTip(String showVipTip) {
        this.showVipTip = showVipTip;
    }

    public String getShowVipTipJumpTo() {
        return showVipTipJumpTo==null?"":showVipTipJumpTo;
    }

    public void setShowVipTipJumpTo(String showVipTipJumpTo) {
        this.showVipTipJumpTo = showVipTipJumpTo;
    }

    public String getSaveSumPrice() {
        return saveSumPrice==null?"":saveSumPrice;
    }

    public void setSaveSumPrice(String saveSumPrice) {
        this.saveSumPrice = saveSumPrice;
    }

    public String getSaveVipPrice() {
        return saveVipPrice==null?"":saveVipPrice;
    }

    public void setSaveVipPrice(String saveVipPrice) {
        this.saveVipPrice = saveVipPrice;
    }

    public String getSaveVipGiftPrice() {
        return saveVipGiftPrice==null?"":saveVipGiftPrice;
    }

    public void setSaveVipGiftPrice(String saveVipGiftPrice) {
        this.saveVipGiftPrice = saveVipGiftPrice;
    }

    public String getSaveReceivePoint() {
        return saveReceivePoint==null?"":saveReceivePoint;
    }

    public void setSaveReceivePoint(String saveReceivePoint) {
        this.saveReceivePoint = saveReceivePoint;
    }

    public String getSaveReceivePointPrice() {
        return saveReceivePointPrice==null?"":saveReceivePointPrice;
    }

    public void setSaveReceivePointPrice(String saveReceivePointPrice) {
        this.saveReceivePointPrice = saveReceivePointPrice;
    }

    public boolean isShowButton() {
        return isShowButton;
    }

    public void setShowButton(boolean showButton) {
        isShowButton = showButton;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice==null?"":vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getPointsEx() {
        return pointsEx==null?"":pointsEx;
    }

    public void setPointsEx(String pointsEx) {
        this.pointsEx = pointsEx;
    }

    public String getSaveSumPriceExPoint() {
        return saveSumPriceExPoint==null?"":saveSumPriceExPoint;
    }

    public void setSaveSumPriceExPoint(String saveSumPriceExPoint) {
        this.saveSumPriceExPoint = saveSumPriceExPoint;
    }

    public String getGiftCouponDiscountType() {
        return giftCouponDiscountType==null?"":giftCouponDiscountType;
    }

    public void setGiftCouponDiscountType(String giftCouponDiscountType) {
        this.giftCouponDiscountType = giftCouponDiscountType;
    }

    public String getGiftCouponPrice() {
        return giftCouponPrice==null?"":giftCouponPrice;
    }

    public void setGiftCouponPrice(String giftCouponPrice) {
        this.giftCouponPrice = giftCouponPrice;
    }

    public String getOpenVipUserCount() {
        return openVipUserCount==null?"":openVipUserCount;
    }

    public void setOpenVipUserCount(String openVipUserCount) {
        this.openVipUserCount = openVipUserCount;
    }

    public String getPrimePromotionTip() {
        return primePromotionTip==null?"":primePromotionTip;
    }

    public void setPrimePromotionTip(String primePromotionTip) {
        this.primePromotionTip = primePromotionTip;
    }
}
