/*
 * Wraps the address-related network calls. Each public method builds a request through
 * MainService, runs it with mHttpManager.execute and relays the outcome to the caller's
 * OnLoadResultListener. Success goes to onLoadSuccess and an ErrorInfoBean goes to onLoadFail.
 * Nothing is cached, retried or transformed here, so each result reaches the listener exactly as
 * the subscriber receives it.
 */
package com.evdetix.app.address;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.AddressDetail;
import com.evdetix.app.bean.ParseAddressBean;
import com.evdetix.app.search.bean.AddressReq;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.subscriber.BaseSubscriber;

public class AddressModel extends BaseModel<String> {

    /**
     * Field initializers run after the BaseModel constructor, so mHttpManager must already be set
     * by then for this lookup to work; every method below shares this one service instance.
     */
    private MainService mService = mHttpManager.getService(MainService.class);

    public void addressUpdate(AddressReq addressReq,OnLoadResultListener<String> listener) {
        mHttpManager.execute(mService.updateAddress(addressReq), new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String o) {
                listener.onLoadSuccess(o);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * Sends addressReq through mService.addressDetail rather than updateAddress, taking the same
     * AddressReq type as addressUpdate and likewise yielding a String.
     */
    public void addressSubmit(AddressReq addressReq,OnLoadResultListener<String> listener) {
        mHttpManager.execute(mService.addressDetail(addressReq), new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String o) {
                listener.onLoadSuccess(o);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * Fetches one address by id and delivers the typed AddressDetail unchanged.
     */
    public void getAddressDetail(String id, OnLoadResultListener<AddressDetail> listener) {
        mHttpManager.execute(mService.getUserAddress(id), new BaseSubscriber<AddressDetail>() {
            @Override
            protected void onSuccess(AddressDetail o) {
                listener.onLoadSuccess(o);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * On success the service's raw String reply is handed on as is.
     */
    public void deleteAddress(String id,OnLoadResultListener<String> listener) {
        mHttpManager.execute(mService.deleteAddress(id), new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                listener.onLoadSuccess(s);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * Posts a ParseAddressBean and returns the reply as an AddressDetail, the same type
     * getAddressDetail yields.
     */
    public void parseAddress(ParseAddressBean bean,OnLoadResultListener<AddressDetail> listener){
        mHttpManager.execute(mService.parseAddress(bean), new BaseSubscriber<AddressDetail>() {
            @Override
            protected void onSuccess(AddressDetail s) {
                listener.onLoadSuccess(s);
            }

            @Override
            protected void onError(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
