package com.evdetix.mine.account;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * Passes order-list requests to OrderModel and publishes the outcome: pages go to mDataLiveData
 * and errors go to mErrorLiveData. LiveData.setValue must run on the main thread, so the model's
 * callbacks are expected to arrive there.
 */
public class OrderViewModel extends BaseViewModel<ListRespWarp<OrderResp>, OrderModel> {
    public OrderViewModel() {
        mModel = new OrderModel();
    }

    public void getOrderList(String year, String month, String page, String size) {
        mModel.getOrderList(year, month, page, size, new OnLoadResultListener<ListRespWarp<OrderResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<OrderResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
