/*
 * Holds one message-center entry as ten independent fields: int bigType and productType, two int
 * counts, and string content, time, avatar and identifiers. Every field is read and written
 * through a plain accessor pair, and nothing here validates or converts, so time stays a string
 * and any parsing happens in the caller.
 */
package com.evdetix.app.bean.message;

import com.evdetix.app.base.BaseBean;

public class MessageCenterResBean extends BaseBean {
    /**
     * Numeric codes with no meaning assigned here; unset values read as 0, which callers cannot
     * tell apart from an explicit 0.
     */
    private int bigType;
    private int productType;
    private String serialId;
    /**
     * zanCount and count are separate int tallies, and both default to 0.
     */
    private int zanCount;
    private int count;
    private String content;
    private String time;
    private String avatar;
    private String episodeId;
    private String id;

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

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

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
