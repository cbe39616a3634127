/*
 * Wraps BookService calls to submit, delete and list replies. Each call subscribes through
 * mHttpManager, adds the subscription with addDisposable, and forwards the success data or the
 * failure to the given listener. Failures are tagged first so one error observer can tell the
 * calls apart. Submit and delete go through executeShowLoading, the list through execute.
 */
package com.evdetix.book.intensive.practice;

import com.evdetix.book.BookService;
import com.evdetix.book.CommonModel;
import com.evdetix.book.bean.HomeworkReplyReq;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_network.ErrorInfoBean;

public class PracticeDetailModel extends CommonModel<CommentBean> {
    /**
     * Obtained once in the constructor from the inherited mHttpManager.
     */
    private final BookService mService;

    public PracticeDetailModel(BaseViewModel target) {
        super(target);
        mService = mHttpManager.getService(BookService.class);
    }

    /*  提交评论 */
    public void submitHomeworkReply(HomeworkReplyReq req, final OnLoadResultListener<Object> listener) {
        addDisposable(mHttpManager.executeShowLoading(mService.submitHomeworkReply(req), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean errorInfoBean) {
                // Failures are tagged "homeworkList" before being passed on.
                errorInfoBean.setTag("homeworkList");
                listener.onLoadFail(errorInfoBean);
            }

            @Override
            protected void onSuccess(Object data) {
                listener.onLoadSuccess(data);
            }
        }));
    }

    /* 删除评论 */
    public void deleteHomeworkReply(String kid, final OnLoadResultListener<String> listener) {
        addDisposable(mHttpManager.executeShowLoading(mService.deleteHomeworkReply(kid), new NetSubscriber<String>() {
            @Override
            public void onFailure(ErrorInfoBean errorInfoBean) {
                // Tagged "deleteHomeworkReply" before being passed on.
                errorInfoBean.setTag("deleteHomeworkReply");
                listener.onLoadFail(errorInfoBean);
            }

            @Override
            protected void onSuccess(String data) {
                listener.onLoadSuccess(data);
            }
        }));
    }

    /*评论列表*/
    public void getPracticeReplyList(String homeworkId, String kid, String curPage, String pageSize,
                                     OnLoadResultListener<ListRespWarp<CommentBean>> listener) {
        addDisposable(mHttpManager.execute(mService.getPracticeReplyList
                (homeworkId, kid, curPage, pageSize), new NetSubscriber<ListRespWarp<CommentBean>>() {
            @Override
            public void onFailure(ErrorInfoBean errorInfoBean) {
                // The activity's error observer matches this tag and, on page 1, shows the empty
                // footer.
                errorInfoBean.setTag("getPracticeReplyList");
                listener.onLoadFail(errorInfoBean);
            }

            @Override
            protected void onSuccess(ListRespWarp<CommentBean> data) {
                listener.onLoadSuccess(data);
            }
        }));
    }
}
