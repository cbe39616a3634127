/*
 * Fetches the province list, submits profile updates and uploads an avatar for the view, each
 * through the model created in the constructor. Every method hands a model observable to
 * RxManager's doSubscribe with an RxSubscriber whose callbacks send results to onSuccess under a
 * string tag and failures to onError, but only while mView is non-null. Each call overwrites the
 * inherited mSubscription. my_update and my_addavatar also add it to mCompositeSubscription, while
 * provinces does not.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.MyAddavatarBeanResp;
import com.evdetix.app.bean.mycenter.PersonDataReq;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.model.mycenter.IPersonalDataModel;
import com.evdetix.app.model.mycenter.impl.PersonalDataModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class PersonalDataPresenter extends BasePresenter<ViewImpl> {
    private static final String TAG = "PersonalDataPresenter";
    /**
     * Holds the model behind all three requests, not only provinces; it is created once and never
     * replaced.
     */
    private IPersonalDataModel iProvincesModel;

    public PersonalDataPresenter() {
        this.iProvincesModel = new PersonalDataModelImpl();
    }

    public void provinces(Context mContext) {
        // The province list is passed on whole under "provinces", the same tag AddAddressPresenter
        // uses for its own province list.
        mSubscription = RxManager.getInstance().doSubscribe(iProvincesModel.provinces(), new RxSubscriber<List<ProvincesBeanResp>>(mContext, true) {
            @Override
            protected void _onNext(List<ProvincesBeanResp> list) {
                if (mView != null) {
                    mView.onSuccess("provinces", list);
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
                    mView.onError();
                }
            }
        });
    }

    /**
     * Sends the profile request and reports the model's Boolean under "my_update"; the value
     * reaches the view as given, so a false result still arrives through onSuccess, not onError.
     */
    public void my_update(Context mContext, PersonDataReq req) {
        mSubscription = RxManager.getInstance().doSubscribe(iProvincesModel.my_update(req), new RxSubscriber<Boolean>(mContext, true) {
            @Override
            protected void _onNext(Boolean beans) {
                if (mView != null) {
                    mView.onSuccess("my_update", beans);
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
                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The avatar bean is both sent and returned. The returned bean reaches the view tagged
     * "avatar", which, unlike the other two tags, is not the method name.
     */
    public void my_addavatar(Context mContext, MyAddavatarBeanResp bean) {
        mSubscription = RxManager.getInstance().doSubscribe(iProvincesModel.my_addavatar(bean), new RxSubscriber<MyAddavatarBeanResp>(mContext, true) {
            @Override
            protected void _onNext(MyAddavatarBeanResp myAddavatarBeanResp) {
                if (mView != null) {
                    mView.onSuccess("avatar", myAddavatarBeanResp);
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
                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }
}
