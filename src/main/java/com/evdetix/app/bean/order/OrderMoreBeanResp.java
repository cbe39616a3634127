/*
 * Describes one item with ids, name, description, author, a download link and its size, reading
 * values and int type codes. All of these are stored and returned unchanged. It matches the fields
 * of OrderMainFragmentItemBeanResp.ListBean except that it lacks channelId, status, beginTime and
 * expireTime, and it keeps num as a string.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class OrderMoreBeanResp extends BaseBean {
    /**
     * productType and titleType are ints, so an unset code reads 0 rather than null.
     */
    private int productType;
    private String serialId;
    private String name;
    private String piiic;
    private String description;
    /**
     * docDownload and docDownloadSize are separate strings. Nothing here ties the size to the
     * link, so one may be set without the other.
     */
    private String docDownload;
    /**
     * The three reading fields are text, so any numeric use needs parsing.
     */
    private String readset;
    private String readtimeAll;
    private String readsetRatio;
    private String docDownloadSize;
    private String author;
    private String type;
    private String episodeId;
    /**
     * num is a string here while ListBean keeps it as an int. Code that moves a value between the
     * two must parse or format it and decide what a null or non-numeric string becomes.
     */
    private String num;
    private int titleType;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocDownload() {
        return docDownload;
    }

    public void setDocDownload(String docDownload) {
        this.docDownload = docDownload;
    }

    public String getReadset() {
        return readset;
    }

    public void setReadset(String readset) {
        this.readset = readset;
    }

    public String getReadtimeAll() {
        return readtimeAll;
    }

    public void setReadtimeAll(String readtimeAll) {
        this.readtimeAll = readtimeAll;
    }

    public String getReadsetRatio() {
        return readsetRatio;
    }

    public void setReadsetRatio(String readsetRatio) {
        this.readsetRatio = readsetRatio;
    }

    public String getDocDownloadSize() {
        return docDownloadSize;
    }

    public void setDocDownloadSize(String docDownloadSize) {
        this.docDownloadSize = docDownloadSize;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
