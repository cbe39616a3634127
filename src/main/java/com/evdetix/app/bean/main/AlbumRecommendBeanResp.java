/*
 * Holds three text fields, id, name and cover, with plain getters and setters and no checks; each
 * reads null until set, so callers test for null before use.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class AlbumRecommendBeanResp extends BaseBean {
    private String id;
    private String name;
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
