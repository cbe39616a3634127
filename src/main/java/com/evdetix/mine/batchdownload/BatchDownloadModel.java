/*
 * Fetches one page of an album's episode list over HTTP and reports the outcome to a listener
 * supplied by the caller. The request runs through mHttpManager, and the resulting subscription is
 * registered through addDisposable. Failures are tagged "audioList" before they are passed on.
 */
package com.evdetix.mine.batchdownload;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

/**
 * 音频批量下载
 */
public class BatchDownloadModel extends BaseModel<ListRespWarp<EpisodeResp>> {
    private final MineService mService = mHttpManager.getService(MineService.class);

    public void getAudioList(String serialId, String pageNum, String pageSize,
                             final OnLoadResultListener<ListRespWarp<EpisodeResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getEpisodeList(serialId, pageNum, pageSize), new NetSubscriber<ListRespWarp<EpisodeResp>>() {
            @Override
            public void onFailure(ErrorInfoBean errorInfoBean) {
                // Marks the error as coming from the episode-list request.
                errorInfoBean.setTag("audioList");
                listener.onLoadFail(errorInfoBean);
            }

            @Override
            protected void onSuccess(ListRespWarp<EpisodeResp> listEntity) {
                listener.onLoadSuccess(listEntity);
            }
        }));
    }
}
