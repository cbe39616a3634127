/*
 * Creates its own AlbumModel and turns each album page request into LiveData updates: a successful
 * response replaces the inherited mDataLiveData value, and a failure sets mErrorLiveData.
 */
package com.evdetix.app.search.searchresult.fragment.album;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class AlbumViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, AlbumModel> {

    public AlbumViewModel() {
        mModel = new AlbumModel();
    }

    public void getEbookAndPersonAndExtendReadList(String searchText, String type,String keywordType, String page) {
        mModel.getEbookAndPersonAndExtendReadList(searchText, type,keywordType, page, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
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
     * Returns the same inherited mDataLiveData that request results are written to, so each new
     * page reaches observers as a whole bean replacing the previous one.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getEbookLiveData() {
        return mDataLiveData;
    }

}
