/*
 * Drives address editing for the view: creating one or many simple addresses, creating or updating
 * a full address, loading the province list and looking up an address by its full text. All five
 * methods share one pattern. The model observable goes to RxManager's doSubscribe with an
 * RxSubscriber that sends the result to mView.onSuccess under the method's name as tag and
 * failures to onError, each only while mView is non-null. The tag lets one view's onSuccess tell
 * the five results apart. Each call overwrites the inherited mSubscription.
 */
package com.evdetix.app.presenter.order;

import android.content.Context;

import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.bean.order.AddressBeanReq;
import com.evdetix.app.bean.order.AddressDetailBeanResp;
import com.evdetix.app.bean.order.CreateSimpleAddressBeanReq;
import com.evdetix.app.bean.order.SimpleAddressIdBeanResp;
import com.evdetix.app.model.order.IAddAddressModel;
import com.evdetix.app.model.order.impl.AddAddressModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class AddAddressPresenter extends BasePresenter<ViewImpl> {
    /**
     * Typed as IAddAddressModel and built once in the constructor; all five requests go through
     * it.
     */
    private IAddAddressModel iPaperBookInfoModel;

    public AddAddressPresenter() {
        iPaperBookInfoModel = new AddAddressModelImpl();
    }

    /**
     * Sends a single request bean but, like create_multi, receives a list of
     * SimpleAddressIdBeanResp, passed on whole under "addAddress".
     */
    public void addAddress(Context mContext,CreateSimpleAddressBeanReq ReqBean) {
        mSubscription = RxManager.getInstance().doSubscribe(iPaperBookInfoModel.addAddress(ReqBean), new RxSubscriber<List<SimpleAddressIdBeanResp>>(mContext, true) {
            @Override
            protected void _onNext(List<SimpleAddressIdBeanResp> beanList) {
                if (mView != null) {
                    mView.onSuccess("addAddress", beanList);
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
     * Reports the model's Boolean under "create_update"; a false value still arrives through
     * onSuccess, so the view has to read the value itself.
     */
    public void create_update(Context mContext, AddressBeanReq addressBeanReq) {
        mSubscription = RxManager.getInstance().doSubscribe(iPaperBookInfoModel.create_update(addressBeanReq), new RxSubscriber<Boolean>(mContext, true) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                if (mView != null) {
                    mView.onSuccess("create_update", aBoolean);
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
     * The whole request list goes to the model in one call and one result list comes back, tagged
     * "create_multi" so the view can keep it apart from the result of addAddress.
     */
    public void create_multi(Context mContext, List<CreateSimpleAddressBeanReq> ReqBeanList) {
        mSubscription = RxManager.getInstance().doSubscribe(iPaperBookInfoModel.create_multi(ReqBeanList), new RxSubscriber<List<SimpleAddressIdBeanResp>>(mContext, true) {
            @Override
            protected void _onNext(List<SimpleAddressIdBeanResp> beanList) {
                if (mView != null) {
                    mView.onSuccess("create_multi", beanList);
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
     * Unlike the other four methods, this one stores its subscription only in mSubscription and
     * does not add it to mCompositeSubscription.
     */
    public void provinces(Context mContext) {
        mSubscription = RxManager.getInstance().doSubscribe(iPaperBookInfoModel.provinces(), new RxSubscriber<List<ProvincesBeanResp>>(mContext, true) {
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
     * fullAddress is passed to the model unchanged, and the single AddressDetailBeanResp it yields
     * reaches the view tagged "myaddress".
     */
    public void myaddress(Context mContext, String fullAddress) {
        mSubscription = RxManager.getInstance().doSubscribe(iPaperBookInfoModel.myaddress(fullAddress), new RxSubscriber<AddressDetailBeanResp>(mContext, true) {
            @Override
            protected void _onNext(AddressDetailBeanResp addressDetailBeanResp) {
                if (mView != null) {
                    mView.onSuccess("myaddress", addressDetailBeanResp);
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
