/*
 * Carries a shop picture and a list of LiveShopBean entries, with getters that turn null into ""
 * and into a fresh empty list.
 */
package com.evdetix.app.live.bean;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.LiveShopBean;

import java.util.ArrayList;
import java.util.List;

public class LivePendantBean extends BaseBean {
    /**
     * Fixed value that Java serialization compares when an instance is read back.
     */
    private static final long serialVersionUID = -1493813765257643448L;
    private String shopPic;
    private List<LiveShopBean> shopList;

    public String getShopPic() {
        return shopPic == null ? "" : shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public List<LiveShopBean> getShopList() {
        // The empty list is not stored, so items added to it are dropped.
        return shopList == null ? new ArrayList<>() : shopList;
    }

    public void setShopList(List<LiveShopBean> shopList) {
        this.shopList = shopList;
    }
}
