package com.evdetix.app.bean.order;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp.AddressBean;
import java.util.Collection;

public class AddressBeanResp extends BaseBean {
    private String name;
    private String phone;
    private Collection<? extends AddressBean> address;
    private boolean city;
    private boolean province;
    private boolean city_id;
    private boolean province_id;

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

    public Collection<? extends AddressBean> getAddress() {
        return address;
    }

    public void setAddress(Collection<? extends AddressBean> address) {
        this.address = address;
    }

    public boolean isCity() {
        return city;
    }

    public boolean getCity() {
        return city;
    }

    public void setCity(boolean city) {
        this.city = city;
    }

    public boolean isProvince() {
        return province;
    }

    public boolean getProvince() {
        return province;
    }

    public void setProvince(boolean province) {
        this.province = province;
    }

    public boolean isCity_id() {
        return city_id;
    }

    public boolean getCity_id() {
        return city_id;
    }

    public void setCity_id(boolean city_id) {
        this.city_id = city_id;
    }

    public boolean isProvince_id() {
        return province_id;
    }

    public boolean getProvince_id() {
        return province_id;
    }

    public void setProvince_id(boolean province_id) {
        this.province_id = province_id;
    }
}
