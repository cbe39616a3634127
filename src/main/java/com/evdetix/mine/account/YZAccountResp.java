/*
 * Account data with status, balance, a mobile number field, a jump target and a list of
 * activities, each activity holding a picture and a jump target. Every string getter returns an
 * empty string for null. The activity list getter returns a new empty list for null, which callers
 * can iterate safely.
 */
package com.evdetix.mine.account;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class YZAccountResp extends BaseBean {
    private String yzStatus; //状态
    private String yzBalance; //余额
    private String yzMobilePart; //关联的手机号
    private String yzMyJumpTo;

    private List<YZRechargeBean> activityList; //活动列表

    public String getYzStatus() {
        return null == yzStatus ? "" : yzStatus;
    }

    public void setYzStatus(String yzStatus) {
        this.yzStatus = yzStatus;
    }

    public String getYzBalance() {
        return null == yzBalance ? "" : yzBalance;
    }

    public void setYzBalance(String yzBalance) {
        this.yzBalance = yzBalance;
    }

    public String getYzMobilePart() {
        return null == yzMobilePart ? "" : yzMobilePart;
    }

    public void setYzMobilePart(String yzMobilePart) {
        this.yzMobilePart = yzMobilePart;
    }

    public String getYzMyJumpTo() {
        return null == yzMyJumpTo ? "" : yzMyJumpTo;
    }

    public void setYzMyJumpTo(String yzMyJumpTo) {
        this.yzMyJumpTo = yzMyJumpTo;
    }

    public List<YZRechargeBean> getActivityList() {
        // The empty list returned for null is not stored, so anything added to it is lost.
        return null == activityList ? new ArrayList<>() : activityList;
    }

    public void setActivityList(List<YZRechargeBean> activityList) {
        this.activityList = activityList;
    }

    /**
     * One activity entry: a picture and the address it jumps to, each read as an empty string when
     * missing.
     */
    public static class YZRechargeBean extends BaseBean {
        private String pic; //活动图片
        private String jumpTo; // 跳转地址

        public String getPic() {
            return null == pic ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getJumpTo() {
            return null == jumpTo ? "" : jumpTo;
        }

        public void setJumpTo(String jumpTo) {
            this.jumpTo = jumpTo;
        }
    }
}
