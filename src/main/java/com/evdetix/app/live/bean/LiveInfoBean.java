/*
 * Holds the details of one live session and its shop entries as parsed data. Every String getter
 * turns null into "", so callers can use the result without a null check. The list getter returns
 * a new empty list when none is set. The nested ShopBean carries one product's fields and reports
 * view type 1 when its raw type is "101", and 0 otherwise.
 */
package com.evdetix.app.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class LiveInfoBean extends BaseBean {
    private String liveno;
    private String liveId;
    private String title;
    private String intro;
    private String haibao;
    private String status;
    /**
     * liveDate and startTime are kept as strings; nothing in this class checks their format.
     */
    private String liveDate;
    private String startTime;

    private String shareTitle;
    private String shareDesc;
    private String shareUrl;

    private String shopPic;
    /**
     * Stays null until it is set; getShopList hides this from callers.
     */
    private List<ShopBean> shopList;

    public String getLiveno() {
        return liveno == null ? "" : liveno;
    }

    public void setLiveno(String liveno) {
        this.liveno = liveno;
    }

    public String getLiveId() {
        return liveId == null ? "" : liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getHaibao() {
        return haibao == null ? "" : haibao;
    }

    public void setHaibao(String haibao) {
        this.haibao = haibao;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLiveDate() {
        return liveDate == null ? "" : liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getShareTitle() {
        return shareTitle == null ? "" : shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc == null ? "" : shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShopPic() {
        return shopPic == null ? "" : shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public List<ShopBean> getShopList() {
        // The empty list returned for a null field is not stored, so anything added to it is lost;
        // call setShopList to keep a list.
        return shopList == null ? new ArrayList<>() : shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Product entry that a multi-type adapter can place through getItemType.
     */
    public static class ShopBean extends BaseBean implements MultiItemEntity {
        private String kid;
        private String name;
        private String pic;
        private String intro;
        /**
         * Kept as a string code such as "101"; the getter maps null to "0".
         */
        private String type;
        /**
         * Prices and the bought and free flags are kept as strings; nothing here parses them.
         */
        private String price;
        private String jumpTo;
        private String bought;
        private String vipPrice;
        private String free;
        private String prePrice;

        public String getKid() {
            return kid == null ? "" : kid;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getType() {
            // Returns "0" rather than "" for null, so a missing type still reads as a code other
            // than "101".
            return type == null ? "0" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVipPrice() {
            return vipPrice == null ? "" : vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getJumpTo() {
            return jumpTo == null ? "" : jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }

        public String getBought() {
            return bought == null ? "" : bought;
        }

        public void setBought(String bought) {
            this.bought = bought;
        }

        public String getFree() {
            return free == null ? "" : free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getPrePrice() {
            return prePrice == null ? "" : prePrice;
        }

        public void setPrePrice(String prePrice) {
            this.prePrice = prePrice;
        }

        @Override
        public int getItemType() {
            // Reads the raw field rather than getType, with the same result: null, "0" or any
            // other value gives 0, and only "101" gives 1.
            if ("101".equals(type)) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
