/*
 * Turns book-category page results into LiveData. BookFragment calls getBookClassifyList, the
 * model performs the request, and the result goes to mDataLiveData on success or to mErrorLiveData
 * on failure, where the fragment's observers pick it up.
 */
package com.evdetix.book.classify;

import com.evdetix.book.bean.BookCategoryResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

/**
 * @name 图书分类
 */

public class BookClassifyViewModel extends BaseViewModel<ListRespWarp<BookCategoryResp>, BookClassifyModel> {

    public BookClassifyViewModel() {
        mModel = new BookClassifyModel();
    }

    public void getBookClassifyList(String categoryId, String page, String size) {
        mModel.getBookCategory(categoryId, page, size, new OnLoadResultListener<ListRespWarp<BookCategoryResp>>() {

            @Override
            public void onLoadSuccess(ListRespWarp<BookCategoryResp> data) {
                // LiveData.setValue may only be called on the main thread, so this callback has to
                // arrive there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
