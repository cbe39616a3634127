/*
 * Holds the album sections of a person detail page. The outer list has one ChildAlbumList per
 * section, and each section carries its products, heading text, a "more" value and a product type.
 * PersonDetailAdapter binds one section per row and passes these values unchanged to
 * ExtendProductView.
 */
package com.evdetix.book.persondetail;

import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

public class AlbumListBean extends BaseBean {
    private List<ChildAlbumList> list;

    public List<ChildAlbumList> getList() {
        return list;
    }

    public void setList(List<ChildAlbumList> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing AlbumListBean.
     */
    public class ChildAlbumList{
        private List<ExtendProductResp> list;
        private String productType;
        /**
         * Kept as a String and passed through as-is to the row view; it is never parsed here.
         */
        private String thereMore;

        private String text;

        public List<ExtendProductResp> getList() {
            return list;
        }

        public void setList(List<ExtendProductResp> list) {
            this.list = list;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getThereMore() {
            return thereMore;
        }

        public void setThereMore(String thereMore) {
            this.thereMore = thereMore;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
