/*
 * Fetches the coupon's serial and topic lists through BookService and passes each result or error
 * to the caller's listener. Each request is run by mHttpManager.execute with a NetSubscriber, and
 * the returned handle goes to addDisposable so the base model holds it. The two methods follow the
 * same path and differ only in the service call, the item type and the error tag.
 */
package com.evdetix.book.coupons;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class CouponsModel extends BaseModel<RecommendResp> {

    private final BookService mHttpManagerService;

    public CouponsModel() {
        super();
        // The service proxy is obtained once here and reused by both request methods.
        mHttpManagerService = mHttpManager.getService(BookService.class);
    }

    public void getCouponSerialList(String couponHistoryId,
                                    OnLoadResultListener<ListRespWarp<RecommendResp>> listener) {
        // couponHistoryId is passed to the service as given; null or empty values are not checked
        // here.
        addDisposable(mHttpManager.execute(mHttpManagerService.getCouponSerialList(couponHistoryId),
                new NetSubscriber<ListRespWarp<RecommendResp>>() {
                    @Override
                    protected void onSuccess(ListRespWarp<RecommendResp> resp) {
                        listener.onLoadSuccess(resp);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // The tag records which of the two requests produced this error, since
                        // both report through the same ErrorInfoBean type.
                        msg.setTag("getCouponSerialList");
                        listener.onLoadFail(msg);
                    }
                }));
    }

    public void getCouponTopicList(String couponHistoryId,
                                   OnLoadResultListener<ListRespWarp<TopicBean>> listener) {
        addDisposable(mHttpManager.execute(mHttpManagerService.getCouponTopicList(couponHistoryId),
                new NetSubscriber<ListRespWarp<TopicBean>>() {
                    @Override
                    protected void onSuccess(ListRespWarp<TopicBean> resp) {
                        listener.onLoadSuccess(resp);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // The error tag differs from the serial request's tag, so failures from
                        // the two requests stay distinguishable.
                        msg.setTag("getCouponTopicList");
                        listener.onLoadFail(msg);
                    }
                }));
    }

}
