/*
 * Holds the values for a single item as strings plus one int status, all set and read through
 * plain accessors with no checks.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

public class ActivityDialogBeanResp extends BaseBean {
    private String piiic;
    private String name;
    private String url;
    private String type;
    /**
     * productType is kept as text; nothing in this class converts it, so a number it holds stays a
     * string.
     */
    private String productType;
    private String serialId;
    /**
     * category, channelId, episodeId and serialId are independent strings; setting one never fills
     * or clears another.
     */
    private String category;
    private String channelId;
    private String episodeId;
    /**
     * Any string, null or empty included, is stored unchanged.
     */
    private String content;
    /**
     * An int, so it reads 0 both when never set and when set to 0; this bean cannot tell the two
     * apart.
     */
    private int status;

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
