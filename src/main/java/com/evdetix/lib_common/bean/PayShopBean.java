/*
 * Holds the result of a shop payment as public fields, mostly strings, with a list of ItemList
 * entries describing the ordered items. Several fields start non-null ("0" or ""), and itemList
 * starts as an empty list.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

public class PayShopBean {
    public String addAssistantJumpTo;
    public String bookClubJumpTo;
    public String cardId;
    public String jumpTo;
    public String orderId;
    public String orderableType;
    public String useType;
    public String containProductAppoint = "0";
    public List<ItemList> itemList = new ArrayList<>();

    public List<ItemList> getItemList() {
        // When itemList was set to null, this returns a new empty list that is not stored, so
        // items added to it are lost. Otherwise it returns the stored list itself.
        return itemList==null?new ArrayList<>():itemList;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    public String superVip = "0";
    public String bookCoverId = "";
    public String assistantAvatar="";
    public String assistantName = "";
    public String popType = "";

    public static class ItemList {
        public String orderItemId;
        public String productId;
        public String productName;
        public String productType;
        public String count;
        public String price;
        public String cardId;
        public String combo;

        @Override
        public String toString() {
            return "ItemList{" +
                    "orderItemId='" + orderItemId + '\'' +
                    ", productId='" + productId + '\'' +
                    ", productName='" + productName + '\'' +
                    ", productType='" + productType + '\'' +
                    ", count='" + count + '\'' +
                    ", price='" + price + '\'' +
                    ", cardId='" + cardId + '\'' +
                    ", combo='" + combo + '\'' +
                    '}';
        }

        public boolean isActivity(){

            // Reads productType directly, so it must be non-null. True only for "13", "14", "15"
            // or "21", the same codes PayGoodsBean.isActivity checks.
            return productType.equals("13")||productType.equals("14")||productType.equals("15")||productType.equals("21");
        }
    }

}
