/*
 * Wraps the WeChat bind and unbind requests from `MineService` and runs them through
 * `mHttpManager`. Each method adapts the `NetSubscriber` success and failure callbacks to the
 * caller's `OnLoadResultListener`, which must be non-null because it is called without a check.
 */
package com.evdetix.mine.bind;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.BindWeChatResp;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class BindingModel extends BaseModel<BindWeChatResp> {
    private MineService mService;

    public BindingModel(BaseViewModel viewModel, Class<MineService> clazz) {
        super(viewModel);
        // Uses `mHttpManager` right after `super(viewModel)`, so that constructor must leave it
        // ready. The `clazz` argument is not read.
        mService = mHttpManager.getService(MineService.class);
    }

    public BindingModel() {
        super();
        // Same service lookup as the other constructor, but without a view model.
        mService = mHttpManager.getService(MineService.class);
    }

    public void bindWeChat(BindWeChatReq body, OnLoadResultListener<BindWeChatResp> listener) {
        // The result comes back asynchronously, with exactly one listener callback for each
        // subscriber outcome.
        mHttpManager.execute(mService.bindingWeChat(body), new NetSubscriber<BindWeChatResp>() {
            @Override
            protected void onSuccess(BindWeChatResp o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void unbindWeChat(OnLoadResultListener<Object> listener) {
        mHttpManager.execute(mService.unbindWeChat(), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
