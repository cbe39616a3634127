/*
 * Fetches the full category list through BookService and reports it to a listener, tagging
 * failures with allCategory. The model is constructed with its owning view model, which
 * ClassifyViewModel passes as this. The request is registered through addDisposable.
 */
package com.evdetix.book.classify;

import com.evdetix.book.BookService;
import com.evdetix.book.allteachers.CategoryBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class ClassifyModel extends BaseModel<CategoryBean> {

    private final BookService mService;

    public ClassifyModel(BaseViewModel viewModel) {
        super(viewModel);
        mService = mHttpManager.getService(BookService.class);
    }

    public void getAllCategory(final OnLoadResultListener<CategoryBean> listener) {
        addDisposable(mHttpManager.execute(mService.getCategoryList(), new NetSubscriber<CategoryBean>() {

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // allCategory is the tag that ClassifyActivity checks before it updates its state
                // layout for an error.
                msg.setTag("allCategory");
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(CategoryBean data) {
                listener.onLoadSuccess(data);
            }
        }));
    }
}
