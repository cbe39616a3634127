/*
 * Drives the search screen through SearchModelImpl: loading the searches list, searching within a
 * channel, paging search results and clearing the searches. Every method subscribes the model's
 * observable via RxManager, forwards the payload to the ViewImpl under a string tag, and adds the
 * subscription to the inherited composite. The methods differ in how they report errors.
 * searchdata and delSearches send message errors with a tag, while search and search_channel send
 * them without one. delSearches also leaves its message-less error path empty.
 */
package com.evdetix.app.presenter.main;

import android.content.Context;

import com.evdetix.app.bean.main.SearchBeanResp;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.bean.main.SerchMoreBeanResp;
import com.evdetix.app.model.main.ISearchModel;
import com.evdetix.app.model.main.impl.SearchModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class SearchPresenter extends BasePresenter<ViewImpl> {

    private ISearchModel iSearchModel;

    public SearchPresenter() {
        this.iSearchModel = new SearchModelImpl();
    }

    /**
     * isShowDialog goes straight into the RxSubscriber constructor, and this is the only method
     * here whose caller chooses that flag. search_channel and searchdata fix it to true, and
     * delSearches fixes it to false.
     */
    public void search(Context context, boolean isShowDialog) {
        mSubscription = RxManager.getInstance().doSubscribe(iSearchModel.searches(),
                new RxSubscriber<SearchBeanResp>(context, isShowDialog) {
                    @Override
                    protected void _onNext(SearchBeanResp searchBean) {

                        mView.onSuccess("search", searchBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * keywords and channel_id reach the model exactly as given; the resulting list is reported
     * under "search_channel".
     */
    public void search_channel(Context context, String keywords, String channel_id) {
        mSubscription = RxManager.getInstance().doSubscribe(iSearchModel.search_channel(keywords, channel_id),
                new RxSubscriber<List<SerchMoreBeanResp>>(context, true) {
                    @Override
                    protected void _onNext(List<SerchMoreBeanResp> secondMoreBeanRespList) {

                        mView.onSuccess("search_channel", secondMoreBeanRespList);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * offset is a String passed through untouched, so the caller supplies the paging position.
     * Success and tagged errors both use "searchData", with a capital D unlike the method name,
     * and view code must match that exact spelling.
     */
    public void searchdata(Context context, String keywords, String offset) {
        mSubscription = RxManager.getInstance().doSubscribe(iSearchModel.searchdata(keywords, offset),
                new RxSubscriber<List<SearchDataBeanResp>>(context, true) {
                    @Override
                    protected void _onNext(List<SearchDataBeanResp> searchDataBeanList) {
                        mView.onSuccess("searchData", searchDataBeanList);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            // This error carries a tag, unlike those of search and search_channel,
                            // so the view can tell a failed paging request apart from other
                            // failures.
                            mView.onError("searchData", message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The RxSubscriber flag is false, and both callbacks check mView, so a clear request that
     * finishes after the view is gone reaches nobody.
     */
    public void delSearches(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(iSearchModel.delSearches(),
                new RxSubscriber<Object>(context, false) {
                    @Override
                    protected void _onNext(Object object) {
                        if (mView != null)
                            mView.onSuccess("delSearches", object);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("delSearches", message);
                        }
                    }

                    // Left empty, so a failure without a message produces no callback at all for
                    // this request.
                    @Override
                    protected void _onError() {
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
}
