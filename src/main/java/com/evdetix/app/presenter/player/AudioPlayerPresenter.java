/*
 * Issues the audio player screen's network requests and relays their results to the attached view.
 * Each public method subscribes one Observable from the IAudioPlayerModel through RxManager with
 * an RxSubscriber and stores the result in the shared mSubscription field, which every call
 * overwrites. Most methods also add that subscription to mCompositeSubscription. Success is
 * reported as mView.onSuccess(tag, data) with a tag per request, such as "audioDetail", and
 * failures go to mView.onError with either the server message or the tag. historyReport works
 * differently: it never touches the view, and instead hands the uploaded statistics to
 * DeleteAudioStatisticalTask and posts an EventBus event.
 */
package com.evdetix.app.presenter.player;

import android.content.Context;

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
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.bean.player.AudioPlayStatisticalWrap;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.bean.player.HistoryBeanReq;
import com.evdetix.app.bean.player.SharesTokenBeanResp;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.model.player.IAudioPlayerModel;
import com.evdetix.app.model.player.impl.AudioPlayerModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.task.DeleteAudioStatisticalTask;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

/**
 * 功能: 音频播放(详情)控制器
 */

public class AudioPlayerPresenter extends BasePresenter<ViewImpl> {

    /**
     * Source of every Observable used below; this presenter only subscribes to them and routes
     * their results.
     */
    private IAudioPlayerModel iAudioPlayerModel;

    public AudioPlayerPresenter() {
        // The concrete model is created here rather than passed in, so every instance talks to
        // AudioPlayerModelImpl.
        iAudioPlayerModel = new AudioPlayerModelImpl();
    }


    /**
     * Not added to mCompositeSubscription, unlike most requests here: AudioPlayService calls it
     * on a new presenter before attach(), when mCompositeSubscription is still null.
     */
    public void try_listen(Context context, String eId) {
        // The subscription is kept only in mSubscription, so a later call on this presenter
        // replaces that reference and nothing else holds this request.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.try_listen(eId), new RxSubscriber<Boolean>(context, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                if (mView != null) {
                    mView.onSuccess("try_listen", aBoolean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                // This no-argument error path has no mView check; the try/catch absorbs the
                // exception thrown when mView is null, so the outcome matches the null checks
                // elsewhere.
                try {
                    mView.onError("try_listen");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 功能：根据id获取音频详情
     */
    public void audiodetail(Context context, String id, String serial_id) {//获取音频详情
        // Both ids go to the model unchanged. The view tells this response apart from others by
        // the "audioDetail" tag, which is also the only text it gets when the subscriber reports a
        // failure without a message.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.audiodetail(id, serial_id), new RxSubscriber<AudioDetailBeanResp>(context, false) {
            @Override
            protected void _onNext(AudioDetailBeanResp audioDetailBeanResp) {
                if (mView != null) {
                    mView.onSuccess("audioDetail", audioDetailBeanResp);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("audioDetail");
                }
            }
        });
        // Ties this request to mCompositeSubscription, so it is handled together with everything
        // else in that set, while mSubscription only keeps the most recent call. This line needs
        // mCompositeSubscription to be non-null when the method runs.
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 功能：根据系列id获取音频list列表
     */
    public void audiolist(Context context, String serial_id) {//获取音频列表
        // Same pattern as audiodetail, keyed by series id only, with results arriving under
        // "audioListData".
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.audiolistdata(serial_id), new RxSubscriber<AudioPlayListBeanResp>(context, false) {
            @Override
            protected void _onNext(AudioPlayListBeanResp audioPlayListBeanResp) {
                if (mView != null) {
                    mView.onSuccess("audioListData", audioPlayListBeanResp);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("audioListData");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 功能：播放音频时调用计数
     */
    public void playnumber(Context context, String episode_id) {
        // The Boolean from the play-count call is forwarded under "playNumber" whether it is true
        // or false; nothing is filtered here.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.playnumber(episode_id), new RxSubscriber<Boolean>(context, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                if (mView != null) {
                    mView.onSuccess("playNumber", aBoolean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("playNumber");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void addhistory(Context context, HistoryBeanReq beanReq) {
        // Not placed in mCompositeSubscription, so this request is not part of that set; its
        // AddHistoryRespBean reaches the view under "addhistory".
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.addhistory(beanReq), new RxSubscriber<AddHistoryRespBean>(context, false) {
            @Override
            protected void _onNext(AddHistoryRespBean s) {
                if (mView != null) {
                    mView.onSuccess("addhistory", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("addhistory");
                }
            }
        });
    }

    /**
     * Added to mCompositeSubscription, unlike addhistory.
     */
    public void shareToken(Context context, String id) {
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.shareToken(id), new RxSubscriber<SharesTokenBeanResp>(context, false) {
            @Override
            protected void _onNext(SharesTokenBeanResp sharesTokenBeanResp) {
                if (mView != null) {
                    mView.onSuccess("shareToken", sharesTokenBeanResp);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("shareToken");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void share_callback(Context context, String callback, String token) {
        // Passes true as the RxSubscriber's second argument where most requests here pass false;
        // feedback and serialsEpisodeList do the same.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.share_callback(callback, token), new RxSubscriber<Boolean>(context, true) {
            @Override
            protected void _onNext(Boolean s) {
                if (mView != null) {
                    mView.onSuccess("share_callback", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("share_callback");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void share_callback(Context context, ShareClickbeanReq req) {
        // This overload sends a ShareClickbeanReq instead of the callback and token pair, but it
        // reports under the same "share_callback" tag, so the tag alone does not show which
        // overload produced a result.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.share_callback(req), new RxSubscriber<Boolean>(context, true) {
            @Override
            protected void _onNext(Boolean s) {
                if (mView != null) {
                    mView.onSuccess("share_callback", s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("share_callback");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void feedback(Context context, FeedbackReq req) {
        // The server's String reply is forwarded unchanged to the view under "feedback".
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.feedback(req), new RxSubscriber<String>(context, true) {
            @Override
            protected void _onNext(String msg) {
                if (mView != null) {
                    mView.onSuccess("feedback", msg);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("feedback");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void audioCompleted(Context context, ScheduleAndCompletedBeanReq userScheduleBean) {
        // The request goes through the model's userSchedule call, but its results are tagged
        // "audio_completed"; like addhistory, it is not added to mCompositeSubscription.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.userSchedule(userScheduleBean), new RxSubscriber<Boolean>(context, false) {

            @Override
            protected void _onNext(Boolean aBoolean) {
                if (mView != null) {
                    mView.onSuccess("audio_completed", aBoolean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("audio_completed");
                }
            }
        });
    }

    /**
     * 功能：根据系列订单详情
     */
    public void orderOrder(Context context, OrderOrderBeanReq orderOrderBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.orderOrder(orderOrderBeanReq), new RxSubscriber<OrderMainFragmentItemBeanResp.ListBean>(context, false) {
            @Override
            protected void _onNext(OrderMainFragmentItemBeanResp.ListBean bean) {
                if (mView != null) {
                    mView.onSuccess("orderOrder", bean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    // From here on, errors that carry a message use the two-argument onError,
                    // which pairs the tag with the message so the view knows which request failed;
                    // the earlier methods forward only the message.
                    mView.onError("orderOrder", message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("orderOrder");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 功能：获取点赞、评论数
     */
    public void getCount(Context context, String episodeId) {
        // Fetches the counts for one episode and passes the whole AudioGetCountBeanResp to the
        // view under "getCount".
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.getCount(episodeId), new RxSubscriber<AudioGetCountBeanResp>(context, false) {
            @Override
            protected void _onNext(AudioGetCountBeanResp bean) {
                if (mView != null) {
                    mView.onSuccess("getCount", bean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError("getCount", message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("getCount");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 功能：音频点赞
     */
    public void episode_praise(Context context, AudioDZBeanReq audioDZBeanReq) {
        // The praise response is typed as Object, so the view receives whatever the model emits
        // without any conversion here.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.episode_praise(audioDZBeanReq), new RxSubscriber<Object>(context, false) {
            @Override
            protected void _onNext(Object o) {
                if (mView != null) {
                    mView.onSuccess("episode_praise", o);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError("episode_praise", message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("episode_praise");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Uploads a batch of play statistics and, on success, starts DeleteAudioStatisticalTask with
     * the same batch. Nothing is reported to mView, so callers only see completion through the
     * EventBus event.
     */
    public void historyReport(final Context context, final String location, AudioPlayStatisticalWrap beans){
        // A private CompositeSubscription scoped to this one upload and separate from
        // mCompositeSubscription, so this method does not depend on that field existing.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.historyReport(beans), new RxSubscriber<List<AudioHistoryBeanResp>>(context, false) {
            @Override
            protected void _onNext(List<AudioHistoryBeanResp> audioHistoryBeanResps) {
                // Every callback, success or either error, releases this upload's subscription
                // first. If the Observable finishes synchronously, this runs before the add below;
                // an RxJava CompositeSubscription that is already unsubscribed unsubscribes
                // anything later added to it, so the subscription is still released.
                compositeSubscription.unsubscribe();
                AudioPlayStatisticalBean bean = null;
                // A null or empty response leaves bean null, and the null bean is still passed to
                // the task below. Otherwise only the first entry is used and any further entries
                // are ignored.
                if(null != audioHistoryBeanResps && audioHistoryBeanResps.size() > 0){
                    AudioHistoryBeanResp audioHistoryBeanResp = audioHistoryBeanResps.get(0);
                    bean = new AudioPlayStatisticalBean();
                    bean.setSerialId(audioHistoryBeanResp.getSerial_id());
                    bean.setEpisodeId(audioHistoryBeanResp.getId());
                    // Appending "" turns the time into its decimal string, so 125 becomes "125".
                    bean.setPlayTime(audioHistoryBeanResp.getTime() + "");
                    bean.setName(audioHistoryBeanResp.getName());
                    bean.setType(audioHistoryBeanResp.getType());
                    // The update time is the current wall-clock time in milliseconds, stored as a
                    // string.
                    bean.setUpdateTime(System.currentTimeMillis() + "");
                    // The user id is read from SharedPreferences under key "id", and is the empty
                    // string when that key is absent.
                    bean.setUserId((String) SharedPreferencesUtils.get(context, "id", ""));
                }
                // The task gets the wrap that was uploaded and the bean built from the reply, or
                // null. Only this success path starts the task and then posts the
                // "updateStatistical" AudioPlayEvent.
                new DeleteAudioStatisticalTask(location, context, bean).execute(beans);
                //上传统计数据完成，通知统计数据已更新
                EventBus.getDefault().post(new AudioPlayEvent("updateStatistical"));
            }

            @Override
            protected void _onError(String message) {
                // A failure only releases the subscription: the view is not told, no task is
                // started and no event is posted.
                compositeSubscription.unsubscribe();
            }

            @Override
            protected void _onError() {
                compositeSubscription.unsubscribe();
            }
        });
        // Added after doSubscribe returns, which is why the callbacks above must work even when
        // they run before this line.
        compositeSubscription.add(mSubscription);
    }

    /**
     * 功能：获取当前系列所有单集信息
     */
    public void serialsEpisodeList(Context context, String sId, String sortBy, String page, String pageSize) {
        // sId, sortBy, page and pageSize are all Strings passed unchanged to the model. No paging
        // arithmetic happens here, so the caller supplies each page value.
        mSubscription = RxManager.getInstance().doSubscribe(iAudioPlayerModel.serialsEpisodeList(sId, sortBy, page, pageSize), new RxSubscriber<List<EpisodesBeanResp>>(context, true) {
            @Override
            protected void _onNext(List<EpisodesBeanResp> beans) {
                if (mView != null) {
                    mView.onSuccess("serialsEpisodeList", beans);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.onError("serialsEpisodeList", message);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("serialsEpisodeList");
                }
            }
        });
        // As with the other tracked requests, this line needs mCompositeSubscription to already
        // exist when the method runs.
        mCompositeSubscription.add(mSubscription);
    }
}
