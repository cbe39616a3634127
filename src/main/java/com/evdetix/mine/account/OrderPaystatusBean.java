package com.evdetix.mine.account;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Holds the payment-status fields as strings. paymentSuccess stays null when unset, while the
 * points, task tip and jump fields default to empty strings.
 */
public class OrderPaystatusBean extends BaseBean {
    private String paymentSuccess; //是否支付成功
    private String pointAdd = ""; //积分
    private String taskTips = ""; //任务提示
    private String jumpTo = ""; //任务跳转

    public String getPaymentSuccess() {
        return paymentSuccess;
    }

    public void setPaymentSuccess(String paymentSuccess) {
        this.paymentSuccess = paymentSuccess;
    }

    public String getPointAdd() {
        return pointAdd;
    }

    public void setPointAdd(String pointAdd) {
        this.pointAdd = pointAdd;
    }

    public String getTaskTips() {
        return taskTips;
    }

    public void setTaskTips(String taskTips) {
        this.taskTips = taskTips;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }
}
