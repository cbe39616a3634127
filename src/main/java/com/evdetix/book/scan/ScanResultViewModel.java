/*
 * Exposes ScanResultModel's four requests as LiveData for views. Scan results go to the inherited
 * mDataLiveData, and code details, ads and rewards go to their own fields. Every failure goes to
 * the shared mErrorLiveData, where the tag set by the model tells the requests apart. Each method
 * only starts a request, and callers observe the fields to get results.
 */
package com.evdetix.book.scan;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.app.common.data.entity.CodeDetailEntity;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class ScanResultViewModel extends BaseViewModel<ScanResultResp, ScanResultModel> {


    protected MutableLiveData<CodeDetailEntity> mCodeDetailLiveData = new MutableLiveData();
    /**
     * Holds one ad at a time even though the request returns a list; see advertisingDetail.
     */
    protected MutableLiveData<AdDetailEntity> mAdDetailEntity = new MutableLiveData();
    /**
     * Receives the reward response as an untyped Object.
     */
    protected MutableLiveData<Object> mCodeRewardLiveData = new MutableLiveData();

    public ScanResultViewModel() {
        mModel = new ScanResultModel();
    }

    /**
     * ScanResultActivity observes mDataLiveData and mErrorLiveData for this result.
     */
    public void getScanResult(String isbnCode) {
        mModel.getScanResult(isbnCode, new OnLoadResultListener<ScanResultResp>() {
            @Override
            public void onLoadSuccess(ScanResultResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getCodeDetail(String activityId, String param, String type) {
        mModel.getCodeDetail(activityId, param,type,  new OnLoadResultListener<CodeDetailEntity>() {
            @Override
            public void onLoadSuccess(CodeDetailEntity data) {
                mCodeDetailLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void advertisingDetail(String positions) {
        mModel.advertisingDetail(positions,new OnLoadResultListener<List<AdDetailEntity>>() {
            @Override
            public void onLoadSuccess(List<AdDetailEntity> data) {
                // A null or empty list sends nothing. After the loop the LiveData holds only the
                // last item, so an observer that attaches later sees just that one. For a list of
                // three ads, active observers get three updates and the value ends as the third
                // ad.
                if(data != null){
                    for (int i = 0; i < data.size(); i++) {
                        // setValue dispatches each item to active observers in turn, so none is
                        // replaced before delivery.
                        mAdDetailEntity.setValue(data.get(i));
                    }
                }
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getCodeReward(String activityId, String param, String productId, String point) {
        mModel.getCodeReward(activityId,param ,productId,point,new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object object) {
                mCodeRewardLiveData.setValue(object);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


}
