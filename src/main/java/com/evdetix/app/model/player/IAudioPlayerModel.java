/*
 * Declares the network calls behind audio playback: trying and detailing an episode, listing a
 * series, recording history and listening progress, counting plays and likes, sharing, feedback,
 * ordering and paged episode lists. Each method returns an RxJava Observable of HttpResult
 * wrapping the response type, so the caller decides when to subscribe and how to unwrap the
 * result.
 */
package com.evdetix.app.model.player;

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
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IAudioPlayerModel {
    //试听
    Observable<HttpResult<Boolean>> try_listen(String episodeId);
    //播放列表
    Observable<HttpResult<AudioPlayListBeanResp>> audiolistdata(String serialId);
    //播放详情
    Observable<HttpResult<AudioDetailBeanResp>> audiodetail(String episodeId, String serialId);
    //添加听书记录
    Observable<HttpResult<AddHistoryRespBean>> addhistory(HistoryBeanReq historyBeanReq);
    //统计播放数
    Observable<HttpResult<Boolean>> playnumber(String episodeId);
    //分享获取token
    Observable<HttpResult<SharesTokenBeanResp>> shareToken(String episodeId);
    //分享回调
    Observable<HttpResult<Boolean>> share_callback(String type, String id);
    /**
     * Overload that carries the share details in one request bean instead of a type string and an
     * id string; both forms report a Boolean result.
     */
    Observable<HttpResult<Boolean>> share_callback(ShareClickbeanReq shareClickbeanReq);
    //反馈
    Observable<HttpResult<String>> feedback(FeedbackReq feedbackBeanReq);

    //用户更新听书进度
    Observable<HttpResult<Boolean>> userSchedule(ScheduleAndCompletedBeanReq userScheduleBean);
    //下单
    Observable<HttpResult<OrderMainFragmentItemBeanResp.ListBean>> orderOrder(OrderOrderBeanReq orderOrderBeanReq);
    //获取赞(评论)和播放数
    Observable<HttpResult<AudioGetCountBeanResp>> getCount(String episodeId);
    //点赞/取消赞
    Observable<HttpResult<Object>> episode_praise(AudioDZBeanReq audioDZBeanReq);

    //听书统计上报
    Observable<HttpResult<List<AudioHistoryBeanResp>>> historyReport(AudioPlayStatisticalWrap audioPlayStatisticalBeans);

    //获取专辑单集列表 orderby:排序方式 page:页码 size:每页数目
    Observable<HttpResult<List<EpisodesBeanResp>>> serialsEpisodeList(String serialId, String orderby, String page, String size);
}
