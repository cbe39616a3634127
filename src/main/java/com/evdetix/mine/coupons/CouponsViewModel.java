/*
 * Connects CouponsModel to LiveData. The two paged calls put their ListRespWarp into
 * mDataLiveData. The unpaged checkout list goes into its own mCouponsData because its type
 * differs. Every failure goes to mErrorLiveData. setValue is used, and LiveData allows that only
 * on the main thread, so the model's callbacks are expected to arrive there.
 */
package com.evdetix.mine.coupons;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class CouponsViewModel extends BaseViewModel<ListRespWarp<CouponsResp>, CouponsModel> {

    public CouponsViewModel() {
        // Each ViewModel gets its own model, so the network calls it starts are held by that
        // model.
        mModel = new CouponsModel();
    }

    /**
     * All values are strings, sent as received. The page number and size are turned into strings
     * by the caller.
     */
    public void getCouponsList(final String status, final String page, final String size){
        mModel.getCouponsList(status
                , page
                , size
                , new OnLoadResultListener<ListRespWarp<CouponsResp>>() {
                    @Override
                    public void onLoadSuccess(ListRespWarp<CouponsResp> data) {
                        mDataLiveData.setValue(data);
                    }

                    @Override
                    public void onLoadFail(ErrorInfoBean errorMsg) {
                        mErrorLiveData.setValue(errorMsg);
                    }
                });
    }

    /**
     * The goods, price, status and vip values go to the model unchanged. A success replaces the
     * data in mDataLiveData, which is shared with getCouponsList.
     */
    public void getPayCouponList(final String goodsId
            , final String goodsType
            , String price
            , final String status
            , final String vip
            , final String pageNum
            , String pageSize , String type){
        mModel.getPayCouponList(goodsId
                , goodsType
                , price
                , status
                , vip
                , pageNum
                , pageSize, type
                , new OnLoadResultListener<ListRespWarp<CouponsResp>>() {
                    @Override
                    public void onLoadSuccess(ListRespWarp<CouponsResp> data) {
                        mDataLiveData.setValue(data);
                    }

                    @Override
                    public void onLoadFail(ErrorInfoBean errorMsg) {
                        mErrorLiveData.setValue(errorMsg);
                    }
                });
    }


    /**
     * Kept apart from mDataLiveData because this result is a plain list, not a paged wrapper.
     */
    private final MutableLiveData<List<CouponsResp>> mCouponsData = new MutableLiveData<>();

    /**
     * 获取支付时，所有可用优惠券列表
     */
    public void getPayCouponListNew(RequestBody selectCouponsReq){
        mModel.getPayCouponListNew(selectCouponsReq
                , new OnLoadResultListener<ArrayList<CouponsResp>>() {
                    @Override
                    public void onLoadSuccess(ArrayList<CouponsResp> data) {
                        mCouponsData.setValue(data);
                    }

                    @Override
                    public void onLoadFail(ErrorInfoBean errorMsg) {
                        mErrorLiveData.setValue(errorMsg);
                    }
                });
    }

    /**
     * Returns the mutable instance itself, so callers can observe it and could also set values on
     * it.
     */
    public MutableLiveData<List<CouponsResp>> getCouponsData() {
        return mCouponsData;
    }
}
