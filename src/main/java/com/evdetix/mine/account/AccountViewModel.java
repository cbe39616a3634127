/*
 * Exposes AccountModel's requests as LiveData. Each request method forwards the model's success
 * result to its own MutableLiveData and every failure to the shared mErrorLiveData, where the tag
 * set in AccountModel identifies which request failed. getRecharges uses the inherited
 * mDataLiveData instead of a field of its own. Observers subscribe through the getters and start
 * loads through the request methods.
 */
package com.evdetix.mine.account;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ActivityLineResp;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.bean.PlaceOrderResp;
import com.evdetix.lib_common.wechat.PayOrderResp;
import com.evdetix.lib_network.ErrorInfoBean;

import okhttp3.RequestBody;

public class AccountViewModel extends BaseViewModel<AccountResp, AccountModel> {
    /**
     * Receives submitOrder results and is exposed through getAccountLiveData.
     */
    private MutableLiveData<PayOrderResp> mAccountLiveData = new MutableLiveData<>();
    private MutableLiveData<PlaceOrderResp> mPlaceOrderLiveData = new MutableLiveData<>();

    /**
     * Created only in getActivityLiveData; getActivityLineDetail writes to it without a null
     * check, so that getter has to be called before a detail result arrives.
     */
    private MutableLiveData<ActivityLineResp> mActivityLiveData;
    private MutableLiveData<YZAccountResp> mYZDataLiveData = new MutableLiveData<>();


    private MutableLiveData<AccountResp> mRechargeInfoData = new MutableLiveData<>();

    private MutableLiveData<BaseBean> mCashTransferBalanceLiveData = new MutableLiveData<>();

    public AccountViewModel() {
        super();
        // Creates the model that all request methods delegate to, passing this view model in.
        mModel = new AccountModel(this);
    }

    public void getRecharges() {
        mModel.getRecharges(new OnLoadResultListener<AccountResp>() {
            @Override
            public void onLoadSuccess(AccountResp data) {
                // LiveData.setValue only works on the main thread, so the NetSubscriber callbacks
                // have to be delivered there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }});
    }

    public void getYZRecharges() {
        mModel.getYZRecharges(new OnLoadResultListener<YZAccountResp>() {
            @Override
            public void onLoadSuccess(YZAccountResp data) {
                mYZDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }});
    }

    public MutableLiveData<PayOrderResp> getAccountLiveData() {
        return mAccountLiveData;
    }

    public void submitOrder(OrderReq orderReq) {
        mModel.submitOrder(orderReq, new OnLoadResultListener<PayOrderResp>() {
            @Override
            public void onLoadSuccess(PayOrderResp data) {
                mAccountLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }});
    }

    public MutableLiveData<ActivityLineResp> getActivityLiveData() {
        if (mActivityLiveData == null) {
            mActivityLiveData = new MutableLiveData<>();
        }
        return mActivityLiveData;
    }

    public void getActivityLineDetail(String activityId) {
        mModel.getActivityLineDetail(activityId, new OnLoadResultListener<ActivityLineResp>() {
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

    public MutableLiveData<YZAccountResp> getmYZDataLiveData() {
        return mYZDataLiveData;
    }

    public void getRechargeInfo(String id) {
        // The result goes to mRechargeInfoData rather than mDataLiveData, so it does not replace
        // the payload observed through the base data stream.
        mModel.getRechargeInfo(id, new OnLoadResultListener<AccountResp>() {
            @Override
            public void onLoadSuccess(AccountResp data) {
                mRechargeInfoData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<AccountResp> getRechargeInfoData() {
        return mRechargeInfoData;
    }

    public void placeOrder(RequestBody body) {
        mModel.placeOrder(body, new OnLoadResultListener<PlaceOrderResp>() {
            @Override
            public void onLoadSuccess(PlaceOrderResp data) {
                mPlaceOrderLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<PlaceOrderResp> getPlaceOrderLiveData() {
        return mPlaceOrderLiveData;
    }

    public void cashTransferBalance(RequestBody body) {
        // Success posts the bare BaseBean from the server, and a failure goes to the shared error
        // stream like the other requests.
        mModel.cashTransferBalance(body, new OnLoadResultListener<BaseBean>() {
            @Override
            public void onLoadSuccess(BaseBean data) {
                mCashTransferBalanceLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<BaseBean> getCashTransferBalanceLiveData() {
        return mCashTransferBalanceLiveData;
    }
}
