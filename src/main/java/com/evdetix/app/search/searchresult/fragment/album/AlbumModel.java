/*
 * Fetches one page of album search results through MainService and relays the outcome to a
 * caller-supplied listener. The service is obtained once from the inherited mHttpManager when the
 * model is constructed. Each call hands the request and a NetSubscriber to mHttpManager.execute,
 * whose success and failure callbacks forward straight to the listener, so the listener must not
 * be null.
 */
package com.evdetix.app.search.searchresult.fragment.album;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class AlbumModel extends BaseModel<EbookAndPersonAndExtendReadBean> {
    private MainService mService = mHttpManager.getService(MainService.class);

    public void getEbookAndPersonAndExtendReadList(String searchText, String type,String keywordType,
                                                   String page,
                                                   OnLoadResultListener<EbookAndPersonAndExtendReadBean> listener) {
        mHttpManager.execute(mService.getEbookAndPersonAndExtendReadList(searchText, type,keywordType, page), new NetSubscriber<EbookAndPersonAndExtendReadBean>() {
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
