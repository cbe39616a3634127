/*
 * Fetches one feedback thread by its id through MineService, runs the call on the base model's
 * HTTP manager and forwards either the parsed bean or the error info to the caller's listener.
 */
package com.evdetix.mine.feedbackdetail;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class FeedbackDetailModel extends BaseModel<FeedbackDetailBean> {

    /**
     * Field initializers run after BaseModel's constructor, so mHttpManager must already be set
     * there for this lookup to work.
     */
    private MineService mService =  mHttpManager.getService(MineService.class);

    public void getQuestionDetailData(String feedbackId, OnLoadResultListener<FeedbackDetailBean> listener) {
        mHttpManager.execute(mService.getQuestionDetailData(feedbackId),
                new NetSubscriber<FeedbackDetailBean>() {

                    @Override
                    protected void onSuccess(FeedbackDetailBean data) {
                        // The listener must be non-null, since it is called without a check on
                        // both success and failure.
                        listener.onLoadSuccess(data);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                });
    }
}
