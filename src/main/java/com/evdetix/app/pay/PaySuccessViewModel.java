/*
 * Runs the guess-list request through PaySuccessModel and publishes the response to mDataLiveData,
 * or the error to mErrorLiveData, for observers.
 */
package com.evdetix.app.pay;

import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_network.ErrorInfoBean;

public class PaySuccessViewModel extends BaseViewModel<BookRespWrap<RecommendResp>, PaySuccessModel> {

    public PaySuccessViewModel() {
        super();
        // Created in the constructor, so every call below has mModel set.
        mModel =  new PaySuccessModel();
    }

    public void getGuessList(String pageType,String id,String page,String size) {
        // LiveData.setValue must run on the main thread, so this relies on the listener being
        // called there.
        mModel.getGuessList(pageType,id,page, size,new OnLoadResultListener<BookRespWrap<RecommendResp>>() {
            @Override
            public void onLoadSuccess(BookRespWrap<RecommendResp> result) {
                //成功获得数据，更新界面
                mDataLiveData.setValue(result);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                //获得数据失败
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
