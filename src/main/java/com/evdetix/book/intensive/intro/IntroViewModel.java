/*
 * Connects IntroModel to the view layer. The constructor creates the model, and getDetailInfo
 * publishes a successful response on mDataLiveData or the tagged error on mErrorLiveData.
 */
package com.evdetix.book.intensive.intro;

import com.evdetix.book.CommonViewModel;
import com.evdetix.book.bean.DetailInfoResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_network.ErrorInfoBean;

public class IntroViewModel extends CommonViewModel<DetailInfoResp, IntroModel<DetailInfoResp>> {
    public IntroViewModel() {
        mModel = new IntroModel<>();
    }

    public void getDetailInfo(String serialId) {
        mModel.getDetailInfo(serialId, new OnLoadResultListener<DetailInfoResp>() {
            @Override
            public void onLoadSuccess(DetailInfoResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
