/*
 * Message row model that adds a subtype code and a message id to MessageCenterResp and exposes the
 * type code as the adapter's view type. The getters turn null fields into defaults so that callers
 * can compare strings without null checks. getSecondaryType maps subtype codes to label strings,
 * which the list sends with its analytics events.
 */
package com.evdetix.mine.message;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.mine.R;

public class MessageListResp extends MessageCenterResp implements MultiItemEntity{
    private static final long serialVersionUID = 7613922528920376779L;

    /**
     * 200：通知
     * 300：优惠券信息
     * 500：回复信息
     * 600：点赞信息
     */
    @Override
    public int getItemType() {
        // Converts the string type into the adapter's view type; for example "300" becomes 300 and
        // selects the coupon layout.
        return StringUtils.parseInt(getType());
    }
    //消息二级分类
    private String messageType;
    //消息主键ID，读取和删除消息时使用
    private String kid;

    public String getMessageType() {
        // A missing subtype reads as "0", which matches no special case in the adapter or the
        // long-press check.
        return messageType == null ? "0" : messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getKid() {
        // A missing id reads as an empty string before it is sent with read or delete requests.
        return kid == null ? "" : kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    /**
     * Codes are grouped by label, so "201" and "206" share one label, as do the four reply codes
     * and the two like codes; an unmatched code returns the raw field, which is null, not "0",
     * when the subtype is missing.
     */
    public String getSecondaryType(Context context) {
        switch (getMessageType()) {
            case "202":
                return context.getResources().getString(R.string.public_message_new_collect);
            case "203":
                return context.getResources().getString(R.string.public_message_new_content);
            case "204":
                return context.getResources().getString(R.string.public_message_serial_finish);
            case "205":
                return context.getResources().getString(R.string.public_message_vip_renew);
            case "206":
            case "201":
                return context.getResources().getString(R.string.public_message_operation_send);
            case "301":
                return context.getResources().getString(R.string.public_message_coupon_hint);
            case "302":
                return context.getResources().getString(R.string.public_message_about_expire);
            case "401":
                return context.getResources().getString(R.string.public_message_feedback_detail);
            case "501":
            case "502":
            case "503":
            case "511":
                return context.getResources().getString(R.string.public_message_reply_detail);
            case "601":
            case "602":
                return context.getResources().getString(R.string.public_message_nice_detail);
        }
        return messageType;
    }
}
