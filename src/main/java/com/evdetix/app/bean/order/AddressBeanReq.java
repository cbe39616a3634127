/*
 * Gathers address fields, id, name, phone, detail_address, city_id and province_id, all strings
 * set one by one; nothing checks that city_id belongs to province_id or that phone is well formed.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class AddressBeanReq extends BaseBean {
    private String id;
    private String name;
    private String phone;
    private String detail_address;
    /**
     * Holds ids only; unlike AddressBeanResp, this type has no city or province name fields.
     */
    private String city_id;
    private String province_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }
}
