/*
 * Describes one gift product entry with a picture, id, name, quantity and combo pictures. An int
 * row type distinguishes normal, last and add-product entries. getProductType2 turns the string
 * product code into a Chinese display label and returns an empty string for null or unknown codes.
 * The row type has no setter, so it is fixed by the constructor chosen, and a plain product row
 * keeps the default of 0.
 */
package com.evdetix.lib_common.bean;

import java.util.List;

/**
 * 礼品商品信息
 */

public class GiftProductInfoResBean {

    /**
     * The no-argument and productType constructors leave type at 0. The int constructors set type,
     * and one also sets productName, so placeholder rows such as the last or add-product entry can
     * be built without product data.
     */
    public GiftProductInfoResBean(){

    }
    public GiftProductInfoResBean(int type){
        this.type = type;
    }

    public GiftProductInfoResBean(int type,String name){
        this.type = type;
        this.productName = name;
    }

    public GiftProductInfoResBean(String productType){
        this.productType = productType;
    }



    /**
     * Set only through the constructors.
     */
    private int type = 0;//0：正常类型 1：最后一个 2：加商品

    /**
     * productType
     *  1 ： 卡密  2:有声书 3:讲书 10： 纸质书  20:组合商品	100:会员 810:礼品卡
     */
    private String productType ;

    private String pic;
    private String productId;
    private String productName;

    private String quantity;
    private List<String> comboPicList;

    /**
     * Maps the code by exact string match. Null gives an empty string. Codes 4, 5 and 6 have
     * labels here although the comment above does not list them. Code 1 and any unlisted code fall
     * through to an empty string, so callers should treat an empty label as "no label".
     */
    public String getProductType2() {
        if (productType == null) return "";
        switch (productType){
            case "2":
                return "有声书";
            case "3":
                return "讲书";
            case "4":
                return "精读";
            case "5":
                return "课程";
            case "6":
                return "电子书";
            case "10":
                return "纸质书";
            case "20":
                return "组合";
            case "100":
                return "会员";
            case "810":
                return "礼品卡";
        }
        return "";
    }

    public int getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<String> getComboPicList() {
        return comboPicList;
    }

    public void setComboPicList(List<String> comboPicList) {
        this.comboPicList = comboPicList;
    }
}
