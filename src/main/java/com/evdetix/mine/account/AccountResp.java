/*
 * Holds the account page payload: the user's balance, texts, links and a list of recharge options,
 * each described by a nested RechargeBean. The getters substitute defaults for null. Most return
 * an empty string, balance and price fall back to "0.0" on null or empty, user identity falls back
 * to "0", and the recharge list falls back to a fresh empty list. Each option also carries a
 * selection flag, set through setSelected, which AccountAdapter reads to show its overlay.
 */
package com.evdetix.mine.account;

import android.text.TextUtils;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AccountResp extends BaseBean {
    private List<RechargeBean> rechargeList;
    /**
     * Starts as "0", and getUserIdentity also maps a later null back to "0".
     */
    private String userIdentity = "0";
    private String activityPic;
    private String jumpTo;
    private String balance;//当前用户金额
    private String explain;
    private String growup;
    private String document;
    private String customerServiceJumpTo;//联系客服（跳转客服链接）
    /**
     * Public with no accessors, so callers read and write this field and rechargeText directly.
     */
    public String rechargeDefaultId;
    public String rechargeText;

    /**
     * One recharge option; every String getter except getRecommendSelect maps null to "", and
     * getPrice also maps an empty value to "0.0".
     */
    public static class RechargeBean extends BaseBean {

        private String rechargeId;
        private String swell;
        private String price;//价格
        private String type;
        private String pic;
        private String storeProductId;
        private boolean isSelected;//是否被选中
        private String shading;

        private String name;//名称

        private String confine;

        private String ext;

        private String deductionPrice;
        private String balance;

        private String recommendSelect;

        /**
         * Unlike the other getters, this returns the raw value, which may be null.
         */
        public String getRecommendSelect() {
            return recommendSelect;
        }

        public void setRecommendSelect(String recommendSelect) {
            this.recommendSelect = recommendSelect;
        }

        public String getRechargeId() {
            return rechargeId == null ? "" : rechargeId;
        }

        public void setRechargeId(String rechargeId) {
            this.rechargeId = rechargeId;
        }

        public String getPrice() {
            // TextUtils.isEmpty covers both null and "", so either reads as "0.0"; the other
            // option getters treat only null that way.
            return TextUtils.isEmpty(price) ? "0.0" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getStoreProductId() {
            return storeProductId == null ? "" : storeProductId;
        }

        public void setStoreProductId(String storeProductId) {
            this.storeProductId = storeProductId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getConfine() {
            return confine == null ? "" : confine;
        }

        public void setConfine(String confine) {
            this.confine = confine;
        }

        public String getExt() {
            return ext == null ? "" : ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getSwell() {
            return swell == null ? "" : swell;
        }

        public void setSwell(String swell) {
            this.swell = swell;
        }

        public String getShading() {
            return shading == null ? "" : shading;
        }

        public void setShading(String shading) {
            this.shading = shading;
        }

        public String getDeductionPrice() {
            return deductionPrice == null ? "" : deductionPrice;
        }

        public void setDeductionPrice(String deductionPrice) {
            this.deductionPrice = deductionPrice;
        }

        public String getBalance() {
            return balance == null ? "" : balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

    public String getUserIdentity() {
        return userIdentity == null ? "0" : userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getActivityPic() {
        return activityPic == null ? "" : activityPic;
    }

    public void setActivityPic(String activityPic) {
        this.activityPic = activityPic;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getBalance() {
        // A null or empty balance reads as "0.0", matching RechargeBean.getPrice.
        return TextUtils.isEmpty(balance) ? "0.0" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<RechargeBean> getRechargeList() {
        // A null list yields a new empty list on every call, so items added to that result are not
        // kept in this object.
        return rechargeList == null ? new ArrayList<>() : rechargeList;
    }

    public void setRechargeList(List<RechargeBean> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public String getExplain() {
        return explain == null ? "" : explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getGrowup() {
        return growup == null ? "" : growup;
    }

    public void setGrowup(String growup) {
        this.growup = growup;
    }

    public String getDocument() {
        return document == null ? "" : document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getCustomerServiceJumpTo() {
        return customerServiceJumpTo == null ? "" : customerServiceJumpTo;
    }

    public void setCustomerServiceJumpTo(String customerServiceJumpTo) {
        this.customerServiceJumpTo = customerServiceJumpTo;
    }
}
