/*
 * Stores a name, an id, a cover and a list of serial strings for one entry, with direct getters
 * and setters.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class DiscoverBeanResp extends BaseBean {
    private String name;
    private String id;
    private String cover;
    /**
     * Kept by reference and null until set, so an empty list and an unset one are distinct states
     * here.
     */
    private List<String> serials;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getSerials() {
        return serials;
    }

    public void setSerials(List<String> serials) {
        this.serials = serials;
    }
}
