/*
 * Declares three shelf calls, each returning an Observable of HttpResult: booksOnShelf takes
 * nothing and yields a BookRackBeanResp, remove_from_bookself sends a BookRackBeanReq and yields a
 * Boolean, and booksRank yields an Integer.
 */
package com.evdetix.app.model.mycenter;

import com.evdetix.app.bean.mycenter.BookRackBeanReq;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.http.HttpResult;

import rx.Observable;

/*我的书架*/
public interface IBookRackModel {

    Observable<HttpResult<BookRackBeanResp>> booksOnShelf();

    Observable<HttpResult<Boolean>> remove_from_bookself(BookRackBeanReq bookRackBeanReq);

    Observable<HttpResult<Integer>>booksRank();

}
