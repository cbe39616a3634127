/*
 * Pairs a channel id with a name, both strings that are stored and returned unchanged.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class OrderTabBeanResp extends BaseBean {
    /**
     * The underscore is kept in getChannel_id and setChannel_id.
     */
    private String channel_id;
    private String name;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
