package com.evdetix.mine.message;

/**
 * 消息提醒
 */
public interface MessageConstant {
    //type类型
    String  NEW_GIFT_TYPE = "100";  //新人礼包
    /**
     * These string codes are compared against MessageCenterResp type. The int constants below must
     * equal the numeric value of the matching string.
     */
    String  NOTIFY_TYPE = "200";    //通知
    String  COUPONS_TYPE = "300";   //优惠券消息
    String  FEEDBACK_TYPE = "400";  //反馈
    String  REPLY_TYPE = "500";     //回复
    String  LIKE_TYPE = "600";      //点赞

    int  NOTIFY_TYPE_INT = 200;     //通知
    int  COUPONS_TYPE_INT = 300;   //优惠券消息
    int  REPLY_TYPE_INT = 500;     //回复
    int  LIKE_TYPE_INT = 600;      //点赞

    //title
    String  NEW_GIFT_TITLE = "新人礼包";  //新人礼包
    /**
     * These titles are what getTypeTitle returns for analytics.
     */
    String  NOTIFY_TITLE = "青岚通知";    //通知
    String  COUPONS_TITLE = "优惠券";   //优惠券消息
    String  FEEDBACK_TITLE = "反馈";  //反馈
    String  REPLY_TITLE = "回复";     //回复
    String  LIKE_TITLE = "点赞";      //点赞

    String LIKE_MESSAGE_TITLE = "点赞消息";
    String REPLY_MESSAGE_TITLE = "回复消息";

    /**
     * Subtype codes share the hundreds digit of their parent: 301 and 302 fall under 300, and 401
     * under 400.
     */
    String  COUPONS_TYPE_ABOUT_EXPIRE = "302";  //即将过期
    String  COUPONS_TYPE_COUPON_HINT = "301";
    String  FEEDBACK_TYPE_FEEDBACK_DETAIL = "401";    //反馈详情
    String  REPLY_TYPE_501 = "501";     //帖子
    String  REPLY_TYPE_502 = "502";
    String  REPLY_TYPE_503 = "503";
    String  REPLY_TYPE_511 = "511";
    String  LIKE_TYPE_COMMENT = "601";     //点赞-评论
    String  LIKE_TYPE_PRACTICE = "602";

    String NOTIFY_TYPE_OPERATION_SEND = "201";      //运营推送
    String NOTIFY_TYPE_NEW_COLLECT = "202";         //今日上新
    String NOTIFY_TYPE_NEW_CONTENT = "203";         //新书上线
    String NOTIFY_TYPE_SERIAL_FINISH = "204";       //连载完结
    String NOTIFY_TYPE_VIP_RENEW = "205";           //VIP续费提醒
    String NOTIFY_TYPE_ALL = "206";                 //全部提醒
}
