/*
 * Describes a gift order: giftable_name, total_fee, receiver, message, orderable_cover and
 * order_no strings, plus a list of AddressBean entries. Each AddressBean holds one address, with
 * name, phone, provinceName, cityName and detail_address, and a boolean receiver flag. The outer
 * object only stores and returns these values; nothing here picks among addresses or enforces that
 * exactly one has its receiver flag set.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class BuyToFriendBeanResp extends BaseBean {
    private String giftable_name;
    /**
     * total_fee is a string, so a caller must parse it before arithmetic and handle non-numeric
     * text.
     */
    private String total_fee;
    private String receiver;
    private String message;
    /**
     * Null until setAddress runs; it may hold zero, one or several addresses, with no limit or
     * ordering imposed here.
     */
    private List<AddressBean> address;
    private String orderable_cover;
    private String order_no;

    public String getGiftable_name() {
        return giftable_name;
    }

    public void setGiftable_name(String giftable_name) {
        this.giftable_name = giftable_name;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public String getOrderable_cover() {
        return orderable_cover;
    }

    public void setOrderable_cover(String orderable_cover) {
        this.orderable_cover = orderable_cover;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Static nested, so entries can be created independently; unlike the outer receiver String,
     * its receiver is a boolean defaulting to false.
     */
    public static class AddressBean extends BaseBean {
        private String id;
        private String name;
        private String phone;
        private String provinceName;
        private String cityName;
        private String detail_address;
        private boolean receiver;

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

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        /**
         * isReceiver and getReceiver both return the same flag, so either accessor style reads one
         * value.
         */
        public boolean isReceiver() {
            return receiver;
        }

        public boolean getReceiver() {
            return receiver;
        }

        public void setReceiver(boolean receiver) {
            this.receiver = receiver;
        }
    }
}
