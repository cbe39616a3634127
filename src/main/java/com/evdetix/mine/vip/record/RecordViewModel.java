/*
 * Connects RecordModel's listener callbacks to LiveData. Each getInviteRecordList call ends with
 * either mDataLiveData receiving the list wrapper or mErrorLiveData receiving the tagged error.
 */
package com.evdetix.mine.vip.record;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class RecordViewModel extends BaseViewModel<ListRespWarp<RecordResp>, RecordModel> {
    public RecordViewModel() {
        // Each view model owns a new RecordModel, which is assigned to the base class's mModel
        // before any request is made.
        mModel = new RecordModel();
    }

    public void getInviteRecordList(String page, String size) {

        mModel.getInviteRecordList(page, size, new OnLoadResultListener<ListRespWarp<RecordResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<RecordResp> data) {
                // setValue must be called on the main thread, so the model's callbacks must be
                // delivered there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
