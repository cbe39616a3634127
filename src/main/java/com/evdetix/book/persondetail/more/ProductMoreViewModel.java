/*
 * Relays PersonProductMoreActivity's page requests to ProductMoreModel. Each page goes into the
 * inherited data LiveData and each failure into the inherited error LiveData. Each response
 * replaces the previous value, so observers receive one page at a time rather than a growing list.
 */
package com.evdetix.book.persondetail.more;

import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class ProductMoreViewModel extends BaseViewModel<ListRespWarp<SerialResp>, ProductMoreModel> {

    public ProductMoreViewModel() {
        mModel = new ProductMoreModel();
    }

    /**
     * All four arguments are passed to the model unchanged as strings; converting the page number
     * and page size is left to the caller.
     */
    public void getPersonSerialList(String personId, String productType, String page, String pageSize) {
        mModel.getPersonSerialList(personId, productType, page, pageSize, new OnLoadResultListener<ListRespWarp<SerialResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<SerialResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
