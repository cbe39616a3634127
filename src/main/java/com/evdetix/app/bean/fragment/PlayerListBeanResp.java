/*
 * Holds one entry's two mp3 fields, an id, a name, timing text, a price and an owned flag. Every
 * value is stored as given, and nothing here links owned to price.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class PlayerListBeanResp extends BaseBean {
    private String mp3;
    /**
     * mp3 and preview_mp3 are separate fields; nothing here picks one of them based on owned.
     */
    private String preview_mp3;
    private String id;
    private String name;
    /**
     * time, duration and createdAt are all strings, so this class does no arithmetic on them.
     */
    private String time;
    private String duration;
    private String createdAt;
    /**
     * The price is kept as the given text.
     */
    private String price;
    /**
     * False by default; isOwned and getOwned both read this field.
     */
    private boolean owned;

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getPreview_mp3() {
        return preview_mp3;
    }

    public void setPreview_mp3(String preview_mp3) {
        this.preview_mp3 = preview_mp3;
    }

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isOwned() {
        return owned;
    }

    public boolean getOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }
}
