/*
 * Fetches one page of ebook, person and extended-reading results from MainService and reports the
 * outcome to the caller's listener. The service is obtained once in the constructor. Each call
 * runs the request through mHttpManager and forwards success to onLoadSuccess, or failure with its
 * ErrorInfoBean to onLoadFail.
 */
package com.evdetix.app.search.searchresult.fragment.person;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class PersonModel extends BaseModel<EbookAndPersonAndExtendReadBean>{
    private  MainService mService;

    public PersonModel() {
        this.mService = mHttpManager.getService(MainService.class);
    }

    /**
     * The query text, type, keyword type and page string are passed to the service in that order.
     */
    public void getPersonAndExtendReadingList(String q, String t,String keywordType,String p, OnLoadResultListener<EbookAndPersonAndExtendReadBean> listener){
        mHttpManager.execute(mService.getEbookAndPersonAndExtendReadList(q,t,keywordType,p), new NetSubscriber<EbookAndPersonAndExtendReadBean>(){
            @Override
            protected void onSuccess(EbookAndPersonAndExtendReadBean ebookByCsiAndPageBean) {
                listener.onLoadSuccess(ebookByCsiAndPageBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
