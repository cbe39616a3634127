/*
 * Sends e-book search requests to EbookModel and turns each callback into a LiveData update: data
 * on success and the error bean on failure. Observers read the result through the inherited
 * LiveData fields.
 */
package com.evdetix.app.search.searchresult.fragment.ebook;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * 电子书，人物，延伸阅读 ViewModel
 * <p>
 */

public class EbookViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, EbookModel> {
    public EbookViewModel() {
        // The model is created per view model instance, so each screen's view model owns its own
        // model.
        this.mModel = new EbookModel();
    }

    public void getEbookAndPersonAndExtendReadList(String searchText, String type, String keywordType, String page) {
        mModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, page, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onLoadSuccess(EbookAndPersonAndExtendReadBean data) {
                // LiveData.setValue must run on the main thread, so the success and failure
                // callbacks are expected to arrive there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns the same LiveData that a successful load writes to.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getEbookLiveData() {
        return mDataLiveData;
    }
}
