/*
 * Requests a page of episodes from BookService through the shared HTTP manager. Each request's
 * handle is kept with addDisposable so onCleared can drop pending requests. Results go to the
 * caller's listener, and failures are tagged "audioList" first.
 */
package com.evdetix.book.intensive.other;

import com.evdetix.book.BookService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class OtherModel extends BaseModel<ListRespWarp<EpisodeResp>> {
    /**
     * Built at field initialization from the inherited mHttpManager, which must already be set by
     * then.
     */
    private final BookService mService = mHttpManager.getService(BookService.class);

    @Override
    public void onCleared() {
        super.onCleared();
        // The container is set to null after clearing, so this check keeps a second onCleared call
        // from failing.
        if (mDisposable != null) {
            mDisposable.clear();
            mDisposable = null;
        }
    }

    public void getAudioList(String episodeId, String isListen, String queryType, String serialId, String sortType, String tagId, OnLoadResultListener<ListRespWarp<EpisodeResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getEpisodeList(episodeId, isListen, queryType, serialId, sortType, tagId), new NetSubscriber<ListRespWarp<EpisodeResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The fragment uses this tag to pick episode-list errors out of the shared error
                // stream.
                msg.setTag("audioList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<EpisodeResp> episodeResp) {
                listener.onLoadSuccess(episodeResp);
            }
        }));
    }
}
