package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp.AddressBean;
import java.util.Collection;

public class MyInfoBeanResp extends BaseBean {
    private String created_at;
    private String name;
    private Collection<? extends AddressBean> description;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Collection<? extends AddressBean> getDescription() {
        return description;
    }

    public void setDescription(Collection<? extends AddressBean> description) {
        this.description = description;
    }
}
