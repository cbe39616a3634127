/*
 * Shared strings for live chat: IM object names, with RC-prefixed text, image and command types
 * and CHEERS-prefixed question, answer, link and @ types, plus variant keys and the host role id.
 */
package com.evdetix.lib_live;

public interface LiveConstant {

    String MSG_TYPE_RC_TEXT = "RC:TxtMsg";//文本消息
    String MSG_TYPE_RC_IMG = "RC:ImgMsg";//图片消息
    String MSG_TYPE_RC_CMD = "RC:CmdMsg";//刷新房间信息

    String MSG_TYPE_CHEERS_QUESTION = "CHEERS:QuestionMsg";//提问消息
    String MSG_TYPE_CHEERS_ANSWER = "CHEERS:AnswerMsg";//回答消息
    String MSG_TYPE_CHEERS_LINK = "CHEERS:LinkMsg";//全查看链接消息
    String MSG_TYPE_CHEERS_AT = "CHEERS:AtMsg";//@消息

    String MSG_TYPE_AT_KEY = "msg_type_at_all_key";//全体@消息
    String MSG_TYPE_AT_ADMIN_KEY = "msg_type_at_admin_key";//@管理的消息
    String MSG_TYPE_ANSWER_KEY = "msg_type_answer_key";//专享回答
    String MSG_TYPE_ANSWER_ADMIN_KEY = "msg_type_answer_admin_key";//回答主持人

    String HISTORY_MESSAGES_KEY = "history_messages_key";

    /**
     * LiveChatResp.checkLiveRoleHost compares the sender's liveRoleId with this value.
     */
    String LIVE_ROLE_HOST_ID = "100"; //100；管理员，主持人


}
