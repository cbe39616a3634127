/*
 * Wraps the BookService homework submission and forwards its outcome to a caller-supplied
 * listener.
 */
package com.evdetix.book.intensive.practice;

import com.evdetix.book.BookService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

import okhttp3.MultipartBody;

public class PublishModel extends BaseModel<CommentBean> {

    private final BookService mService;

    public PublishModel(BaseViewModel bookViewModel) {
        super(bookViewModel);
        mService = mHttpManager.getService(BookService.class);
    }

    /**
     * Runs the call through the shared HTTP manager; failure passes the error info to onLoadFail,
     * success passes the returned answer bean to onLoadSuccess.
     */
    public void submitHomework(List<MultipartBody.Part> files, MultipartBody.Part object, OnLoadResultListener<CommentBean> listener){
        mHttpManager.execute(mService.submitHomework(files,object), new NetSubscriber<CommentBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
            @Override
            protected void onSuccess(CommentBean data) {
                listener.onLoadSuccess(data);
            }
        });
    }

}
