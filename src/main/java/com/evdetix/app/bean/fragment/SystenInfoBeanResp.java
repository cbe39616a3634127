/*
 * Holds a read flag and seven strings for one entry, each reached through direct accessors.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class SystenInfoBeanResp extends BaseBean {
    /**
     * False until setRead(true) is called; isRead and getRead return the same field, so either
     * name may be used.
     */
    private boolean read;
    private String id;
    /**
     * desc_url is kept apart from description; setting one leaves the other unchanged.
     */
    private String desc_url;
    private String name;
    /**
     * cover stores any string, null included.
     */
    private String cover;
    private String description;
    /**
     * send_time and created_at are separate text fields; nothing here orders entries by either
     * one.
     */
    private String send_time;
    private String created_at;

    public boolean isRead() {
        return read;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc_url() {
        return desc_url;
    }

    public void setDesc_url(String desc_url) {
        this.desc_url = desc_url;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
