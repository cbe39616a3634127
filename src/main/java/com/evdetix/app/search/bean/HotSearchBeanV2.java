/*
 * Holds a hot-search response: a list of HotSearchBean products and an AD entry with an image and
 * a jump target, exposed through plain getters and setters. Both fields stay null until set,
 * because nothing initialises them.
 */
package com.evdetix.app.search.bean;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.List;

public class HotSearchBeanV2 extends BaseBean {
    private static final long serialVersionUID = 8810184051912834666L;

    private List<HotSearchBean> products;

    private AD ad;

    public List<HotSearchBean> getProducts() {
        return products;
    }

    public void setProducts(List<HotSearchBean> products) {
        this.products = products;
    }

    public AD getAd() {
        return ad;
    }

    public void setAd(AD ad) {
        this.ad = ad;
    }

    /**
     * AD's fields are package-private, so other code in this package can read img and jumpTo
     * directly without the accessors.
     */
    public static class AD {
        String img, jumpTo;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJumpTo() {
            return jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }
    }
}
