/*
 * Wraps a list of MembershipsBean plans; each plan holds name, price, id, days, activityPrice,
 * alias and type as strings. The outer object does nothing beyond storing the list, so selection
 * and price logic live with its callers.
 */
package com.evdetix.app.bean.mycenter.vip;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class MembershipBeanResp extends BaseBean {
    /**
     * Null until setMemberships is called; the list reference is stored as passed.
     */
    private List<MembershipsBean> memberships;

    public List<MembershipsBean> getMemberships() {
        return memberships;
    }

    public void setMemberships(List<MembershipsBean> memberships) {
        this.memberships = memberships;
    }

    public static class MembershipsBean extends BaseBean {
        private String name;
        private String price;
        private String id;
        /**
         * days is a string, so computing an end date means parsing it, e.g. "30" to 30, and
         * handling text that is not a number.
         */
        private String days;
        /**
         * activityPrice sits beside price with no rule here about which applies; both are unparsed
         * strings.
         */
        private String activityPrice;
        private String alias;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
