/*
 * Describes one section: a type code, a channel id, a name, a description, a show flag and a list
 * of ResultBean entries, each entry a flat set of mostly string fields. The outer bean holds the
 * list by reference, so items added to the returned list appear in the bean. Nothing here filters
 * the list by the show flag or by the type; both are stored values only.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class HomeBeanResp extends BaseBean {
    /**
     * An int that defaults to 0 if never set; ResultBean.type, by contrast, is a string.
     */
    private int type;
    /**
     * Null until setResult is called; the getter hands back the stored list itself.
     */
    private List<ResultBean> result;
    private String channels_id;
    private String name;
    private String desc;
    /**
     * False by default; isWhether_shows and getWhether_shows both read this one field.
     */
    private boolean whether_shows;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public String getChannels_id() {
        return channels_id;
    }

    public void setChannels_id(String channels_id) {
        this.channels_id = channels_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isWhether_shows() {
        return whether_shows;
    }

    public boolean getWhether_shows() {
        return whether_shows;
    }

    public void setWhether_shows(boolean whether_shows) {
        this.whether_shows = whether_shows;
    }

    /**
     * A static nested class, so entries are built on their own and then placed in the outer list.
     */
    public static class ResultBean extends BaseBean {
        private String type;
        private String str;
        /**
         * An int count that is 0 when never set; no other setter here updates it.
         */
        private int subscribeCount;
        private String piiic;
        private String name;
        private String intro;
        /**
         * reserveUrl, liveUrl and liveShareUrl are three independent strings; setting one does not
         * change another.
         */
        private String reserveUrl;
        /**
         * shareTitle and shareDesc are set separately, so one may be present while the other is
         * null.
         */
        private String shareDesc;
        private String shareTitle;
        private String liveUrl;
        private String liveShareUrl;
        /**
         * Both id and serialId are kept; this class does not relate them.
         */
        private String id;
        private String serialId;
        /**
         * homePic, likePic and piiic are three separate fields, each read only through its own
         * getter.
         */
        private String homePic;
        /**
         * Both prices are strings, so this class never compares or sums them, and any formatting
         * in the text is kept as given.
         */
        private String price;
        private String cheersVipPrice;
        private String author;
        /**
         * The underscored name carries into getAuthor_title and setAuthor_title.
         */
        private String author_title;
        private String likePic;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public void setSubscribeCount(int subscribeCount) {
            this.subscribeCount = subscribeCount;
        }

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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getReserveUrl() {
            return reserveUrl;
        }

        public void setReserveUrl(String reserveUrl) {
            this.reserveUrl = reserveUrl;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getLiveShareUrl() {
            return liveShareUrl;
        }

        public void setLiveShareUrl(String liveShareUrl) {
            this.liveShareUrl = liveShareUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSerialId() {
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
        }

        public String getHomePic() {
            return homePic;
        }

        public void setHomePic(String homePic) {
            this.homePic = homePic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCheersVipPrice() {
            return cheersVipPrice;
        }

        public void setCheersVipPrice(String cheersVipPrice) {
            this.cheersVipPrice = cheersVipPrice;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthor_title() {
            return author_title;
        }

        public void setAuthor_title(String author_title) {
            this.author_title = author_title;
        }

        public String getLikePic() {
            return likePic;
        }

        public void setLikePic(String likePic) {
            this.likePic = likePic;
        }
    }
}
