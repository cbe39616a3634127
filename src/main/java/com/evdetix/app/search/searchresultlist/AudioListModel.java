/*
 * Network access for the audio result list. Each method builds a MainService call, passes it to
 * mHttpManager.execute with a NetSubscriber, and forwards that subscriber's success or failure
 * unchanged to the caller's OnLoadResultListener. One method fetches a page of search results; the
 * other fetches listen status for an episode within a product.
 */
package com.evdetix.app.search.searchresultlist;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioListModel extends BaseModel<EbookAndPersonAndExtendReadBean> {
    /**
     * Field initializers run after the BaseModel constructor, so the inherited mHttpManager has to
     * be set by then for this lookup to work.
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
    /**
     * The view model passes the item's chapter id as episodeId and its product id as productId.
     */
    public void getAudioIsListen(String episodeId, String productId, final OnLoadResultListener<IsListenRep> listener) {
        mHttpManager.execute(mService.getAudioIsListen(episodeId,productId), new NetSubscriber<IsListenRep>() {
            @Override
            protected void onSuccess(IsListenRep info) {
                listener.onLoadSuccess(info);
            }
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

}
