/*
 * Exposes the result of a remind-state update as LiveData for the UI. The view model creates its
 * own RemindModel, forwards successes to remindState and failures to the shared error LiveData of
 * BaseViewModel.
 */
package com.evdetix.book.intensive.remind;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class RemindViewModel extends BaseViewModel<RemindEntity, RemindModel> {


    private MutableLiveData<RemindEntity> remindState = new MutableLiveData<>();

    public RemindViewModel() {
        // The model is created here rather than injected, so each view model owns exactly one
        // RemindModel.
        mModel = new RemindModel();
    }

    /**
     * Observers of this LiveData receive one value per successful update. A failed update leaves
     * the last value unchanged.
     */
    public MutableLiveData<RemindEntity> getRemindState() {
        return remindState;
    }

    public void updateRemindState(String contentId, String serialType) {
        mModel.updateRemindState(contentId, serialType, new OnLoadResultListener<RemindEntity>() {
            @Override
            public void onLoadSuccess(RemindEntity data) {
                Log.e("RemindViewModel", "连载通知");
                // setValue must run on the main thread, so this relies on the NetSubscriber
                // callbacks being delivered there.
                remindState.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


}
