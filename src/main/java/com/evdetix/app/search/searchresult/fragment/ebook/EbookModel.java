/*
 * Fetches one page of e-book, person and extended-reading search results from MainService. The
 * HTTP manager runs the request, and the outcome is handed to the caller's OnLoadResultListener.
 */
package com.evdetix.app.search.searchresult.fragment.ebook;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * 电子书 Model
 * <p>
 */

public class EbookModel extends BaseModel<EbookAndPersonAndExtendReadBean> {
    /**
     * The service proxy is built from the inherited HTTP manager when the model is created and
     * reused for every request.
     */
    private MainService mService = mHttpManager.getService(MainService.class);


    public void getEbookAndPersonAndExtendReadList(String query, String type, String keyType, String page, final OnLoadResultListener<EbookAndPersonAndExtendReadBean> listener){
        // Success passes the response bean to onLoadSuccess, and failure passes the ErrorInfoBean
        // to onLoadFail. The listener is the only way results leave this method.
        mHttpManager.execute(mService.getEbookAndPersonAndExtendReadList(query, type, keyType, page), new NetSubscriber<EbookAndPersonAndExtendReadBean>() {
            @Override
            protected void onSuccess(EbookAndPersonAndExtendReadBean o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
