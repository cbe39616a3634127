/*
 * Bridges TopicModel to LiveData. The constructor creates the model, and each fetch puts a page
 * into mDataLiveData (exposed by getEbookLiveData) or an error into mErrorLiveData. Because
 * setValue is used, the model's callbacks must arrive on the main thread.
 */
package com.evdetix.app.search.searchresult.fragment.topic;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class TopicViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, TopicModel> {
    public TopicViewModel() {
        mModel = new TopicModel();
    }

    /**
     * Returns the base LiveData itself, so observers see every page set by the fetch below.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getEbookLiveData() {
        return mDataLiveData;
    }

    public void getEbookAndPersonAndExtendReadList(String searchText, String type, String keywordType, String page) {
        mModel.getEbookAndPersonAndExtendReadList(searchText,type,keywordType,page, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onLoadSuccess(EbookAndPersonAndExtendReadBean data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
