/*
 * Declares one call that reports a share click and returns an Observable of the result.
 */
package com.evdetix.app.model.share;

import com.evdetix.app.bean.common.ShareClickbeanReq;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IShareModel {
    Observable<HttpResult<Object>> shareStatistical(ShareClickbeanReq shareReq);
}
