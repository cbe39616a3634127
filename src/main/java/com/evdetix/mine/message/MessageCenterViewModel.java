package com.evdetix.mine.message;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * 消息中心
 */
public class MessageCenterViewModel extends BaseViewModel<ListRespWarp<MessageCenterResp>, MessageCenterModel> {
    /**
     * List results go to the inherited mDataLiveData. Read, delete and typed-list results each
     * have their own LiveData. Every failure shares mErrorLiveData.
     */
    private MutableLiveData<String> mReadLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mDelLiveData = new MutableLiveData<>();
    private MutableLiveData<ListRespWarp<MessageListResp>> mListTypeLiveData = new MutableLiveData<>();

    public MessageCenterViewModel() {
        // The model is created here. Each request calls MessageCenterModel methods on mModel.
        mModel = new MessageCenterModel();
    }

    /**
     * 消息中心列表
     */
    public void getMessageList() {
        mModel.getMessageList(new OnLoadResultListener<ListRespWarp<MessageCenterResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<MessageCenterResp> data) {
                // setValue must run on the main thread, so these callbacks have to arrive there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });

    }

    /**
     * 消息中心具体列表
     */
    public void getMessageListType(String type, String page, String size) {
        mModel.getMessageListType(type, page, size, new OnLoadResultListener<ListRespWarp<MessageListResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<MessageListResp> data) {
                mListTypeLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * 忽略全部未读消息
     */
    public void readBatchMessage() {
        mModel.readBatchMessage(new OnLoadResultListener<String>() {
            // Success is ignored here. Only failure is reported.
            @Override
            public void onLoadSuccess(String data) {
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * 标记已读
     *
     * @param type 消息类型
     * @param kid  type为401时，为反馈的id
     */
    public void readMessage(String type, String kid) {
        mModel.readMessage(type, kid, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                mReadLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * 删除消息
     */
    public void deleteMessage(String type) {
        mModel.deleteMessage(type, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                // Both delete overloads post to this same LiveData, so observers cannot tell which
                // one succeeded.
                mDelLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * 删除消息
     */
    public void deleteMessage(String type, String kid) {
        mModel.deleteMessage(type, kid, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                mDelLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Exposed as MutableLiveData, so callers can post to it as well.
     */
    public MutableLiveData<String> getReadLiveData() {
        return mReadLiveData;
    }

    public MutableLiveData<String> getDelLiveData() {
        return mDelLiveData;
    }

    public MutableLiveData<ListRespWarp<MessageListResp>> getListTypeLiveData() {
        return mListTypeLiveData;
    }
}
