/*
 * Wraps the redeem and address network calls. Each redeem method runs a service request through
 * executeShowLoading, registers it with addDisposable and forwards success or failure to the
 * caller's OnLoadResultListener. Failures are tagged first so listeners can tell requests apart:
 * getMyRedeem uses its own tag, and the other redeem calls share one tag. getAddressList differs:
 * it uses execute, adds no tag and is not registered with addDisposable.
 */
package com.evdetix.mine.exchange;

import com.evdetix.app.common.data.CommonServiceJava;
import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;
import com.evdetix.mine.exchange.list.ExchangeGoodsResp;

import java.util.List;

public class ExchangeModel extends BaseModel<ExchangeCheckResp> {
    public ExchangeModel(ExchangeViewModel viewModel) {
        super(viewModel);
    }

    /**
     * These initializers run after super(viewModel) returns, so they use whatever mHttpManager the
     * base constructor prepared.
     */
    private final MineService service = mHttpManager.getService(MineService.class);
    private final CommonServiceJava commonServiceJava = mHttpManager.getService(CommonServiceJava.class);

    /**
     * Sends the code as num. On success the listener receives the exchange details used by the
     * success dialog.
     */
    public void getRedeem(String num, final OnLoadResultListener<ExchangeResp> listener) {
        addDisposable(mHttpManager.executeShowLoading(service.getRedeem(num), new NetSubscriber<ExchangeResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getRedeem");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ExchangeResp exchangeResp) {
                listener.onLoadSuccess(exchangeResp);
            }
        }));
    }


    /**
     * The response carries the redeem code id. Its failure tag is the same as getRedeem's, so
     * listeners cannot tell these two failures apart by tag.
     */
    public void checkRedeemCode(String code, final OnLoadResultListener<ExchangeCheckResp> listener) {
        addDisposable(mHttpManager.executeShowLoading(service.checkRedeemCode(code), new NetSubscriber<ExchangeCheckResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getRedeem");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ExchangeCheckResp exchangeResp) {
                listener.onLoadSuccess(exchangeResp);
            }
        }));
    }

    /**
     * Fetches the user's own codes. This is the only call tagged with its own method name.
     */
    public void getMyRedeem(final OnLoadResultListener<List<CanUseCodeEntity>> listener) {
        addDisposable(mHttpManager.executeShowLoading(service.getMyRedeem(), new NetSubscriber<List<CanUseCodeEntity>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getMyRedeem");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(List<CanUseCodeEntity> exchangeResp) {
                listener.onLoadSuccess(exchangeResp);
            }
        }));
    }

    /**
     * Redeems a code against an address id. The success body is typed Object and passed through
     * unread.
     */
    public void useRedeemCode(String redeemCodeId, String kaddressId, final OnLoadResultListener<Object> listener) {
        addDisposable(mHttpManager.executeShowLoading(service.useRedeemCode(redeemCodeId, kaddressId), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getRedeem");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(Object exchangeResp) {
                listener.onLoadSuccess(exchangeResp);
            }
        }));
    }


    /**
     * Loads the goods that can be taken for a redeem code id found by checkRedeemCode.
     */
    public void getRedeemGoods(String redeemCodeId, final OnLoadResultListener<ExchangeGoodsResp> listener) {
        addDisposable(mHttpManager.executeShowLoading(service.getRedeemGoodList(redeemCodeId), new NetSubscriber<ExchangeGoodsResp>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                msg.setTag("getRedeem");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ExchangeGoodsResp exchangeResp) {
                listener.onLoadSuccess(exchangeResp);
            }
        }));
    }

    /**
     * Failures reach the listener untagged, and the request is not tracked by addDisposable.
     */
    public void getAddressList(final OnLoadResultListener<List<AddressBean>> listener) {
        mHttpManager.execute(commonServiceJava.getAddressList(), new NetSubscriber<List<AddressBean>>() {
            @Override
            protected void onSuccess(List<AddressBean> addressBeans) {
                listener.onLoadSuccess(addressBeans);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

}
