/*
 * The getters return the raw fields, so list and info can be null, and the int counters are 0 when
 * a reply leaves them out.
 */
package com.evdetix.lib_common.bean;

import java.util.List;

/**
 * 分页列表返回: list 当前页数据, totalPage 总页数, total 总条数
 */
public class ListRespWarp<T> extends BaseBean {

    private List<T> list;
    private int totalPage;
    private int total;
    /**
     * Readable from outside through a getter only; the class has no setter for it.
     */
    private SerialInfoResp info;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public SerialInfoResp getInfo() {
        return info;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A second pair of paging counters, kept apart from totalPage and total; the class does not
     * tie the two pairs together.
     */
    private int currentPage;
    private int totalElement;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalElement() {
        return totalElement;
    }

    public void setTotalElement(int totalElement) {
        this.totalElement = totalElement;
    }
}
