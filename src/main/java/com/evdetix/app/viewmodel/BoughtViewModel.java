/*
 * Loads the purchased screen's list and tabs through BoughtViewModel's model and turns each
 * callback into a LiveData value, so the screen observes results instead of holding listeners.
 * Both requests send failure to the same shared error LiveData, so an observer of it can't tell
 * which request failed.
 */
package com.evdetix.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.UserBoughtResp;
import com.evdetix.app.bean.UserBoughtTabResp;
import com.evdetix.app.model.BoughtModel;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * The purchased screen's data: a page of bought items in the data LiveData, the bought tabs in their
 * own LiveData; failures of either go to the error LiveData.
 */
public class BoughtViewModel extends BaseViewModel<ListRespWarp<UserBoughtResp>, BoughtModel> {
    /**
     * Tabs are kept apart from mDataLiveData, which BaseViewModel types for the list page, so a
     * tab result never replaces the list.
     */
    private final MutableLiveData<ListRespWarp<UserBoughtTabResp>> mUserBoughtTabLiveData = new MutableLiveData<>();

    public BoughtViewModel() {
        super();
        // mModel is assigned here, so every request below goes to this BoughtModel.
        mModel = new BoughtModel();
    }

    /**
     * All six arguments pass to the model as strings unchanged; paging values such as pageNo are
     * not parsed or checked here.
     */
    public void getBoughtList(String type, String productType, String consume, String keywords, String pageNo, String pageSize) {
        mModel.getBoughtList(type, productType, consume, keywords, pageNo, pageSize, new OnLoadResultListener<ListRespWarp<UserBoughtResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<UserBoughtResp> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void getBoughtTab() {
        mModel.getBoughtTab(new OnLoadResultListener<ListRespWarp<UserBoughtTabResp>>() {
            @Override
            public void onLoadSuccess(ListRespWarp<UserBoughtTabResp> data) {
                mUserBoughtTabLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<ListRespWarp<UserBoughtTabResp>> getUserBoughtTabLiveData() {
        return mUserBoughtTabLiveData;
    }
}
