/*
 * Loads the home screen's data from MainService: banner, gifts, paged list, verification result
 * and topic list. It can also report a gift. The model is bound to a HomeViewModel through the
 * base constructor. Every method follows the same path: the service call goes to
 * mHttpManager.execute with a NetSubscriber, the subscription is registered via addDisposable for
 * later disposal, and the outcome is passed to the caller's listener. Each failure is first tagged
 * with a fixed string naming its request. Callers can fire several requests into one listener and
 * still tell the failures apart.
 */
package com.evdetix.app.model;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.HomeBannerResp;
import com.evdetix.app.bean.HomeResp;
import com.evdetix.app.bean.HomeTopicBean;
import com.evdetix.app.bean.RequestVerifyBean;
import com.evdetix.app.bean.VerifyBean;
import com.evdetix.app.viewmodel.HomeViewModel;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class HomeModel extends BaseModel<ListRespWarp<HomeResp>> {
    /**
     * Created once from the shared mHttpManager and reused by all the request methods below.
     */
    private final MainService mService = mHttpManager.getService(MainService.class);

    /**
     * Passes the view model to BaseModel, which holds the link between this model and that view
     * model.
     */
    public HomeModel(HomeViewModel viewModel) {
        super(viewModel);
    }

    /* 获取首页banner */
    public void getHomeBanner(OnLoadResultListener<ListRespWarp<HomeBannerResp>> listener) {
        // On success the whole wrapper is forwarded untouched, and the listener unpacks the banner
        // list.
        addDisposable(mHttpManager.execute(mService.getHomeBanner(), new NetSubscriber<ListRespWarp<HomeBannerResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // Tags follow the request name, so an error tagged "homeBanner" can be routed to
                // the banner area only.
                msg.setTag("homeBanner");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<HomeBannerResp> homeBannerRespListRespWarp) {
                listener.onLoadSuccess(homeBannerRespListRespWarp);
            }
        }));
    }

    public void getGift(OnLoadResultListener<HomeBannerResp> listener) {
        // Returns the same HomeBannerResp type as getHomeGift but calls a different endpoint. The
        // two are kept apart by their tags, "gift" and "homeGift".
        addDisposable(mHttpManager.execute(mService.getGift(), new NetSubscriber<HomeBannerResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("gift");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(HomeBannerResp homeBannerResp) {
                listener.onLoadSuccess(homeBannerResp);
            }
        }));
    }

    public void getHomeGift(OnLoadResultListener<HomeBannerResp> listener) {
        // Tagged "homeGift" on failure, so its errors stay separate from getGift's.
        addDisposable(mHttpManager.execute(mService.getHomeGift(), new NetSubscriber<HomeBannerResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("homeGift");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(HomeBannerResp homeBannerResp) {
                listener.onLoadSuccess(homeBannerResp);
            }
        }));
    }

    public void reportGift(OnLoadResultListener<Object> listener) {
        // The result is typed as Object because only success or failure matters to callers.
        addDisposable(mHttpManager.execute(mService.reportGift(), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("reportGift");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(Object o) {
                // The response is forwarded as is, whatever the service decoded it to.
                listener.onLoadSuccess(o);
            }
        }));
    }

    /* 获取首页列表数据 */
    public void getHomeList(String page,String size,OnLoadResultListener<ListRespWarp<HomeResp>> listener) {
        // Page and size are passed as strings without checks. Paging rules such as the first page
        // number are left to the service.
        addDisposable(mHttpManager.execute(mService.getHomeList(page,size), new NetSubscriber<ListRespWarp<HomeResp>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("homeList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<HomeResp> homeRespListRespWarp) {
                listener.onLoadSuccess(homeRespListRespWarp);
            }
        }));
    }

    /* 获取认证结果 */
    public void getVerifyResult(RequestVerifyBean requestVerifyBean,OnLoadResultListener<VerifyBean> listener) {
        // Sends the caller's RequestVerifyBean as the request body or parameters and returns the
        // decoded VerifyBean.
        addDisposable(mHttpManager.execute(mService.getVerifyResult(requestVerifyBean), new NetSubscriber<VerifyBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("verifyResult");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(VerifyBean o) {
                listener.onLoadSuccess(o);
            }
        }));
    }

    /* 获取首页话题列表 */
    public void getHomeTopicList(OnLoadResultListener<HomeTopicBean> listener) {
        // Takes no arguments and delivers a single HomeTopicBean, not a list wrapper.
        addDisposable(mHttpManager.execute(mService.getHomeTopicList(), new NetSubscriber<HomeTopicBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                // This tag uses the method name, so listeners must match "getHomeTopicList"
                // exactly.
                msg.setTag("getHomeTopicList");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(HomeTopicBean o) {
                listener.onLoadSuccess(o);
            }
        }));
    }

}
