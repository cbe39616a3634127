/*
 * Loads home screen data from four separate model calls: the main list, an exchange item, banners
 * and a live entry. Each method subscribes to a model observable through RxManager with an
 * RxSubscriber whose callbacks forward results to the inherited mView. Results are tagged with a
 * key ("home", "exchange", "banner" or "homeLive") so one view callback can tell which request
 * answered. Every call overwrites the shared mSubscription field with its new subscription.
 */
package com.evdetix.app.presenter.fragment;

import android.content.Context;

import com.evdetix.app.bean.fragment.HomeBannerBeanResp;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.model.fragment.IHomeModel;
import com.evdetix.app.model.fragment.impl.HomeModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class HomePresenter extends BasePresenter<ViewImpl> {

    private IHomeModel iHomeModel;

    public HomePresenter() {
        iHomeModel = new HomeModelImpl();
    }

    /**
     * isShowDialog is passed straight to RxSubscriber, so the caller chooses that flag for each
     * request; the other methods in this class fix it to false.
     */
    public void home(Context context,final boolean isShowDialog) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iHomeModel.home(),
                new RxSubscriber<List<HomeBeanResp>>(context,isShowDialog) {
                    @Override
                    protected void _onNext(List<HomeBeanResp> homeBeanList) {
                        mView.onSuccess("home",homeBeanList);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError("home",msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        // The no-argument error reaches the view with no "home" key, unlike the
                        // message path above.
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    public void exchange(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iHomeModel.exchange(),
                new RxSubscriber<HomeBeanResp>(context,false) {
                    @Override
                    protected void _onNext(HomeBeanResp homeBeanList) {
                        // exchange delivers a single HomeBeanResp rather than a list, under
                        // "exchange"; both of its error kinds reach the view without a key.
                        mView.onSuccess("exchange",homeBeanList);
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError(msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
    }

    public void banner(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iHomeModel.banner(),
                new RxSubscriber<List<HomeBannerBeanResp>>(context,false) {
                    @Override
                    protected void _onNext(List<HomeBannerBeanResp> BeanList) {
                        // An exception thrown by the view while it handles the banners is caught
                        // here, printed and swallowed, so it does not propagate into the
                        // subscriber.
                        try {
                            mView.onSuccess("banner",BeanList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        if (mView!=null){
                            mView.onError(msg);
                        }
                    }

                    @Override
                    protected void _onError() {
                        try {
                            mView.onError();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    public void homeLive(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(
                iHomeModel.homeLive(),
                new RxSubscriber<HomeBeanResp>(context,false) {
                    @Override
                    protected void _onNext(HomeBeanResp homeBeanResp) {
                        // homeLive delivers only when a view is attached, and its failures are
                        // only written to the log, so the view hears nothing when the live request
                        // fails.
                        if (mView!=null){
                            mView.onSuccess("homeLive",homeBeanResp);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        LogUtils.i(TAG, "_onError: ---- "+msg);
                    }

                    @Override
                    protected void _onError() {
                        LogUtils.i(TAG, "_onError: ---- ");
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }
}
