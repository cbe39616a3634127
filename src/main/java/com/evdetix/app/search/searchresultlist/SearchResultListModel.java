/*
 * Fetches one page of search results. The MainService call goes to mHttpManager.execute with a
 * NetSubscriber, whose success and failure are forwarded unchanged to the listener supplied by the
 * view model.
 */
package com.evdetix.app.search.searchresultlist;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class SearchResultListModel extends BaseModel<EbookAndPersonAndExtendReadBean> {
    /**
     * Built in a field initializer, which runs after the BaseModel constructor, so the inherited
     * mHttpManager must already be set.
     */
    private MainService mService = mHttpManager.getService(MainService.class);

    public void getPersonAndExtendReadingList(String keyword,String productType,String keyWordType,String pageNo, final OnLoadResultListener<EbookAndPersonAndExtendReadBean> listener) {
        mHttpManager.execute(mService.getEbookAndPersonAndExtendReadList(keyword, productType,keyWordType, pageNo), new NetSubscriber<EbookAndPersonAndExtendReadBean>() {
            @Override
            protected void onSuccess(EbookAndPersonAndExtendReadBean info) {
                listener.onLoadSuccess(info);
            }
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

}
