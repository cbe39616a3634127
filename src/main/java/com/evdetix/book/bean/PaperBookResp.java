/*
 * Holds one page of a book listing: paging counters and a list of PaperBook entries, each a set of
 * string fields with getters and setters. Nothing is computed, and each accessor reads or writes
 * only its own field. Only getSalesMethods and getSubType replace null, with "0" and ""
 * respectively.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

public class PaperBookResp extends BaseBean {

    /**
     * totalElement and totalPage are strings while currentPage is an Integer. The counts must be
     * parsed before any arithmetic, and unboxing a null currentPage to int throws
     * NullPointerException.
     */
    private String totalElement;
    private Integer currentPage;
    private String totalPage;
    /**
     * Returned as stored, null included; getList does not substitute an empty list.
     */
    private List<PaperBook> list;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<PaperBook> getList() {
        return list;
    }

    public void setList(List<PaperBook> list) {
        this.list = list;
    }

    public String getTotalElement() {
        return totalElement;
    }

    public void setTotalElement(String totalElement) {
        this.totalElement = totalElement;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * An inner class, not a static one: each PaperBook holds a reference to an enclosing
     * PaperBookResp and can only be built with one. Java code outside the class must write
     * outer.new PaperBook().
     */
    public class PaperBook {
        private String jumpTo;
        private String free;
        private String intro;
        private String name;
        private String pic;
        /**
         * Prices here are strings, not BigDecimal, and are returned as stored.
         */
        private String price;
        private String productType;
        private String serialId;
        private String vipPrice;
        private String salesMethods;
        private String subType;

        public String getSalesMethods() {
            // Null becomes "0", so a listing with no sales method set reads as "0".
            return salesMethods == null ? "0" : salesMethods;
        }

        public void setSalesMethods(String salesMethods) {
            this.salesMethods = salesMethods;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getSerialId() {
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getSubType() {
            return subType == null ? "" : subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }
    }
}
