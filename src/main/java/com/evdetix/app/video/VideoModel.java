/*
 * Fetches live-stream detail data by live id and hands the outcome to a caller's callback. The
 * constructor asks the inherited mHttpManager for a MainService once. getLiveData passes that
 * service's request to mHttpManager.execute.
 */
package com.evdetix.app.video;

import com.evdetix.app.MainService;
import com.evdetix.app.live.bean.LiveInfoBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.LiveDataBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class VideoModel extends BaseModel<LiveInfoBean> {

    private MainService mService;

    public VideoModel() {
        mService = mHttpManager.getService(MainService.class);
    }

    public void getLiveData(String liveId, OnLoadResultListener<LiveDataBean> listener) {
        // The NetSubscriber only forwards results: onSuccess goes to listener.onLoadSuccess and
        // onFailure goes to listener.onLoadFail.
        mHttpManager.execute(mService.getLiveDetailInfo(liveId), new NetSubscriber<LiveDataBean>() {
            @Override
            protected void onSuccess(LiveDataBean data) {
                listener.onLoadSuccess(data);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }
}
