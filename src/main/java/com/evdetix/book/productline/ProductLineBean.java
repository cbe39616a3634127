/*
 * Holds one page of products: the total element count, the current page and the total page count,
 * all as strings, plus a list of Product. The outer getters return fields exactly as stored, so
 * any of them can be null. Product's getters, by contrast, turn null into "". Callers therefore
 * have to null-check the list and paging values and parse the counts themselves. Product is a
 * non-static inner class that also extends BaseBean.
 */
package com.evdetix.book.productline;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

public class ProductLineBean extends BaseBean {

    /**
     * The counts are strings; arithmetic needs parsing first, for example Integer.parseInt("3")
     * gives 3, and a null or non-numeric value throws.
     */
    private String totalElement;
    private String currentPage;
    private String totalPage;

    /**
     * Returns null when the value was never set, unlike HeaderBean's null-safe getters.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalElement() {
        return totalElement;
    }

    public void setTotalElement(String totalElement) {
        this.totalElement = totalElement;
    }

    /**
     * Returns the stored list itself, so it may be null, and changes made to the returned list
     * change this bean.
     */
    public List<Product> getList() {
        return list;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }

    private List<Product> list;



    /**
     * Non-static, so each Product needs an enclosing ProductLineBean instance to be created.
     */
    public class Product extends BaseBean {

        /**
         * Every Product getter below replaces null with "", so readers receive an empty string
         * rather than null for a missing field.
         */
        private String serialId;
        private String name;
        private String pic;
        private String personName;
        private String personPosition;
        private String jumpTo;
        private String productType;
        private String intro;
        /**
         * Stored as a string; this class gives it no meaning beyond its text.
         */
        private String free;
        /**
         * Prices are strings; an unset price reads as "", and parsing "" as a number throws
         * NumberFormatException, so check for empty text before converting.
         */
        private String prePrice;
        private String price;
        private String vipPrice;

        public String getSerialId() {
            return serialId == null ? "" : serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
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

        public String getPersonName() {
            return personName == null ? "" : personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonPosition() {
            return personPosition == null ? "" : personPosition;
        }

        public void setPersonPosition(String personPosition) {
            this.personPosition = personPosition;
        }

        public String getJumpTo() {
            return jumpTo == null ? "" : jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }

        public String getProductType() {
            return productType == null ? "" : productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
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

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Follows the same pattern as the other prices: null is stored as given and read back as
         * "".
         */
        public String getVipPrice() {
            return vipPrice == null ? "" : vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }



    }
}
