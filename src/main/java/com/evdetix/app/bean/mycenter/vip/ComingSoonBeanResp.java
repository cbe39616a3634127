/*
 * Holds one upcoming item: name, id, piiic, intro, price and class_time, all strings stored and
 * returned unchanged.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;

public class ComingSoonBeanResp extends BaseBean {
    private String name;
    private String id;
    private String piiic;
    private String intro;
    /**
     * price stays a string and must be parsed before use in sums.
     */
    private String price;
    /**
     * class_time is text in whatever format was supplied; comparing or scheduling by it requires
     * parsing, and null means it was never set.
     */
    private String class_time;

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

    public String getClass_time() {
        return class_time;
    }

    public void setClass_time(String class_time) {
        this.class_time = class_time;
    }
}
