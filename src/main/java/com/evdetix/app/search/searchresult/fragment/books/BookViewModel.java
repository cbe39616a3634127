/*
 * Links BookModel to LiveData. Each request's result is written to the inherited data LiveData and
 * each failure to the error LiveData, where observers pick them up.
 */
package com.evdetix.app.search.searchresult.fragment.books;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class BookViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, BookModel> {

    public BookViewModel() {
        mModel = new BookModel();
    }

    public void getEbookAndPersonAndExtendReadList(String query, String type, String keywordType, String pager) {
        mModel.getEbookAndPersonAndExtendReadList(query, type, keywordType, pager, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onLoadSuccess(EbookAndPersonAndExtendReadBean data) {
                // setValue must run on the main thread, so this relies on the model's callback
                // arriving there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


    /**
     * Returns the same inherited mDataLiveData that successful requests write to.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getEbookLiveData() {
        return mDataLiveData;
    }

}
