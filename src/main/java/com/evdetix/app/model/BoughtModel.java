/*
 * Fetches the user's purchased-items list and its tab data through MainService. Each method hands
 * a Retrofit-style call to mHttpManager.execute with a NetSubscriber. It registers the result with
 * addDisposable so the base model can dispose it. On completion it forwards the outcome to the
 * caller's OnLoadResultListener.
 */
package com.evdetix.app.model;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.UserBoughtResp;
import com.evdetix.app.bean.UserBoughtTabResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class BoughtModel extends BaseModel<ListRespWarp<UserBoughtResp>> {

    /**
     * Obtained from the shared mHttpManager when the model is created and reused by every request
     * in this class.
     */
    private final MainService mservice = mHttpManager.getService(MainService.class);

    /* 获取已购列表  */
    public void getBoughtList(String type,String productType,String consume, String keywords, String pageNo, String pageSize, OnLoadResultListener<ListRespWarp<UserBoughtResp>> listener) {
        // Every filter and paging argument is passed through unchanged as a string, so the service
        // alone sets their formats and defaults.
        addDisposable(mHttpManager.execute(mservice.getBoughtList(type,productType,consume,keywords,pageNo,pageSize), new NetSubscriber<ListRespWarp<UserBoughtResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // Tags the error so a listener shared by several requests can tell that the list
                // request failed.
                msg.setTag("boughtList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<UserBoughtResp> boughtRespListRespWarp) {
                listener.onLoadSuccess(boughtRespListRespWarp);
            }
        }));
    }

    /* 获取已购Tab数据  */
    public void getBoughtTab(OnLoadResultListener<ListRespWarp<UserBoughtTabResp>> listener) {
        // Takes no parameters, so the tab set depends only on the current user as seen by the
        // service.
        addDisposable(mHttpManager.execute(mservice.getUserBoughtTabInfo(), new NetSubscriber<ListRespWarp<UserBoughtTabResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The "boughtTab" tag distinguishes this failure from "boughtList" in the same
                // listener.
                msg.setTag("boughtTab");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<UserBoughtTabResp> userBoughtTabResp) {
                listener.onLoadSuccess(userBoughtTabResp);
            }
        }));
    }

}
