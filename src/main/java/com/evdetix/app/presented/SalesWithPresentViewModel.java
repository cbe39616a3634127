/*
 * Fetches gift details for an order and saves greeting text through SalesWithPresentModel, turning
 * each callback into a LiveData update. Detail results go to the inherited data LiveData and save
 * results go to mGreetingsLiveData. Failures from both calls go to the same inherited error
 * LiveData, so an error observer cannot tell which request failed.
 */
package com.evdetix.app.presented;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.GiftBean;
import com.evdetix.lib_common.bean.GiftRespWrap;
import com.evdetix.lib_common.bean.Greetings;
import com.evdetix.lib_network.ErrorInfoBean;

public class SalesWithPresentViewModel extends BaseViewModel<GiftRespWrap<GiftBean>, SalesWithPresentModel> {

    /**
     * Holds the save response apart from mDataLiveData, so a save result never replaces the gift
     * details an observer is showing.
     */
    private MutableLiveData<Object> mGreetingsLiveData = new MutableLiveData<>();

    public SalesWithPresentViewModel() {
        // The model is created here, so it exists before either request method can be called.
        mModel = new SalesWithPresentModel();
    }

    public void getMessageDetails(String orderId) {
        mModel.getMessageDetails(orderId, new OnLoadResultListener<GiftRespWrap<GiftBean>>() {
            @Override
            public void onLoadSuccess(GiftRespWrap<GiftBean> data) {
                // Uses setValue, which LiveData only allows on the main thread, so the model's
                // listener has to call back there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void saveGift(Greetings greetings) {
        mModel.saveGift(greetings, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                mGreetingsLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<Object> getGreetingsLiveData() {
        return mGreetingsLiveData;
    }
}
