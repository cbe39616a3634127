/*
 * Exposes extended-reading detail to the UI. getExtendDetail asks the model, which holds this view
 * model, and puts a success into the data LiveData and a failure into the error LiveData.
 */
package com.evdetix.book.extend;

import com.evdetix.book.CommonViewModel;
import com.evdetix.book.bean.ExtendDetailResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_network.ErrorInfoBean;

public class ExtendDetailViewModel extends CommonViewModel<ExtendDetailResp, ExtendDetailModel> {

    public ExtendDetailViewModel() {
        mModel = new ExtendDetailModel(this);
    }

    public void getExtendDetail(String kid) {
        mModel.getExtendDetail(kid, new OnLoadResultListener<ExtendDetailResp>() {
            @Override
            public void onLoadSuccess(ExtendDetailResp data) {
                // LiveData.setValue must run on the main thread, so the model's callbacks are
                // expected to arrive there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorInfoBean) {
                mErrorLiveData.setValue(errorInfoBean);
            }
        });
    }
}
