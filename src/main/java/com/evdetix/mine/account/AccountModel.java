/*
 * Issues the account screen's network requests and turns each outcome into a listener callback.
 * Every method wraps one service call in a NetSubscriber: success passes the parsed body to
 * onLoadSuccess, and failure stamps the error with a string tag before onLoadFail, so the single
 * error stream in AccountViewModel can tell requests apart. The recharge queries and the activity
 * detail go through execute, while submitOrder, placeOrder and cashTransferBalance go through
 * executeShowLoading. Each subscription is registered with addDisposable. MineService is resolved
 * once per model, and CommonService is resolved on each call that needs it.
 */
package com.evdetix.mine.account;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ActivityLineResp;
import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.bean.PlaceOrderResp;
import com.evdetix.lib_common.wechat.PayOrderResp;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

import okhttp3.RequestBody;

public class AccountModel extends BaseModel<AccountResp> {
    /**
     * Field initialisers run after super(viewModel) returns, so BaseModel's constructor must
     * already have set mHttpManager when this line resolves the service.
     */
    private final MineService mService =
            mHttpManager.getService(MineService.class);

    public AccountModel(AccountViewModel viewModel) {
        super(viewModel);
    }

    public void getRecharges(OnLoadResultListener<AccountResp> listener) {
        addDisposable(
                mHttpManager.execute(mService.getRecharges(),
                        new NetSubscriber<AccountResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                // Uses the same tag as getYZRecharges, so a failure from either
                                // call arrives labelled "recharges".
                                msg.setTag("recharges");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(AccountResp accountResp) {
                                listener.onLoadSuccess(accountResp);
                            }
                        }));
    }

    /**
     * Same flow as getRecharges, but the body is parsed as YZAccountResp.
     */
    public void getYZRecharges(OnLoadResultListener<YZAccountResp> listener) {
        addDisposable(
                mHttpManager.execute(mService.getYZRecharges(),
                        new NetSubscriber<YZAccountResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                msg.setTag("recharges");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(YZAccountResp accountResp) {
                                listener.onLoadSuccess(accountResp);
                            }
                        }));
    }

    /**
     * Goes through executeShowLoading, unlike the recharge queries; failures are tagged
     * "submitOrder".
     */
    public void submitOrder(OrderReq orderReq, OnLoadResultListener<PayOrderResp> listener) {
        addDisposable(
                mHttpManager.executeShowLoading(mService.submitOrder(orderReq),
                        new NetSubscriber<PayOrderResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                msg.setTag("submitOrder");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(PayOrderResp orderResp) {
                                listener.onLoadSuccess(orderResp);
                            }
                        }));
    }

    public void getActivityLineDetail(String activityId, OnLoadResultListener<ActivityLineResp> listener) {
        // CommonService is looked up again on every call, unlike mService, which is held in a
        // field.
        CommonService commonService = mHttpManager.getService(CommonService.class);
        addDisposable(
                mHttpManager.execute(commonService.getActivityDetail(activityId),
                        new NetSubscriber<ActivityLineResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                msg.setTag("activityLineDetail");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(ActivityLineResp activityLineResp) {
                                listener.onLoadSuccess(activityLineResp);
                            }
                        }));
    }

    /**
     * Fetches one recharge entry by id and reuses AccountResp as its body type; failures are
     * tagged "rechargeInfo".
     */
    public void getRechargeInfo(String id, OnLoadResultListener<AccountResp> listener) {
        addDisposable(
                mHttpManager.execute(mService.getRechargeInfo(id),
                        new NetSubscriber<AccountResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                msg.setTag("rechargeInfo");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(AccountResp accountResp) {
                                listener.onLoadSuccess(accountResp);
                            }
                        }));
    }

    /**
     * Takes an already-built RequestBody, so the caller is responsible for serialising the order;
     * failures are tagged "placeOrder".
     */
    public void placeOrder(RequestBody orderReq, OnLoadResultListener<PlaceOrderResp> listener) {
        CommonService commonService = mHttpManager.getService(CommonService.class);
        addDisposable(
                mHttpManager.executeShowLoading(commonService.placeOrder(orderReq),
                        new NetSubscriber<PlaceOrderResp>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                msg.setTag("placeOrder");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(PlaceOrderResp orderResp) {
                                listener.onLoadSuccess(orderResp);
                            }
                        }));
    }

    /**
     * The listener receives the bare BaseBean on success; failures are tagged
     * "cashTransferBalance".
     */
    public void cashTransferBalance(RequestBody priceReq, OnLoadResultListener<BaseBean> listener) {
        CommonService commonService = mHttpManager.getService(CommonService.class);
        addDisposable(
                mHttpManager.executeShowLoading(commonService.cashTransferBalance(priceReq),
                        new NetSubscriber<BaseBean>() {

                            @Override
                            public void onFailure(ErrorInfoBean msg) {
                                msg.setTag("cashTransferBalance");
                                listener.onLoadFail(msg);
                            }

                            @Override
                            protected void onSuccess(BaseBean orderResp) {
                                listener.onLoadSuccess(orderResp);
                            }
                        }));
    }


}
