/*
 * Sends the three coupon requests through MineService. Each call runs on mHttpManager and is
 * registered with addDisposable. The result goes to the caller's OnLoadResultListener. Failures
 * are tagged before they are passed on: "couponsList" for the status list and "getCouponList" for
 * both checkout lists, so the two checkout calls cannot be told apart by their tag.
 */
package com.evdetix.mine.coupons;

import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class CouponsModel extends BaseModel<ListRespWarp<CouponsResp>> {
    /**
     * The service is looked up once, when the field is initialised, and every request on this
     * model shares it.
     */
    private final MineService mService = mHttpManager.getService(MineService.class);

    /**
     * 获取优惠券列表
     *
     * @param status   优惠券状态
     * @param pageNum  第几页
     * @param pageSize 每页加载条目
     * @param listener 结果加载监听
     */
    public void getCouponsList(String status
            , String pageNum
            , String pageSize
            , OnLoadResultListener<ListRespWarp<CouponsResp>> listener) {
        // Registering the subscription with addDisposable ties its lifetime to the model, so it
        // can be dropped together with the model's other calls.
        addDisposable(mHttpManager.execute(mService.getCouponsList(status, pageNum, pageSize)
                , new NetSubscriber<ListRespWarp<CouponsResp>>() {
                    @Override
                    protected void onSuccess(ListRespWarp<CouponsResp> couponsRespListRespWarp) {
                        listener.onLoadSuccess(couponsRespListRespWarp);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // The tag is set on the error object before it reaches the listener, so
                        // listeners can tell which request failed.
                        msg.setTag("couponsList");
                        listener.onLoadFail(msg);
                    }
                }));
    }

    /**
     * 获取支付时，所有可用优惠券列表
     *
     * @param listener 结果加载监听
     */
    public void getPayCouponList(String goodsId
            , String goodsType
            , String price
            , String status
            , String vip
            , String pageNum
            , String pageSize
            , String type
            , OnLoadResultListener<ListRespWarp<CouponsResp>> listener) {
        // The arguments are passed through unchanged and in the same order, so a parameter order
        // that differs from the service signature would send values to the wrong fields.
        addDisposable(mHttpManager.execute(mService.getCouponList(goodsId
                        , goodsType
                        , price
                        , status
                        , vip
                        , pageNum
                        , pageSize
                        , type)
                , new NetSubscriber<ListRespWarp<CouponsResp>>() {
                    @Override
                    protected void onSuccess(ListRespWarp<CouponsResp> couponsRespListRespWarp) {
                        listener.onLoadSuccess(couponsRespListRespWarp);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("getCouponList");
                        listener.onLoadFail(msg);
                    }
                }));
    }

    /**
     * 获取支付时，所有可用优惠券列表
     *
     * @param listener 结果加载监听
     */
    public void getPayCouponListNew(RequestBody requestBody
            , OnLoadResultListener<ArrayList<CouponsResp>> listener) {
        // The body is built by the caller from SelectCouponsReq. The reply is a bare list without
        // a paging wrapper, which is why this listener's type differs from the other two.
        addDisposable(mHttpManager.execute(mService.getCouponListNew(requestBody)
                , new NetSubscriber<ArrayList<CouponsResp>>() {
                    @Override
                    protected void onSuccess(ArrayList<CouponsResp> couponsRespListRespWarp) {
                        listener.onLoadSuccess(couponsRespListRespWarp);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("getCouponList");
                        listener.onLoadFail(msg);
                    }
                }));
    }

}
