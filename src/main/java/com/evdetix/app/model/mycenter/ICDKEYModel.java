/*
 * Declares two redeem calls that take the same key string; redeem yields a plain String result and
 * redeem_v3 an ExchangeBeanResp.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.ExchangeBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface ICDKEYModel {
    Observable<HttpResult<String>> redeem(String cdKey);

    Observable<HttpResult<ExchangeBeanResp>> redeem_v3(String cdKey);
}
