/*
 * Fetches one page of extended-reading search results. It calls the same MainService endpoint as
 * the e-book model, with the same four parameters, and forwards the outcome to the caller's
 * listener.
 */
package com.evdetix.app.search.searchresult.fragment.extendread;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * 延伸阅读 Model
 * <p>
 */

public class ExtendReadModel extends BaseModel<EbookAndPersonAndExtendReadBean> {
    /**
     * The service proxy comes from the inherited HTTP manager and is reused for every request.
     */
    private MainService mService = mHttpManager.getService(MainService.class);

    public void getExtendReading(String query, String type, String keyType, String page, final OnLoadResultListener<EbookAndPersonAndExtendReadBean> listener) {
        // The success callback passes the response bean on unchanged, and the failure callback
        // passes the error bean, so the listener sees exactly one of the two for this call.
        mHttpManager.execute(mService.getEbookAndPersonAndExtendReadList( query, type, keyType, page), new NetSubscriber<EbookAndPersonAndExtendReadBean>() {
            @Override
            protected void onSuccess(EbookAndPersonAndExtendReadBean ebookAndPersonAndExtendReadBean) {
                listener.onLoadSuccess(ebookAndPersonAndExtendReadBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
