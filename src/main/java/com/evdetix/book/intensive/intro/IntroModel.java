/*
 * Fetches detail info for a serial id through the shared HTTP manager and hands the response to
 * the caller's listener. Failures are tagged "detailInfo" first, so code that shares one error
 * stream can tell which request failed.
 */
package com.evdetix.book.intensive.intro;

import com.evdetix.book.CommonModel;
import com.evdetix.book.bean.DetailInfoResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class IntroModel<D> extends CommonModel<D> {
    public void getDetailInfo(String serialId, final OnLoadResultListener<DetailInfoResp> listener) {
        mHttpManager.execute(mService.getDetailInfo(serialId), new NetSubscriber<DetailInfoResp>() {
            @Override
            protected void onSuccess(DetailInfoResp detailInfoResp) {
                listener.onLoadSuccess(detailInfoResp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("detailInfo");
                listener.onLoadFail(msg);
            }
        });
    }
}
