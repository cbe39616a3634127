/*
 * Holds one gift product's id, names, type codes, image, jump target and price as public string
 * fields with no defaults.
 */
package com.evdetix.lib_common.bean;

/**
 * description：温馨提示关联的准备赠送商品的详情
 */

public class ItemGiftBean {
    /**
     * Read directly rather than through getters, so nothing replaces null.
     */
    public String personId;
    public String id;//商品id
    public String name;
    public String subtitle;
    public String productType;
    public String subType;
    public String picv;
    public String jumpTo;
    public String price;

    @Override
    public String toString() {
        return "ItemGiftBean{" +
                "personId='" + personId + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", productType='" + productType + '\'' +
                ", subType='" + subType + '\'' +
                ", picv='" + picv + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
