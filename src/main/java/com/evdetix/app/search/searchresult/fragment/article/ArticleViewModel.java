/*
 * Turns ArticleModel's callback results into LiveData. Search pages go to the inherited data live
 * data and their failures to the inherited error live data. The listen check has its own separate
 * pair of result and error live data. setValue is used throughout, so the model callbacks must
 * arrive on the main thread.
 */
package com.evdetix.app.search.searchresult.fragment.article;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class ArticleViewModel extends BaseViewModel<EbookAndPersonAndExtendReadBean, ArticleModel> {

    /**
     * Kept apart from mDataLiveData so a listen-check result never reaches observers of the search
     * list.
     */
    private MutableLiveData<IsListenRep> mIsListenLiveData = new MutableLiveData<>();
    private MutableLiveData<ErrorInfoBean> mIsListenErrorLiveData = new MutableLiveData<>();

    /**
     * The model is created eagerly, and both request methods below go through this single
     * instance.
     */
    public ArticleViewModel() {
        mModel = new ArticleModel();
    }

    public void getEbookAndPersonAndExtendReadList(String text, String type, String keywordType, String page) {
        mModel.getEbookAndPersonAndExtendReadList(text, type, keywordType, page, new OnLoadResultListener<EbookAndPersonAndExtendReadBean>() {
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

    public void getAudioIsListen(String audioId, String specialId) {
        mModel.getAudioIsListen(audioId, specialId, new OnLoadResultListener<IsListenRep>() {
            @Override
            public void onLoadSuccess(IsListenRep data) {
                mIsListenLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mIsListenErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns the inherited field itself, so observers receive each page that
     * getEbookAndPersonAndExtendReadList sets.
     */
    public MutableLiveData<EbookAndPersonAndExtendReadBean> getEbookLiveData() {
        return mDataLiveData;
    }

    /**
     * Only successful listen checks are posted here; failures go to mIsListenErrorLiveData
     * instead.
     */
    public MutableLiveData<IsListenRep> getIsListenLiveData() {
        return mIsListenLiveData;
    }
}
