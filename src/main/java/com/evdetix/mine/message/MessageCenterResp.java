package com.evdetix.mine.message;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.utils.StringUtils;

/**
 * 消息中心型列表实体
 */
public class MessageCenterResp extends BaseBean {
    /**
     * Keep this fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = -3276124712186031389L;

    /**
     * The getters return "" or "0" instead of null, so callers can format and parse without null
     * checks.
     */
    protected String pic;
    protected String messageNum;       //消息条数
    protected String time;       //最后一次消息时间
    protected String title;        //消息标题
    protected String intro;     //消息内容
    protected String jumpTo;       //点击跳转地址
    protected String type;     //消息类型 100～600

    public String getPic() {
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMessageNum() {
        // The "0" default makes getMsgNum return 0 when the server sends no count.
        return messageNum == null ? "0" : messageNum;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    public String getTime() {
        // The "0" default gives parseLong zero when no time is sent.
        return time == null ? "0" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    /**
     * The count arrives as a string and is parsed again on every call.
     */
    public int getMsgNum() {
        return StringUtils.parseInt(getMessageNum());
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeTitle() {
        // Maps the known type codes to titles used in analytics events. Any other code is returned
        // as-is, for example "401" returns "401".
        switch (getType()) {
            case MessageConstant.NEW_GIFT_TYPE:
                return MessageConstant.NEW_GIFT_TITLE;
            case MessageConstant.NOTIFY_TYPE:
                return MessageConstant.NOTIFY_TITLE;
            case MessageConstant.COUPONS_TYPE:
                return MessageConstant.COUPONS_TITLE;
            case MessageConstant.FEEDBACK_TYPE:
                return MessageConstant.FEEDBACK_TITLE;
            case MessageConstant.REPLY_TYPE:
                return MessageConstant.REPLY_TITLE;
            case MessageConstant.LIKE_TYPE:
                return MessageConstant.LIKE_TITLE;
            default:
                return type;
        }
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
