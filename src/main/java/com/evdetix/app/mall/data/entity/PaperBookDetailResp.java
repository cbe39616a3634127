/*
 * Holds the detail data for a mall product, with nested types for bundle child and parent
 * products, VIP gift savings, physical-goods extras, a price block and a recent-buyers list. Most
 * members are plain field accessors. Several getters substitute a default when the field is null:
 * a fixed string such as "0" or "", a fresh empty list, or the result of BigDecimalExtKt.ifNull
 * with "-1". isActivity, isPaperBookDetail and hasEntityGoods classify the item from productType
 * and buyFeatures, and getStartAndEndTime turns the stored activity begin timestamp into display
 * text. No code here links the outer price fields to those in PriceRes, so each set is written and
 * read on its own.
 */
package com.evdetix.app.mall.data.entity;

import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.lib_base.ext.BigDecimalExtKt;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.ProductInviteResEntity;
import com.evdetix.lib_common.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 商品详情
 */
public class PaperBookDetailResp extends BaseBean {

    /**
     * Java serialization compares this value when reading back a stored instance, so changing it
     * makes earlier serialized forms of this class unreadable.
     */
    private static final long serialVersionUID = -2175571272269238915L;
    private String reminder;
    /**
     * 还差几人成团
     */
    public String groupNum = "1";
    /**
     * 0: 当前不能参与限购
     * 1: 当前可以参与限购
     */
    private String limitStatus = "0";
    /**
     * 限购数量
     */
    private String limitNum;
    /**
     * 是否是赠送商品  0：不是  1：是
     */
    private String giftLimit;
    /**
     * 单位 duration  分钟传分钟， 其他传集
     */
    private String unit;
    private BigDecimal price; //单价
    private BigDecimal prePrice; //原价
    private BigDecimal vipPrice; //VIP价
    private BigDecimal showPrice; //显示价格
    private String name; //商品名称
    private String subtitle; //副标题
    private String episodeNum; //应更(更新)章节
    private String episodeNumReal; //章节总数
    private String lastEpisodeId;
    private String lastEpisodeName;
    private String episodeId; //电子书当前章节ID
    private String episodeName; //电子书当前章节名称
    private String episodeDuration; //电子书当前章节时长
    private String episodeJumpTo; //电子书当前章节链接地址
    private String serialJumpTo; //电子书系列链接地址
    private String pic; //商品头像
    private String picf; //商品原始头像
    private String commentNum; //评论数
    private String stage; //期号
    private String personName; //人物名称
    private String collected; //是否收藏
    private String shareDesc; //分享描述
    private String shareUrl; //分享的URL
    private String shareUrlH5; //分享的URL
    private String sharePic; //分享图片
    private String postFlag; //是否有VIP信息 0：没有 1：有
    private String free; //是否免费 0：不是  1：是
    private String bought; //是否已经购买该普通商品
    private String pageType; //页面展示类型 未上市：1,已上市:2,已下市:3
    private String serialId; //普通商品的系列ID, 当是电子书的时候表示系列
    private String productType; //参考ProductType, 10：普通商品
    private String categoryId;
    private String sortType; //排序
    private String isShow; //是否展示
    /**
     * These four time fields are public with no accessors; getStartAndEndTime expects
     * commencedBeginAt to hold a numeric timestamp string.
     */
    public String commencedBeginAt;//活动开始时间
    public String commencedEndAt;//活动结束时间
    public String enrollBeginAt;//报名开始时间
    public String enrollEndAt;//报名结束时间
    private BigDecimal commonDiscount;//普通会员折扣
    private BigDecimal vipDiscount;//VIP会员折扣
    private VipGiftInfoResDTO vipGiftInfoRes;//VIP赠送
    private ProductActualPropertyResDTO productActualPropertyRes;//实体商品附加实体
    /**
     * Separate from the outer price, showPrice, vipPrice and discount fields; nothing in this
     * class copies values between the two, so callers must pick which source they read.
     */
    private PriceRes priceRes;//价格
    private BigDecimal combPromotionPrice;
    private String salesVolume;
    /**
     * 跳转
     */
    private String customerServiceJumpTo;

    //是否有活动详情  0, 没有  1，有活动详情
    private String hasGroup;
    // 1 支持购物券使用   0：不使用
    public String useCoupon = "0";
    /**
     * Public with no initial value and no accessor, so it stays null unless assigned directly.
     */
    public String buyButtonStatus;


    private ProductInviteResEntity productInviteRes;// 邀请码

    /**
     * 购买类型（exper 5 课程 2商品 3.电子书 4.系列， 20 节课长期课 21长期系列课）
     */
    private String salesMethods;

    /**
     * A null salesMethods reads as "0", so callers comparing against type codes never get null;
     * the stored field itself stays null.
     */
    public String getSalesMethods() {
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    /**
     * Uses the share-info type nested in EbookDetailResp, so paper-book and ebook details share
     * one share-info shape.
     */
    private EbookDetailResp.ProductShareInfo productShareInfo;//商品分享信息
    /**
     * 底部横栏分享内容
     */
    public String bottomShareContent;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGiftLimit() {
        return giftLimit;
    }

    public void setGiftLimit(String giftLimit) {
        this.giftLimit = giftLimit;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * The field starts as "0", but the setter can store null, for example from a null in parsed
     * data; this getter maps that back to "0", so "cannot join purchase limit" is the fallback.
     */
    public String getLimitStatus() {
        return limitStatus == null ? "0" : limitStatus;
    }

    public void setLimitStatus(String limitStatus) {
        this.limitStatus = limitStatus;
    }

    public String getBottomShareContent() {
        return bottomShareContent;
    }

    public void setBottomShareContent(String bottomShareContent) {
        this.bottomShareContent = bottomShareContent;
    }

    public EbookDetailResp.ProductShareInfo getProductShareInfo() {
        return productShareInfo;
    }

    public void setProductShareInfo(EbookDetailResp.ProductShareInfo productShareInfo) {
        this.productShareInfo = productShareInfo;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * 是否是活动类商品（13、14、15、21）
     */
    public boolean isActivity() {
        // A null productType is treated as not an activity rather than throwing.
        if (productType == null) {
            return false;
        }
        // Matches exactly the four codes 13, 14, 15 and 21 with case-sensitive equals, so "21"
        // gives true while "10", " 13" or "013" give false.
        if (productType.equals("13") || productType.equals("14") || productType.equals("15") || productType.equals("21")) {
            return true;
        } else {
            return false;
        }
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


    /**
     * bookJumpTo is declared further down the class; Java allows fields to be declared after the
     * methods that use them.
     */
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


    public String getShareUrlH5() {
        return shareUrlH5;
    }


    public void setShareUrlH5(String shareUrlH5) {
        this.shareUrlH5 = shareUrlH5;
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


    /**
     * Unlike the prePrice, vipPrice and showPrice getters, this returns the raw field, so callers
     * may receive null here.
     */
    public BigDecimal getPrice() {
        return price;
    }


    public void setPrice(BigDecimal price) {
        this.price = price;
    }


    public BigDecimal getPrePrice() {
        // The field is passed through BigDecimalExtKt.ifNull with "-1" instead of being returned
        // directly; the same pattern appears in every other BigDecimal getter of this class except
        // getPrice and getPriceRes.
        return BigDecimalExtKt.ifNull(prePrice, "-1");
    }


    public void setPrePrice(BigDecimal prePrice) {
        this.prePrice = prePrice;
    }


    public BigDecimal getVipPrice() {
        return BigDecimalExtKt.ifNull(vipPrice, "-1");
    }


    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }

    public BigDecimal getShowPrice() {
        return BigDecimalExtKt.ifNull(showPrice, "-1");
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

    /**
     * status is declared near the bottom of the class, next to the purchase list and cart limit
     * fields.
     */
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


    /**
     * Goes through the same "-1" ifNull path as the price getters, while the discount inside
     * PriceRes is returned raw.
     */
    public BigDecimal getCommonDiscount() {
        return BigDecimalExtKt.ifNull(commonDiscount, "-1");
    }


    public void setCommonDiscount(BigDecimal commonDiscount) {
        this.commonDiscount = commonDiscount;
    }

    public BigDecimal getCombPromotionPrice() {
        return BigDecimalExtKt.ifNull(combPromotionPrice, "-1");
    }


    public void setCombPromotionPrice(BigDecimal combPromotionPrice) {
        this.combPromotionPrice = combPromotionPrice;
    }


    public List<ProductBoughtInfo> getProductBoughtInfos() {
        // When the field is null, a new empty ArrayList is built on every call and never stored,
        // so items added to that returned list are lost; call setProductBoughtInfos to keep a
        // list.
        return productBoughtInfos == null ? new ArrayList<>() : productBoughtInfos;
    }


    public void setProductBoughtInfos(List<ProductBoughtInfo> productBoughtInfos) {
        this.productBoughtInfos = productBoughtInfos;
    }


    public String getCategoryId() {
        // A null categoryId reads as an empty string, so string operations on the result do not
        // need a null check.
        return categoryId == null ? "" : categoryId;
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public String getSalesVolume() {
        // A null salesVolume reads as "0", so a caller that parses it as a number gets zero
        // instead of a null.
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
        return BigDecimalExtKt.ifNull(vipDiscount, "-1");
    }

    public void setVipDiscount(BigDecimal vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public String getSortType() {
        // A null sortType reads as an empty string.
        return sortType == null ? "" : sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getIsShow() {
        // A null isShow reads as an empty string, which matches neither "0" nor "1".
        return isShow == null ? "" : isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    /**
     * The wildcard element type means callers can read elements only as Object and must cast them;
     * nothing but null can be added through this type.
     */
    private List<?> tagTypeList;//商品标签


    public List<?> getTagTypeList() {
        // Returns a fresh, unstored empty list when the field is null, in the same way as
        // getProductBoughtInfos.
        return tagTypeList == null ? new ArrayList<>() : tagTypeList;
    }

    public void setTagTypeList(List<?> tagTypeList) {
        this.tagTypeList = tagTypeList;
    }

    /**
     * 组合商品
     */
    //子商品
    private List<Products> childrenProducts;

    /**
     * Returned as stored, so the result may be null; unlike the tag and buyer lists there is no
     * empty-list fallback.
     */
    public List<Products> getChildrenProducts() {
        return childrenProducts;
    }

    public void setChildrenProducts(List<Products> childrenProducts) {
        this.childrenProducts = childrenProducts;
    }

    //组合商品
    private List<Products> parentProducts;

    /**
     * Also returned without a null fallback, so callers must null-check before iterating parent
     * bundle entries.
     */
    public List<Products> getParentProducts() {
        return parentProducts;
    }

    public void setParentProducts(List<Products> parentProducts) {
        this.parentProducts = parentProducts;
    }

    /**
     * 100 实体商品
     * 200 电子书
     * 300 专辑（系列课）
     * 400 有声节课
     * 500 有声栏目
     */
    private List<String> buyFeatures;

    /**
     * May return null; hasEntityGoods guards against both null and empty before reading the first
     * element.
     */
    public List<String> getBuyFeatures() {
        return buyFeatures;
    }

    public void setBuyFeatures(List<String> buyFeatures) {
        this.buyFeatures = buyFeatures;
    }

    /**
     * Returned raw; a null value matches neither "0" nor "1".
     */
    public String getHasGroup() {
        return hasGroup;
    }

    public void setHasGroup(String hasGroup) {
        this.hasGroup = hasGroup;
    }


    public PriceRes getPriceRes() {
        return priceRes;
    }


    public void setPriceRes(PriceRes priceRes) {
        this.priceRes = priceRes;
    }

    public String getBuyNowErrorMsg() {
        return buyNowErrorMsg;
    }

    public void setBuyNowErrorMsg(String buyNowErrorMsg) {
        this.buyNowErrorMsg = buyNowErrorMsg;
    }

    /**
     * 第一个购买特性为 100 时表示含实体商品
     */
    public boolean hasEntityGoods() {
        // Only the first element is checked, so ["100", "200"] gives true while ["200", "100"]
        // gives false; a null or empty list gives false without throwing.
        return buyFeatures != null && !buyFeatures.isEmpty() && buyFeatures.get(0).equals("100");
    }

    public boolean isPaperBookDetail() {
        // The literal is the receiver of equals, so a null productType gives false instead of a
        // NullPointerException; only the exact code "10" matches.
        return "10".equals(productType);
    }

    public ProductInviteResEntity getProductInviteRes() {
        return productInviteRes;
    }

    public void setProductInviteRes(ProductInviteResEntity productInviteRes) {
        this.productInviteRes = productInviteRes;
    }

    /**
     * 返回格式化后的活动开始时间
     */
    public String getStartAndEndTime() {
        // Null or empty begin time yields an empty string, so the UI shows nothing instead of a
        // formatted zero time.
        if (commencedBeginAt == null || commencedBeginAt.isEmpty())
            return "";
        // Only commencedBeginAt is read, parsed as a long and handed to
        // StringUtils.getTimeForYMDWHM for formatting; commencedEndAt is not used here. Text that
        // is not a decimal long, such as "abc" or "1.5", makes Long.parseLong throw
        // NumberFormatException.
        return StringUtils.getTimeForYMDWHM((Long.parseLong(commencedBeginAt)));
    }

    /**
     * The backing fields for bookJumpTo, productBoughtInfos, status and buyNowErrorMsg sit here,
     * away from their accessors higher up in the class.
     */
    private String bookJumpTo;
    private List<ProductBoughtInfo> productBoughtInfos;//购买列表
    private String status; //商品状态 1：正常 2：下架

    private String buyNowErrorMsg;//立即购买限制文案
    /**
     * Starts as "0", which is neither of the two commented states; getCartLimit returns the field
     * as stored, so a null set through the setter comes back as null.
     */
    private String cartLimit = "0";//加入购物车、是否能购买。   1：不能加入购物车购买，2 加入购物车购买

    public String getCartLimit() {
        return cartLimit;
    }

    public void setCartLimit(String cartLimit) {
        this.cartLimit = cartLimit;
    }

    // 活动商品详情
    public String offlinePlace;
    public String offlineSeat;
    //优惠价格
    public String couponAmount;


    /**
     * 子商品
     */
    public static class Products {


        /**
         * One entry of a bundle, used by both childrenProducts and parentProducts in the outer
         * class.
         */
        private String productId; //子商品id
        private String productPic; //子商品图片
        private String productName; //子商品名称
        private String productType; //子商品类型
        private String jumpTo; //跳转
        private String bought; //赠送的商品是否已经购买该普通商品
        private String subtitle; //子标题
        /**
         * Returned raw by getExcutePrice, with no "-1" fallback, so a missing bundle price reads
         * as null.
         */
        private BigDecimal excutePrice; //组合价格
        private String subType;//子产品类型 exper精品 exper_feature系列课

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


        public boolean isBought() {
            // The meaning of the bought string is decided by StringUtils.isTrue rather than by a
            // comparison here, so which values count as bought follows that helper.
            return StringUtils.isTrue(bought);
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

        public String getSubType() {
            // A null subType reads as an empty string, which matches neither "exper" nor
            // "exper_feature".
            return subType == null ? "" : subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }
    }


    /**
     * Holds the VIP price and saving breakdown; every BigDecimal getter in it applies the same
     * ifNull "-1" path as the outer price getters.
     */
    public static class VipGiftInfoResDTO {
        private BigDecimal price;//实付款
        private BigDecimal vipPrice;//会员价 （可能含权益）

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

        /**
         * The two tip fields are declared after their accessors, which Java allows; their getters
         * return the raw value, so either may be null.
         */
        private String showVipTip; //节省了多少
        private String showVipTipJumpTo; //跳转

        private BigDecimal saveSumPrice; //总共节省
        private BigDecimal saveVipPrice; //会员折扣
        private BigDecimal saveVipGiftPrice; //VIP赠送商品
        private BigDecimal saveReceivePoint; //领取积分
        private BigDecimal saveReceivePointPrice; //领取积分金额

        public BigDecimal getSaveSumPrice() {
            // A missing total saving goes through ifNull with "-1" instead of coming back as null,
            // and the other saving getters below do the same.
            return BigDecimalExtKt.ifNull(saveSumPrice, "-1");
        }


        public void setSaveSumPrice(BigDecimal saveSumPrice) {
            this.saveSumPrice = saveSumPrice;
        }


        public BigDecimal getSaveVipPrice() {
            return BigDecimalExtKt.ifNull(saveVipPrice, "-1");
        }


        public void setSaveVipPrice(BigDecimal saveVipPrice) {
            this.saveVipPrice = saveVipPrice;
        }


        public BigDecimal getPrice() {
            return BigDecimalExtKt.ifNull(price, "-1");
        }


        public void setPrice(BigDecimal price) {
            this.price = price;
        }


        public BigDecimal getVipPrice() {
            return BigDecimalExtKt.ifNull(vipPrice, "-1");
        }


        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }


        public BigDecimal getSaveVipGiftPrice() {
            return BigDecimalExtKt.ifNull(saveVipGiftPrice, "-1");
        }


        public void setSaveVipGiftPrice(BigDecimal saveVipGiftPrice) {
            this.saveVipGiftPrice = saveVipGiftPrice;
        }


        public BigDecimal getSaveReceivePoint() {
            return BigDecimalExtKt.ifNull(saveReceivePoint, "-1");
        }


        public void setSaveReceivePoint(BigDecimal saveReceivePoint) {
            this.saveReceivePoint = saveReceivePoint;
        }


        public BigDecimal getSaveReceivePointPrice() {
            return BigDecimalExtKt.ifNull(saveReceivePointPrice, "-1");
        }


        public void setSaveReceivePointPrice(BigDecimal saveReceivePointPrice) {
            this.saveReceivePointPrice = saveReceivePointPrice;
        }

    }


    /**
     * A detail image entry pairing a URL with a boolean flag; instances are read through
     * ProductActualPropertyResDTO.getDetailMutiPicList.
     */
    public static class DetailMutiPicList {
        private String url;
        /**
         * A primitive boolean, so it defaults to false when never set.
         */
        private boolean adjust;

        public String getUrl() {
            // A null url reads as an empty string, so image loaders get "" instead of null.
            return url == null ? "" : url;
        }


        public void setUrl(String url) {
            this.url = url;
        }


        public boolean isAdjust() {
            return adjust;
        }


        public void setAdjust(boolean adjust) {
            this.adjust = adjust;
        }

    }


    /**
     * Extra data for physical goods: images, video, dispatch note, stock, spec and freight text.
     * Stock is kept as a String, so any numeric check has to parse it first.
     */
    public static class ProductActualPropertyResDTO {
        private List<String> detailMutiPics;//详情图片
        private String detailVideos; //详情视频
        private String presell;//发货说明
        private List<DetailMutiPicList> detailMutiPicList;
        private String stock;//库存
        private String desc;//规格
        private String freightTip;//运费说明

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
            // Returned raw and may be null, unlike getDetailMutiPicList, which falls back to an
            // empty list.
            return detailMutiPics;
        }


        public void setDetailMutiPics(List<String> detailMutiPics) {
            this.detailMutiPics = detailMutiPics;
        }


        public String getDetailVideos() {
            // A null video string reads as empty, so callers can test isEmpty() to decide whether
            // to show a video.
            return detailVideos == null ? "" : detailVideos;
        }


        public void setDetailVideos(String detailVideos) {
            this.detailVideos = detailVideos;
        }


        public String getPresell() {
            return presell == null ? "" : presell;
        }


        public void setPresell(String presell) {
            this.presell = presell;
        }


        public List<DetailMutiPicList> getDetailMutiPicList() {
            // Builds a new empty list on each call when the field is null, and that list is not
            // stored back into the field.
            return detailMutiPicList == null ? new ArrayList<>() : detailMutiPicList;
        }


        public void setDetailMutiPicList(List<DetailMutiPicList> detailMutiPicList) {
            this.detailMutiPicList = detailMutiPicList;
        }

    }

    /**
     * 价格信息
     */
    public static class PriceRes {
        /**
         * No getter in this block substitutes a default, so every field here can come back as
         * null.
         */
        private String excutePriceType;//价格类型
        private BigDecimal excutePrice;//执行价格
        private BigDecimal vipPrice;//VIP名
        private BigDecimal showPrice;//显示价格
        private BigDecimal commonDiscount;//普通会员折扣
        private BigDecimal vipDiscount;//VIP会员折扣
        /**
         * Kept as a String; nothing in this class parses it into a duration.
         */
        private String promotionPriceLeftTime;//倒计时
        private String promotionPricePic;//活动阶梯价图片链接
        private String promotionPriceBuyText;//购买按钮倒计时文案

        public String getExcutePriceType() {
            return excutePriceType;
        }

        public void setExcutePriceType(String excutePriceType) {
            this.excutePriceType = excutePriceType;
        }

        public BigDecimal getExcutePrice() {
            return excutePrice;
        }

        public void setExcutePrice(BigDecimal excutePrice) {
            this.excutePrice = excutePrice;
        }

        public BigDecimal getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }

        public BigDecimal getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(BigDecimal showPrice) {
            this.showPrice = showPrice;
        }

        public BigDecimal getCommonDiscount() {
            return commonDiscount;
        }

        public void setCommonDiscount(BigDecimal commonDiscount) {
            this.commonDiscount = commonDiscount;
        }

        public BigDecimal getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(BigDecimal vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public String getPromotionPriceLeftTime() {
            return promotionPriceLeftTime;
        }

        public void setPromotionPriceLeftTime(String promotionPriceLeftTime) {
            this.promotionPriceLeftTime = promotionPriceLeftTime;
        }

        public String getPromotionPricePic() {
            return promotionPricePic;
        }

        public void setPromotionPricePic(String promotionPricePic) {
            this.promotionPricePic = promotionPricePic;
        }

        public String getPromotionPriceBuyText() {
            return promotionPriceBuyText;
        }

        public void setPromotionPriceBuyText(String promotionPriceBuyText) {
            this.promotionPriceBuyText = promotionPriceBuyText;
        }
    }

    /**
     * 购买列表
     */
    public static class ProductBoughtInfo {
        /**
         * A single recent-buyer row; both getters map null to an empty string so list items can
         * bind without null checks.
         */
        private String avater; //头像
        private String text; //用户昵称。城市。时间

        public String getAvater() {
            // A null avater reads as an empty string, and getText below applies the same fallback.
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

}
