/*
 * Describes one item by name, id, piiic, intro and price, all strings stored without checks.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class MySubscriotionBeanResp extends BaseBean {
    private String name;
    private String id;
    private String piiic;
    private String intro;
    /**
     * price is text; a caller computing with it must parse it, e.g. "19.90" to a decimal, and
     * decide how to treat null or non-numeric input.
     */
    private String price;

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
}
