/*
 * Holds the data of a gift order result: a gift-card order, a gift count, recipient product
 * entries, reminder tips, share text and images, and a list of order items whose element type T
 * the caller chooses. Getters return stored values, except that the gift count falls back to "0"
 * and the recipient list to an empty list when unset. Share fields exist twice, once on the
 * wrapper and once in the nested OrderGiftShareRes, and the two sets are stored and read
 * independently of each other.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：提交订单--礼品赠送包装类
 */
public class GiftRespWrap<T> extends BaseBean{

    private String cardOrder;//礼品卡订单
    /**代表赠送的数量*/
    private String giftProductCount;
    private List<GiftProductInfoResBean> giftProductInfoResList; //收件人列表信息
    private List<String> recommendTips; //温馨提示
    private String context;
    private String sendWordPic;
    private String sharePic;
    private String shareTitle;
    private String shareUrl;
    private String shareWords;
    private String giftNotice;
    private String sendWordColor;

    /**
     * The only use of the type parameter T; its element type is fixed by whoever declares the
     * wrapper.
     */
    private List<T> orderItemsList;

    public String getCardOrder() {
        return cardOrder;
    }

    public void setCardOrder(String cardOrder) {
        this.cardOrder = cardOrder;
    }

    public String getGiftProductCount() {
        // A null count reads as "0", so a caller parsing it as a number gets 0 instead of a
        // NumberFormatException; any non-null value, even "", is returned as stored.
        return giftProductCount== null ? "0" : giftProductCount;
    }

    public void setGiftProductCount(String giftProductCount) {
        this.giftProductCount = giftProductCount;
    }

    public void setOrderGiftShareRes(OrderGiftShareRes orderGiftShareRes) {
        this.orderGiftShareRes = orderGiftShareRes;
    }

    /**
     * Declared below its setter, which has no effect in Java; it stays null until
     * setOrderGiftShareRes is called.
     */
    private OrderGiftShareRes orderGiftShareRes;

    public List<GiftProductInfoResBean> getGiftProductInfoResList() {
        // When unset, a fresh empty ArrayList is built on every call, so items added to the
        // returned list are not kept; setGiftProductInfoResList is the way to store a list.
        return giftProductInfoResList == null ? new ArrayList<GiftProductInfoResBean>() : giftProductInfoResList;
    }

    public void setGiftProductInfoResList(List<GiftProductInfoResBean> giftProductInfoResList) {
        this.giftProductInfoResList = giftProductInfoResList;
    }

    public List<String> getRecommendTips() {
        // Unlike the recipient list, this returns null when no tips were set.
        return recommendTips;
    }

    public void setRecommendTips(List<String> recommendTips) {
        this.recommendTips = recommendTips;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public OrderGiftShareRes getOrderGiftShareRes() {
        return orderGiftShareRes;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing GiftRespWrap; its share
     * fields are separate from the wrapper's fields of the same names.
     */
    public class OrderGiftShareRes{
        private String giftNotice;
        private String sharePic;
        private String shareUrl;
        private String shareWords;

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        private  String shareTitle;

        public String getGiftNotice() {
            return giftNotice;
        }

        public void setGiftNotice(String giftNotice) {
            this.giftNotice = giftNotice;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareWords() {
            return shareWords;
        }

        public void setShareWords(String shareWords) {
            this.shareWords = shareWords;
        }
    }

    public String getSendWordColor() {
        return sendWordColor;
    }

    public void setSendWordColor(String sendWordColor) {
        this.sendWordColor = sendWordColor;
    }

    public String getSendWordPic() {
        return sendWordPic;
    }

    public void setSendWordPic(String sendWordPic) {
        this.sendWordPic = sendWordPic;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareWords() {
        return shareWords;
    }

    public void setShareWords(String shareWords) {
        this.shareWords = shareWords;
    }

    public String getGiftNotice() {
        return giftNotice;
    }

    public void setGiftNotice(String giftNotice) {
        this.giftNotice = giftNotice;
    }

    public List<T> getOrderItemsList() {
        return orderItemsList;
    }

    public void setOrderItemsList(List<T> orderItemsList) {
        this.orderItemsList = orderItemsList;
    }
}
