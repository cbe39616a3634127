/*
 * Chat message model shared by history responses, send requests and incoming IM messages. The
 * constructor that takes an io.rong Message turns its content into a LiveChatContent, whether that
 * content is text, an image or a BaseMessageContent subtype. Along the way it parses the JSON
 * extra strings of the message and of its sender with Gson. As a MultiItemEntity, getItemType
 * picks the list row layout. It checks for the user's own message first, then image, then answer,
 * and treats everything else as other text.
 */
package com.evdetix.lib_live.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_live.LiveConstant;
import com.evdetix.lib_live.im.register.BaseMessageContent;
import com.google.gson.Gson;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class LiveChatResp extends BaseBean implements MultiItemEntity {

    /**
     * These are the view type codes returned by getItemType. ONESELF covers every message from the
     * logged-in user, images and answers included.
     */
    public static final int ACCEPT_MSG_ONESELF_TEXT = 0;
    public static final int ACCEPT_MSG_OTHERS_TEXT = 1;
    public static final int ACCEPT_MSG_OTHERS_IMAGE = 2;
    public static final int ACCEPT_MSG_OTHERS_ANSWER = 3;

    private static final long serialVersionUID = -4896919571744544006L;

    private String senderUserId;
    private String objectName;
    private LiveChatContent content;

    /**
     * Reads the object name, sender id and content of the IM message. The content must not be
     * null, since createContent reads its user info.
     */
    public LiveChatResp(Message message) {
        setObjectName(message.getObjectName());
        setSenderUserId(message.getSenderUserId());
        setContent(createContent(message.getContent()));
    }

    public LiveChatResp() {
    }

    public String getSenderUserId() {
        return senderUserId==null?"":senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getObjectName() {
        return objectName==null?"":objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public LiveChatContent getContent() {
        return content;
    }

    public void setContent(LiveChatContent content) {
        this.content = content;
    }


    @Override
    public int getItemType() {
        // A message is the user's own when someone is logged in and the sender extra's app user id
        // equals the stored user id. Content and sender info must be set here. For example,
        // "RC:ImgMsg" from another user gives 2.
        if (UserManager.newInstance().isLogin()
                && TextUtils.equals(UserManager.newInstance().getUserId(),
                getContent().getSenderUserInfo().getExtra().getAppUserId())){
            return ACCEPT_MSG_ONESELF_TEXT;
        }else if (LiveConstant.MSG_TYPE_RC_IMG.equals(getObjectName())){
            return ACCEPT_MSG_OTHERS_IMAGE;
        }else if (LiveConstant.MSG_TYPE_CHEERS_ANSWER.equals(getObjectName())){
            return ACCEPT_MSG_OTHERS_ANSWER;
        }
        return ACCEPT_MSG_OTHERS_TEXT;
    }

    private static final String TAG = "IMManager";
    /**
     * Each known content type fills either the text or the image URL, plus the parsed extra. Any
     * other type sets only the sender, and getExtra later supplies an empty extra.
     */
    private LiveChatContent createContent(MessageContent content){
        LiveChatContent liveChatContent = new LiveChatContent();
        liveChatContent.setSenderUserInfo(createSenderUserInfo(content.getUserInfo()));
        if (content instanceof TextMessage){
            TextMessage message = (TextMessage) content;
            liveChatContent.setContent(message.getContent());
            liveChatContent.setExtra(create(message.getExtra(), LiveChatContentExtra.class));
        }else if (content instanceof ImageMessage){
            ImageMessage message = (ImageMessage) content;
            liveChatContent.setImageUrl(message.getRemoteUri().toString());
            liveChatContent.setExtra(create(message.getExtra(), LiveChatContentExtra.class));
        }else if (content instanceof BaseMessageContent){
            BaseMessageContent message = (BaseMessageContent) content;
            liveChatContent.setContent(message.getContent());
            liveChatContent.setExtra(create(message.getExtra(), LiveChatContentExtra.class));
        }
        LogUtils.i(TAG, "createContent: "+"----- "+liveChatContent.toString());
        return liveChatContent;
    }

    private SenderUserInfo createSenderUserInfo(UserInfo userInfo){
        SenderUserInfo senderUserInfo = new SenderUserInfo();
        // Missing user info gives an empty sender whose getters return empty strings.
        if (userInfo == null){
            return senderUserInfo;
        }
        senderUserInfo.setName(userInfo.getName());
        // An absent portrait URI stays null, and the getter reads it back as an empty string.
        senderUserInfo.setPortraitUri(userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
        senderUserInfo.setUserId(userInfo.getUserId());
        senderUserInfo.setExtra(create(userInfo.getExtra(), SenderUserInfo.UserInfoExtra.class));
        return senderUserInfo;
    }

    /**
     * Gson returns null for null or empty JSON, and the getters of the holding beans then
     * substitute empty objects. Malformed JSON throws JsonSyntaxException.
     */
    private <T> T create(String json,Class<T> clz){
        Gson gson = new Gson();
        return gson.fromJson(json, clz);
    }

    /**
     * Returns true only when the sender's liveRoleId equals LIVE_ROLE_HOST_ID. It returns false
     * when the content, sender or extra is missing.
     */
    public boolean checkLiveRoleHost(){
        if (getContent()!=null &&
                getContent().getSenderUserInfo()!=null &&
                getContent().getSenderUserInfo().getExtra()!=null){
            return LiveConstant.LIVE_ROLE_HOST_ID.equals(
                    getContent().getSenderUserInfo().getExtra().getLiveRoleId());
        }
        return false;
    }
}
