/*
 * Holds the values for placing an order, with preset defaults: no package super-VIP purchase,
 * wechat payment, app source, a count of "1" and gift mode "self". Most String getters turn null
 * into "". The nested PayGoodsBean carries one goods entry for the payment screen: prices, limits,
 * coupon and quantity flags, activity timing and gifts. It implements MultiItemEntity, so a
 * multi-type list adapter calls getItemType to choose between two view types. The two classes
 * share no state; each is filled through its setters and read through its getters.
 */
package com.evdetix.lib_common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * desc: 下单请求
 */

public class OrderReq extends BaseBean {
    private static final long serialVersionUID = 3053992764391624735L;
    /**
     * Kept as a primitive int, so it starts at 0 and can never be null; both the Integer and the
     * int setter write here.
     */
    private int isPackageBuySuperVip = 0;// 0 or 1，默认0
    private String payment="wechat";// wechat or alipay
    private String source="app";// 默认app
    private String count = "1";// 购买数量，默认为1
    private String gift = "self";// self or other----当前是否是赠送模式单买（self-不是赠送，other-是赠送）
    private String couponId; // 使用的优惠券ID，非必填
    private String couponType;
    /**
     * Primitive int, so an unset value reads back as 0, which matches the stated default.
     */
    private int points; // 使用的积分，非必填，默认为0
    /**
     * Stored as one string, not a list; getScholarshipIds returns "" when nothing was set.
     */
    private String scholarshipIds; // 多个用逗号分隔
    private String totalPrice; //优惠券或积分抵用后的实际支付价格
    private String goodsType; //goodsType字段，区分是否为课程或解读，如果是专栏则不填此字段
    private String goodsId;//商品id
    private String freightCouponHistoryId;//包邮券id（实物）

    /**
     * Returns "" instead of null, the pattern most String getters in this class follow, so callers
     * can compare or concatenate without a null check.
     */
    public String getScholarshipIds() {
        return scholarshipIds == null ? "" : scholarshipIds;
    }

    public void setScholarshipIds(String scholarshipIds) {
        this.scholarshipIds = scholarshipIds;
    }

    /**
     * Unlike most getters here, this returns the raw field, so the result may be null.
     */
    public String getFreightCouponHistoryId() {
        return freightCouponHistoryId;
    }

    public void setFreightCouponHistoryId(String freightCouponHistoryId) {
        this.freightCouponHistoryId = freightCouponHistoryId;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Integer getIsPackageBuySuperVip() {
        return isPackageBuySuperVip;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException. A call
     * with a plain int argument resolves to the int overload below, because Java prefers an exact
     * primitive match over boxing.
     */
    public void setIsPackageBuySuperVip(Integer isPackageBuySuperVip) {
        this.isPackageBuySuperVip = isPackageBuySuperVip;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPayment() {
        return payment == null ? "" : payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Count is kept as text. After an explicit setCount(null) this returns "" rather than the
     * initial "1".
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGift() {
        return gift == null ? "" : gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * Boxes the primitive field, so an order without points yields 0, never null.
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * Unboxes like setIsPackageBuySuperVip(Integer): passing null throws NullPointerException.
     */
    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * All defaults come from the field initializers above; the constructor sets nothing itself.
     */
    public OrderReq() {
    }

    public void setIsPackageBuySuperVip(int isPackageBuySuperVip) {
        this.isPackageBuySuperVip = isPackageBuySuperVip;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values show as null rather than the "" the getters
        // return. scholarshipIds and freightCouponHistoryId are not part of the output.
        return "OrderReq{" +
                "isPackageBuySuperVip=" + isPackageBuySuperVip +
                ", payment='" + payment + '\'' +
                ", source='" + source + '\'' +
                ", count='" + count + '\'' +
                ", gift='" + gift + '\'' +
                ", couponId='" + couponId + '\'' +
                ", couponType='" + couponType + '\'' +
                ", points=" + points +
                ", totalPrice='" + totalPrice + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", goodsId='" + goodsId + '\'' +
                '}';
    }

    /**
     * Most String getters fall back to "". count, vipReductionPrice, limitStatus and salesMethods
     * fall back to "0" instead. unit, limitNum, vipPrice, salePrice, specialProduct and
     * specialProductPice return the field as stored.
     */
    public static class PayGoodsBean extends BaseBean implements MultiItemEntity {


        private String goodsId;
        private String goodsType;//101-课程；103-解读；102-专栏（专栏可以选择章节）； 106-活动门票
        private String price;
        private String showPrice;
        private String goodsName;
        private String pic;
        private String count;
        private String vipReductionPrice;
        private String productType; //产品子类型

        /**
         * Returns "" when unset; the subType field itself is declared just below these accessors.
         */
        public String getSubType() {
            return subType==null?"":subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        private String subType;
        private boolean isTopic;
        private String useCoupon;
        private String[] buyFeatures;
        private String canBuyQuantity;
        private String canBuyLimitMessage;
        private String pop;
        private String presell;
        private int canChangeQuantity; // 1：可点击，默认不可点击
        private boolean isClickEdit;// true 可以点击,默认不可点击，false

        private String unit;
        private String limitNum;
        private String limitStatus;
        private String salesMethods;// 假如为1，表示针对该商品vip价格不同
        private String vipPrice;
        private String salePrice;// 专享价格
        private String specialProduct;// 1：表示需要显示vip价格
        private String specialProductPice;// 折后价

        //格式化活动开始时间
        public String getStartAndEndTime(){
            // Returns "" for a missing or empty value before any parsing. Only commencedBeginAt is
            // formatted; commencedEndAt is not read here.
            if (commencedBeginAt == null || commencedBeginAt.isEmpty())return "";
            // Expects the value as a decimal integer string; any other text makes Long.parseLong
            // throw NumberFormatException. The result is formatted by
            // StringUtils.getTimeForYMDWHM.
            String startTime = StringUtils.getTimeForYMDWHM(Long.parseLong(commencedBeginAt));
            return startTime;
        }

        //活动时间
        private String commencedBeginAt;
        private String commencedEndAt;

        /**
         * Returns the stored list itself, which is null until set; changes made to it show up in
         * this bean.
         */
        public ArrayList<ItemGiftBean> getItemGiftList() {
            return itemGiftList;
        }

        public void setItemGiftList(ArrayList<ItemGiftBean> itemGiftList) {
            this.itemGiftList = itemGiftList;
        }

        //活动赠品
        private ArrayList<ItemGiftBean> itemGiftList;

        /**
         * A public field with no accessor, read and written directly.
         */
        public String offlinePlace;// 活动地址

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        /**
         * Falls back to "0" rather than "" when unset.
         */
        public String getLimitStatus() {
            return limitStatus==null?"0":limitStatus;
        }

        public void setLimitStatus(String limitStatus) {
            this.limitStatus = limitStatus;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSpecialProduct() {
            return specialProduct;
        }

        /**
         * True only for the exact string "1"; null, "0" or any other text gives false. The raw
         * value stays available from getSpecialProduct.
         */
        public boolean isSpecialProduct(){
            return specialProduct!=null&&specialProduct.equals("1");
        }

        public void setSpecialProduct(String specialProduct) {
            this.specialProduct = specialProduct;
        }

        public String getSpecialProductPice() {
            return specialProductPice;
        }

        public void setSpecialProductPice(String specialProductPice) {
            this.specialProductPice = specialProductPice;
        }


        /**
         * Returns "0" when unset, so an unset value compares equal to "0" and unequal to "1".
         */
        public String getSalesMethods() {
            return salesMethods==null?"0":salesMethods;
        }

        public void setSalesMethods(String salesMethods) {
            this.salesMethods = salesMethods;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsType() {
            return goodsType == null ? "" : goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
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

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Chooses the adapter view type: 0 when isTopic is set or goodsType is exactly "101",
         * otherwise 1. For example, goodsType "103" with isTopic false gives 1. A null goodsType
         * also gives 1, because "101".equals(null) is false.
         */
        @Override
        public int getItemType() {
            // Checked first, so a topic entry gets type 0 whatever its goodsType.
            if (isTopic) {
                return 0;
            }
            return "101".equals(goodsType) ? 0 : 1;
        }

        /**
         * Defaults to "0" here, unlike OrderReq.getCount, which starts at "1" and yields "" for
         * null.
         */
        public String getCount() {
            return count == null ? "0" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * A missing reduction reads as "0" rather than "" or null.
         */
        public String getVipReductionPrice() {
            return vipReductionPrice == null ? "0" : vipReductionPrice;
        }

        public void setVipReductionPrice(String vipReductionPrice) {
            this.vipReductionPrice = vipReductionPrice;
        }

        public String getProductType() {
            return productType == null ? "" : productType;
        }
        //判断是否是活动
        public boolean isActivity(){

            // Reads the field directly rather than through getProductType, so productType must be
            // set or a NullPointerException is thrown. True only for "14", "15", "13" and "21".
            return productType.equals("14")||productType.equals("15")||productType.equals("13")||productType.equals("21");
        }
        public boolean isCLUB(){
            // Same precondition as isActivity; true only for "12" and "120".
            return productType.equals("12")||productType.equals("120");
        }
        public void setProductType(String productType) {
            this.productType = productType;
        }

        public boolean isTopic() {
            return isTopic;
        }

        public void setTopic(boolean topic) {
            isTopic = topic;
        }

        public String getUseCoupon() {
            return useCoupon==null?"":useCoupon;
        }

        public void setUseCoupon(String useCoupon) {
            this.useCoupon = useCoupon;
        }

        public boolean isUseCoupon() {
            // Passes the raw field, possibly null, to StringUtils.isTrue, whereas getUseCoupon
            // returns "" for null.
            return StringUtils.isTrue(useCoupon);
        }

        /**
         * Returns the stored array itself, so changes to its elements are visible in this bean;
         * null until set.
         */
        public String[] getBuyFeatures() {
            return buyFeatures;
        }

        public void setBuyFeatures(String[] buyFeatures) {
            this.buyFeatures = buyFeatures;
        }

        public String getCanBuyQuantity() {
            return canBuyQuantity==null?"":canBuyQuantity;
        }

        public void setCanBuyQuantity(String canBuyQuantity) {
            this.canBuyQuantity = canBuyQuantity;
        }

        public String getCanBuyLimitMessage() {
            return canBuyLimitMessage==null?"":canBuyLimitMessage;
        }

        public void setCanBuyLimitMessage(String canBuyLimitMessage) {
            this.canBuyLimitMessage = canBuyLimitMessage;
        }

        public String getPop() {
            return pop==null?"":pop;
        }

        public void setPop(String pop) {
            this.pop = pop;
        }

        public String getPresell() {
            return presell==null?"":presell;
        }

        public void setPresell(String presell) {
            this.presell = presell;
        }

        public int getCanChangeQuantity() {
            return canChangeQuantity;
        }

        public void setCanChangeQuantity(int canChangeQuantity) {
            this.canChangeQuantity = canChangeQuantity;
        }

        public boolean isClickEdit() {
            return isClickEdit;
        }

        public void setClickEdit(boolean clickEdit) {
            isClickEdit = clickEdit;
        }

        @Override
        public String toString() {
            // Prints raw fields, with buyFeatures expanded through Arrays.toString. The unit,
            // limit, activity time, gift list and offlinePlace fields are not included.
            return "PayGoodsBean{" +
                    "goodsId='" + goodsId + '\'' +
                    ", goodsType='" + goodsType + '\'' +
                    ", price='" + price + '\'' +
                    ", showPrice='" + showPrice + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", pic='" + pic + '\'' +
                    ", count='" + count + '\'' +
                    ", vipReductionPrice='" + vipReductionPrice + '\'' +
                    ", productType='" + productType + '\'' +
                    ", subType='" + subType + '\'' +
                    ", isTopic=" + isTopic +
                    ", useCoupon='" + useCoupon + '\'' +
                    ", buyFeatures=" + Arrays.toString(buyFeatures) +
                    ", canBuyQuantity='" + canBuyQuantity + '\'' +
                    ", canBuyLimitMessage='" + canBuyLimitMessage + '\'' +
                    ", pop='" + pop + '\'' +
                    ", presell='" + presell + '\'' +
                    ", canChangeQuantity=" + canChangeQuantity +
                    ", salesMethods='" + salesMethods + '\'' +
                    ", vipPrice='" + vipPrice + '\'' +
                    ", salePrice='" + salePrice + '\'' +
                    ", specialProduct='" + specialProduct + '\'' +
                    ", specialProductPice='" + specialProductPice + '\'' +
                    ", isClickEdit=" + isClickEdit +
                    '}';
        }
    }


}
