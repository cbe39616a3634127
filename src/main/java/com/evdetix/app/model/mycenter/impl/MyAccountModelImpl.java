/*
 * Implements the account calls by forwarding each argument to one CheersService kept in a field.
 * Each method returns the service's Observable unchanged. The shared instance is the only state,
 * and nothing requires the methods to be called in any particular order.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.PurchaseRecordsBeanResp;
import com.evdetix.app.bean.mycenter.RechargesBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IMyAccountModel;

import java.util.List;

import rx.Observable;

/*我的账户*/
public class MyAccountModelImpl implements IMyAccountModel {
    /**
     * Built during field initialisation, so NetManager must already be usable when this class is
     * constructed. All four methods share this one instance.
     */
    CheersService cheersService = NetManager.getInstance().create(CheersService.class);

    @Override
    public Observable<HttpResult<List<RechargesBeanResp>>> recharges() {
        return cheersService.recharges();
    }

    @Override
    public Observable<HttpResult<MyBalanceBeanResp>> balance() {
        return cheersService.balance();
    }

    /**
     * The PayOrderReq is passed by reference and not checked here.
     */
    @Override
    public Observable<HttpResult<PayWecharBeanResp>> order(PayOrderReq bean) {
        return cheersService.order(bean);
    }

    /**
     * page and size go straight through with no bounds checks.
     */
    @Override
    public Observable<HttpResult<List<PurchaseRecordsBeanResp>>> boughtList(int page, int size) {
        return cheersService.boughtList(page, size);

    }

}
