/*
 * Describes one group of items: a channel id and name, two top flags, a has-more flag and a list
 * of ListBean entries. Each entry describes a single item with its ids, text, counts, type codes
 * and time strings. The outer object keeps the list reference it was given and hands the same
 * reference back, so changes made through getList() are seen by every holder of this object. Both
 * levels carry their own channelId, and nothing here keeps the two equal.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class OrderMainFragmentItemBeanResp extends BaseBean {
    /**
     * Each boolean flag has an isX reader and a getX reader that return the same field, so code
     * using either naming convention sees one value. A flag that was never set reads false.
     */
    private boolean orderTop;
    private boolean settingTop;
    private String channelId;
    private String name;
    /**
     * Stays null until setList is called, and null is a different state from an empty list, so
     * check for null before iterating.
     */
    private List<ListBean> list;
    /**
     * The accessor names isIsMore and getIsMore keep the field name isMore whole, so the derived
     * bean property is isMore rather than more.
     */
    private boolean isMore;

    public boolean isOrderTop() {
        return orderTop;
    }

    public boolean getOrderTop() {
        return orderTop;
    }

    public void setOrderTop(boolean orderTop) {
        this.orderTop = orderTop;
    }

    public boolean isSettingTop() {
        return settingTop;
    }

    public boolean getSettingTop() {
        return settingTop;
    }

    public void setSettingTop(boolean settingTop) {
        this.settingTop = settingTop;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public boolean getIsMore() {
        return isMore;
    }

    public void setIsMore(boolean isMore) {
        this.isMore = isMore;
    }

    /**
     * One item entry. It has the same fields as OrderMoreBeanResp plus channelId, status,
     * beginTime and expireTime. It keeps num as an int where OrderMoreBeanResp keeps it as a
     * string, so copying between the two needs num parsed or formatted.
     */
    public static class ListBean extends BaseBean {
        private String channelId;
        private String description;
        /**
         * num and status are ints, so a missing value reads 0 and cannot be told apart from a real
         * zero.
         */
        private int num;
        private int status;
        private String episodeId;
        private String docDownload;
        private String name;
        private String piiic;
        private String readset;
        /**
         * readset, readtimeAll and readsetRatio are stored as strings, so any numeric use must
         * parse them and handle null.
         */
        private String readtimeAll;
        private String readsetRatio;
        private String serialId;
        private String docDownloadSize;
        private String author;
        private String type;
        /**
         * productType and titleType are plain int codes with no range check; unset, they read 0.
         */
        private int productType;
        private int titleType;
        /**
         * beginTime and expireTime are kept as text, so comparing them or checking expiry needs
         * parsing in the caller. Nothing here keeps them in order.
         */
        private String beginTime;
        private String expireTime;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEpisodeId() {
            return episodeId;
        }

        public void setEpisodeId(String episodeId) {
            this.episodeId = episodeId;
        }

        public String getDocDownload() {
            return docDownload;
        }

        public void setDocDownload(String docDownload) {
            this.docDownload = docDownload;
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

        public String getSerialId() {
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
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

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }
}
