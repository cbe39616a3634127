/*
 * Declares four calls with no arguments: a HomeBeanResp list, single HomeBeanResp results from
 * exchange and homeLive, and a banner list, each returned as an HttpResult Observable.
 */
package com.evdetix.app.model.fragment;

import com.evdetix.app.bean.fragment.HomeBannerBeanResp;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.http.HttpResult;

import java.util.List;

import rx.Observable;

public interface IHomeModel {

    Observable<HttpResult<List<HomeBeanResp>>> home();

    Observable<HttpResult<HomeBeanResp>> exchange();

    Observable<HttpResult<List<HomeBannerBeanResp>>> banner();

    Observable<HttpResult<HomeBeanResp>> homeLive();

}
