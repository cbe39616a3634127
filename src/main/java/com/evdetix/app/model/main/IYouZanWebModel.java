/*
 * Declares one call that fetches a YouZanBeanResp from youzan_token as an Observable HttpResult.
 */
package com.evdetix.app.model.main;

import com.evdetix.app.bean.main.YouZanBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IYouZanWebModel {
    Observable<HttpResult<YouZanBeanResp>> youzan_token();
}
