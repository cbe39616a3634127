/*
 * Declares a single call with no arguments that yields a list of DiscoverBeanResp in an HttpResult
 * Observable.
 */
package com.evdetix.app.model.fragment;

import com.evdetix.app.bean.fragment.DiscoverBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IDiscoverModel {

    Observable<HttpResult<List<DiscoverBeanResp>>> discover();
}
