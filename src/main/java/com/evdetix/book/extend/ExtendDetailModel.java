/*
 * Fetches the extended-reading detail for one kid through BookService and reports it to a
 * listener. executeShowLoading is used here, unlike the list request's execute. The resulting
 * subscription goes to addDisposable, and a failure is tagged before it is forwarded. The model is
 * built with the view model that owns it.
 */
package com.evdetix.book.extend;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.ExtendDetailResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class ExtendDetailModel extends BaseModel<ExtendDetailResp> {

    private final BookService mHttpManagerService = mHttpManager.getService(BookService.class);

    public ExtendDetailModel(ExtendDetailViewModel extendDetailViewModel) {
        super(extendDetailViewModel);
    }

    public void getExtendDetail(String kid, final OnLoadResultListener<ExtendDetailResp>
            listener) {
        addDisposable(mHttpManager.executeShowLoading(mHttpManagerService.getExtendDetail(kid), new NetSubscriber<ExtendDetailResp>() {

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag names this request on the error object the listener receives.
                msg.setTag("getExtendDetail");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ExtendDetailResp extendDetailResp) {
                listener.onLoadSuccess(extendDetailResp);
            }
        }));
    }
}
