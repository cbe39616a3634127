/*
 * Declares two calls: scan looks up a ScandataBeanResp by an isbn string, and add_to_bookself
 * sends an AddBookRackBeanReq and reads back a Boolean.
 */
package com.evdetix.app.model.main;

import com.evdetix.app.bean.main.AddBookRackBeanReq;
import com.evdetix.app.bean.main.ScandataBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

public interface IScanModel {
    Observable<HttpResult<Boolean>> add_to_bookself(AddBookRackBeanReq addBookRackBeanReq);

    Observable<HttpResult<ScandataBeanResp>> scan(String isbn);
}
