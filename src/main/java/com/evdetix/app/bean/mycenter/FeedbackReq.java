/*
 * Pairs a feedback content string with a contract string; both are kept exactly as set and read
 * null until assigned.
 */
package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class FeedbackReq extends BaseBean {
    private String content;
    private String contract;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }
}
