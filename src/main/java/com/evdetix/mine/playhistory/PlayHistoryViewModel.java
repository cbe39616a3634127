/*
 * Exposes the history model as LiveData: server history goes to the inherited mDataLiveData or
 * mErrorLiveData, and local database pages go to mEpisodeRespLiveData.
 */
package com.evdetix.mine.playhistory;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class PlayHistoryViewModel extends BaseViewModel<ListRespWarp<EpisodeResp>, PlayHistoryModel> {

    protected MutableLiveData<List<AudioBean>> mEpisodeRespLiveData = new MutableLiveData<>();

    public PlayHistoryViewModel() {
        mModel = new PlayHistoryModel();
    }

    public MutableLiveData<ListRespWarp<EpisodeResp>> getListenedRecordData() {
        // Asks for page "1" with size "99999", which fetches the whole history in one request; the
        // returned LiveData is filled later.
        mModel.getHistoryList("1", "99999", new OnLoadResultListener<ListRespWarp<EpisodeResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<EpisodeResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mDataLiveData;
    }

    /**
     * The query and setValue both run on the caller's thread, which must be the main thread for
     * setValue. Each page replaces the previous value, so observers receive one page at a time.
     */
    public void getQueryListenedData(Context context, int page) {
        List<AudioBean> audioBeanList = mModel.getQueryListenedList(context, page);
        mEpisodeRespLiveData.setValue(audioBeanList);
    }

    public MutableLiveData<List<AudioBean>> getmEpisodeRespLiveData() {
        return mEpisodeRespLiveData;
    }
}
