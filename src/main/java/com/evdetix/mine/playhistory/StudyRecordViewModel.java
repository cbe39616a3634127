/*
 * Links StudyRecordModel to the activity: each page request's outcome is written to the base
 * class's data or error LiveData, which the activity observes.
 */
package com.evdetix.mine.playhistory;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.StudyRecord;
import com.evdetix.lib_network.ErrorInfoBean;

public class StudyRecordViewModel extends BaseViewModel<ListRespWarp<StudyRecord>, StudyRecordModel> {

    public StudyRecordViewModel() {
        mModel = new StudyRecordModel();
    }

    public MutableLiveData<ListRespWarp<StudyRecord>> getStudyRecordData(int currentPage) {
        // The page number is sent as a string, and the page size is fixed at 20 records.
        mModel.getStudyRecord(currentPage + "", "20", new OnLoadResultListener<ListRespWarp<StudyRecord>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<StudyRecord> data) {
                // setValue must run on the main thread, so this relies on the network callback
                // being delivered there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        // Each call returns the same shared LiveData, so every page replaces the previous value
        // rather than adding to it.
        return mDataLiveData;
    }

}
