/*
 * Fetches one page of book search results from MainService and hands the outcome to a listener.
 * onSuccess forwards the parsed bean to onLoadSuccess, and onFailure forwards the error to
 * onLoadFail. The service is obtained once, in the constructor, from the inherited HTTP manager.
 */
package com.evdetix.app.search.searchresult.fragment.books;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * 列表接口
 */

public class BookModel extends BaseModel<EbookAndPersonAndExtendReadBean> {
    private MainService mService;

    public BookModel() {
        mService = mHttpManager.getService(MainService.class);
    }

    /**
     * All arguments reach the service unchanged, and the page number stays a string.
     */
    public void getEbookAndPersonAndExtendReadList(String query, String type, String keywordType, String pager, final OnLoadResultListener<EbookAndPersonAndExtendReadBean> listListener) {
        mHttpManager.execute(
                mService.getEbookAndPersonAndExtendReadList(query, type, keywordType, pager),
                new NetSubscriber<EbookAndPersonAndExtendReadBean>() {

                    @Override
                    protected void onSuccess(EbookAndPersonAndExtendReadBean data) {
                        listListener.onLoadSuccess(data);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listListener.onLoadFail(msg);
                    }
                });
    }


}
