/*
 * Holds eight string values: appid, partnerid, prepayid, noncestr, timestamp, sign, packageX and
 * order_no. Each is stored and returned exactly as given, with no checks or formatting.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class PayWecharBeanResp extends BaseBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp is a string, not a number, so it is handed on as text without conversion.
     */
    private String timestamp;
    /**
     * sign is stored as received; nothing here recomputes it or checks it against the other
     * fields.
     */
    private String sign;
    /**
     * package is a reserved word in Java, so this property is named packageX, with the accessors
     * getPackageX and setPackageX.
     */
    private String packageX;
    private String order_no;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
