/*
 * Holds one named group, a channel_id and a list of ResultsBean entries, through plain accessors
 * that store and return references unchanged. Its fields match ScandataBeanResp.SearchDataBean,
 * and its ResultsBean matches ScandataBeanResp.SearchDataBean.ResultsBean field for field. The
 * classes are unrelated, so converting between them is a field-by-field copy.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class SearchDataBeanResp extends BaseBean {
    private String channel_id;
    private String name;
    /**
     * Null until set; the getter returns this same list, so callers that edit it change this bean.
     */
    private List<SearchDataBeanResp.ResultsBean> results;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SearchDataBeanResp.ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<SearchDataBeanResp.ResultsBean> results) {
        this.results = results;
    }

    /**
     * Static nested class; every field is a String except has_egg, so id, price and the other
     * values come in and go out as text.
     */
    public static class ResultsBean extends BaseBean {
        private String name;
        private String url;
        private String type;
        private String id;
        private String episodeId;
        private String serialId;
        private String piiic;
        /**
         * An int that reads 0 until set; setHas_egg takes any int unchecked.
         */
        private int has_egg;
        /**
         * Text, not a number, so price arithmetic needs parsing and a null check first.
         */
        private String price;
        private String intro;
        /**
         * Declared last here but before piiic in the ScandataBeanResp counterpart; declaration
         * order does not change what the accessors store.
         */
        private String productType;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEpisodeId() {
            return episodeId;
        }

        public void setEpisodeId(String episodeId) {
            this.episodeId = episodeId;
        }

        public String getSerialId() {
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
        }

        public String getPiiic() {
            return piiic;
        }

        public void setPiiic(String piiic) {
            this.piiic = piiic;
        }

        public int getHas_egg() {
            return has_egg;
        }

        public void setHas_egg(int has_egg) {
            this.has_egg = has_egg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
}
