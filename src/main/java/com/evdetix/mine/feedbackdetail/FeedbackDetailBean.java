package com.evdetix.mine.feedbackdetail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One feedback thread: its status ("1" closed) and its messages in order.
 */
public class FeedbackDetailBean extends BaseBean {
    private String status;
    private List<FeedbackDetailListData> list;

    public String getStatus() {
        return status;
    }

    public List<FeedbackDetailListData> getList() {
        return list;
    }

    /**
     * One message; type "1" is the user's own, "2" the customer service's (the adapter's row
     * types).
     */
    public static class FeedbackDetailListData extends BaseBean implements MultiItemEntity {
        private String type;
        private String avatar;
        private String content;
        private String createdAt;
        private ArrayList<String> imgList;

        @Override
        public int getItemType() {
            return Integer.parseInt(type);
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public ArrayList<String> getImgList() {
            return imgList;
        }
    }
}
