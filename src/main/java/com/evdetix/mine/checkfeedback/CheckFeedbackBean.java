/*
 * Carries one page of results: a page count and a list of threads, each with its text, status,
 * unread count, creation time and image list. None of the fields has a setter except messageNum,
 * so that count is the only value a caller can change once the bean is built, and each field stays
 * null or zero until something sets it.
 */
package com.evdetix.mine.checkfeedback;

import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's feedback threads.
 */
public class CheckFeedbackBean extends BaseBean {
    /**
     * Default 0 if never set.
     */
    private int totalPage;
    /**
     * Null, not empty, when nothing set it.
     */
    private List<CheckFeedbackListData> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<CheckFeedbackListData> getList() {
        return list;
    }

    /**
     * One thread: status "0" means still open, messageNum the unread replies, createdAt a time in
     * milliseconds.
     */
    public static class CheckFeedbackListData extends BaseBean {
        private String feedbackId;
        private String content;
        private String status;
        /**
         * Kept as a String, so the count must be parsed before any arithmetic; setMessageNum is
         * the one way to replace it.
         */
        private String messageNum;
        private String createdAt;
        /**
         * Declared as ArrayList, so the getter returns that concrete type; null when absent.
         */
        private ArrayList<String> imgList;

        public String getFeedbackId() {
            return feedbackId;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public String getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(String messageNum) {
            this.messageNum = messageNum;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public ArrayList<String> getImgList() {
            return imgList;
        }
    }
}
