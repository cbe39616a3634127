/*
 * Exposes the episode-list request of BatchDownloadModel as LiveData: each page result goes to
 * mDataLiveData and each failure goes to mErrorLiveData. The view model owns its model, which is
 * created in the constructor.
 */
package com.evdetix.mine.batchdownload;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * 音频批量下载
 */
public class BatchDownloadViewModel extends BaseViewModel<ListRespWarp<EpisodeResp>, BatchDownloadModel> {

    public BatchDownloadViewModel() {
        mModel = new BatchDownloadModel();
    }

    /**
     * 获取专辑列表数据
     */
    public void getAudioList(String serialId, String pageNum, String pageSize) {
        // Results are published with setValue, so these callbacks have to arrive on the main
        // thread; pageSize is passed through unchanged.
        mModel.getAudioList(serialId, pageNum, pageSize, new OnLoadResultListener<ListRespWarp<EpisodeResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<EpisodeResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorInfoBean) {
                mErrorLiveData.setValue(errorInfoBean);
            }
        });
    }
}
