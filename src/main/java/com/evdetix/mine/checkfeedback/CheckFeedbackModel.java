/*
 * Runs the network requests for the feedback screens. Each request goes through the shared HTTP
 * manager and reports success or failure to the caller's listener. Results arrive only through
 * those callbacks, never as return values.
 */
package com.evdetix.mine.checkfeedback;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MessageService;
import com.evdetix.mine.MineService;

/**
 * Describe：查看反馈model
 *
 */
public class CheckFeedbackModel extends BaseModel<CheckFeedbackBean> {
    /**
     * Fetched once in the constructor and reused for every feedback page request.
     */
    private MineService mService;

    public CheckFeedbackModel() {
        mService = mHttpManager.getService(MineService.class);
    }

    /**
     * 查看反馈
     */
    public void getCheckFeedbackData(String page, final OnLoadResultListener<CheckFeedbackBean> listener) {

        // The listener is called without a null check, so callers must always pass one.
        mHttpManager.execute(mService.getCheckFeedbackData(page), new NetSubscriber<CheckFeedbackBean>() {
            @Override
            protected void onSuccess(CheckFeedbackBean dataModel) {
                listener.onLoadSuccess(dataModel);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     *  阅读消息
     */
    public void readMessage(String type, String kid, final OnLoadResultListener<String> listener) {
        // The message service is looked up on every call instead of being cached like mService.
        MessageService service = mHttpManager.getService(MessageService.class);
        mHttpManager.execute(service.readMessage(type, kid), new NetSubscriber<String>() {
            @Override
            protected void onSuccess(String msg) {
                listener.onLoadSuccess(msg);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
