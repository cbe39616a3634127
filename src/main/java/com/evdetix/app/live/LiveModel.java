/*
 * Issues live-stream requests through MainService and relays each result to the caller's
 * OnLoadResultListener. Each method passes a MainService call to mHttpManager.execute with a
 * NetSubscriber, whose onSuccess and onFailure forward straight to the listener. Only liveReserve
 * also registers the returned subscription with addDisposable. No result is cached here; each call
 * starts a new request.
 */
package com.evdetix.app.live;

import com.evdetix.app.MainService;
import com.evdetix.app.live.bean.LiveInfoBean;
import com.evdetix.app.live.bean.LivePendantBean;
import com.evdetix.app.live.bean.LiveShareBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_common.bean.ReserveReq;
import com.evdetix.lib_network.ErrorInfoBean;

public class LiveModel extends BaseModel<LiveInfoBean> {
    private MainService mService;

    public LiveModel() {
        // The service proxy is created once per model and shared by every request below.
        mService = mHttpManager.getService(MainService.class);
    }



    /**
     * Fetches live details; a failure reaches the listener as an ErrorInfoBean through onLoadFail
     * rather than as a thrown exception.
     */
    public void getLiveData(String liveId, OnLoadResultListener<LiveDataBean> listener){
        mHttpManager.execute(mService.getLiveDetailInfo(liveId), new NetSubscriber<LiveDataBean>() {
            @Override
            protected void onSuccess(LiveDataBean liveDataBean) {
                listener.onLoadSuccess(liveDataBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void liveReserve(ReserveReq reserveReq, OnLoadResultListener<String> listener){
        // The subscription returned by execute is handed to BaseModel's addDisposable, unlike the
        // other requests in this class.
        addDisposable(mHttpManager.execute(mService.liveReserve(reserveReq), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(String s) {
                listener.onLoadSuccess(s);
            }
        }));
    }

    /**
     * The response is a ListRespWarp of strings, passed to the listener unchanged.
     */
    public void getLiveDocData(String liveId, OnLoadResultListener<ListRespWarp<String>> listener){
        mHttpManager.execute(mService.getLiveDocInfo(liveId), new NetSubscriber<ListRespWarp<String>>() {
            @Override
            protected void onSuccess(ListRespWarp<String> liveDocBeanListRespWarp) {
                listener.onLoadSuccess(liveDocBeanListRespWarp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * Same success and failure forwarding as the other requests, for the pendant endpoint.
     */
    public void getLivePendantData(String liveId, OnLoadResultListener<LivePendantBean> listener){
        mHttpManager.execute(mService.getLivePendantInfo(liveId), new NetSubscriber<LivePendantBean>() {
            @Override
            protected void onSuccess(LivePendantBean livePendantBean) {
                listener.onLoadSuccess(livePendantBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * Serves LiveViewModel.getLiveShareData, which LiveInviteActivity triggers with the intent's
     * live id.
     */
    public void getLiveShareData(String liveId, OnLoadResultListener<LiveShareBean> listener){
        mHttpManager.execute(mService.getLiveShareInfo(liveId), new NetSubscriber<LiveShareBean>() {
            @Override
            protected void onSuccess(LiveShareBean liveShareBean) {
                listener.onLoadSuccess(liveShareBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
