package com.evdetix.app.search.bean;

import com.evdetix.app.ebook.data.netdao.SearchResultEntity;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

/**
 * One page of the chapters of a product that match the search text.
 */
public class EbookSectionBean extends BaseBean {
    private String totalPage;
    private List<SearchResultEntity.Result> list;

    public String getTotalPage() {
        return totalPage;
    }

    public List<SearchResultEntity.Result> getList() {
        return list;
    }
}
