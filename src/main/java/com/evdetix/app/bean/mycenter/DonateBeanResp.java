/*
 * Describes one giftable item through giftable_type, order_no, piiic, intro, name and count
 * strings and a redeem flag, each stored unchanged.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class DonateBeanResp extends BaseBean {
    private String giftable_type;
    private String order_no;
    /**
     * Defaults to false; isRedeem and getRedeem both read this one field.
     */
    private boolean redeem;
    private String piiic;
    private String intro;
    private String name;
    /**
     * count is a String, not a number, so a caller must parse it, e.g. "3" to 3, and handle text
     * that is not numeric.
     */
    private String count;

    public String getGiftable_type() {
        return giftable_type;
    }

    public void setGiftable_type(String giftable_type) {
        this.giftable_type = giftable_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public boolean isRedeem() {
        return redeem;
    }

    public boolean getRedeem() {
        return redeem;
    }

    public void setRedeem(boolean redeem) {
        this.redeem = redeem;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
