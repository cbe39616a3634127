/*
 * Implements the audio player calls by passing each argument unchanged to the matching
 * CheersService method and returning its Observable without subscribing. The service comes from
 * the NetManager singleton's create method. The methods up to userSchedule share one instance made
 * in the constructor, while orderOrder and the methods after it each create a fresh local instance
 * on every call. No method adds logic of its own, so paging, error handling and response
 * unwrapping happen in CheersService or in the caller that subscribes.
 */
package com.evdetix.app.model.player.impl;

import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.bean.common.newablum.ScheduleAndCompletedBeanReq;
import com.evdetix.app.bean.mycenter.AudioHistoryBeanResp;
import com.evdetix.app.bean.mycenter.FeedbackReq;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.player.AddHistoryRespBean;
import com.evdetix.app.bean.player.AudioDZBeanReq;
import com.evdetix.app.bean.player.AudioDetailBeanResp;
import com.evdetix.app.bean.player.AudioGetCountBeanResp;
import com.evdetix.app.bean.player.AudioPlayListBeanResp;
import com.evdetix.app.bean.player.AudioPlayStatisticalWrap;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.bean.player.SharesTokenBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.player.IAudioPlayerModel;

import java.util.List;

import rx.Observable;

public class AudioPlayerModelImpl implements IAudioPlayerModel {
    /**
     * Package-private service created once per model object and used by try_listen through
     * userSchedule; this class never reassigns it.
     */
    CheersService cheersService;

    public AudioPlayerModelImpl() {
        cheersService = NetManager.getInstance().create(CheersService.class);
    }

    @Override
    public Observable<HttpResult<Boolean>> try_listen(String episodeId) {
        return cheersService.try_listen(episodeId);
    }

    @Override
    public Observable<HttpResult<AudioDetailBeanResp>> audiodetail(String episodeId, String serialId) {
        // Delegates to audioDetail, whose name differs in case from this method; the arguments
        // keep the episodeId, serialId order.
        return cheersService.audioDetail(episodeId, serialId);
    }

    @Override
    public Observable<HttpResult<AudioPlayListBeanResp>> audiolistdata(String serialId) {
        return cheersService.audioListData(serialId);
    }

    @Override
    public Observable<HttpResult<AddHistoryRespBean>> addhistory(HistoryBeanReq historyBeanReq) {
        return cheersService.addhistory(historyBeanReq);
    }

    @Override
    public Observable<HttpResult<Boolean>> playnumber(String episodeId) {
        return cheersService.playNumber(episodeId);
    }

    @Override
    public Observable<HttpResult<SharesTokenBeanResp>> shareToken(String episodeId) {
        return cheersService.shareToken(episodeId);
    }

    @Override
    public Observable<HttpResult<Boolean>> share_callback(String type, String id) {
        // Both share_callback overloads map to same-named service overloads, so the argument types
        // pick the call at compile time.
        return cheersService.share_callback(type, id);
    }

    @Override
    public Observable<HttpResult<Boolean>> share_callback(ShareClickbeanReq clickbeanReq) {
        return cheersService.share_callback(clickbeanReq);
    }

    @Override
    public Observable<HttpResult<String>> feedback(FeedbackReq feedbackBeanReq) {
        return cheersService.feedback(feedbackBeanReq);
    }

    @Override
    public Observable<HttpResult<Boolean>> userSchedule(ScheduleAndCompletedBeanReq userScheduleBean) {
        return cheersService.userSchedule(userScheduleBean);
    }

    @Override
    public Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq) {
        // This local variable shadows the field, so the call uses a service built for this
        // invocation rather than the one from the constructor.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.orderOrder(orderOrderBeanReq);
    }

    @Override
    public Observable<HttpResult<AudioGetCountBeanResp>> getCount(String episodeId) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.getCount(episodeId);
    }

    @Override
    public Observable<HttpResult<Object>> episode_praise(AudioDZBeanReq audioDZBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.episode_praise(audioDZBeanReq);
    }

    @Override
    public Observable<HttpResult<List<AudioHistoryBeanResp>>> historyReport(AudioPlayStatisticalWrap audioPlayStatisticalBeans) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.historyReport(audioPlayStatisticalBeans);
    }

    @Override public Observable<HttpResult<List<EpisodesBeanResp>>> serialsEpisodeList(String serialId, String orderby, String page, String size) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        // Arguments keep the serialId, orderby, page, size order; all four are strings, so a
        // swapped pair would still compile.
        return cheersService.serialsEpisodeList(serialId, orderby, page, size);
    }
}
