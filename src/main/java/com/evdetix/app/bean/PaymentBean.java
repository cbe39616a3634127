/*
 * Describes one payment option offered on the order review: its name, number, type code and
 * several flags. String flags are exposed both as raw getters with null fallbacks and as boolean
 * checks that match the exact value "1", while getPayMethodType turns the type code into a
 * PayMethodType constant. The selected field is a plain boolean that callers set to mark the
 * chosen option.
 */
package com.evdetix.app.bean;

import com.evdetix.app.pay.PayMethodType;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.utils.StringUtils;

public class PaymentBean extends BaseBean {

    private String name;
    private String number;
    private String type;
    private boolean selected;
    private String enough;
    private String defaultPayment;
    private String valid;

    private String notValidTip;
    /**
     * 研习奖学金专区标记
     */
    private boolean isTopic;

    /**
     * Boxed and initialized to false, but setForcePay accepts null and getForcePay returns
     * whatever is stored.
     */
    private Boolean forcePay = false;

    public Boolean getForcePay() {
        return forcePay;
    }

    public void setForcePay(Boolean forcePay) {
        this.forcePay = forcePay;
    }

    public String getEnough() {
        return enough == null ? "" : enough;
    }

    public void setEnough(String enough) {
        this.enough = enough;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A missing number reads as "0", where most other string getters here fall back to "".
     */
    public String getNumber() {
        return number == null ? "0" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDefaultPayment() {
        return defaultPayment == null ? "" : defaultPayment;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public boolean isTopic() {
        return isTopic;
    }

    public void setTopic(boolean topic) {
        isTopic = topic;
    }

    public boolean isEnough(){
        return "1".equals(enough);
    }

    public boolean isDefaultPayment() {
        return "1".equals(defaultPayment);
    }

    /**
     * getType turns null into "", so the switch never receives null. Matching is exact, so
     * "cashBalance&wechat" gives COMBINE and "androidBalance" gives ANDROID_BALANCE, while an
     * empty, unknown or differently cased code keeps the WECHAT default.
     */
    public PayMethodType getPayMethodType(){
        PayMethodType payMethodType = PayMethodType.WECHAT;
        switch (getType()){
            case "cashBalance&wechat":
                payMethodType = PayMethodType.COMBINE;
                break;
            case "cashBalance":
                payMethodType = PayMethodType.CASH_BALANCE;
                break;
            case "wechat":
                payMethodType = PayMethodType.WECHAT;
                break;
            case "androidBalance":
                payMethodType = PayMethodType.ANDROID_BALANCE;
                break;
        }
        return payMethodType;
    }

    /**
     * A missing validity reads as "1", unlike the other string getters here, which fall back to ""
     * or "0"; isValid passes this value to StringUtils.isTrue.
     */
    public String getValid() {
        return valid == null ? "1" : valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return StringUtils.isTrue(getValid());
    }

    public String getNotValidTip() {
        return notValidTip == null ? "" : notValidTip;
    }

    public void setNotValidTip(String notValidTip) {
        this.notValidTip = notValidTip;
    }
}
