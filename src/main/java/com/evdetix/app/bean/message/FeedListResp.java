/*
 * Carries one feedback entry: the user's text and image list with its time, plus a reply text and
 * a reply time. compareTo ranks entries by the time field alone and ignores every other field.
 */
package com.evdetix.app.bean.message;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class FeedListResp extends BaseBean {

    /** Orders feedback by time, oldest first. */
    public int compareTo(FeedListResp other) {
        // Long.compare gives a negative result when this time is smaller, e.g. 100 against 250,
        // and avoids the overflow that subtracting two longs could cause; equal times give zero.
        return Long.compare(time, other.time);
    }
    private long time;
    private String userContent;
    private List<String> imageList;
    private String replyContent;
    private int replyTime;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(int replyTime) {
        this.replyTime = replyTime;
    }
}
