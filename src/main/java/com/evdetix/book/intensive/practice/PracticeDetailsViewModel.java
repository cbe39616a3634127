/*
 * Runs four reply actions for a practice detail screen: delete, submit, page loading and like.
 * Each result is exposed as LiveData for a view to observe. Each public action passes its
 * arguments to the PracticeDetailModel with an anonymous listener. On success, the listener pushes
 * the result into that action's own LiveData. Failures, except for submit, go to the shared
 * mErrorLiveData from BaseViewModel. The values are set with setValue, so the listener callbacks
 * must run on the main thread.
 */
package com.evdetix.book.intensive.practice;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.bean.HomeworkReplyReq;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.NiceReq;
import com.evdetix.lib_network.ErrorInfoBean;

public class PracticeDetailsViewModel extends BaseViewModel<CommentBean, PracticeDetailModel> {
    /**
     * Holds either the submit response or, on failure, the ErrorInfoBean, which is why it is typed
     * Object.
     */
    private MutableLiveData<Object> mSubmitReplyLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mDeleteReplyLiveData = new MutableLiveData<>();
    private MutableLiveData<ListRespWarp<CommentBean>> mPracticeReplyLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> mNiceLiveData = new MutableLiveData<>();

    public PracticeDetailsViewModel() {
        // The model receives this ViewModel when it is built. Creating it in the constructor means
        // every action below can rely on mModel being set.
        mModel = new PracticeDetailModel(this);
    }

    public void deleteHomeworkReply(String homeworkContentId) {
        mModel.deleteHomeworkReply(homeworkContentId, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {
                mDeleteReplyLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public void submitHomeworkReply(HomeworkReplyReq homeworkReply) {
        mModel.submitHomeworkReply(homeworkReply, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                mSubmitReplyLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                // A failed submit is posted to the submit LiveData, not to mErrorLiveData, so its
                // observer must check whether the value is an ErrorInfoBean.
                mSubmitReplyLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * page and size go to the model unchanged as strings. Each successful load replaces the
     * LiveData value with that page's wrapper, so observers receive one page at a time.
     */
    public void getPracticeReplyList(String homeworkId, String homeworkAnswerId, String page,
                                String size) {

        mModel.getPracticeReplyList(homeworkId, homeworkAnswerId, page, size,
                new OnLoadResultListener<ListRespWarp<CommentBean>>() {
                    @Override
                    public void onLoadSuccess(ListRespWarp<CommentBean> data) {
                        mPracticeReplyLiveData.setValue(data);
                    }

                    @Override
                    public void onLoadFail(ErrorInfoBean errorMsg) {
                        mErrorLiveData.setValue(errorMsg);
                    }
                });
    }

    public void nice(NiceReq niceReq){
        mModel.nice(niceReq, new OnLoadResultListener<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                mNiceLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }



    public MutableLiveData<ListRespWarp<CommentBean>> getPracticeReplyLiveData() {
        return mPracticeReplyLiveData;
    }

    public MutableLiveData<Object> getSubmitReplyLiveData() {
        return mSubmitReplyLiveData;
    }

    public MutableLiveData<String> getDeleteReplyLiveData() {
        return mDeleteReplyLiveData;
    }

    public MutableLiveData<Object> getNiceLiveData() {
        return mNiceLiveData;
    }
}
