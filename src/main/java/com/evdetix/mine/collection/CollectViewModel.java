/*
 * Relays CollectModel's three requests to LiveData: list pages go to the inherited mDataLiveData,
 * tab data to mCollectTabLiveData and collection results to mCollectionLiveData. Every failure
 * goes to the shared mErrorLiveData, so an error observer cannot tell which request failed.
 * Results are published with setValue, so the model's callbacks must run on the main thread.
 */
package com.evdetix.mine.collection;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class CollectViewModel extends BaseViewModel<ListRespWarp<CollectListResp>, CollectModel> {

    private MutableLiveData<ListRespWarp<CollectInfoResp>> mCollectTabLiveData=new MutableLiveData<>();
    private MutableLiveData<Object> mCollectionLiveData=new MutableLiveData<>();
    /**
     * The model is created here, so each ViewModel instance has its own CollectModel.
     */
    public CollectViewModel() {
        mModel=new CollectModel();
    }

    public MutableLiveData<Object> getCollectionLiveData() {
        return mCollectionLiveData;
    }

    public MutableLiveData<ListRespWarp<CollectInfoResp>> getCollectTabLiveData() {
        return mCollectTabLiveData;
    }

    /**
     * Paging values are passed through as strings; each page replaces the value in mDataLiveData
     * rather than adding to it.
     */
    public void getCollectionList(String keyword,String productType,String keywordType, String page, String size){
        mModel.getCollectionList(keyword, productType, keywordType, page, size, new OnLoadResultListener<ListRespWarp<CollectListResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<CollectListResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Only the latest tab result is kept in mCollectTabLiveData.
     */
    public void getCollectionTab(String keyword){
        mModel.getCollectionTab(keyword, new OnLoadResultListener<ListRespWarp<CollectInfoResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<CollectInfoResp> data) {
                mCollectTabLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * The success payload is forwarded untyped, so observers must know its real type.
     */
    public void collection(CollectionBean collectionBean){
        mModel.collection(collectionBean, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                mCollectionLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
