/*
 * Issues the VIP center network requests. Each public method passes a MineService call and a
 * NetSubscriber to mHttpManager.execute, registers the result with addDisposable, and forwards the
 * outcome to the caller's OnLoadResultListener. Before a failure is forwarded, a tag is stamped on
 * the ErrorInfoBean, so a caller sharing one error stream can tell the requests apart.
 */
package com.evdetix.mine.vip.center;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class CenterModel extends BaseModel<VipResp> {

    /**
     * Obtained once in the constructor and reused by every request method.
     */
    private final MineService mService;


    public CenterModel() {
        mService = mHttpManager.getService(MineService.class);
    }

    /**
     * Failures carry the tag "vip", the same tag vip() uses, so a tag check sees failures from
     * both requests alike.
     */
    public void bookClubUserCenter(OnLoadResultListener<ReadingVipBean> listener) {
        addDisposable(mHttpManager.execute(mService.bookClubUserCenter(),
                new NetSubscriber<ReadingVipBean>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("vip");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(ReadingVipBean vipResp) {
                        listener.onLoadSuccess(vipResp);
                    }
                }));
    }

    /**
     * Success goes straight to the listener, and failures are tagged "vip".
     */
    public void vip(OnLoadResultListener<VipResp> listener) {
        addDisposable(mHttpManager.execute(mService.vip(),
                new NetSubscriber<VipResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("vip");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(VipResp vipResp) {
                        listener.onLoadSuccess(vipResp);
                    }
                }));
    }

    /**
     * Failures are tagged "vipIntroduce" before reaching the listener.
     */
    public void vipIntroduce(OnLoadResultListener<VipIntroduceResp> listener) {
        addDisposable(mHttpManager.execute(mService.vipIntroduce(),
                new NetSubscriber<VipIntroduceResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("vipIntroduce");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(VipIntroduceResp vipResp) {
                        listener.onLoadSuccess(vipResp);
                    }
                }));
    }

    /**
     * A second VipResp request on its own service call; failures are tagged "vipNew".
     */
    public void vipNew(OnLoadResultListener<VipResp> listener) {
        addDisposable(mHttpManager.execute(mService.vipNew(),
                new NetSubscriber<VipResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("vipNew");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(VipResp vipResp) {
                        listener.onLoadSuccess(vipResp);
                    }
                }));
    }

    /**
     * type is passed to the service call unchanged, and failures reach the listener tagged
     * "vipNew".
     */
    public void bookClubAgreement(String type, OnLoadResultListener<Object> listener) {
        addDisposable(mHttpManager.execute(mService.bookClubAgreement(type),
                new NetSubscriber<Object>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("vipNew");
                        listener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(Object vipResp) {
                    }
                }));
    }
}
