/*
 * Holds membership-center values as strings, an image list and a list of priced items, with
 * getters that never return null for the private fields. Most getters map null to an empty string,
 * while getVip, getInviteNum and getLeftDay map it to "0" and the list getters return a new empty
 * list. The nested VipItem describes one item with its own defaulting getters, plus a selected
 * flag that is a plain boolean defaulting to false. The two public icon fields bypass this scheme
 * and are read directly, so they can be null.
 */
package com.evdetix.mine.vip.center;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class VipResp extends BaseBean {

    /**
     * These are public and have no getters, so they are read and written as fields. Unlike the
     * rest of the class, they yield null when unset and need a null check where they are used.
     */
    public String userVipIconPic;
    public String userVipIcon;
    private String vipCenterPic;
    private String price;
    private String inviteNum;
    private String averageSavePrice;
    private String addDay;
    private String nickname;
    private String fullText;
    private String tipUrl;
    private String backPoints;
    private String expectedSavePriceText;
    private String savePrice;
    private String leftDay;
    private String vipPrice;
    private String vipExpireAt;
    private String showPrice;
    private String expectedSavePrice;
    private String vip;
    private String avatar;
    private List<String> images;
    private List<VipItem> vipItems;

    /**
     * Defaults to "0" rather than "", matching getInviteNum and getLeftDay, so an unset flag
     * compares equal to an explicit "0".
     */
    public String getVip() {
        return null == vip ? "0" : vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVipExpireAt() {
        return null == vipExpireAt ? "" : vipExpireAt;
    }

    public void setVipExpireAt(String vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
    }

    /**
     * An unset count reads as "0", so Integer.parseInt(getInviteNum()) gives 0 instead of
     * throwing; a non-numeric stored value would still throw NumberFormatException.
     */
    public String getInviteNum() {
        return null == inviteNum ? "0" : inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    /**
     * Unlike leftDay, addDay defaults to "", so parsing it as a number throws
     * NumberFormatException when it is unset.
     */
    public String getAddDay() {
        return null == addDay ? "" : addDay;
    }

    public void setAddDay(String addDay) {
        this.addDay = addDay;
    }

    public String getLeftDay() {
        return null == leftDay ? "0" : leftDay;
    }

    public void setLeftDay(String leftDay) {
        this.leftDay = leftDay;
    }

    /**
     * On null, each call returns a fresh empty list that is never kept, so items added to it are
     * lost; once the field is set, the stored list itself is returned.
     */
    public List<String> getImages() {
        return null == images ? new ArrayList<>() : images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVipCenterPic() {
        return null == vipCenterPic ? "" : vipCenterPic;
    }

    public void setVipCenterPic(String vipCenterPic) {
        this.vipCenterPic = vipCenterPic;
    }

    public String getPrice() {
        return null == price ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShowPrice() {
        return null == showPrice ? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getAvatar() {
        return null == avatar ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return null == nickname ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBackPoints() {
        return null == backPoints ? "" : backPoints;
    }

    public void setBackPoints(String backPoints) {
        this.backPoints = backPoints;
    }

    public String getSavePrice() {
        return null == savePrice ? "" : savePrice;
    }

    public void setSavePrice(String savePrice) {
        this.savePrice = savePrice;
    }

    public String getFullText() {
        return null == fullText ? "" : fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    /**
     * Same rule as getImages: with vipItems null, getVipItems().add(item) leaves
     * getVipItems().size() at 0. With a list set, changes such as setSelected on an element
     * persist, because the stored list and its elements are returned.
     */
    public List<VipItem> getVipItems() {
        return null == vipItems ? new ArrayList<>() : vipItems;
    }

    public void setVipItems(List<VipItem> vipItems) {
        this.vipItems = vipItems;
    }

    public String getAverageSavePrice() {
        return null == averageSavePrice ? "" : averageSavePrice;
    }

    public void setAverageSavePrice(String averageSavePrice) {
        this.averageSavePrice = averageSavePrice;
    }

    public String getTipUrl() {
        return null == tipUrl ? "" : tipUrl;
    }

    public void setTipUrl(String tipUrl) {
        this.tipUrl = tipUrl;
    }

    public String getVipPrice() {
        return null == vipPrice ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getExpectedSavePrice() {
        return null == expectedSavePrice ? "" : expectedSavePrice;
    }

    public void setExpectedSavePrice(String expectedSavePrice) {
        this.expectedSavePrice = expectedSavePrice;
    }

    public String getExpectedSavePriceText() {
        return null == expectedSavePriceText ? "" : expectedSavePriceText;
    }

    public void setExpectedSavePriceText(String expectedSavePriceText) {
        this.expectedSavePriceText = expectedSavePriceText;
    }

    /**
     * An inner class, not static, so each VipItem is tied to an enclosing VipResp; code outside
     * this class must create one as resp.new VipItem().
     */
    public class VipItem {
        private String picNotChoose;
        private String advertPic;
        private String chooseDefault;
        private String recommend;
        private String picChoose;
        private String price;
        private String rechargePrice;
        private String linePrice;
        private String balance;
        private String itemId;
        private String textUnderPrice;
        private String textBeforePrice;
        /**
         * A primitive, so it starts false and has no null case. Toggling it on an element of a
         * stored vipItems list stays visible to later reads of that list.
         */
        private boolean selected;

        public String getPic() {
            return null == pic ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        private String pic;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getItemId() {
            return null == itemId ? "" : itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        /**
         * price, linePrice, rechargePrice and balance are independent text values; nothing here
         * derives one from another or checks that they are numeric.
         */
        public String getPrice() {
            return null == price ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLinePrice() {
            return null == linePrice ? "" : linePrice;
        }

        public void setLinePrice(String linePrice) {
            this.linePrice = linePrice;
        }

        public String getBalance() {
            return null == balance ? "" : balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getRechargePrice() {
            return null == rechargePrice ? "" : rechargePrice;
        }

        public void setRechargePrice(String rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public String getRecommend() {
            return null == recommend ? "" : recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getPicChoose() {
            return null == picChoose ? "" : picChoose;
        }

        public void setPicChoose(String picChoose) {
            this.picChoose = picChoose;
        }

        public String getPicNotChoose() {
            return null == picNotChoose ? "" : picNotChoose;
        }

        public void setPicNotChoose(String picNotChoose) {
            this.picNotChoose = picNotChoose;
        }

        public String getTextBeforePrice() {
            return null == textBeforePrice ? "" : textBeforePrice;
        }

        public void setTextBeforePrice(String textBeforePrice) {
            this.textBeforePrice = textBeforePrice;
        }

        public String getTextUnderPrice() {
            return null == textUnderPrice ? "" : textUnderPrice;
        }

        public void setTextUnderPrice(String textUnderPrice) {
            this.textUnderPrice = textUnderPrice;
        }

        /**
         * chooseDefault is a string, not a boolean, and defaults to "". Nothing in this class
         * copies it into selected, which always starts false.
         */
        public String getChooseDefault() {
            return null == chooseDefault ? "" : chooseDefault;
        }

        public void setChooseDefault(String chooseDefault) {
            this.chooseDefault = chooseDefault;
        }

        public String getAdvertPic() {
            return null == advertPic ? "" : advertPic;
        }

        public void setAdvertPic(String advertPic) {
            this.advertPic = advertPic;
        }
    }
}
