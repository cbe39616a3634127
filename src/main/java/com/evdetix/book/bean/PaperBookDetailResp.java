/*
 * Carries the detail record of one product as plain string, decimal and list fields, plus four
 * static nested holder types whose getters follow the same patterns. Every getter and setter reads
 * or writes only its own field, so no call order matters and no method depends on another. The
 * getters come in three kinds: plain reads that can return null, string and list reads that turn
 * null into a fixed literal or a new empty list, and decimal reads that pass the field with "-1"
 * to BigDecimalExtKt.ifNull.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_base.ext.BigDecimalExtKt;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.PriceRes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseBean and inherits whatever BaseBean defines. The class declares no constructor, so a
 * new instance starts with every field null.
 */
public class PaperBookDetailResp extends BaseBean {
    /**
     * Java serialization compares this constant with the one recorded in a serialized stream.
     * Changing it makes instances written before the change unreadable.
     */
    private static final long serialVersionUID = -2175571272269238915L;

    private String serialId;
    private String productType;
    private String name;
    private String subtitle;
    private String pic;
    private String picf;
    private String stage;
    private String personName;
    private String bookJumpTo;
    /**
     * collected, free and bought are held as text rather than booleans, so callers must compare
     * strings. Their getters hand back null unchanged when the field was never set.
     */
    private String collected;
    private String shareDesc;
    private String shareUrl;
    private String sharePic;
    private String free;
    private String bought;
    /**
     * price is the one top-level amount whose getter returns the raw field, so a missing price
     * reaches callers as null. prePrice, vipPrice, showPrice, commonDiscount, combPromotionPrice
     * and vipDiscount instead go through BigDecimalExtKt.ifNull on the way out.
     */
    private BigDecimal price;
    private BigDecimal prePrice;
    private BigDecimal vipPrice;
    private BigDecimal showPrice;
    /**
     * Episode counts are kept as strings, and their getters return null as stored. Parse them only
     * after a null check: Integer.parseInt on null throws NumberFormatException.
     */
    private String episodeNum;
    private String episodeNumReal;
    private String commentNum;
    private String reminder;
    private String lastEpisodeId;
    private String lastEpisodeName;
    private String pageType;
    private String episodeId;
    private String episodeName;
    private String episodeDuration;
    private String episodeJumpTo;
    private String serialJumpTo;
    private String status;
    private String postFlag;
    /**
     * commonDiscount and combPromotionPrice are decimals like the prices and are read back the
     * same way, through BigDecimalExtKt.ifNull with "-1".
     */
    private BigDecimal commonDiscount;
    private BigDecimal combPromotionPrice;
    /**
     * The field itself can hold null. getProductBoughtInfos hides that by returning a new empty
     * list, but the null stays in the field.
     */
    private List<ProductBoughtInfo> productBoughtInfos;
    private String categoryId;
    /**
     * Sales volume is kept as text, and its getter turns null into "0" rather than "".
     */
    private String salesVolume;
    private String customerServiceJumpTo;
    /**
     * Nested holders are returned as stored, so getVipGiftInfoRes and getProductActualPropertyRes
     * can return null. Callers must check the result before reading any inner getter.
     */
    private VipGiftInfoResDTO vipGiftInfoRes;
    private ProductActualPropertyResDTO productActualPropertyRes;
    private BigDecimal vipDiscount;
    private String sortType;
    private String isShow;

    /**
     * Elements of this wildcard list come back typed as Object, so callers cast each one. The
     * getter replaces null with a fresh empty list.
     */
    private List<?> tagTypeList;
    /**
     * childrenProducts and parentProducts share the Products holder. Unlike productBoughtInfos and
     * tagTypeList, their getters return null unchanged.
     */
    private List<Products> childrenProducts;
    private List<Products> parentProducts;
    /**
     * Returned as stored, so an absent feature list reaches callers as null, not as an empty list.
     */
    private List<String> buyFeatures;
    private String hasGroup;//有无拼团

    /**
     * Held whole and returned as stored. Its accessors sit after the nested types at the end of
     * the class.
     */
    private PriceRes priceRes;
    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPicf() {
        return picf;
    }

    public void setPicf(String picf) {
        this.picf = picf;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getBookJumpTo() {
        return bookJumpTo;
    }

    public void setBookJumpTo(String bookJumpTo) {
        this.bookJumpTo = bookJumpTo;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getBought() {
        return bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPrePrice() {
        // Returns whatever BigDecimalExtKt.ifNull gives for prePrice with "-1" as the second
        // argument, not the field itself. A caller therefore cannot read the raw stored value
        // through this getter, while setPrePrice still stores exactly what it is given.
        return BigDecimalExtKt.ifNull(this.prePrice,"-1");
    }

    public void setPrePrice(BigDecimal prePrice) {
        this.prePrice = prePrice;
    }

    public BigDecimal getVipPrice() {
        // Same pattern as getPrePrice. getShowPrice, getCommonDiscount, getCombPromotionPrice and
        // getVipDiscount repeat it as well.
        return BigDecimalExtKt.ifNull(this.vipPrice , "-1");
    }

    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }

    public BigDecimal getShowPrice() {
        return BigDecimalExtKt.ifNull(this.showPrice , "-1");
    }

    public void setShowPrice(BigDecimal showPrice) {
        this.showPrice = showPrice;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(String episodeNum) {
        this.episodeNum = episodeNum;
    }

    public String getEpisodeNumReal() {
        return episodeNumReal;
    }

    public void setEpisodeNumReal(String episodeNumReal) {
        this.episodeNumReal = episodeNumReal;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getLastEpisodeId() {
        return lastEpisodeId;
    }

    public void setLastEpisodeId(String lastEpisodeId) {
        this.lastEpisodeId = lastEpisodeId;
    }

    public String getLastEpisodeName() {
        return lastEpisodeName;
    }

    public void setLastEpisodeName(String lastEpisodeName) {
        this.lastEpisodeName = lastEpisodeName;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getEpisodeDuration() {
        return episodeDuration;
    }

    public void setEpisodeDuration(String episodeDuration) {
        this.episodeDuration = episodeDuration;
    }

    public String getEpisodeJumpTo() {
        return episodeJumpTo;
    }

    public void setEpisodeJumpTo(String episodeJumpTo) {
        this.episodeJumpTo = episodeJumpTo;
    }

    public String getSerialJumpTo() {
        return serialJumpTo;
    }

    public void setSerialJumpTo(String serialJumpTo) {
        this.serialJumpTo = serialJumpTo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPostFlag() {
        return postFlag;
    }

    public void setPostFlag(String postFlag) {
        this.postFlag = postFlag;
    }

    public BigDecimal getCommonDiscount() {
        return BigDecimalExtKt.ifNull(this.commonDiscount, "-1");
    }

    public void setCommonDiscount(BigDecimal commonDiscount) {
        this.commonDiscount = commonDiscount;
    }

    public BigDecimal getCombPromotionPrice() {
        return BigDecimalExtKt.ifNull(this.combPromotionPrice, "-1");
    }

    public void setCombPromotionPrice(BigDecimal combPromotionPrice) {
        this.combPromotionPrice = combPromotionPrice;
    }

    public List<ProductBoughtInfo> getProductBoughtInfos() {
        // While the field is null, this returns a new ArrayList on every call and never stores it.
        // Items added to that returned list are lost, and two calls return different objects. Once
        // a list has been set, the same stored list is returned and changes to it persist.
        return productBoughtInfos == null ? new ArrayList<>() : productBoughtInfos;
    }

    public void setProductBoughtInfos(List<ProductBoughtInfo> productBoughtInfos) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through getProductBoughtInfos.
        this.productBoughtInfos = productBoughtInfos;
    }

    public String getCategoryId() {
        // Null becomes "", so a missing category and an empty one look the same to callers.
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSalesVolume() {
        // Null becomes "0": with no value set this returns "0", and with "15" set it returns "15".
        // It never returns null.
        return salesVolume == null ? "0" : salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getCustomerServiceJumpTo() {
        return customerServiceJumpTo;
    }

    public void setCustomerServiceJumpTo(String customerServiceJumpTo) {
        this.customerServiceJumpTo = customerServiceJumpTo;
    }

    public VipGiftInfoResDTO getVipGiftInfoRes() {
        return vipGiftInfoRes;
    }

    public void setVipGiftInfoRes(VipGiftInfoResDTO vipGiftInfoRes) {
        this.vipGiftInfoRes = vipGiftInfoRes;
    }

    public ProductActualPropertyResDTO getProductActualPropertyRes() {
        return productActualPropertyRes;
    }

    public void setProductActualPropertyRes(ProductActualPropertyResDTO productActualPropertyRes) {
        this.productActualPropertyRes = productActualPropertyRes;
    }

    public BigDecimal getVipDiscount() {
        return BigDecimalExtKt.ifNull(vipDiscount,"-1");
    }

    public void setVipDiscount(BigDecimal vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public String getSortType() {
        // Null becomes "", as in getIsShow and getCategoryId.
        return sortType == null ? "" : sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getIsShow() {
        return isShow == null ? "" : isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public List<?> getTagTypeList() {
        // Same null handling as getProductBoughtInfos: while the field is null, each call returns
        // a fresh empty list that is never saved.
        return tagTypeList == null ? new ArrayList<>() : tagTypeList;
    }

    public void setTagTypeList(List<?> tagTypeList) {
        this.tagTypeList = tagTypeList;
    }

    public List<Products> getChildrenProducts() {
        // Returns the field as stored. Iterating the result without a null check throws
        // NullPointerException when no list was set.
        return childrenProducts;
    }

    public void setChildrenProducts(List<Products> childrenProducts) {
        this.childrenProducts = childrenProducts;
    }

    public List<Products> getParentProducts() {
        return parentProducts;
    }

    public void setParentProducts(List<Products> parentProducts) {
        this.parentProducts = parentProducts;
    }

    public List<String> getBuyFeatures() {
        return buyFeatures;
    }

    public void setBuyFeatures(List<String> buyFeatures) {
        this.buyFeatures = buyFeatures;
    }

    public String getHasGroup() {
        return hasGroup;
    }

    public void setHasGroup(String hasGroup) {
        this.hasGroup = hasGroup;
    }

    /**
     * Static nested holder, so it can be created without an enclosing PaperBookDetailResp. Every
     * getter returns its field as stored, including excutePrice, which is not routed through
     * BigDecimalExtKt.ifNull the way the outer prices are.
     */
    public static class Products {
        private String productId;
        private String productPic;
        private String productName;
        private String productType;
        private String jumpTo;
        private String bought;
        private String subtitle;
        private BigDecimal excutePrice; // 价格

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }

        public String getBought() {
            return bought;
        }

        public void setBought(String bought) {
            this.bought = bought;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public BigDecimal getExcutePrice() {
            return excutePrice;
        }

        public void setExcutePrice(BigDecimal excutePrice) {
            this.excutePrice = excutePrice;
        }
    }

    /**
     * Each of its seven decimal getters passes its field with "-1" to BigDecimalExtKt.ifNull. Its
     * two string getters return their fields as stored, null included.
     */
    public static class VipGiftInfoResDTO {
        private String showVipTip;
        private String showVipTipJumpTo;

        private BigDecimal saveSumPrice;
        private BigDecimal saveVipPrice;
        private BigDecimal price;
        private BigDecimal vipPrice;
        private BigDecimal saveVipGiftPrice;
        private BigDecimal saveReceivePoint;
        private BigDecimal saveReceivePointPrice;

        public String getShowVipTip() {
            return showVipTip;
        }

        public void setShowVipTip(String showVipTip) {
            this.showVipTip = showVipTip;
        }

        public String getShowVipTipJumpTo() {
            return showVipTipJumpTo;
        }

        public void setShowVipTipJumpTo(String showVipTipJumpTo) {
            this.showVipTipJumpTo = showVipTipJumpTo;
        }

        public BigDecimal getSaveSumPrice() {
            return BigDecimalExtKt.ifNull(saveSumPrice ,"-1");
        }

        public void setSaveSumPrice(BigDecimal saveSumPrice) {
            this.saveSumPrice = saveSumPrice;
        }

        public BigDecimal getSaveVipPrice() {
            return BigDecimalExtKt.ifNull(saveVipPrice,"-1");
        }

        public void setSaveVipPrice(BigDecimal saveVipPrice) {
            this.saveVipPrice = saveVipPrice;
        }

        public BigDecimal getPrice() {
            return BigDecimalExtKt.ifNull(price,"-1");
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getVipPrice() {
            return BigDecimalExtKt.ifNull(vipPrice,"-1");
        }

        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }

        public BigDecimal getSaveVipGiftPrice() {
            return BigDecimalExtKt.ifNull(saveVipGiftPrice,"-1");
        }

        public void setSaveVipGiftPrice(BigDecimal saveVipGiftPrice) {
            this.saveVipGiftPrice = saveVipGiftPrice;
        }

        public BigDecimal getSaveReceivePoint() {
            return BigDecimalExtKt.ifNull(saveReceivePoint,"-1");
        }

        public void setSaveReceivePoint(BigDecimal saveReceivePoint) {
            this.saveReceivePoint = saveReceivePoint;
        }

        public BigDecimal getSaveReceivePointPrice() {
            return BigDecimalExtKt.ifNull(saveReceivePointPrice,"-1");
        }

        public void setSaveReceivePointPrice(BigDecimal saveReceivePointPrice) {
            this.saveReceivePointPrice = saveReceivePointPrice;
        }
    }

    /**
     * Null handling is mixed here: stock, desc, freightTip and detailMutiPics come back as stored,
     * while getDetailVideos turns null into "".
     */
    public static class ProductActualPropertyResDTO {
        private String stock;
        private String desc;
        private String freightTip;
        /**
         * A list of strings returned without a null guard, so check it before iterating.
         */
        private List<String> detailMutiPics;
        /**
         * Held as a single String, not a list, and read back as "" when unset.
         */
        private String detailVideos;

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getFreightTip() {
            return freightTip;
        }

        public void setFreightTip(String freightTip) {
            this.freightTip = freightTip;
        }

        public List<String> getDetailMutiPics() {
            return detailMutiPics;
        }

        public void setDetailMutiPics(List<String> detailMutiPics) {
            this.detailMutiPics = detailMutiPics;
        }

        public String getDetailVideos() {
            return detailVideos == null ? "" : detailVideos;
        }

        public void setDetailVideos(String detailVideos) {
            this.detailVideos = detailVideos;
        }
    }

    /**
     * Both getters turn null into "", so a missing avater or text reads as an empty string.
     * Entries inside the outer list are not themselves checked for null.
     */
    public static class ProductBoughtInfo{
        private String avater;
        private String text;

        public String getAvater() {
            return avater == null ? "" : avater;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
    
    /**
     * Returned as stored, so this is null when no PriceRes was set.
     */
    public PriceRes getPriceRes() {
        return priceRes;
    }

    public void setPriceRes(PriceRes priceRes) {
        this.priceRes = priceRes;
    }
}
