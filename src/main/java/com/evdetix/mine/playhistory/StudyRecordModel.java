/*
 * Fetches one page of study history from MineService through the base model's HTTP manager and
 * passes the response or error unchanged to the caller's listener.
 */
package com.evdetix.mine.playhistory;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.StudyRecord;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class StudyRecordModel extends BaseModel<ListRespWarp<StudyRecord>> {

    /**
     * The service is obtained from mHttpManager when the field initialises, so every request from
     * this model reuses it.
     */
    private MineService mService = mHttpManager.getService(MineService.class);

    public StudyRecordModel() {
    }

    /**
     * 获取学习历史
     */
    public void getStudyRecord(String currentPage, String size, final OnLoadResultListener<ListRespWarp<StudyRecord>> loadResultListener) {
        // Page and size go to the service as strings; each call reports exactly once, through
        // either onLoadFail or onLoadSuccess, with no retry here.
        mHttpManager.execute(mService.getStudyHistoryList(currentPage, size), new NetSubscriber<ListRespWarp<StudyRecord>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                loadResultListener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<StudyRecord> dataInfo) {
                loadResultListener.onLoadSuccess(dataInfo);
            }
        });
    }


}
