/*
 * Sends the person-serial list request through the inherited HTTP manager and forwards the outcome
 * to a listener. The subscription is registered with addDisposable so that the base model can
 * dispose of it. Failures are tagged "personSerialList" before they are forwarded.
 */
package com.evdetix.book.persondetail.more;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class ProductMoreModel extends BaseModel<ListRespWarp<SerialResp>> {

    /**
     * Built once per model instance from the inherited mHttpManager and reused for every page
     * request.
     */
    private final BookService mService = mHttpManager.getService(BookService.class);


    public void getPersonSerialList(String personId, String productType, String page, String pageSize, OnLoadResultListener<ListRespWarp<SerialResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getPersonSerialList(personId, productType, page, pageSize), new NetSubscriber<ListRespWarp<SerialResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag travels with the error object, so whoever reads a shared error stream
                // can tell that it came from this request.
                msg.setTag("personSerialList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<SerialResp> serialCategoryRespListRespWarp) {
                listener.onLoadSuccess(serialCategoryRespListRespWarp);
            }
        }));
    }
}
