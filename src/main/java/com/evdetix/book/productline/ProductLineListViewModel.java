/*
 * Connects ProductLineListModel's callback-based loads to LiveData for the UI. Each public method
 * starts a request and returns a LiveData for the caller to observe. Successes go to that
 * LiveData, and failures go to the shared mErrorLiveData inherited from BaseViewModel.
 */
package com.evdetix.book.productline;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class ProductLineListViewModel extends BaseViewModel<ProductLineBean, ProductLineListModel> {

    /**
     * One instance is shared across calls, so every getBannerList call returns the same LiveData
     * and observers see the latest header.
     */
    private MutableLiveData<HeaderBean> mHeaderLiveData = new MutableLiveData();

    public ProductLineListViewModel() {
        mModel = new ProductLineListModel();
    }

    public MutableLiveData<HeaderBean> getBannerList(String productType) {
        mModel.getBannerList(productType, new OnLoadResultListener<HeaderBean>() {
            @Override
            public void onLoadSuccess(HeaderBean data) {
                mHeaderLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mHeaderLiveData;
    }

    public MutableLiveData<ListRespWarp<SerialResp>> getProductLineList(String productType, String orderby, String listened, String pageNum) {
        // A new LiveData is made for each call, so results for different pages or sort orders
        // never overwrite one another; callers must observe each returned instance.
        MutableLiveData<ListRespWarp<SerialResp>> mListRespWarpLiveData = new MutableLiveData();
        mModel.getProductLineList(productType, orderby, listened, pageNum, new OnLoadResultListener<ListRespWarp<SerialResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<SerialResp> data) {
                mListRespWarpLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mListRespWarpLiveData;
    }


}
