/*
 * Holds one certificate's url, name and time, all strings returned exactly as set, so time carries
 * whatever text format was supplied.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class MyCertificateBeanResp extends BaseBean {
    private String url;
    private String name;
    private String time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
