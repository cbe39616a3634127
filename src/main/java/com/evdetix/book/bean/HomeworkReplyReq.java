/*
 * Carries a reply to a homework answer: the answer id and the reply text. Both read as "" when
 * unset.
 */
package com.evdetix.book.bean;

import com.evdetix.lib_common.bean.BaseBean;

public class HomeworkReplyReq extends BaseBean {

    private String homeworkAnswerId;
    private String content;

    public String getHomeworkAnswerId() {
        return homeworkAnswerId == null ? "" : homeworkAnswerId;
    }

    public void setHomeworkAnswerId(String homeworkAnswerId) {
        this.homeworkAnswerId = homeworkAnswerId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
