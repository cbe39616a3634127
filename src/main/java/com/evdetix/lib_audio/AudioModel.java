/*
 * Fetches one page of episodes over the network and reports the result to a caller's listener.
 * getEpisodeList passes the service's observable to mHttpManager.execute together with a
 * NetSubscriber. It registers the returned disposable through addDisposable. On success it
 * forwards the data to the listener; on failure it tags the error and forwards that instead.
 */
package com.evdetix.lib_audio;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioModel extends BaseModel<ListRespWarp<EpisodeResp>> {
    private final AudioServicer mService = mHttpManager.getService(AudioServicer.class);

    public void getEpisodeList(String episodeId, String isListen, String queryType, String serialId, String sortType, String tagId, final OnLoadResultListener<ListRespWarp<EpisodeResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId),
                new NetSubscriber<ListRespWarp<EpisodeResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag marks this error as coming from the episode list request before it
                // reaches the listener.
                msg.setTag("EpisodeList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<EpisodeResp> data) {
                listener.onLoadSuccess(data);
            }
        }));
    }
}
