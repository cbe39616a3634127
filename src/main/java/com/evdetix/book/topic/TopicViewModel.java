/*
 * Wraps TopicModel and republishes each result: a loaded page goes to the inherited mDataLiveData
 * and an error goes to the inherited mErrorLiveData. Each call to getTopicList starts a new
 * request through the model.
 */
package com.evdetix.book.topic;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class TopicViewModel extends BaseViewModel<ListRespWarp<TopicBean>, TopicModel> {

    public TopicViewModel() {
        super();
        mModel = new TopicModel();
    }

    public void getTopicList(String kid, String pageType, String productType,String page, String size) {
        mModel.getTopicList(kid, pageType,productType,page,size,new OnLoadResultListener<ListRespWarp<TopicBean>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<TopicBean> data) {
                // The page is published as delivered, with no null check or merging with earlier
                // pages.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
