/*
 * Holds a book's purchase options as returned by getBookPayList, a product list and VIP
 * information.
 */
package com.evdetix.book.details;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BookPayListResp extends BaseBean {
    private List<BookPayListBean> productList;
    private BookPayVipInfoBean vipInfo;

    public List<BookPayListBean> getProductList() {
        // Falls back to a new, unstored empty list, while getVipInfo can return null.
        return productList==null?new ArrayList<>():productList;
    }

    public void setProductList(List<BookPayListBean> productList) {
        this.productList = productList;
    }

    public BookPayVipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(BookPayVipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }
}
