/*
 * Fetches coupons through CouponsModelImpl using two coupons overloads. The first filters by
 * status and orderable type and id, and yields a List<CouponsBeanResp>. The second adds page, size
 * and price, calls coupons2, and yields a CouponsWrap. Both report success under the same tag
 * "coupons", so the view has to check the payload's type to know which call answered.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.bean.mycenter.CouponsWrap;
import com.evdetix.app.model.mycenter.ICouponsModel;
import com.evdetix.app.model.mycenter.impl.CouponsModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class CouponsPresenter extends BasePresenter<ViewImpl> {

    private ICouponsModel iCouponsModel;

    public CouponsPresenter() {
        this.iCouponsModel = new CouponsModelImpl();
    }

    public void coupons(Context context, String status, String orderable_type, String orderable_id) {
        // The RxSubscriber flag is false in both overloads.
        mSubscription = RxManager.getInstance().doSubscribe(iCouponsModel.coupons(status, orderable_type, orderable_id),
                new RxSubscriber<List<CouponsBeanResp>>(context, false) {
                    @Override
                    protected void _onNext(List<CouponsBeanResp> couponsBeanList) {
                        mView.onSuccess("coupons", couponsBeanList);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Message errors from this overload go to the view with an empty tag, not
                        // "coupons" as in the paged overload.
                        if (mView != null)
                            mView.onError("", message);
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }


    /**
     * All seven arguments after context go to coupons2 in the same order, with page and size as
     * ints and price as a String.
     */
    public void coupons(Context context,int page,int size,String status, String orderable_type, String orderable_id, String price) {
        mSubscription = RxManager.getInstance().doSubscribe(iCouponsModel.coupons2(page,size,status,orderable_type,orderable_id,price),
                new RxSubscriber<CouponsWrap>(context, false) {
                    @Override
                    protected void _onNext(CouponsWrap couponsWrap) {
                        // Only this overload checks mView before reporting success.
                        if (mView != null){
                            mView.onSuccess("coupons", couponsWrap);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null)
                            mView.onError("coupons", message);
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }


}
