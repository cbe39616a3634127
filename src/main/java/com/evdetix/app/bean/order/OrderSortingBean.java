/*
 * Holds the identifying fields of one item: serialId, episodeId, channelId, name, piiic, type and
 * two int codes. It does nothing beyond storing and returning them. These fields are a subset of
 * OrderMainFragmentItemBeanResp.ListBean's fields, with the same names and types, so values can be
 * copied across one by one.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class OrderSortingBean extends BaseBean {
    /**
     * productType and titleType default to 0 when never set, which reads the same as an explicit
     * zero.
     */
    private int productType;
    private String serialId;
    private String episodeId;
    private String name;
    private String piiic;
    private String type;
    private int titleType;
    private String channelId;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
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

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
