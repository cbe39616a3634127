/*
 * Issues four backend requests through MainService and passes each result to an
 * OnLoadResultListener. Each request runs through mHttpManager.execute with a NetSubscriber, and
 * the returned handle goes to addDisposable so BaseModel can track it. Only getDialogDetail passes
 * failures on to its listener. The other three do nothing on failure, so their listeners are
 * called only on success.
 */
package com.evdetix.app.main;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.DialogWrap;
import com.evdetix.app.bean.HomeBannerResp;
import com.evdetix.app.common.data.entity.ConfigEntity;
import com.evdetix.app.common.data.entity.SignInStatus;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class MainModel extends BaseModel<ListRespWarp<EpisodeResp>> {
    /**
     * Service proxy obtained once at construction from the inherited mHttpManager; every request
     * method below builds its call from it.
     */
    private final MainService mService = mHttpManager.getService(MainService.class);

    public void getDialogDetail(String position, final OnLoadResultListener<DialogWrap> listener) {
        addDisposable(mHttpManager.execute(mService.getDialogDetail(position), new NetSubscriber<DialogWrap>(false) {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // Tags the error with the request name so a shared error observer can tell which
                // call failed.
                msg.setTag("getDialogDetail");
                listener.onLoadFail(msg);

            }

            @Override
            protected void onSuccess(DialogWrap dialogWrap) {
                listener.onLoadSuccess(dialogWrap);
            }
        }));
    }

    public void getConfigInfo(final OnLoadResultListener<ConfigEntity> listener) {
        addDisposable(mHttpManager.execute(mService.getConfigInfo(), new NetSubscriber<ConfigEntity>(false) {
            @Override
            protected void onSuccess(ConfigEntity configResp) {
                listener.onLoadSuccess(configResp);
            }

            // The listener gets no callback on failure, so a caller waiting for config receives
            // nothing in that case.
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }
        }));
    }

    public void fetchHasCheckedIn(final OnLoadResultListener<SignInStatus> listener) {
        addDisposable(mHttpManager.execute(mService.fetchHasCheckedIn(), new NetSubscriber<SignInStatus>() {
            @Override
            protected void onSuccess(SignInStatus configResp) {
                listener.onLoadSuccess(configResp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
            }
        }));
    }

    public void registerGiftReceive(final OnLoadResultListener<HomeBannerResp> listener) {
        addDisposable(mHttpManager.execute(mService.registerGiftReceive(), new NetSubscriber<HomeBannerResp>() {
            @Override
            protected void onSuccess(HomeBannerResp configResp) {
                listener.onLoadSuccess(configResp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
            }
        }));
    }
}
