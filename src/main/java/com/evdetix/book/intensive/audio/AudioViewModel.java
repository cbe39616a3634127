/*
 * Adapts AudioModel callbacks to LiveData for the audio screen. Episode-list results go to the
 * inherited mDataLiveData, and progress results go to mProgressLiveData. Failures from both
 * requests go to the one shared mErrorLiveData. All values are posted with setValue, so the
 * listener callbacks are expected to run on the main thread.
 */
package com.evdetix.book.intensive.audio;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.bean.EpisodeHomeworkWarp;
import com.evdetix.book.bean.ProgressInfoResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioViewModel extends BaseViewModel<ListRespWarp<EpisodeHomeworkWarp>,AudioModel> {
    /**
     * One instance is created per view model and returned by every getProgressLiveData call, so
     * observers attached once receive every later progress result.
     */
    private MutableLiveData<ProgressInfoResp> mProgressLiveData = new MutableLiveData<>();
    public AudioViewModel() {
        mModel = new AudioModel();
    }

    public void getAudioList(String episodeId, String isListen, String queryType, String serialId,
                        String sortType, String tagId){
        // onCleared runs before each list request is issued.
        onCleared();
        mModel.getIntensiveEpisodeList(episodeId, isListen, queryType,
                serialId, sortType, tagId, new OnLoadResultListener<ListRespWarp<EpisodeHomeworkWarp>>() {
                    @Override
                    public void onLoadSuccess(ListRespWarp<EpisodeHomeworkWarp> data) {
                        mDataLiveData.setValue(data);
                    }

                    @Override
                    public void onLoadFail(ErrorInfoBean errorMsg) {
                        mErrorLiveData.setValue(errorMsg);
                    }
                });
    }

    /**
     * Each call starts a new progress request and returns the same LiveData at once. The value
     * arrives later, when the request succeeds. Callers that call this repeatedly should observe
     * the result only once, or they will stack duplicate observers.
     */
    public MutableLiveData<ProgressInfoResp> getProgressLiveData(String serialId) {
        mModel.getProgress(serialId, new OnLoadResultListener<ProgressInfoResp>() {
            @Override
            public void onLoadSuccess(ProgressInfoResp data) {
                mProgressLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // Progress failures share the error LiveData with list failures. Only the list
                // failures are tagged, which is how an observer can tell the two apart.
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mProgressLiveData;
    }
}
