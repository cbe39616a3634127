/*
 * Bundles one page of CouponsBeanResp items with totalPages and totalElements counts supplied by
 * whoever fills it; nothing here checks that the list size agrees with those totals.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import java.util.List;

public class CouponsWrap extends BaseBean {
    /**
     * Null until setList is called, so an empty page and an unset list are distinct states.
     */
    private List<CouponsBeanResp> list;
    private int totalPages;
    private int totalElements;

    public List<CouponsBeanResp> getList() {
        return list;
    }

    public void setList(List<CouponsBeanResp> list) {
        this.list = list;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
