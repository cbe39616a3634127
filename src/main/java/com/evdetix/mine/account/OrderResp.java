package com.evdetix.mine.account;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Order-history entry with string fields. Every getter replaces null with a default: "0" for state
 * and createAt, and an empty string for the rest. The "0" for createAt lets OrderAdapter parse a
 * missing time as a number.
 */
public class OrderResp extends BaseBean {
    private String name; //商品名称
    private String pointIntro; //积分奖励
    private String orderableType; //订单类型
    private String state; //订单状态
    private String value; //价值变动金额
    private String createAt; //创建时间

    public String getName() {
        return null == name ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPointIntro() {
        return null == pointIntro ? "" : pointIntro;
    }

    public void setPointIntro(String pointIntro) {
        this.pointIntro = pointIntro;
    }

    public String getOrderableType() {
        return null == orderableType ? "" : orderableType;
    }

    public void setOrderableType(String orderableType) {
        this.orderableType = orderableType;
    }

    public String getState() {
        return null == state ? "0" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getValue() {
        return null == value ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCreateAt() {
        return null == createAt ? "0" : createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
