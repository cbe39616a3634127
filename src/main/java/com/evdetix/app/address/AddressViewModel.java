/*
 * Passes address requests (update, submit, detail lookup, delete and text parsing) to an
 * AddressModel and turns each asynchronous result into a LiveData value that views observe through
 * the getters. Update and submit share the inherited mDataLiveData and mErrorLiveData, so an
 * observer cannot tell which of the two produced a result. Detail lookups publish only successes,
 * to mNewLiveData. Deletes publish only failures, to mDeleteLiveData. Parsing has its own success
 * and error pair.
 */
package com.evdetix.app.address;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.AddressDetail;
import com.evdetix.app.bean.ParseAddressBean;
import com.evdetix.app.search.bean.AddressReq;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * 模型层与所有视图层的入口，所有的model的数据请求必须通过ViewModel获取
 */
public class AddressViewModel extends BaseViewModel<String, AddressModel> {
    /**
     * Receives the AddressDetail from getAddressDetail; a failed lookup leaves its previous value
     * unchanged.
     */
    private MutableLiveData<AddressDetail> mNewLiveData = new MutableLiveData<>();
    private MutableLiveData<AddressDetail> mParseData = new MutableLiveData<>();
    /**
     * Carries only delete failures, because a successful delete posts nothing.
     */
    private MutableLiveData<ErrorInfoBean> mDeleteLiveData = new MutableLiveData<>();
    private MutableLiveData<ErrorInfoBean> mParseErrorLiveData = new MutableLiveData<>();

    /**
     * mModel is inherited from BaseViewModel and is set here, so every request method below
     * depends on this constructor having run.
     */
    public AddressViewModel() {
        mModel = new AddressModel();
    }


    /**
     * setValue in these callbacks is only legal on the main thread, so the model must deliver its
     * results there.
     */
    public void addressUpdate(AddressReq addressReq) {
        mModel.addressUpdate(addressReq, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }


    public void addressSubmit(AddressReq addressReq) {
        mModel.addressSubmit(addressReq, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });

    }


    /**
     * The argument is sent unchanged as the lookup key for the address detail.
     */
    public void getAddressDetail(String memberCouponId) {
        mModel.getAddressDetail(memberCouponId, new OnLoadResultListener<AddressDetail>() {
            @Override
            public void onLoadSuccess(AddressDetail wrapper) {
                mNewLiveData.setValue(wrapper);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {

            }
        });
    }


    public void deleteAddress(String addressId) {
        mModel.deleteAddress(addressId, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {

            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mDeleteLiveData.setValue(errorMsg);
            }
        });
    }


    /**
     * A parse result lands in mParseData and a parse failure in mParseErrorLiveData, separate from
     * the shared data and error pair.
     */
    public void parseAddress(ParseAddressBean couponId) {
        mModel.parseAddress(couponId, new OnLoadResultListener<AddressDetail>() {
            @Override
            public void onLoadSuccess(AddressDetail wrapper) {

                mParseData.setValue(wrapper);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mParseErrorLiveData.setValue(errorMsg);
            }
        });
    }


    /**
     * Exposes the inherited LiveData that both addressUpdate and addressSubmit write to.
     */
    public MutableLiveData<String> getMDataLiveData() {
        return mDataLiveData;
    }


    public MutableLiveData<ErrorInfoBean> getMErrorLiveData() {
        return mErrorLiveData;
    }


    public MutableLiveData<AddressDetail> getNewLiveData() {
        return mNewLiveData;
    }

    public MutableLiveData<ErrorInfoBean> getParseErrorLiveData() {
        return mParseErrorLiveData;
    }

    public MutableLiveData<AddressDetail> getParseLiveData() {
        return mParseData;
    }

    public MutableLiveData<ErrorInfoBean> getDeleteLiveData() {
        return mDeleteLiveData;
    }
}
