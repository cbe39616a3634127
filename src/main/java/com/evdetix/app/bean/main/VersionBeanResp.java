package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp.AddressBean;
import java.util.Collection;

public class VersionBeanResp extends BaseBean {
    private Collection<? extends AddressBean> description;
    private String versionName;
    private String url;

    public Collection<? extends AddressBean> getDescription() {
        return description;
    }

    public void setDescription(Collection<? extends AddressBean> description) {
        this.description = description;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
