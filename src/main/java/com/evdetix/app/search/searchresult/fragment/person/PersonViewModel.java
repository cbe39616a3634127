/*
 * Exposes PersonModel's paged result as LiveData. Each call to getPersonAndExtendReadingList
 * writes a successful response to mDataLiveData and a failure to mErrorLiveData, and
 * getPersonAndExtendReadingLiveData returns the data stream to observers.
 */
package com.evdetix.app.search.searchresult.fragment.person;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class PersonViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, PersonModel> {


    public PersonViewModel() {
        mModel = new PersonModel();
    }


    public void getPersonAndExtendReadingList(String q, String t,String keywordType, String p){
        mModel.getPersonAndExtendReadingList(q, t,keywordType, p, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onLoadSuccess(EbookAndPersonAndExtendReadBean data) {
                // setValue, unlike postValue, must be called on the main thread. Each new page
                // replaces the held value, so a late observer sees only the latest page.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<EbookAndPersonAndExtendReadBean> getPersonAndExtendReadingLiveData() {
        return mDataLiveData;
    }
}
