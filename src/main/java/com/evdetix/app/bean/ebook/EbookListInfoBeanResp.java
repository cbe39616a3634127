/*
 * Holds three lists of nested entries (banners, categories and sort options), each entry a
 * BaseBean subclass with plain accessors and no logic. Category and ordering entries share one
 * shape: a click flag plus a name and an id.
 */
package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class EbookListInfoBeanResp extends BaseBean {
    /**
     * Each list is kept by reference: the setter stores the list it is given, and the getter
     * returns that same object, so a change made through either is seen by both. A list that is
     * never set stays null.
     */
    private List<BannerListBean> bannerList;
    private List<CategoryListBean> categoryList;
    private List<OrderbyListBean> orderbyList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<OrderbyListBean> getOrderbyList() {
        return orderbyList;
    }

    public void setOrderbyList(List<OrderbyListBean> orderbyList) {
        this.orderbyList = orderbyList;
    }

    public static class BannerListBean extends BaseBean {
        private String cover;
        private String serialId;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSerialId() {
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
        }
    }

    public static class CategoryListBean extends BaseBean {
        /**
         * Starts false, because nothing in the class assigns it except setClick.
         */
        private boolean click;
        private String name;
        private String id;

        public boolean isClick() {
            return click;
        }

        /**
         * Reads the same field as isClick, so both names always return the same value.
         */
        public boolean getClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Has the same fields and accessors as CategoryListBean but is a separate type, so a value of
     * one cannot be passed where the other is expected.
     */
    public static class OrderbyListBean extends BaseBean {
        private boolean click;
        private String name;
        private String id;

        public boolean isClick() {
            return click;
        }

        public boolean getClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
