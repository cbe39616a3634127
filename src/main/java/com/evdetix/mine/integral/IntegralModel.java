/*
 * Wraps the two points endpoints of MineService. Each method starts its call through mHttpManager,
 * registers the subscription with addDisposable, and reports the outcome to the listener it was
 * given. Failures from both calls are tagged "integralDetail" before they are passed on.
 */
package com.evdetix.mine.integral;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class IntegralModel extends BaseModel<IntegralResp> {

    private final MineService mService;

    public IntegralModel() {
        // The service is looked up once per model and reused by both requests.
        mService = mHttpManager.getService(MineService.class);
    }

    public void getIntegralDetail(final OnLoadResultListener<IntegralResp> listener) {

        addDisposable(mHttpManager.
                execute(mService.getIntegralDetail(),
                        new NetSubscriber<IntegralResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                // The tag is set on the error before the listener sees it, so
                                // downstream code can read it.
                                msg.setTag("integralDetail");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(IntegralResp integralResp) {
                                listener.onLoadSuccess(integralResp);
                            }
                        }));
    }

    public void getIntegralList(int page, final OnLoadResultListener<IntegralListResp> listener) {

        addDisposable(mHttpManager.
                execute(mService.getIntegralList(page, 15),
                        new NetSubscriber<IntegralListResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                // List failures carry the same "integralDetail" tag as detail
                                // failures, so the tag alone does not tell the two requests apart.
                                msg.setTag("integralDetail");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(IntegralListResp integralResp) {
                                listener.onLoadSuccess(integralResp);
                            }
                        }));
    }
}
