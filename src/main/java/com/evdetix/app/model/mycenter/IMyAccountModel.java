/*
 * Declares the account calls, each returning an Observable of HttpResult: recharges yields a list
 * of RechargesBeanResp, balance yields a MyBalanceBeanResp, order sends a PayOrderReq, and
 * boughtList pages purchase records by page and size.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.PurchaseRecordsBeanResp;
import com.evdetix.app.bean.mycenter.RechargesBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

/*我的账户*/
public interface IMyAccountModel {

    Observable<HttpResult<List<RechargesBeanResp>>> recharges();

    Observable<HttpResult<MyBalanceBeanResp>> balance();

    /**
     * The PayOrderReq is passed as given, and the result is typed as a PayWecharBeanResp.
     */
    Observable<HttpResult<PayWecharBeanResp>> order(PayOrderReq bean);

    Observable<HttpResult<List<PurchaseRecordsBeanResp>>> boughtList(int page, int size);

}
