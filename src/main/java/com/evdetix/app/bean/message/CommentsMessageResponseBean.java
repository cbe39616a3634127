/*
 * Holds a totalPages count, one current entry in currMoments, a list of further entries, and
 * top-level text, int and boolean fields. currMoments and each list element share the nested
 * CommentListV2ResponseBean type. That type carries its own commentList of
 * CommentsBeanResp.CommentListBean items and a list of image strings. Accessors only store and
 * return references; nothing here pages, sorts or counts.
 */
package com.evdetix.app.bean.message;

import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp.CommentListBean;
import java.util.List;

public class CommentsMessageResponseBean extends BaseBean {
    /**
     * Reads 0 until set, and nothing checks it against the size of list.
     */
    private int totalPages;
    /**
     * Same type as each element of list, so code written for a list entry also works here; null
     * until set.
     */
    private CommentListV2ResponseBean currMoments;
    /**
     * The getter returns this same list object, so callers that add entries change this bean; it
     * is null until set.
     */
    private List<CommentsMessageResponseBean.CommentListV2ResponseBean> list;
    private String pic;
    private String name;
    private String type;
    private String practiceUrl;
    /**
     * An int here, while CommentListV2ResponseBean keeps its own momentsId as a String. Matching
     * the two needs a conversion such as Integer.parseInt, which throws on null or non-numeric
     * text.
     */
    private int momentsId;
    private String commentedType;
    private String belongBookclass;
    /**
     * An int here, though the other beans in this document keep productType as a String.
     */
    private int productType;
    /**
     * Both isOwned and getOwned return this field; it reads false until set.
     */
    private boolean owned;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public CommentListV2ResponseBean getCurrMoments() {
        return currMoments;
    }

    public void setCurrMoments(CommentListV2ResponseBean currMoments) {
        this.currMoments = currMoments;
    }

    public List<CommentsMessageResponseBean.CommentListV2ResponseBean> getList() {
        return list;
    }

    public void setList(List<CommentsMessageResponseBean.CommentListV2ResponseBean> list) {
        this.list = list;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPracticeUrl() {
        return practiceUrl;
    }

    public void setPracticeUrl(String practiceUrl) {
        this.practiceUrl = practiceUrl;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    public String getCommentedType() {
        return commentedType;
    }

    public void setCommentedType(String commentedType) {
        this.commentedType = commentedType;
    }

    public String getBelongBookclass() {
        return belongBookclass;
    }

    public void setBelongBookclass(String belongBookclass) {
        this.belongBookclass = belongBookclass;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public boolean isOwned() {
        return owned;
    }

    public boolean getOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    /**
     * Static nested class, so list elements can be built without an outer instance; its fields mix
     * text, two booleans, an int and two lists.
     */
    public static class CommentListV2ResponseBean extends BaseBean {
        /**
         * Elements are CommentsBeanResp.CommentListBean, a different type from this class; the
         * list is null until set, and the getter returns it uncopied.
         */
        private List<CommentsBeanResp.CommentListBean> commentList;
        private String avatar;
        private String userName;
        private String content;
        /**
         * Exposed through both isPriase and getPriase on the same field; nothing keeps it in step
         * with priaseNum.
         */
        private boolean priase;
        /**
         * Reads 0 until set and accepts any int, negatives included.
         */
        private int priaseNum;
        /**
         * Kept as text with no format check.
         */
        private String date;
        private String userId;
        /**
         * Holds plain Strings; it is null until set, and the getter returns the stored list
         * itself.
         */
        private List<String> practiceImgList;
        /**
         * isTeacher and getTeacher both read this field; it is false until set.
         */
        private boolean teacher;
        private String momentsId;
        /**
         * Text, like momentsId in this class, and null until set.
         */
        private String commentId;

        public List<CommentsBeanResp.CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentsBeanResp.CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<String> getPracticeImgList() {
            return practiceImgList;
        }

        public void setPracticeImgList(List<String> practiceImgList) {
            this.practiceImgList = practiceImgList;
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

        public String getMomentsId() {
            return momentsId;
        }

        public void setMomentsId(String momentsId) {
            this.momentsId = momentsId;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }
    }
}
