/*
 * Category id and name pair; each getter returns an empty string in place of null, and the setters
 * store whatever they are given.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class CategoryResp extends BaseBean {
    /**
     * categoryId : 1
     * name : 嘉宾文集
     */

    private String categoryId;
    private String name;

    public String getCategoryId() {
        return categoryId == null ? "":categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name == null ? "":name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
