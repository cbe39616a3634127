/*
 * Records one audio history item: an id, name, serial_id, a numeric time and a type string, each
 * held and returned unchanged.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class AudioHistoryBeanResp extends BaseBean {
    private String id;
    private String name;
    private String serial_id;
    /**
     * time is the only numeric field and is a long, so values beyond the int range fit; it reads 0
     * until set.
     */
    private long time;
    private String type;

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

    public String getSerial_id() {
        return serial_id;
    }

    public void setSerial_id(String serial_id) {
        this.serial_id = serial_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
