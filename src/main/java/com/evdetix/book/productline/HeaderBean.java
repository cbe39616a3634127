/*
 * Holds a header's word, product type and product type name, plus a list of banners. Every getter
 * turns a null field into an empty string or an empty list, so readers don't need null checks. The
 * setters, however, store whatever they are given, null included. Banner is a non-static inner
 * class, so each instance is tied to an enclosing HeaderBean.
 */
package com.evdetix.book.productline;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HeaderBean extends BaseBean {

    private String word;
    private String productType;
    private String productTypeName;

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName == null ? "" : productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * When the field is null, a fresh ArrayList is returned and not stored, so items added to that
     * returned list are lost on the next call.
     */
    public List<Banner> getBannerList() {
        return bannerList == null ? new ArrayList<>() : bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Declared after its accessors and null until it is set.
     */
    private List<Banner> bannerList;



    /**
     * Non-static, so creating a Banner needs an enclosing HeaderBean instance.
     * HeaderViewpagerAdapter reads its cover, jumpTo, kid, title and jumpType.
     */
    public class Banner {
        private String sbannerId;
        private String cover;
        private String jumpTo;
        private String kid;
        private String title;
        private String picVisitor;
        private String jumpType;

        public String getSbannerId() {
            return sbannerId == null ? "" : sbannerId;
        }

        public void setSbannerId(String sbannerId) {
            this.sbannerId = sbannerId;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * HeaderViewpagerAdapter passes this to IntentManager.schemeJump when the banner is
         * tapped; an unset value arrives there as "".
         */
        public String getJumpTo() {
            return jumpTo == null ? "" : jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }

        public String getKid() {
            return kid == null ? "" : kid;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicVisitor() {
            return picVisitor == null ? "" : picVisitor;
        }

        public void setPicVisitor(String picVisitor) {
            this.picVisitor = picVisitor;
        }

        /**
         * HeaderViewpagerAdapter uses this both as an analytics field and as the key for looking
         * up a product name resource.
         */
        public String getJumpType() {
            return jumpType == null ? "" : jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }
    }




}
