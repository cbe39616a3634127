/*
 * Holds one entry: its author (userId, userName, avatar), its text, image list and date, the
 * isPriase flag with priaseNum, a commentNum count and teacherCommentList. Teacher comments are
 * TeacherCommentBeanResp rows with only a name and a comment string. The counts are plain ints
 * stored as given, not derived from any list in this bean.
 */
package com.evdetix.app.bean.common.newablum;

import com.evdetix.app.base.BaseBean;
import java.util.List;

public class PracticeBeanResp extends BaseBean {
    private String userId;
    private String momentsId;
    private String avatar;
    private String userName;
    private int priaseNum;
    /**
     * The field itself is named isPriase, so its accessors become isIsPriase, getIsPriase and
     * setIsPriase. In CommentsBeanResp the field is priase and the accessors are isPriase and
     * getPriase.
     */
    private boolean isPriase;
    private String content;
    /**
     * Stored as the given reference; null until set.
     */
    private List<String> imgList;
    private String date;
    /**
     * A separate number, not the size of teacherCommentList, so a list of two rows can sit beside
     * any commentNum.
     */
    private int commentNum;
    private List<TeacherCommentBeanResp> teacherCommentList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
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

    public int getPriaseNum() {
        return priaseNum;
    }

    public void setPriaseNum(int priaseNum) {
        this.priaseNum = priaseNum;
    }

    public boolean isIsPriase() {
        return isPriase;
    }

    public boolean getIsPriase() {
        return isPriase;
    }

    public void setIsPriase(boolean isPriase) {
        this.isPriase = isPriase;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<TeacherCommentBeanResp> getTeacherCommentList() {
        return teacherCommentList;
    }

    public void setTeacherCommentList(List<TeacherCommentBeanResp> teacherCommentList) {
        this.teacherCommentList = teacherCommentList;
    }

    /**
     * One teacher comment: just a display name and the comment text, with no id or date.
     */
    public static class TeacherCommentBeanResp extends BaseBean {
        private String name;
        private String comment;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
