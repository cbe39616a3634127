/*
 * Models a book list and its entries for a multi-type list view: the outer bean holds name, cover,
 * intro, total price and a list of SerialListBean entries. Both levels implement MultiItemEntity,
 * so a multi-item adapter can read getItemType to pick a row layout. itemType is set through the
 * int constructor or setItemType; the no-argument constructors leave it at 0.
 */
package com.evdetix.app.bean.ebook;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.app.base.BaseBean;
import java.util.List;

public class EBookListDetailBeanResp extends BaseBean implements MultiItemEntity {

    /**
     * Sets only itemType; every other field stays null until its setter runs.
     */
    public EBookListDetailBeanResp(int itemType) {
        this.itemType = itemType;
    }

    public EBookListDetailBeanResp() {
    }
    private String name;
    private List<EBookListDetailBeanResp.SerialListBean> serialList;
    /**
     * totalPrice is a string, while each SerialListBean keeps price as an int, so comparing or
     * summing them needs a conversion; nothing here computes totalPrice from the entries.
     */
    private String totalPrice;
    private String id;
    private String cover;
    private String intro;
    private int itemType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself; it is null until setSerialList runs.
     */
    public List<EBookListDetailBeanResp.SerialListBean> getSerialList() {
        return serialList;
    }

    public void setSerialList(List<EBookListDetailBeanResp.SerialListBean> serialList) {
        this.serialList = serialList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * One entry of serialList with its own itemType, so entries can render with a different layout
     * from the outer bean in the same adapter.
     */
    public static class SerialListBean extends BaseBean implements MultiItemEntity {
        public SerialListBean() {
        }
        public SerialListBean(int itemType) {
            this.itemType = itemType;
        }
        private int itemType;
        private String serialId;
        private String piiic;
        /**
         * price is an int here, unlike the string prices elsewhere in these beans, and reads 0
         * when unset.
         */
        private int price;
        private String name;
        private String description;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
