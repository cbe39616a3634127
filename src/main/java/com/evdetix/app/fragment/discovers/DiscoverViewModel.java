/*
 * Connects DiscoverModel to the UI by turning each load result into a LiveData value. The config
 * list goes to the inherited mDataLiveData, and module wraps, ranking wraps and activity-line
 * details each go to their own LiveData. Every failure from any request lands in the shared
 * mErrorLiveData. The three own LiveData fields are created lazily by their getters, and the
 * success callbacks write to the fields directly, so the matching getter must be called before the
 * load method that fills it. cancelPending passes through to the model, so answers to pending
 * requests never reach any LiveData.
 */
package com.evdetix.app.fragment.discovers;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ActivityLineResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class DiscoverViewModel extends BaseViewModel<ListRespWarp<DiscoverConfigResp>, DiscoverModel> {

    /**
     * Holds the latest module wrap; it stays null until getPubLiveData first runs.
     */
    private MutableLiveData<DiscoverWrap<DiscoverPubResp>> mPubLiveData;
    private MutableLiveData<DiscoverWrap<RankingResp>> mRankingLiveData;
    private MutableLiveData<ActivityLineResp> mActivityLiveData;


    /**
     * Creates the LiveData on the first call and returns the same instance after that, so every
     * observer shares one stream.
     */
    public MutableLiveData<DiscoverWrap<DiscoverPubResp>> getPubLiveData() {
        if (mPubLiveData == null) {
            mPubLiveData = new MutableLiveData<>();
        }
        return mPubLiveData;
    }

    public MutableLiveData<DiscoverWrap<RankingResp>> getRankingLiveData() {
        if (mRankingLiveData == null) {
            mRankingLiveData = new MutableLiveData<>();
        }
        return mRankingLiveData;
    }

    /**
     * Each view model builds its own model, so cancelPending here drops only this view model's
     * requests.
     */
    public DiscoverViewModel() {
        mModel = new DiscoverModel();
    }

    public void getConfigInfo() {
        mModel.getConfigInfo(new OnLoadResultListener<ListRespWarp<DiscoverConfigResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<DiscoverConfigResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void cancelPending() {
        mModel.cancelPending();
    }

    public void getDiscoverPubList(String kid) {
        mModel.getDiscoverModuleList(kid, new OnLoadResultListener<DiscoverWrap<DiscoverPubResp>>() {
            @Override
            public void onLoadSuccess(DiscoverWrap<DiscoverPubResp> data) {
                mPubLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getRankingList(String kid) {
        mModel.getRankingList(kid, new OnLoadResultListener<DiscoverWrap<RankingResp>>() {
            @Override
            public void onLoadSuccess(DiscoverWrap<RankingResp> data) {
                mRankingLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<ActivityLineResp> getActivityLiveData() {
        if (mActivityLiveData == null) {
            mActivityLiveData = new MutableLiveData<>();
        }
        return mActivityLiveData;
    }

    public void getActivityLineDetail(String type) {
        mModel.getActivityLineDetail(type, new OnLoadResultListener<ActivityLineResp>() {
            @Override
            public void onLoadSuccess(ActivityLineResp data) {
                mActivityLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
