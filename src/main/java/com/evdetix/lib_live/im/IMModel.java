/*
 * Fetches and sends live-chat data over HTTP. Each method builds a LiveService request, runs it
 * through mHttpManager.execute with a NetSubscriber, hands the subscription to addDisposable and
 * passes the outcome to an OnLoadResultListener.
 */
package com.evdetix.lib_live.im;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_live.LiveService;
import com.evdetix.lib_live.bean.IMUserInfo;
import com.evdetix.lib_live.bean.ImUserReq;
import com.evdetix.lib_live.bean.LiveChatInfoWrap;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.bean.SendMsgResp;
import com.evdetix.lib_network.ErrorInfoBean;

public class IMModel extends BaseModel<LiveChatResp> {

    /**
     * Obtained once when the model is created, from the mHttpManager that BaseModel provides.
     */
    private final LiveService mService
            = mHttpManager.getService(LiveService.class);

    public void getImUserInfo(String liveId, OnLoadResultListener<IMUserInfo> listener) {
        addDisposable(mHttpManager.execute(mService.getImUserInfo(new ImUserReq(liveId)),
                new NetSubscriber<IMUserInfo>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // The failure is tagged "getImUserInfo" before it is passed on, so a
                        // listener shared by several requests can tell which one failed.
                        msg.setTag("getImUserInfo");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(IMUserInfo imUserInfo) {
                        listener.onLoadSuccess(imUserInfo);
                    }
                })
        );
    }


    /**
     * Only this method accepts a null listener. In that case the request still runs and the kid is
     * still stored.
     */
    public void sendMassage(LiveChatInfoWrap chatInfo, OnLoadResultListener<SendMsgResp> listener) {
        addDisposable(mHttpManager.execute(mService.sendMassage(chatInfo),
                new NetSubscriber<SendMsgResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        if (listener != null) {
                            listener.onLoadFail(msg);
                        }
                    }

                    @Override
                    protected void onSuccess(SendMsgResp sendMsgResp) {
                        // The server-assigned kid is written into the caller's chatInfo before the
                        // listener runs, so that object carries the kid from then on.
                        chatInfo.getInfo().getContent().getExtra().setKid(sendMsgResp.getKid());
                        if (listener != null) {
                            listener.onLoadSuccess(sendMsgResp);
                        }
                    }
                })
        );
    }







    /**
     * The paging and filter arguments go to the service unchanged as strings. The listener must
     * not be null, and failures are tagged "getMessageList".
     */
    public void getMessageList(String rid, String page, String pageSize, String order, String kid, OnLoadResultListener<ListRespWarp<LiveChatResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getMessageList(rid, page, pageSize, order, kid),
                new NetSubscriber<ListRespWarp<LiveChatResp>>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("getMessageList");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(ListRespWarp<LiveChatResp> resp) {
                        listener.onLoadSuccess(resp);
                    }
                })
        );
    }


}
