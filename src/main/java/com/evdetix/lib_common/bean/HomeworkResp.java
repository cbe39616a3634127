/*
 * Describes one homework entry with an id, name, comment count, purchase flag, jump target, type
 * and two status flags kept as strings. Text getters turn null into "", and make and serialBought
 * into "0". isWritten and isMake read a flag as true only when it equals "1".
 */
package com.evdetix.lib_common.bean;

public class HomeworkResp extends BaseBean {

    private String homeworkId;
    private String name;
    private String serialBought;
    private String commentNum;
    private String written;
    private String make;
    private String jumpTo;
    private String type;

    public String getHomeworkId() {
        return homeworkId == null ? "" : homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommentNum() {
        return commentNum == null ? "" : commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getWritten() {
        return written == null ? "" : written;
    }

    public void setWritten(String written) {
        this.written = written;
    }

    public boolean isWritten() {
        // Compares against the raw field, so null, "", "0" or any other text gives false and only
        // "1" gives true.
        return "1".equals(written);
    }

    public String getMake() {
        // Null reads as "0", which agrees with isMake returning false in that case.
        return make == null ? "0" : make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public boolean isMake() {
        return "1".equals(make);
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getSerialBought() {
        return serialBought == null ? "0" : serialBought;
    }

    public void setSerialBought(String serialBought) {
        this.serialBought = serialBought;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset ones appear as null rather than as the getters'
        // defaults.
        return "HomeworkResp{" +
                "homeworkId='" + homeworkId + '\'' +
                ", name='" + name + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", written='" + written + '\'' +
                ", make='" + make + '\'' +
                ", jumpTo='" + jumpTo + '\'' +
                ", type='" + type + '\'' +
                ", serialBought='" + serialBought + '\'' +
                '}';
    }
}
