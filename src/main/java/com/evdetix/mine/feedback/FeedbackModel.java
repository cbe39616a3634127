/*
 * Sends feedback parts to MineService.submitFeedbackData through an HttpManager built from the
 * owning FeedbackViewModel, and passes the outcome on to a listener. The constructor creates both
 * the manager and the service, so it must run before submitFeedbackData.
 */
package com.evdetix.mine.feedback;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.evdetix.mine.MineService;

import java.util.List;

import okhttp3.MultipartBody;

public class FeedbackModel extends BaseModel<Object> {

    private MineService mService;
    private HttpManager mHttpManager;

    public FeedbackModel(FeedbackViewModel viewmodel) {
        mHttpManager = new HttpManager(viewmodel);
        mService = mHttpManager.getService(MineService.class);
    }

    /**
     * Runs the request through executeShowLoading; success passes the raw response object and
     * failure the ErrorInfoBean straight to the listener.
     */
    public void submitFeedbackData(List<MultipartBody.Part> body,MultipartBody.Part feedback, OnLoadResultListener<Object> listener) {
        mHttpManager.executeShowLoading(mService.submitFeedbackData(body,feedback), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object resp) {
                listener.onLoadSuccess(resp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
