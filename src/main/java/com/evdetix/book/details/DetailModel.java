/*
 * Issues the book detail screen's network requests and hands each result to a caller-supplied
 * listener. Each method builds a call from mService with its arguments and runs it through
 * mHttpManager.execute with a NetSubscriber. That subscriber forwards onSuccess to onLoadSuccess
 * and onFailure to onLoadFail without changing the data. mService and mHttpManager are inherited
 * from CommonModel, whose type argument here is BookDetailResp. BookDetailsViewModel turns these
 * callbacks into LiveData updates and error tags.
 */
package com.evdetix.book.details;

import com.evdetix.book.CommonModel;
import com.evdetix.book.bean.BookTypeResp;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.book.bean.ReadService;
import com.evdetix.book.bean.SubjectBookBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class DetailModel extends CommonModel<BookDetailResp> {
    /**
     * Both ids go to mService.bookDetail unchanged. The listener must not be null, because both
     * callbacks dereference it.
     */
    public void bookDetail(String bookId,String fromUserId, final OnLoadResultListener<BookDetailResp> listener) {
        // Which thread delivers onSuccess and onFailure is decided by mHttpManager and
        // NetSubscriber, and the ViewModel's setValue calls need it to be the main thread.
        mHttpManager.execute(mService.bookDetail(bookId,fromUserId), new NetSubscriber<BookDetailResp>() {
            @Override
            protected void onSuccess(BookDetailResp o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The error is passed on as received; the ViewModel adds the request tag
                // afterwards.
                listener.onLoadFail(msg);
            }
        });
    }

    public void getBookPayList(String bookId, final OnLoadResultListener<BookPayListResp> listener) {
        mHttpManager.execute(mService.getBookPayList(bookId), new NetSubscriber<BookPayListResp>() {
            @Override
            protected void onSuccess(BookPayListResp o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void getInformationType(String bookId,final OnLoadResultListener<ListRespWarp<BookTypeResp>> listener) {
        mHttpManager.execute(mService.getInformationType(bookId), new NetSubscriber<ListRespWarp<BookTypeResp>>() {
            @Override
            protected void onSuccess(ListRespWarp<BookTypeResp> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * page and size travel as strings; the ViewModel supplies "10" for size.
     */
    public void getTopicList(String bookId, String page, String size, final OnLoadResultListener<ListRespWarp<SubjectBookBean>> listener) {
        mHttpManager.execute(mService.getTopicList(bookId,page, size), new NetSubscriber<ListRespWarp<SubjectBookBean>>() {
            @Override
            protected void onSuccess(ListRespWarp<SubjectBookBean> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void getProductList(String bookId, final OnLoadResultListener<List<ReadService>> listener) {
        mHttpManager.execute(mService.getProductList(bookId), new NetSubscriber<List<ReadService>>() {
            @Override
            protected void onSuccess(List<ReadService> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void listenProductLine(String bookId, final OnLoadResultListener<List<ReadService>> listener) {
        // Same result type as getProductList but built from the separate
        // mService.listenProductLine call.
        mHttpManager.execute(mService.listenProductLine(bookId), new NetSubscriber<List<ReadService>>() {
            @Override
            protected void onSuccess(List<ReadService> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * type is passed to mService.getExtendList unchanged.
     */
    public void getExtendList(String bookId, String type,final OnLoadResultListener<ListRespWarp<ExtendResp>> listener) {
        mHttpManager.execute(mService.getExtendList(bookId,type), new NetSubscriber<ListRespWarp<ExtendResp>>() {
            @Override
            protected void onSuccess(ListRespWarp<ExtendResp> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void getProductLineType(String bookId, final OnLoadResultListener<ListRespWarp<BookTypeResp>> listener) {
        mHttpManager.execute(mService.getProductLineType(bookId), new NetSubscriber<ListRespWarp<BookTypeResp>>() {
            @Override
            protected void onSuccess(ListRespWarp<BookTypeResp> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * No paging state is kept here; BookDetailsViewModel's map decides whether this request is
     * made at all.
     */
    public void getProductLinePage(String bookId, String productType, String page, String size,final OnLoadResultListener<ListRespWarp<ExtendProductResp>> listener) {
        mHttpManager.execute(mService.getProductLinePage(bookId,productType, page, size), new NetSubscriber<ListRespWarp<ExtendProductResp>>() {
            @Override
            protected void onSuccess(ListRespWarp<ExtendProductResp> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

}
