/*
 * A plain data holder of twelve String fields on top of BaseBean, each read and written only
 * through its getter and setter. No value is checked or converted, so any field may be null until
 * it is set.
 */
package com.evdetix.app.jpush;

import com.evdetix.app.base.BaseBean;

public class JpushBean extends BaseBean {
    private String type;
    private String productType;
    /**
     * serialId, channelId and episodeId are Strings rather than numbers, so compare them with
     * equals, not ==, and parse them before any numeric use.
     */
    private String serialId;
    private String category;
    private String channelId;
    private String episodeId;
    private String name;
    private String url;
    private String content;
    /**
     * prime, memberShip and oneBookOneCourse are also plain text, not booleans; reading them as
     * yes or no is up to the caller.
     */
    private String prime;
    private String memberShip;
    private String oneBookOneCourse;

    public String getType() {
        return type;
    }

    /**
     * Setters store whatever they are given, null included, with no trimming or validation.
     */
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

    public String getPrime() {
        return prime;
    }

    public void setPrime(String prime) {
        this.prime = prime;
    }

    public String getMemberShip() {
        return memberShip;
    }

    public void setMemberShip(String memberShip) {
        this.memberShip = memberShip;
    }

    public String getOneBookOneCourse() {
        return oneBookOneCourse;
    }

    public void setOneBookOneCourse(String oneBookOneCourse) {
        this.oneBookOneCourse = oneBookOneCourse;
    }
}
