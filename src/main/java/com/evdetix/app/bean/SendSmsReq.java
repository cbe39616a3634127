/*
 * Request body for sending an SMS code, holding the mobile number, international area code, an SMS
 * type that starts at "1" and a service type. Every getter returns "" instead of null, so a field
 * never set reads as empty text.
 */
package com.evdetix.app.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class SendSmsReq extends BaseBean{

    /**
     * mobile : 手机号
     * areaCode : 国际区号
     */

    private String mobile;
    private String areaCode;
    /**
     * Starts at "1" for both constructors; only setType changes it, and setting null makes getType
     * return "".
     */
    private String type = "1";//短信类型
    private String serviceType;
    public SendSmsReq() {
    }
    /**
     * Sets only number and area code; type keeps "1" and serviceType stays null, so getServiceType
     * returns "".
     */
    public SendSmsReq(String mobile, String areaCode) {
        super();
        this.mobile = mobile;
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile == null ? "": mobile;
    }

    public void setMobile(String phone) {
        this.mobile = phone;
    }

    public String getAreaCode() {
        return areaCode==null ? "": areaCode;
    }

    public void setAreaCode(String cCode) {
        this.areaCode = cCode;
    }

    public String getType() {
        return type==null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceType() {
        return serviceType==null ? "" : serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
