/*
 * Describes a product sold in a live broadcast, with an id, title, image, intro, type, prices,
 * jump target, and purchase, free and sales-mode flags. Getters swap null for "", except
 * salesMethods and type, which give "0". As a MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, it reports a view type derived from type, letting a list
 * adapter choose a layout for each item.
 */
package com.evdetix.lib_common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveShopBean extends BaseBean implements MultiItemEntity {

    private static final long serialVersionUID = 2254713363396919278L;

    private String kid;
    private String name;//商品标题
    private String pic;//商品缩略图
    private String intro;//商品简介
    private String type;
    private String price;//商品原价
    private String vipPrice;//商品会员价
    private String jumpTo;//商品跳转标记
    private String bought;//商品购买标记 0未购买 1已购买 2已领取（免费领取后），服务器代码和H5通用
    private String free;//商品是否支持0元购，服务器代码，H5 通用标记
    private String salesMethods;//销售模式：0=正常商品，1=vip专享
    private String prePrice;//预览价格

    public String getSalesMethods() {
        return salesMethods == null ? "0" : salesMethods;
    }

    public void setSalesMethods(String salesMethods) {
        this.salesMethods = salesMethods;
    }

    public String getKid() {
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getType() {
        // Returns "0" when unset; getItemType reads the raw field instead, so a null type still
        // gives item type 0, just as "0" would.
        return type == null ? "0" : type;
    }

    /**
     * 订阅商品/单品商品101
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice == null ? "" : vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getBought() {
        return bought == null ? "" : bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }

    public String getFree() {
        return free == null ? "" : free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getPrePrice() {
        return prePrice == null ? "" : prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    @Override
    public int getItemType() {
        // 101 类型为伪装类型，其余为正常商品
        if ("101".equals(type)) {
            return 1;
        }
        return 0;
    }
}
