/*
 * Holds a flag and three int counts, praiseCount, commentCount and selfCommentCount, stored as
 * given.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

public class AudioGetCountBeanResp extends BaseBean {
    private boolean flag;
    /**
     * The counts are ints with no range check, so an unset count reads 0 and nothing stops a
     * negative value. Nothing here relates selfCommentCount to commentCount.
     */
    private int praiseCount;
    private int commentCount;
    private int selfCommentCount;

    public boolean isFlag() {
        return flag;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getSelfCommentCount() {
        return selfCommentCount;
    }

    public void setSelfCommentCount(int selfCommentCount) {
        this.selfCommentCount = selfCommentCount;
    }
}
