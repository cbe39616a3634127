/*
 * Exposes the episode list to observers through LiveData by wrapping AudioModel. getEpisodeList
 * passes its arguments straight to the model, then posts a success to mDataLiveData or a failure
 * to mErrorLiveData.
 */
package com.evdetix.lib_audio;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioViewModel extends BaseViewModel<ListRespWarp<EpisodeResp>, AudioModel> {
    public AudioViewModel() {
        // The model is created here so that mModel is set before any request method can run.
        mModel = new AudioModel();
    }

    public void getEpisodeList(String episodeId, String isListen, String queryType, String serialId, String sortType, String tagId) {
        mModel.getEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId, new OnLoadResultListener<ListRespWarp<EpisodeResp>>() {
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
