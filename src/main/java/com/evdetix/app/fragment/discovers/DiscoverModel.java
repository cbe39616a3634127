/*
 * Sends the discover screen's network requests and hands each result to an OnLoadResultListener.
 * Every request goes through mHttpManager.execute with a NetSubscriber whose onSuccess and
 * onFailure forward straight to the listener, and the returned subscription is registered with
 * addDisposable so that cancelPending can drop all outstanding ones together. Config, module-list
 * and ranking requests use the MainService built once in the constructor, while the activity-line
 * request looks up CommonService on each call.
 */
package com.evdetix.app.fragment.discovers;

import com.evdetix.app.MainService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ActivityLineResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class DiscoverModel extends BaseModel<ListRespWarp<DiscoverConfigResp>> {
    private final MainService mService;

    public DiscoverModel() {
        mService = mHttpManager.getService(MainService.class);
    }

    /**
     * Fixed page and size strings passed unchanged to getDiscoverConfigs on every config request.
     */
    private final String PAGE = "1";
    private final String SIZE = "-1";

    private final String HOT = "hot";
    private final String NEW = "new";

    public void getConfigInfo(OnLoadResultListener<ListRespWarp<DiscoverConfigResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getDiscoverConfigs(PAGE, SIZE),
                new NetSubscriber<ListRespWarp<DiscoverConfigResp>>() {
                    @Override
                    protected void onSuccess(ListRespWarp<DiscoverConfigResp> configs) {
                        listener.onLoadSuccess(configs);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // The tag lets a consumer that shares one error stream across several
                        // requests tell a config failure apart; module-list and ranking failures
                        // are passed on untagged.
                        msg.setTag("configInfo");
                        listener.onLoadFail(msg);
                    }

                }));
    }

    /**
     * Drops the requests still pending, so their answers never arrive. Later requests go out as
     * before.
     */
    public void cancelPending() {
        mDisposable.clear();
    }

    /**
     * Loads the module wrap for the given kid; failures go to the listener without a tag.
     */
    public void getDiscoverModuleList(String kid, OnLoadResultListener<DiscoverWrap<DiscoverPubResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getDiscoverModuleList(kid),
                new NetSubscriber<DiscoverWrap<DiscoverPubResp>>() {
                    @Override
                    protected void onSuccess(DiscoverWrap<DiscoverPubResp> discoverPub) {
                        listener.onLoadSuccess(discoverPub);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }

                }));
    }

    /**
     * Same flow as getDiscoverModuleList, except the returned wrap holds RankingResp items.
     */
    public void getRankingList(String kid, OnLoadResultListener<DiscoverWrap<RankingResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getRankingList(kid),
                new NetSubscriber<DiscoverWrap<RankingResp>>() {
                    @Override
                    protected void onSuccess(DiscoverWrap<RankingResp> discoverRanking) {
                        listener.onLoadSuccess(discoverRanking);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }

                }));
    }

    public void getActivityLineDetail(String type, OnLoadResultListener<ActivityLineResp> listener) {
        // CommonService is looked up on each call instead of being kept in a field like mService.
        CommonService service = mHttpManager.getService(CommonService.class);
        addDisposable(mHttpManager.execute(service.getActivityDetail(type),
                new NetSubscriber<ActivityLineResp>() {
                    @Override
                    protected void onSuccess(ActivityLineResp activityLineResp) {
                        listener.onLoadSuccess(activityLineResp);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // Tagged like the config failure, so it can be told apart from the
                        // untagged failures.
                        msg.setTag("ActivityLineDetail");
                        listener.onLoadFail(msg);
                    }

                }));
    }
}
