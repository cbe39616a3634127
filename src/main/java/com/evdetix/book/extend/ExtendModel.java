/*
 * Requests one page of extended-reading entries through BookService and forwards the wrapped list,
 * or a tagged error, to the listener. Unlike the detail model, it uses execute rather than
 * executeShowLoading and is built without a view model. The subscription is handed to
 * addDisposable.
 */
package com.evdetix.book.extend;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class ExtendModel extends BaseModel<ListRespWarp<ExtendResp>> {

    private final BookService mService = mHttpManager.getService(BookService.class);

    public void getExtendList(String kid, String pageType, String pageIndex, String pageSize,
                              final OnLoadResultListener<ListRespWarp<ExtendResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getExtendList(kid, pageType, pageIndex,
                pageSize), new NetSubscriber<ListRespWarp<ExtendResp>>() {

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag identifies this list request on the error the listener receives.
                msg.setTag("extendList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<ExtendResp> extendBeanListRespWarp) {
                listener.onLoadSuccess(extendBeanListRespWarp);
            }
        }));
    }
}
