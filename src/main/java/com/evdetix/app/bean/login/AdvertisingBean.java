/*
 * Holds one entry's availability flag and ten strings, with plain accessors and no logic tying the
 * flag to the other fields.
 */
package com.evdetix.app.bean.login;

import com.evdetix.app.base.BaseBean;

public class AdvertisingBean extends BaseBean {
    /**
     * False by default, so an instance whose setIs_available was never called reads false through
     * both isIs_available and getIs_available.
     */
    private boolean is_available;
    private String cover;
    /**
     * type is free text; the class itself never branches on it.
     */
    private String type;
    /**
     * productType is a string here, matching ActivityDialogBeanResp but not the int field in
     * HomeBannerBeanResp.
     */
    private String productType;
    /**
     * serialId, category, channelId and episodeId are independent, and any subset of them may be
     * null.
     */
    private String serialId;
    private String category;
    private String channelId;
    private String episodeId;
    private String name;
    /**
     * url and content are stored as given; nothing here chooses between them by type.
     */
    private String url;
    private String content;

    public boolean isIs_available() {
        return is_available;
    }

    public boolean getIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
