/*
 * Turns ExtendModel callbacks into LiveData: success sets the data value and failure sets the
 * error value. Each page replaces the previous value, so observers see only the latest page and
 * its total page count. Calls go through with the caller's kid, page type, index and size
 * unchanged.
 */
package com.evdetix.book.extend;

import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class ExtendViewModel extends BaseViewModel<ListRespWarp<ExtendResp>, ExtendModel> {

    public ExtendViewModel() {
        this.mModel = new ExtendModel();
    }

    public void getExtendList(String kid, String pageType, String pageIndex, String pageSize) {
        mModel.getExtendList(kid, pageType, pageIndex, pageSize, new OnLoadResultListener<ListRespWarp<ExtendResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<ExtendResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorInfoBean) {
                mErrorLiveData.setValue(errorInfoBean);
            }
        });
    }
}
