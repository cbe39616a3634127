/*
 * Implements the shelf calls by passing each argument unchanged to a CheersService that NetManager
 * creates on every call. Each method returns the service's Observable as it is, so errors and
 * threading are left to whoever subscribes. The class keeps no fields, so its methods can be
 * called in any order.
 */
package com.evdetix.app.model.mycenter.impl;

import com.evdetix.app.bean.mycenter.BookRackBeanReq;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.http.CheersService;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.http.NetManager;
import com.evdetix.app.model.mycenter.IBookRackModel;

import rx.Observable;

/*我的书架*/
public class BookRackModelImpl implements IBookRackModel {
    @Override
    public Observable<HttpResult<BookRackBeanResp>> booksOnShelf() {
        // A fresh lookup per call means NetManager only has to be ready when a method runs, not
        // when this class is constructed.
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.booksOnShelf();
    }

    @Override
    public Observable<HttpResult<Boolean>> remove_from_bookself(BookRackBeanReq bookRackBeanReq) {
        CheersService cheersService = NetManager.getInstance().create(CheersService.class);
        return cheersService.remove_from_bookself(bookRackBeanReq);
    }


    @Override
    public Observable<HttpResult<Integer>> booksRank() {
        // Same lookup-and-delegate as above, written as one expression.
        return NetManager.getInstance().create(CheersService.class).booksRank();
    }
}
