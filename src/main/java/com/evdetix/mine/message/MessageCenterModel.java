package com.evdetix.mine.message;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MessageService;

/**
 * Wraps MessageService calls. Each subscription goes through addDisposable so BaseModel can
 * dispose it. Each failure is tagged with its method name before it reaches the listener.
 */
public class MessageCenterModel extends BaseModel<ListRespWarp<MessageCenterResp>> {
    private final MessageService service = mHttpManager.getService(MessageService.class);

    /**
     * 消息中心列表
     */
    public void getMessageList(OnLoadResultListener<ListRespWarp<MessageCenterResp>> listener) {
        // A successful result goes to the listener unchanged.
        addDisposable(mHttpManager.execute(service.getMessageList(), new NetSubscriber<ListRespWarp<MessageCenterResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // All failures share one error channel upstream, so this tag is the only thing
                // that tells which request failed.
                msg.setTag("getMessageList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<MessageCenterResp> messageCenterResps) {
                listener.onLoadSuccess(messageCenterResps);
            }
        }));
    }

    /**
     * 消息中心具体列表
     */
    public void getMessageListType(String type, String page, String size, OnLoadResultListener<ListRespWarp<MessageListResp>> listener) {
        // Page and size are passed to the service as strings, unchanged.
        addDisposable(mHttpManager.execute(service.getMessageListType(type, page, size), new NetSubscriber<ListRespWarp<MessageListResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getMessageListType");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<MessageListResp> messageCenterResps) {
                listener.onLoadSuccess(messageCenterResps);
            }
        }));
    }

    /**
     * 忽略未读消息
     */
    public void readBatchMessage(OnLoadResultListener<String> listener) {
        // Marks all unread messages as read in one call. There is no type or id.
        addDisposable(mHttpManager.execute(service.readBatchMessage(), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("readBatchMessage");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String s) {
                listener.onLoadSuccess(s);
            }
        }));
    }

    /**
     * 标记已读
     *
     * @param type 消息类型
     * @param kid  type为401时，为反馈的id
     */
    public void readMessage(String type, String kid, OnLoadResultListener<String> listener) {
        // kid only has a meaning when type is 401, as stated in the doc comment above.
        addDisposable(mHttpManager.execute(service.readMessage(type, kid), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("readMessage");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String s) {
                listener.onLoadSuccess(s);
            }
        }));
    }

    /**
     * 删除消息
     */
    public void deleteMessage(String type, OnLoadResultListener<String> listener) {
        // Deletes by type alone, so every message of that type goes.
        addDisposable(mHttpManager.execute(service.deleteMessage(type), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("deleteMessage");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String s) {
                listener.onLoadSuccess(s);
            }
        }));
    }

    /**
     * 删除消息
     */
    public void deleteMessage(String type, String kid, OnLoadResultListener<String> listener) {
        addDisposable(mHttpManager.execute(service.deleteMessage(type, kid), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // Uses the same tag as the type-only overload, so failures from the two look
                // alike.
                msg.setTag("deleteMessage");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String s) {
                listener.onLoadSuccess(s);
            }
        }));
    }
}
