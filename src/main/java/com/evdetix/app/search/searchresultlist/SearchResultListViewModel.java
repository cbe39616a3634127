/*
 * Creates its SearchResultListModel in the constructor and turns each list request's outcome into
 * LiveData: a page of results into the inherited mDataLiveData, an error into mErrorLiveData.
 */
package com.evdetix.app.search.searchresultlist;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class SearchResultListViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, SearchResultListModel> {

    public SearchResultListViewModel() {
        mModel = new SearchResultListModel();
    }

    public void getPersonAndExtendReadingList(String keyword, String productType, String keyWordType, String pageNo) {
        mModel.getPersonAndExtendReadingList(keyword, productType, keyWordType,pageNo, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onLoadSuccess(EbookAndPersonAndExtendReadBean info) {
                mDataLiveData.setValue(info);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Exposes the inherited mDataLiveData under this name; the activity observes it, and each
     * setValue in the request callback delivers one page to that observer.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getPersonAndExtendReadingLiveData() {
        return mDataLiveData;
    }
}
