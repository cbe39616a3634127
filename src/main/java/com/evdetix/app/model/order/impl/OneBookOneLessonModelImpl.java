/*
 * Loads the one-book-one-lesson bean by creating a CheersService on each call and returning its
 * Observable as is.
 */
package com.evdetix.app.model.order.impl;

import com.evdetix.app.bean.order.OneBookOneLessonBean;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.order.IOneBookOneLessonModel;

import rx.Observable;

public class OneBookOneLessonModelImpl implements IOneBookOneLessonModel {
    @Override
    public Observable<HttpResult<OneBookOneLessonBean>> onebookonelesson() {
        // No field caches the service, so every call asks NetManager for a new one.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.onebookonelesson();
    }
}
