/*
 * Fetches one page of topics from BookService through the shared HTTP manager and reports the
 * result to the caller's listener. The subscription is registered with addDisposable so that the
 * base model tracks it.
 */
package com.evdetix.book.topic;

import com.evdetix.book.BookService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class TopicModel extends BaseModel<ListRespWarp<TopicBean>> {
    private final BookService mService = mHttpManager.getService(BookService.class);

    /**
     * page and size are strings and go to the service unchanged, as do the three filter values.
     */
    public void getTopicList(String kid, String pageType, String productType,String page, String size,
                                       final OnLoadResultListener<ListRespWarp<TopicBean>> listener) {
        addDisposable(mHttpManager.execute(mService.getTopicList(kid,pageType,productType,page,size),
                new NetSubscriber<ListRespWarp<TopicBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // Each failure is tagged "topicList" before it is forwarded, so whoever receives
                // the error can tell which request it came from.
                msg.setTag("topicList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<TopicBean> topicBeanListRespWarp) {
                listener.onLoadSuccess(topicBeanListRespWarp);
            }
        }));
    }
}
