/*
 * Wraps two BookService calls: loading an order's gift details and saving a greeting. Each request
 * runs through mHttpManager.execute, and its subscription is registered with addDisposable. The
 * result or ErrorInfoBean is passed to the caller's OnLoadResultListener unchanged.
 */
package com.evdetix.app.presented;

import com.evdetix.book.BookService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.GiftBean;
import com.evdetix.lib_common.bean.GiftRespWrap;
import com.evdetix.lib_common.bean.Greetings;
import com.evdetix.lib_network.ErrorInfoBean;

public class SalesWithPresentModel extends BaseModel<GiftRespWrap<GiftBean>> {
    private final BookService mService;

    public SalesWithPresentModel() {
        // The service is obtained once per model from the inherited mHttpManager and reused by
        // both requests.
        mService = mHttpManager.getService(BookService.class);
    }

    /**
     * The response is passed through unmodified; success goes to onLoadSuccess and failure to
     * onLoadFail.
     */
    public void getMessageDetails(String orderId,OnLoadResultListener<GiftRespWrap<GiftBean>> listener) {
        addDisposable(mHttpManager.execute(mService.getMessageDetails(orderId), new NetSubscriber<GiftRespWrap<GiftBean>>() {
            @Override
            protected void onSuccess(GiftRespWrap<GiftBean> messageDetailBeanGiftBean) {
                listener.onLoadSuccess(messageDetailBeanGiftBean);

            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);

            }
        }));
    }

    /**
     * The save response is untyped Object, passed through as received.
     */
    public void saveGift(Greetings greetings, OnLoadResultListener<Object> listener) {
        addDisposable(mHttpManager.execute(mService.saveGift(greetings), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object objects) {
                listener.onLoadSuccess(objects);

            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        }));
    }
}
