/*
 * Exposes the VIP center requests as LiveData. Each method calls the matching CenterModel request
 * and sends success to its own stream: vip to the inherited mDataLiveData, vipNew to mVipRespData,
 * bookClubUserCenter to mReadingVipData and vipIntroduce to mVipIntroduceData. Failures from these
 * four land in the single inherited mErrorLiveData, where the tag set by CenterModel identifies
 * the request. Values are set with setValue, so the callbacks must arrive on the main thread.
 */
package com.evdetix.mine.vip.center;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class CenterViewModel extends BaseViewModel<VipResp, CenterModel> {

    protected MutableLiveData<VipIntroduceResp> mVipIntroduceData = new MutableLiveData<>();
    public MutableLiveData<ReadingVipBean> mReadingVipData = new MutableLiveData<>();
    /**
     * Kept separate from mDataLiveData so observers can tell vipNew results from vip results,
     * although both are VipResp.
     */
    protected MutableLiveData<VipResp> mVipRespData = new MutableLiveData<>();

    public CenterViewModel() {
        mModel = new CenterModel();
    }

    /**
     * The result feeds the inherited mDataLiveData, not mVipRespData.
     */
    public void vip() {
        mModel.vip(new OnLoadResultListener<VipResp>() {
            @Override
            public void onLoadSuccess(VipResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void bookClubUserCenter() {
        mModel.bookClubUserCenter(new OnLoadResultListener<ReadingVipBean>() {
            @Override
            public void onLoadSuccess(ReadingVipBean data) {
                mReadingVipData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void vipIntroduce() {
        mModel.vipIntroduce(new OnLoadResultListener<VipIntroduceResp>() {
            @Override
            public void onLoadSuccess(VipIntroduceResp data) {
                mVipIntroduceData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<VipIntroduceResp> getVipIntroduceData() {
        return mVipIntroduceData;
    }

    public void vipNew() {
        mModel.vipNew(new OnLoadResultListener<VipResp>() {
            @Override
            public void onLoadSuccess(VipResp data) {
                mVipRespData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<VipResp> getVipRespData() {
        return mVipRespData;
    }

    /**
     * Neither callback touches any LiveData, so observers of this view model see no outcome of
     * this request.
     */
    public void vipAgreement(String type) {
        mModel.bookClubAgreement(type, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
            }
        });
    }
}
