/*
 * Holds one exchange record: string type, serialId, episodeId and a startTime and endTime pair,
 * plus int productType and channelId. No relation between the fields, such as startTime coming
 * before endTime, is enforced.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class ExchangeBeanResp extends BaseBean {
    private String type;
    private String serialId;
    /**
     * Both times are strings, so ordering them requires parsing; comparing them as text gives a
     * time order only when both share one fixed-width format.
     */
    private String startTime;
    private String endTime;
    /**
     * Int codes that read 0 when unset.
     */
    private int productType;
    private String episodeId;
    private int channelId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
