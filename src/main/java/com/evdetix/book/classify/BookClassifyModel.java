/*
 * Fetches one page of books for a category through BookService and reports the result to a
 * listener that BookClassifyViewModel supplies. The request is registered with the base model
 * through addDisposable. Failures are tagged before they are passed on.
 */
package com.evdetix.book.classify;

import com.evdetix.book.BookService;
import com.evdetix.book.bean.BookCategoryResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * @name 图书分类
 */

public class BookClassifyModel extends BaseModel<ListRespWarp<BookCategoryResp>> {

    private final BookService mService;

    public BookClassifyModel() {
        // The service is obtained once per model from the mHttpManager inherited from BaseModel.
        mService = mHttpManager.getService(BookService.class);
    }

    /**
     * Page and size travel as strings; for example, BookFragment sends page "2" and size "10" for
     * its second page.
     */
    public void getBookCategory(String categoryId, String page, String size, final OnLoadResultListener<ListRespWarp<BookCategoryResp>> listener) {
        addDisposable(mHttpManager.execute(mService.getBookCategory(categoryId, page, size), new NetSubscriber<ListRespWarp<BookCategoryResp>>() {

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The bookCategory tag lets observers of an error stream tell this request's
                // failures apart from others.
                msg.setTag("bookCategory");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(ListRespWarp<BookCategoryResp> data) {
                listener.onLoadSuccess(data);
            }
        }));
    }
}
