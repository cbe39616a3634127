/*
 * Exposes the full category list as LiveData. getAllCategory asks ClassifyModel to fetch it and
 * puts the result in mDataLiveData, or the failure in mErrorLiveData.
 */
package com.evdetix.book.classify;

import com.evdetix.book.allteachers.CategoryBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class ClassifyViewModel extends BaseViewModel<CategoryBean, ClassifyModel> {

    public ClassifyViewModel() {
        // The model receives this view model through its constructor.
        mModel = new ClassifyModel(this);
    }

    public void getAllCategory() {
        mModel.getAllCategory(new OnLoadResultListener<CategoryBean>() {

            @Override
            public void onLoadSuccess(CategoryBean data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
