/*
 * Loads the intensive-reading episode list and the listening progress for a serial through
 * BookService. Each request goes through mHttpManager.execute, and the resulting subscription is
 * handed to addDisposable so the model can release it. The outcome is passed to the caller's
 * OnLoadResultListener: success with the parsed body, failure with an ErrorInfoBean. onCleared
 * releases the collected subscriptions.
 */
package com.evdetix.book.intensive.audio;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.EpisodeHomeworkWarp;
import com.evdetix.book.bean.ProgressInfoResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioModel extends BaseModel<ListRespWarp<EpisodeHomeworkWarp>> {
    /**
     * The service is created once, when the model is constructed, from the inherited mHttpManager.
     * Both requests below reuse it.
     */
    private BookService mService = mHttpManager.getService(BookService.class);

    @Override
    public void onCleared() {
        super.onCleared();
        // onCleared sets mDisposable to null after clearing it, so a second call finds null and
        // skips the clear.
        if(mDisposable!=null){
            mDisposable.clear();
            mDisposable = null;
        }
    }

    /**
     * All six filter arguments are strings, and they are passed unchanged and in the same order to
     * the service call.
     */
    public void getIntensiveEpisodeList(String episodeId, String isListen, String queryType, String serialId,
                                        String sortType, String tagId, final OnLoadResultListener<ListRespWarp<EpisodeHomeworkWarp>> listener){
        addDisposable(mHttpManager.execute(mService.getIntensiveEpisodeList(episodeId,isListen,queryType,serialId,sortType,tagId), new NetSubscriber<ListRespWarp<EpisodeHomeworkWarp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // Failures from this request are tagged "episodeList", so a shared error handler
                // can tell them apart from progress failures, which carry no tag.
                msg.setTag("episodeList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<EpisodeHomeworkWarp> episodeHomeworkWarpListRespWarp) {
                listener.onLoadSuccess(episodeHomeworkWarpListRespWarp);
            }
        }));
    }

    public void getProgress(String serialId,  final OnLoadResultListener<ProgressInfoResp> listener){
        addDisposable(mHttpManager.execute(mService.getProgress(serialId), new NetSubscriber<ProgressInfoResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ProgressInfoResp progressInfoResp) {
                listener.onLoadSuccess(progressInfoResp);
            }
        }));
    }
}
