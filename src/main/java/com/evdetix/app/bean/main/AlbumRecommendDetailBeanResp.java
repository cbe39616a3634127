/*
 * Holds one detail record: its own text fields plus a list of SerialListBean entries, each with
 * its own piiic, price, name, intro, id and productType. Accessors only store and return values,
 * and nothing is checked or derived.
 */
package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class AlbumRecommendDetailBeanResp extends BaseBean {
    /**
     * The getter returns this same list object, not a copy, so edits made through it change this
     * bean; it is null until set.
     */
    private List<SerialListBean> serialList;
    private String channelId;
    private String name;
    /**
     * Kept as text, so summing or comparing needs parsing first; nothing here ties it to the price
     * values inside serialList.
     */
    private String totalPrice;
    private String piiic;
    private String intro;

    public List<SerialListBean> getSerialList() {
        return serialList;
    }

    public void setSerialList(List<SerialListBean> serialList) {
        this.serialList = serialList;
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

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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

    /**
     * Static nested class, so it can be built on its own; all six fields are Strings, including
     * price and productType, and each reads null until set.
     */
    public static class SerialListBean extends BaseBean {
        private String piiic;
        private String price;
        private String name;
        private String intro;
        private String id;
        private String productType;

        public String getPiiic() {
            return piiic;
        }

        public void setPiiic(String piiic) {
            this.piiic = piiic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
    }
}
