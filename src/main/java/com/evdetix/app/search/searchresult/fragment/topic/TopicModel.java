/*
 * Wraps the search list request. It calls MainService through mHttpManager.execute and passes the
 * decoded page on success, or the ErrorInfoBean on failure, to the listener supplied. The four
 * search values go through unchanged as strings, and the listener must not be null.
 */
package com.evdetix.app.search.searchresult.fragment.topic;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class TopicModel extends BaseModel<EbookAndPersonAndExtendReadBean> {
    /**
     * Initialized after the BaseModel constructor has run, so mHttpManager must already be set by
     * then.
     */
    private MainService mService = mHttpManager.getService(MainService.class);

    public void getEbookAndPersonAndExtendReadList(String searchText, String type, String keywordType, String page, OnLoadResultListener<EbookAndPersonAndExtendReadBean> listener) {
        mHttpManager.execute(mService.getEbookAndPersonAndExtendReadList(searchText,type,keywordType,page), new NetSubscriber<EbookAndPersonAndExtendReadBean>() {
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
