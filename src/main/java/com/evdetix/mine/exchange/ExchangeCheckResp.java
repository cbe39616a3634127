/*
 * Carries the redeem code id returned by a code check; an empty or missing id means the code was
 * rejected.
 */
package com.evdetix.mine.exchange;

public class ExchangeCheckResp{

    private String redeemCodeId;

    public String getRedeemCodeId() {
        return redeemCodeId;
    }

    public void setRedeemCodeId(String redeemCodeId) {
        this.redeemCodeId = redeemCodeId;
    }
}
