/*
 * Adapts ProductModel to LiveData. getProductAndPurchasedList starts the search and publishes the
 * list to mDataLiveData on success or the ErrorInfoBean to mErrorLiveData on failure.
 * getProductAndPurchasedLiveData exposes the same data LiveData. Its parameters take target before
 * keywordType and are reordered when handed to the model.
 */
package com.evdetix.app.search.searchresult.fragment.product;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class ProductViewModel extends BaseViewModel<List<ProductBean>, ProductModel> {
    public ProductViewModel() {
        mModel = new ProductModel();
    }

    public void getProductAndPurchasedList(String searchText, String type, String target, String keywordType) {
        // keywordType and target swap places here to fit the model's parameter order.
        mModel.getProductList(searchText, type, keywordType, target, new OnLoadResultListener<List<ProductBean>>() {
            @Override
            public void onLoadSuccess(List<ProductBean> data) {
                // LiveData.setValue must run on the main thread, so these callbacks must arrive
                // there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<List<ProductBean>> getProductAndPurchasedLiveData() {
        return mDataLiveData;
    }
}
