/*
 * Holds the redeem-code screen's data: each public request method calls the matching ExchangeModel
 * method and forwards the callback result into a LiveData for observers. Code checks go to the
 * inherited mDataLiveData, and failures of the check, code list and use requests share the
 * inherited mErrorLiveData. The goods lookup reports failures to its own error LiveData, and a
 * failed address load sets the address list to null rather than reporting an error.
 */
package com.evdetix.mine.exchange;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.exchange.list.ExchangeGoodsResp;

import java.util.List;

/**
 * 兑换码的数据管理
 *
 */
public class ExchangeViewModel extends BaseViewModel<ExchangeCheckResp, ExchangeModel> {

    /**
     * Filled by getRedeemGoods; its failures go to mRedeemGoodsErrorLiveData rather than the
     * shared error stream.
     */
    private final MutableLiveData<ExchangeGoodsResp> mRedeemGoodsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> mUseRedeemLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AddressBean>> mAddressListLiveData = new MutableLiveData<>();
    /**
     * Filled with the usable codes from getMyRedeem and exposed through getmCodeLiveData.
     */
    private final MutableLiveData<List<CanUseCodeEntity>> mCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorInfoBean> mRedeemGoodsErrorLiveData = new MutableLiveData<>();

    public ExchangeViewModel() {
        // Each request below calls ExchangeModel methods on mModel.
        mModel = new ExchangeModel(this);
    }

    public MutableLiveData<List<CanUseCodeEntity>> getmCodeLiveData() {
        return mCodeLiveData;
    }

    /**
     * 验证兑换码
     */
    public void checkRedeem(String redeemCode) {
        mModel.checkRedeemCode(redeemCode, new OnLoadResultListener<ExchangeCheckResp>() {
            @Override
            public void onLoadSuccess(ExchangeCheckResp resp) {
                // setValue must run on the main thread, so the model's callbacks have to arrive
                // there.
                mDataLiveData.setValue(resp);
            }

            @Override
            public void onLoadFail(ErrorInfoBean error) {
                // Shares mErrorLiveData with getMyRedeem and useRedeemCode, so the error value
                // alone does not say which request failed.
                mErrorLiveData.setValue(error);
            }
        });
    }

    /**
     * 获取可使用的兑换码
     */
    public void getMyRedeem() {
        mModel.getMyRedeem(new OnLoadResultListener<List<CanUseCodeEntity>>() {
            @Override
            public void onLoadSuccess(List<CanUseCodeEntity> resp) {
                mCodeLiveData.setValue(resp);
            }

            @Override
            public void onLoadFail(ErrorInfoBean error) {
                mErrorLiveData.setValue(error);
            }
        });
    }

    /**
     * 使用兑换码 传入收货地址
     * @param redeemCode
     * @param addressId
     */
    public void useRedeemCode(String redeemCode, String addressId) {
        mModel.useRedeemCode(redeemCode, addressId,
                new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object object) {
                mUseRedeemLiveData.setValue(object);
            }

            @Override
            public void onLoadFail(ErrorInfoBean error) {
                mErrorLiveData.setValue(error);
            }
        });
    }

    /**
     * 获取兑换码中的实体内容
     * @param redeemCode
     */
    public void getRedeemGoods(String redeemCode) {
        mModel.getRedeemGoods(redeemCode, new OnLoadResultListener<ExchangeGoodsResp>() {
            @Override
            public void onLoadSuccess(ExchangeGoodsResp object) {
                mRedeemGoodsLiveData.setValue(object);
            }

            @Override
            public void onLoadFail(ErrorInfoBean error) {
                // Kept apart from mErrorLiveData so a failed goods lookup can be handled without
                // reaching the shared error observers.
                mRedeemGoodsErrorLiveData.setValue(error);
            }
        });
    }

    /**
     * 获取收货地址列表
     */
    public void getAddressList() {
        mModel.getAddressList(new OnLoadResultListener<List<AddressBean>>() {
            @Override
            public void onLoadSuccess(List<AddressBean> object) {
                mAddressListLiveData.setValue(object);
            }

            @Override
            public void onLoadFail(ErrorInfoBean error) {
                // Failure posts null instead of an error, so observers of getAddressListLiveData
                // must handle a null list.
                mAddressListLiveData.setValue(null);
            }
        });
    }

    /**
     * Each getter returns the MutableLiveData itself, so callers can also set values on it.
     */
    public MutableLiveData<ExchangeGoodsResp> getRedeemGoodsLiveData() {
        return mRedeemGoodsLiveData;
    }

    public MutableLiveData<ErrorInfoBean> getRedeemGoodsErrorLiveData() {
        return mRedeemGoodsErrorLiveData;
    }

    public MutableLiveData<Object> getUseRedeemLiveData() {
        return mUseRedeemLiveData;
    }

    public MutableLiveData<List<AddressBean>> getAddressListLiveData() {
        return mAddressListLiveData;
    }
}
