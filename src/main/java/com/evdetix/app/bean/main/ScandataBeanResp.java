/*
 * Holds a scan result in three levels: top-level book fields, a search_data list of SearchDataBean
 * groups, and inside each group a results list of ResultsBean entries. Accessors only store and
 * return references; nothing is filtered, sorted or computed here. SearchDataBean has the same
 * three fields as SearchDataBeanResp, and ResultsBean has the same eleven fields and types as
 * SearchDataBeanResp.ResultsBean. The types are still unrelated, so moving data between them means
 * copying field by field.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class ScandataBeanResp extends BaseBean {
    private String summary;
    private String piiic;
    private String name;
    private String author;
    /**
     * Both isIs_book_on_shelf and getIs_book_on_shelf return this field, and under JavaBeans
     * naming rules the is-form yields the property name is_book_on_shelf; it reads false until
     * set.
     */
    private boolean is_book_on_shelf;
    private String youzan_url;
    /**
     * Null until set; the getter returns this same list, so changes made through it reach this
     * bean.
     */
    private List<SearchDataBean> search_data;
    /**
     * An int, while the ids in ResultsBean are Strings, so comparing this id with a result's id
     * needs a conversion; it reads 0 until set.
     */
    private int id;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isIs_book_on_shelf() {
        return is_book_on_shelf;
    }

    public boolean getIs_book_on_shelf() {
        return is_book_on_shelf;
    }

    public void setIs_book_on_shelf(boolean is_book_on_shelf) {
        this.is_book_on_shelf = is_book_on_shelf;
    }

    public String getYouzan_url() {
        return youzan_url;
    }

    public void setYouzan_url(String youzan_url) {
        this.youzan_url = youzan_url;
    }

    public List<SearchDataBean> getSearch_data() {
        return search_data;
    }

    public void setSearch_data(List<SearchDataBean> search_data) {
        this.search_data = search_data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static nested class, so it can be built without an outer instance; channel_id and name are
     * text.
     */
    public static class SearchDataBean extends BaseBean {
        private String channel_id;
        private String name;
        /**
         * The qualified type name makes plain that this is the nested ResultsBean below, not
         * SearchDataBeanResp.ResultsBean from the same package.
         */
        private List<ScandataBeanResp.SearchDataBean.ResultsBean> results;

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

        public List<ScandataBeanResp.SearchDataBean.ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ScandataBeanResp.SearchDataBean.ResultsBean> results) {
            this.results = results;
        }

        /**
         * Ten of the eleven fields are Strings, including price and id; has_egg is the only int.
         */
        public static class ResultsBean extends BaseBean {
            private String name;
            private String id;
            private String url;
            private String type;
            private String episodeId;
            private String serialId;
            private String productType;
            private String piiic;
            /**
             * Reads 0 until set; no range is enforced, so any int passes through setHas_egg.
             */
            private int has_egg;
            /**
             * Text, so any arithmetic on it needs parsing and a null check first.
             */
            private String price;
            private String intro;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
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
        }
    }
}
