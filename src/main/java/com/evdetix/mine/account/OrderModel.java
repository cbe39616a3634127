/*
 * Loads one page of orders for a year and month through MineService and hands the result to the
 * listener. Failures are tagged "orderList" before they are forwarded, so observers can tell them
 * apart from other errors. The subscription is registered with addDisposable so the base model
 * tracks it.
 */
package com.evdetix.mine.account;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class OrderModel extends BaseModel<ListRespWarp<OrderResp>> {
    private final MineService mService = mHttpManager.getService(MineService.class);

    public void getOrderList(String year, String month, String page, String size,
                             OnLoadResultListener<ListRespWarp<OrderResp>> iLoadResultListener) {
        addDisposable(mHttpManager.execute(mService.getOrderList(year, month, page, size),
                new NetSubscriber<ListRespWarp<OrderResp>>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("orderList");
                        iLoadResultListener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(ListRespWarp<OrderResp> respResp) {
                        iLoadResultListener.onLoadSuccess(respResp);
                    }
                }));
    }
}
