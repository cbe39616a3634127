/*
 * Describes one coupon: base_price, value, type, expire_time, description, applied_time and id as
 * strings, plus an expired flag. Amounts and times stay text, so any arithmetic or date comparison
 * must parse them first.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class CouponsBeanResp extends BaseBean {
    private String base_price;
    private String value;
    private String type;
    private String expire_time;
    private String description;
    /**
     * Defaults to false, so an entry whose flag was never set reads as not expired.
     */
    private boolean expired;
    private String applied_time;
    private String id;

    public String getBase_price() {
        return base_price;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * isExpired and getExpired below return the same field, so code using either accessor naming
     * style sees one value.
     */
    public boolean isExpired() {
        return expired;
    }

    public boolean getExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getApplied_time() {
        return applied_time;
    }

    public void setApplied_time(String applied_time) {
        this.applied_time = applied_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
