/*
 * Provides both sources of listening history: a paged server request through MineService, and a
 * page query on the local GreenDao store for the current user.
 */
package com.evdetix.mine.playhistory;

import android.content.Context;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

import java.util.List;

public class PlayHistoryModel extends BaseModel<ListRespWarp<EpisodeResp>> {
    private MineService mService = mHttpManager.getService(MineService.class);

    /**
     * Page and size are sent as strings. The outcome goes to the listener as onLoadSuccess with
     * the wrapped list, or as onLoadFail with the error info.
     */
    public void getHistoryList(String page, String pageSize, OnLoadResultListener<ListRespWarp<EpisodeResp>> listener) {
        mHttpManager.execute(mService.getPlayHistoryList(page, pageSize), new NetSubscriber<ListRespWarp<EpisodeResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<EpisodeResp> episodeRespListRespWarp) {
                listener.onLoadSuccess(episodeRespListRespWarp);
            }
        });
    }

    /**
     * Returns directly on the calling thread whatever the database query yields for that page and
     * the logged-in user's id.
     */
    public List<AudioBean> getQueryListenedList(Context context, int page) {
        return GreenDaoManager.getInstance(context).queryListenedReverseOrderAudio(page, UserManager.newInstance().getUserId());
    }
}
