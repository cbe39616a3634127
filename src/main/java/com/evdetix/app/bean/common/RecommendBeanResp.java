/*
 * Groups two lists. The recommendations list holds RecommendationsBean rows with name, id,
 * productType, piiic, intro, price and type. The purchased_adv list holds Purchased_advBean rows
 * with only a banner and a type. Both nested classes are static and extend BaseBean like the outer
 * bean, so each row stands alone. No field is computed, and the getters return the stored list
 * references, which are null until set.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class RecommendBeanResp extends BaseBean {
    private List<RecommendationsBean> recommendations;
    /**
     * The field and its accessors keep the underscore (getPurchased_adv, setPurchased_adv), so any
     * code that names this property must use that exact spelling.
     */
    private List<Purchased_advBean> purchased_adv;

    public List<RecommendationsBean> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<RecommendationsBean> recommendations) {
        this.recommendations = recommendations;
    }

    public List<Purchased_advBean> getPurchased_adv() {
        return purchased_adv;
    }

    public void setPurchased_adv(List<Purchased_advBean> purchased_adv) {
        this.purchased_adv = purchased_adv;
    }

    public static class RecommendationsBean extends BaseBean {
        private String name;
        private String id;
        /**
         * Kept as a string here, while SecondMoreBeanResp holds productType as an int, so the two
         * cannot be compared without conversion.
         */
        private String productType;
        private String piiic;
        private String intro;
        /**
         * Price stays text; no number format is checked here.
         */
        private String price;
        private String type;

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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A banner string plus a type string; it has no id, so rows are told apart only by these two
     * values.
     */
    public static class Purchased_advBean extends BaseBean {
        private String banner;
        private String type;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
