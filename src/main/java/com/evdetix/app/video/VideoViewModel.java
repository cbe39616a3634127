/*
 * Exposes live-stream detail data to the UI as LiveData. getLiveData(String) asks VideoModel for
 * the record. Success is written to mLiveData, and failure is written to the inherited
 * mErrorLiveData. Observers read both through their getters.
 */
package com.evdetix.app.video;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.live.bean.LiveInfoBean;
import com.evdetix.book.CommonViewModel;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class VideoViewModel extends CommonViewModel<LiveInfoBean, VideoModel> {

    private MutableLiveData<LiveDataBean> mLiveData = new MutableLiveData<>();

    public VideoViewModel() {
        mModel = new VideoModel();
    }

    public MutableLiveData<LiveDataBean> getLiveData() {
        return mLiveData;
    }

    public void getLiveData(String liveId) {
        mModel.getLiveData(liveId, new OnLoadResultListener<LiveDataBean>() {
            @Override
            public void onLoadSuccess(LiveDataBean data) {
                // MutableLiveData.setValue may only be called on the main thread, so the model's
                // success and failure callbacks must arrive there.
                mLiveData.setValue(data);
            }
            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });


    }
}
