/*
 * Bridges the model's callback to LiveData. A successful detail load goes to mDataLiveData, and a
 * failure goes to mErrorLiveData for observers to render.
 */
package com.evdetix.app.ebook.vm;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class EBookCommonViewModel extends BaseViewModel<EbookDetailResp, EBookCommonModel> {

    public EBookCommonViewModel() {
        this.mModel = new EBookCommonModel();
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread, so the model's callbacks must
     * arrive there.
     */
    public void getEbookDetail(String serialId, String fromUserId) {
        mModel.getEbookDetail(serialId, fromUserId, new OnLoadResultListener<EbookDetailResp>() {
            @Override
            public void onLoadSuccess(EbookDetailResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
