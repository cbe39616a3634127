/*
 * Accumulates a paged list of ExtendProductResp items along with a book id and product type. The
 * page field decides how setExtendProductRespList treats incoming data, so setPage has to be
 * called first. Page 1 replaces the stored wrapper. Any later page appends its items to the list
 * already held.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.utils.LogUtils;

public class ExtendProductBean extends BaseBean {
    /**
     * Page number; only the value 1 is treated as a fresh load that replaces earlier data.
     */
    private int page;
    private ListRespWarp<ExtendProductResp> extendProductRespList;
    private String bookId;
    private String productType;

    public ExtendProductBean() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public ListRespWarp<ExtendProductResp> getExtendProductRespList() {
        return extendProductRespList == null ? new ListRespWarp<ExtendProductResp>() : extendProductRespList;
    }

    public void setExtendProductRespList(ListRespWarp<ExtendProductResp> extendProductRespList) {
        // Example: page 1 stores the given wrapper as is. With page 2 and five new items, those
        // five are added to the end of the existing list. A later page whose list is null or empty
        // changes nothing.
        if (page == 1) {
            this.extendProductRespList = extendProductRespList;
        } else if (extendProductRespList.getList() != null && extendProductRespList.getList().size() > 0) {
            LogUtils.d("====", "====setExtendProductRespList==" + getExtendProductRespList().getList().size()+"=="+ extendProductRespList.getList().size());
            getExtendProductRespList().getList().addAll(extendProductRespList.getList());
        }
    }

    public String getBookId() {
        return bookId == null ? "" : bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
