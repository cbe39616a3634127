/*
 * Holds one entry with its replies. The entry carries author fields (userId, userName, avatar,
 * teacher), its text and date, a priase flag with priaseNum, and commentList of CommentListBean
 * rows. Replies form a flat list: a row points at another through parentCommentId rather than
 * holding child lists, so a threaded view has to be built by matching those ids. Every getter
 * returns the stored value or reference, so commentList is null until set, and callers that change
 * it change this bean.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class CommentsBeanResp extends BaseBean {
    private String momentsId;
    private String userId;
    private String userName;
    private String date;
    private String avatar;
    private String content;
    /**
     * Exposed through isPriase and getPriase, which return this same field; priase and priaseNum
     * are set separately, so changing one does not update the other.
     */
    private boolean priase;
    /**
     * Stored as given and not counted from anything in this bean.
     */
    private int priaseNum;
    /**
     * Each row is a CommentListBean; the list may be null or empty, and no order is enforced here.
     */
    private List<CommentListBean> commentList;
    /**
     * Same two-getter pattern, isTeacher and getTeacher, over one field; it is the entry author's
     * flag, separate from the teacher flag on each reply row.
     */
    private boolean teacher;

    public String getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPriase() {
        return priase;
    }

    public boolean getPriase() {
        return priase;
    }

    public void setPriase(boolean priase) {
        this.priase = priase;
    }

    public int getPriaseNum() {
        return priaseNum;
    }

    public void setPriaseNum(int priaseNum) {
        this.priaseNum = priaseNum;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public boolean getTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    /**
     * One reply row: who wrote it (userId, userNick), whom it answers (replyerId, replyerNick),
     * its text and a teacher flag.
     */
    public static class CommentListBean extends BaseBean {
        private String commentId;
        private String replyerNick;
        private String replyerId;
        private String userId;
        private String userNick;
        private String commentContent;
        private boolean teacher;
        /**
         * Links this row to another comment by id; nothing here checks that such a comment exists
         * in commentList.
         */
        private String parentCommentId;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getReplyerNick() {
            return replyerNick;
        }

        public void setReplyerNick(String replyerNick) {
            this.replyerNick = replyerNick;
        }

        public String getReplyerId() {
            return replyerId;
        }

        public void setReplyerId(String replyerId) {
            this.replyerId = replyerId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public boolean isTeacher() {
            return teacher;
        }

        public boolean getTeacher() {
            return teacher;
        }

        public void setTeacher(boolean teacher) {
            this.teacher = teacher;
        }

        public String getParentCommentId() {
            return parentCommentId;
        }

        public void setParentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
        }
    }
}
