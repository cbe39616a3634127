package com.evdetix.app.search.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * One search result tab: its product type ("-1" for the product overview) and its title.
 */
public class TagBean extends BaseBean {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
