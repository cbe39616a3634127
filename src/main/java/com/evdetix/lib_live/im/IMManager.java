/*
 * Wraps the RongIMClient instant-messaging SDK in a process-wide singleton that live pages use to
 * receive chat and join a chat room. init picks the app key, registers the custom message types
 * and installs the receive and connection-status listeners, so it is meant to run before connect.
 * connect authenticates with a token and then calls joinChatRoom, which records the room in
 * mLiveIdList only once the join succeeds. Results reach the UI as LiveEventBus posts on
 * APP_NOT_CONNECT and JOIN_CHAT_STATUS, not as return values.
 */
package com.evdetix.lib_live.im;

import android.content.Context;
import android.text.TextUtils;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.cmd.LiveCommand;
import com.evdetix.lib_live.im.register.AnswerMessageContent;
import com.evdetix.lib_live.im.register.AskQuestionsMessageContent;
import com.evdetix.lib_live.im.register.AtMessageContent;
import com.evdetix.lib_live.im.register.LinkMessageContent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * 融云工具类
 */
public class IMManager {

    private static final String TAG = "IMManager";
    /**
     * Ids of rooms whose join succeeded. Added only in the join success callback and removed in
     * the quit success callback or on disconnect, so a room whose join is still pending is not in the set.
     */
    private final Set<String> mLiveIdList;
    private Context mContext;
    //私有，引用自己
    private static volatile IMManager instance = null;
    // 融云正式环境 Appkey
    private static final String IM_APP_KEY = "YOUR_RONG_IM_APP_KEY";
    // 融云测试环境 Appkey
    private static final String IM_DEBUG_APP_KEY = "YOUR_RONG_IM_DEBUG_APP_KEY";

    private static final int CHAT_HISTORY_COUNT = -1;

    /**
     * Posted with false when the connection status is TOKEN_INCORRECT or NETWORK_UNAVAILABLE, or a
     * join fails with APP_NOT_CONNECT, but with true when connect fails with
     * RC_CONN_NOT_AUTHRORIZED, so subscribers get either value.
     */
    public static final String APP_NOT_CONNECT = "app_not_connect";
    /**
     * Posted with true after a successful join and with false for most join errors.
     */
    public static final String JOIN_CHAT_STATUS = "join_chat_status";

    /**
     * Only getInstance calls this, passing BaseApplication.sContext, so every caller shares one
     * set of joined rooms.
     */
    private IMManager(Context ctx) {
        mContext = ctx;
        mLiveIdList = new HashSet<>();
    }

    /**
     * 这里使用Double Check Lock（DCL）实现单例：既实现延迟加载，又保证线程安全
     */
    public static IMManager getInstance() {
        // instance is volatile, so a thread that sees it non-null also sees the fully built
        // object, including its set.
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager(BaseApplication.sContext);
                }
            }
        }
        return instance;
    }

    public void init(boolean isDebugAppKey) {
        // true selects the debug key and false the production key.
        RongIMClient.init(mContext, isDebugAppKey ? IM_DEBUG_APP_KEY : IM_APP_KEY);
        registerMessageType();
        receiveMessage();
        RongIMClient.setConnectionStatusListener(connectionStatus -> {
            LogUtils.d(TAG, "connectionStatus = " + connectionStatus.getMessage());
            // Only these two statuses post APP_NOT_CONNECT; every other status change is just
            // logged.
            if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT ||
                    connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                LiveEventBus.get(APP_NOT_CONNECT, Boolean.class).post(false);
            }
        });
    }

    /**
     * 注册自定义消息实体类，IM 推送自定义消息
     */
    private void registerMessageType() {
        // A failed registration is printed and swallowed, so init still installs the listeners
        // after it.
        try {
            //@消息的类
            RongIMClient.registerMessageType(AtMessageContent.class);
            RongIMClient.registerMessageType(LinkMessageContent.class);
            RongIMClient.registerMessageType(AskQuestionsMessageContent.class);
            RongIMClient.registerMessageType(AnswerMessageContent.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * im接收消息
     */
    public void receiveMessage() {
        // One LiveCommand instance parses every command message this listener receives.
        LiveCommand command = new LiveCommand();
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(final Message message, final int left, boolean hasPackage, boolean offline) {
                LogUtils.i(TAG, "receiveMessage: " + message.toString());
                // Messages with an empty object name, or the literal text "null", are dropped:
                // they are neither parsed nor posted.
                if (TextUtils.isEmpty(message.getObjectName()) || TextUtils.equals("null", message.getObjectName())) {
                    return true;
                } else {
                    // Command messages have their data string handed to LiveCommand. Every other
                    // type is wrapped in LiveChatResp and posted across processes on
                    // "live_accept_msg_key".
                    if ("RC:CmdMsg".equals(message.getObjectName())) {
                        CommandMessage content = (CommandMessage) message.getContent();
                        command.parseCmd(content.getData());
                    } else {
                        LiveEventBus.get("live_accept_msg_key", LiveChatResp.class).postAcrossProcess(new LiveChatResp(message));
                    }
                    return false;
                }
            }
        });
    }

    /**
     * 加入聊天室
     */
    public void joinChatRoom(final String roomId) {
        // A room is skipped only after an earlier join succeeded, because the set is filled in the
        // success callback. A join that is still pending does not block a second call.
        if (mLiveIdList.contains(roomId)) return;
        // A quit for the same room is sent before the join. It runs asynchronously and its errors
        // are ignored.
        quitChatRoom(roomId);
        RongIMClient.getInstance().joinExistChatRoom(roomId, CHAT_HISTORY_COUNT, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                mLiveIdList.add(roomId);
                LiveEventBus.get(JOIN_CHAT_STATUS, Boolean.class).post(true);
                LogUtils.i(TAG, "onSuccess: ---  加入聊天室成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.i(TAG, "onError: ---  加入聊天室失败 " + errorCode.getMessage());
                // RC_CHATROOM_NOT_EXIST and MSG_SEND_OVERFREQUENCY post nothing, so subscribers
                // keep whatever join status they last saw.
                if (RongIMClient.ErrorCode.APP_NOT_CONNECT == errorCode) {
                    LiveEventBus.get(APP_NOT_CONNECT, Boolean.class).post(false);
                } else if (RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST == errorCode || RongIMClient.ErrorCode.MSG_SEND_OVERFREQUENCY == errorCode) {
                    // 这两种错误不发送加入状态
                } else {
                    LiveEventBus.get(JOIN_CHAT_STATUS, Boolean.class).post(false);
                }
            }
        });
    }




    /**
     * 退出聊天室
     */
    public void quitChatRoom(final String roomId) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Only a successful quit removes the id. After a failed quit the room still counts
                // as joined, and joinChatRoom returns early for it.
                mLiveIdList.remove(roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 连接到服务器
     *
     * @param token   token
     * @param roomId  聊天室Id
     */
    public void connect(String token, String roomId) {
        // On success, or on RC_CONNECTION_EXIST because a connection is already up, it goes on to
        // join roomId. Other connection errors are only logged.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i(TAG, "连接成功: roomId = " + roomId);
                joinChatRoom(roomId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                LogUtils.i(TAG, "onError: " + connectionErrorCode.name());
                if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONN_NOT_AUTHRORIZED) {
                    LogUtils.i(TAG, "onTokenIncorrect: ");
                    LiveEventBus.get(APP_NOT_CONNECT, Boolean.class).post(true);
                } else if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                    LogUtils.i(TAG, "已经连接: roomId = " + roomId);
                    joinChatRoom(roomId);
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    /**
     * 断开本地和服务器的连接
     */
    public void disconnect() {
        // Clears the set of joined room ids so a later connect joins again.
        mLiveIdList.clear();
        RongIMClient.getInstance().disconnect();
    }


    /**
     * 退出登陆
     */
    public void logout() {
        // Unlike disconnect, this leaves mLiveIdList as it is.
        RongIMClient.getInstance().logout();
    }
}
