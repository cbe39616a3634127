/*
 * Declares one parameterless call that yields a OneBookOneLessonBean inside an HttpResult
 * Observable.
 */
package com.evdetix.app.model.order;

import com.evdetix.app.bean.order.OneBookOneLessonBean;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IOneBookOneLessonModel {

    /**
     * 加载一书一课
     */
    Observable<HttpResult<OneBookOneLessonBean>> onebookonelesson();

}
