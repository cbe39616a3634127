package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp.AddressBean;
import java.util.Collection;

public class ClassfiySerialBeanResp extends BaseBean {
    private String name;
    private String serialId;
    private String piiic;
    private Collection<? extends AddressBean> description;
    private String titleType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }

    public Collection<? extends AddressBean> getDescription() {
        return description;
    }

    public void setDescription(Collection<? extends AddressBean> description) {
        this.description = description;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
