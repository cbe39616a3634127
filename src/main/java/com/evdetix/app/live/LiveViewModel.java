/*
 * Exposes live-stream results as LiveData, issuing one LiveModel request per trigger method. Each
 * no-argument getter returns a LiveData that the same-named one-argument method fills on success.
 * Every failure goes to mErrorLiveData from BaseViewModel, so a single error observer sees errors
 * from all requests.
 */
package com.evdetix.app.live;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.live.bean.LiveInfoBean;
import com.evdetix.app.live.bean.LivePendantBean;
import com.evdetix.app.live.bean.LiveShareBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_common.bean.ReserveReq;
import com.evdetix.lib_network.ErrorInfoBean;

public class LiveViewModel extends BaseViewModel<LiveInfoBean, LiveModel> {
    /**
     * Each LiveData is created once and lives as long as the view model, so re-requests update the
     * same instance observers already hold.
     */
    private MutableLiveData<LiveDataBean> mLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mReserveLiveData = new MutableLiveData<>();
    private MutableLiveData<ListRespWarp<String>> mLiveDocData = new MutableLiveData<>();
    private MutableLiveData<LivePendantBean> mLivePendantData = new MutableLiveData<>();
    private MutableLiveData<LiveShareBean> mLiveShareData = new MutableLiveData<>();

    public LiveViewModel() {
        // mModel is the BaseViewModel field that every request method calls.
        mModel = new LiveModel();
    }

    public MutableLiveData<LiveDataBean> getLiveData() {
        return mLiveData;
    }

    public MutableLiveData<ListRespWarp<String>> getLiveDocData() {
        return mLiveDocData;
    }

    public MutableLiveData<LivePendantBean> getLivePendantData() {
        return mLivePendantData;
    }

    public MutableLiveData<LiveShareBean> getLiveShareData() {
        return mLiveShareData;
    }

    public void getLiveData(String liveId){
        mModel.getLiveData(liveId, new OnLoadResultListener<LiveDataBean>() {
            @Override
            public void onLoadSuccess(LiveDataBean data) {
               // setValue, unlike postValue, throws when called off the main thread, so these
               // callbacks must arrive on it.
               mLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
               // All requests share this one error channel, so the channel alone does not tell
               // which request failed.
               mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Unlike the other requests, this returns its LiveData directly, since mReserveLiveData has no
     * getter; repeated calls return the same instance.
     */
    public MutableLiveData<String> liveReserve(ReserveReq reserveReq){
        mModel.liveReserve(reserveReq, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                mReserveLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mReserveLiveData;
    }

    public void getLiveDocData(String liveId){
        mModel.getLiveDocData(liveId, new OnLoadResultListener<ListRespWarp<String>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<String> data) {
                mLiveDocData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getLivePendantData(String liveId){
        mModel.getLivePendantData(liveId, new OnLoadResultListener<LivePendantBean>() {
            @Override
            public void onLoadSuccess(LivePendantBean data) {
                mLivePendantData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * A retry simply calls this again with the same id; the new result replaces the previous value
     * in mLiveShareData.
     */
    public void getLiveShareData(String liveId){
        mModel.getLiveShareData(liveId, new OnLoadResultListener<LiveShareBean>() {
            @Override
            public void onLoadSuccess(LiveShareBean data) {
                mLiveShareData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
