/*
 * Fetches one page of invitation records through MineService and reports the result to the
 * caller's listener. The request's disposable is registered with the base model through
 * addDisposable. On failure, the ErrorInfoBean is tagged "inviteRecord" before it reaches
 * onLoadFail.
 */
package com.evdetix.mine.vip.record;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class RecordModel extends BaseModel<ListRespWarp<RecordResp>> {

    /**
     * The service proxy is obtained once for each model instance, when this field is initialized.
     */
    private final MineService mService = mHttpManager.getService(MineService.class);

    public void getInviteRecordList(String page, String size, OnLoadResultListener<ListRespWarp<RecordResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getInviteRecordList(page, size), new NetSubscriber<ListRespWarp<RecordResp>>() {
            @Override
            protected void onSuccess(ListRespWarp<RecordResp> data) {
                listener.onLoadSuccess(data);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("inviteRecord");
                listener.onLoadFail(msg);
            }
        }));
    }
}
