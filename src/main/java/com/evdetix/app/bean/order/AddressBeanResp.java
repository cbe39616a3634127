/*
 * Holds an address with name, phone, address text, city and province names, and the matching
 * city_id and province_id, all strings. Names and ids are stored separately, so nothing here keeps
 * them consistent when one is changed.
 */
package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;

public class AddressBeanResp extends BaseBean {
    private String name;
    private String phone;
    /**
     * A single address string, where AddressBeanReq uses detail_address instead.
     */
    private String address;
    private String city;
    private String province;
    /**
     * These ids sit alongside the names above; updating city without city_id leaves the two out of
     * step.
     */
    private String city_id;
    private String province_id;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
