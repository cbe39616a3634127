/*
 * Network layer for the pay-success screen. Each method sends one request through mHttpManager and
 * registers the subscription with addDisposable. It then forwards the success result, or a tagged
 * failure, to the caller's listener.
 */
package com.evdetix.app.pay;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ActivityLineResp;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_network.ErrorInfoBean;

public class PaySuccessModel extends BaseModel<BookRespWrap<RecommendResp>> {

    /**
     * Fetched once per model and reused by every guess-list request.
     */
    private final BookService mService = mHttpManager.getService(BookService.class);

    /**
     * Page and size are sent as strings. A failure carries the tag getGuessList before it reaches
     * the listener, and success passes the wrapped list on unchanged.
     */
    public void getGuessList(String pageType,String id, String page, String size, OnLoadResultListener<BookRespWrap<RecommendResp>> onLoadResultListener) {

        addDisposable(mHttpManager.execute(mService.getLike(pageType,id, page, size),
                new NetSubscriber<BookRespWrap<RecommendResp>>() {

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        msg.setTag("getGuessList");
                        onLoadResultListener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(BookRespWrap<RecommendResp> result) {
                        onLoadResultListener.onLoadSuccess(result);
                    }
                }));
    }

    public void getActivityLineDetail(String type, final OnLoadResultListener<ActivityLineResp> onLoadResultListener){
        // Unlike the book service, the CommonService instance is fetched anew on each call.
        CommonService commonService = mHttpManager.getService(CommonService.class);
        addDisposable(mHttpManager.execute(commonService.getActivityDetail(type),
                new NetSubscriber<ActivityLineResp>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        // Tagged activityLineDetail so the failure can be told apart from
                        // guess-list errors.
                        msg.setTag("activityLineDetail");
                        onLoadResultListener.onLoadFail(msg);
                    }

                    @Override
                    protected void onSuccess(ActivityLineResp result) {
                        onLoadResultListener.onLoadSuccess(result);
                    }
                }));
    }
}
