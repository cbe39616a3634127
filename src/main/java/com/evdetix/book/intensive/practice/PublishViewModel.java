/*
 * Exposes the homework submission to the screen, turning model callbacks into LiveData values.
 */
package com.evdetix.book.intensive.practice;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

import okhttp3.MultipartBody;

public class PublishViewModel extends BaseViewModel<CommentBean, PublishModel> {

    public PublishViewModel() {
        mModel = new PublishModel(this);
    }


    /**
     * Success sets the data LiveData and failure the error LiveData; PublishActivity observes both
     * to finish or to re-enable its button.
     */
    public void submitHomework(List<MultipartBody.Part> files, MultipartBody.Part object) {
        mModel.submitHomework(files, object, new OnLoadResultListener<CommentBean>() {

            @Override
            public void onLoadSuccess(CommentBean data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
