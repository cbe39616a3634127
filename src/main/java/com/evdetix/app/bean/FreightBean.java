/*
 * Shipping-fee details as strings: whether the address is in the no-free-shipping area, the fee,
 * rule texts, the free-shipping threshold and the per-item fee. Getters map null to "", except
 * getInfoSimple, which returns the field unchanged.
 */
package com.evdetix.app.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class FreightBean extends BaseBean {

    //(是否不包邮区域, 0否 1是)
    private String blackList;
    //运费
    private String freightFee;
    //运费规则
    private String info;
    private String infoSimple;

    /**
     * May return null, since infoSimple has no "" fallback like the other getters.
     */
    public String getInfoSimple() {
        return infoSimple;
    }

    public void setInfoSimple(String infoSimple) {
        this.infoSimple = infoSimple;
    }

    //满多少免邮
    private String reductionFreightFeePrice;
    //单件商品运费金额
    private String singleFreightFee;

    /**
     * An unset value reads as "", which matches neither documented flag value.
     */
    public String getBlackList() {
        return blackList == null ? "" : blackList;
    }

    public void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    public String getFreightFee() {
        return freightFee == null ? "" : freightFee;
    }

    public void setFreightFee(String freightFee) {
        this.freightFee = freightFee;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getReductionFreightFeePrice() {
        return reductionFreightFeePrice == null ? "" : reductionFreightFeePrice;
    }

    public void setReductionFreightFeePrice(String reductionFreightFeePrice) {
        this.reductionFreightFeePrice = reductionFreightFeePrice;
    }

    public String getSingleFreightFee() {
        return singleFreightFee == null ? "" : singleFreightFee;
    }

    public void setSingleFreightFee(String singleFreightFee) {
        this.singleFreightFee = singleFreightFee;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset fields print as null
        // instead of blank.
        return "FreightBean{" +
                "blackList='" + blackList + '\'' +
                ", freightFee='" + freightFee + '\'' +
                ", info='" + info + '\'' +
                ", reductionFreightFeePrice='" + reductionFreightFeePrice + '\'' +
                ", singleFreightFee='" + singleFreightFee + '\'' +
                ", infoSimple='" + infoSimple + '\'' +
                '}';
    }
}
