/*
 * Sends extended-reading requests to ExtendReadModel and publishes each result: data to the
 * inherited data LiveData and errors to the error LiveData.
 */
package com.evdetix.app.search.searchresult.fragment.extendread;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class ExtendReadViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, ExtendReadModel> {
    public ExtendReadViewModel() {
        // Each view model instance builds and owns its own model.
        this.mModel = new ExtendReadModel();
    }

    /**
     * Arguments go to the model unchanged, including the page string. Both callbacks use setValue,
     * so they are expected on the main thread.
     */
    public void getPersonAndExtendReadingList(String text, String type, String keywordType, String page) {
        mModel.getExtendReading(text, type, keywordType, page, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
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

    /**
     * Returns the same LiveData that a successful load writes to, whatever the method name
     * suggests.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getLiveShopInfoLiveData() {
        return mDataLiveData;
    }
}
