// Stand-in for RongCloud IM (not served by Maven Central): no server; connect succeeds with the token as the local user id, joining/quitting a chat room succeeds while connected (APP_NOT_CONNECT otherwise). Callbacks run on the main thread. No server delivers messages, so the receive listener is kept but never called.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashSet;
import java.util.Set;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageWrapperListener receiveListener;
    private static String currentUserId;
    private final Set<String> chatRooms = new HashSet<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Both arguments are ignored here. The real client uses the app key to set itself up before
     * connect can work.
     */
    public static void init(Context context, String appKey) {
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (type.getAnnotation(MessageTag.class) == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public static void connect(String token, ConnectCallback callback) {
        HANDLER.post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onError(ConnectionErrorCode.RC_CONN_NOT_AUTHRORIZED);
            } else if (currentUserId != null) {
                callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
            } else {
                currentUserId = token;
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(currentUserId);
                notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        });
    }

    /**
     * defMessageCount is ignored here. The real call fetches up to that many recent chat-room
     * messages on joining.
     */
    public void joinExistChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        HANDLER.post(() -> {
            if (currentUserId == null) {
                callback.onError(ErrorCode.APP_NOT_CONNECT);
            } else {
                chatRooms.add(roomId);
                callback.onSuccess();
            }
        });
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        HANDLER.post(() -> {
            chatRooms.remove(roomId);
            callback.onSuccess();
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        HANDLER.post(() -> {
            currentUserId = null;
            chatRooms.clear();
            notifyStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        });
    }

    public void logout() {
        disconnect();
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED("Connect Success."),
            UNCONNECTED("Unconnected."),
            NETWORK_UNAVAILABLE("Network is unavailable."),
            TOKEN_INCORRECT("Token is incorrect.");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public enum ErrorCode {
        APP_NOT_CONNECT("Not connected."),
        RC_CHATROOM_NOT_EXIST("Chat room does not exist."),
        MSG_SEND_OVERFREQUENCY("Sending too frequently.");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_NOT_AUTHRORIZED,
        RC_CONNECTION_EXIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }
}
