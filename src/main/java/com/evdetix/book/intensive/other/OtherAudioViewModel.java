/*
 * Loads episode lists for the audio screen. Each call first runs onCleared, then asks OtherModel
 * for the episodes around an anchor id and publishes the page on mDataLiveData or the
 * "audioList"-tagged error on mErrorLiveData.
 */
package com.evdetix.book.intensive.other;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class OtherAudioViewModel extends BaseViewModel<ListRespWarp<EpisodeResp>, OtherModel> {

    public OtherAudioViewModel() {
        mModel = new OtherModel();
    }

    public void getAudioList(String episodeId, String isListen, String queryType, String serialId, String sortType, String tagId) {
        onCleared();
        mModel.getAudioList(episodeId, isListen, queryType, serialId, sortType, tagId, new OnLoadResultListener<ListRespWarp<EpisodeResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<EpisodeResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
