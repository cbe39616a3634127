/*
 * Exposes MainModel's requests as LiveData for a screen to observe. Each public call starts a
 * request and, on success, writes the result into the matching LiveData. Only the dialog request
 * also routes failures into the inherited mErrorLiveData. The episode-list getter returns the
 * inherited mDataLiveData, which no method here writes.
 */
package com.evdetix.app.main;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.DialogWrap;
import com.evdetix.app.bean.HomeBannerResp;
import com.evdetix.app.common.data.entity.ConfigEntity;
import com.evdetix.app.common.data.entity.SignInStatus;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class MainViewModel extends BaseViewModel<ListRespWarp<EpisodeResp>, MainModel> {

    private MutableLiveData<DialogWrap> mDialogLiveData = new MutableLiveData<>();
    private MutableLiveData<ConfigEntity> mConfigLiveData = new MutableLiveData<>();
    private MutableLiveData<SignInStatus> hasCheckedIn = new MutableLiveData<>();
    public MutableLiveData<HomeBannerResp> newPackageLiveData = new MutableLiveData<>();

    public MainViewModel() {
        // The base class holds mModel, and it is created here so every request method below can
        // use it straight away.
        mModel = new MainModel();
    }

    public MutableLiveData<ListRespWarp<EpisodeResp>> getmEpisodeRespLiveData() {
        return mDataLiveData;
    }

    public MutableLiveData<DialogWrap> getDialogLiveData() {
        return mDialogLiveData;
    }

    public MutableLiveData<SignInStatus> getHasCheckedInLiveData() {
        return hasCheckedIn;
    }


    public void getDialogDetail(String position) {
        mModel.getDialogDetail(position, new OnLoadResultListener<DialogWrap>() {
            @Override
            public void onLoadSuccess(DialogWrap data) {
                // setValue delivers the value at once and must run on the main thread, so this
                // relies on the listener being called there.
                mDialogLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns the same mConfigLiveData on every call while the value arrives later, so callers
     * should observe it rather than read it at once; each call starts a new request.
     */
    public MutableLiveData<ConfigEntity> getConfigInfo() {
        mModel.getConfigInfo(new OnLoadResultListener<ConfigEntity>() {
            @Override
            public void onLoadSuccess(ConfigEntity data) {
                mConfigLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
            }
        });
        return mConfigLiveData;
    }


    public void fetchHasCheckedIn() {
        mModel.fetchHasCheckedIn(new OnLoadResultListener<SignInStatus>() {
            @Override
            public void onLoadSuccess(SignInStatus data) {
                hasCheckedIn.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
            }
        });
    }


    public void registerGiftReceive() {
        mModel.registerGiftReceive(new OnLoadResultListener<HomeBannerResp>() {
            @Override
            public void onLoadSuccess(HomeBannerResp data) {
                // Unlike the others, this uses postValue, which can be called from any thread and
                // queues the update for the main thread; if several posts arrive before it runs,
                // observers see only the last.
                newPackageLiveData.postValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
            }
        });
    }


}
