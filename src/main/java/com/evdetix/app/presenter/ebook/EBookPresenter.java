/*
 * Drives the e-book screens: each public method sends one request to the EBookModelImpl-backed
 * model, subscribes through RxManager with an RxSubscriber, and routes the outcome to the attached
 * view as onSuccess or onError under a string tag. Every method writes its subscription into the
 * inherited mSubscription, so that field holds whichever request ran last; most also add it to
 * mCompositeSubscription. The two syc methods instead put their request in a private
 * CompositeSubscription, which they release themselves once a result or error arrives, and they
 * may hand the returned data to a task rather than to the view. Several error paths use the
 * untagged onError overloads, so the view cannot tell from a tag which request failed.
 */
package com.evdetix.app.presenter.ebook;

import android.content.Context;

import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.ebook.BookmarkWrap;
import com.evdetix.app.bean.ebook.EBookBean;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.bean.ebook.EBookListDetailBeanResp;
import com.evdetix.app.bean.ebook.EbookListBeanResp;
import com.evdetix.app.bean.ebook.EbookListInfoBeanResp;
import com.evdetix.app.bean.ebook.EbookListMoreResp;
import com.evdetix.app.bean.ebook.MarksignBeanResq;
import com.evdetix.app.bean.ebook.UserReadWrap;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.model.ebook.IEBookModel;
import com.evdetix.app.model.ebook.impl.EBookModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.task.OperationBookTask;
import com.evdetix.app.task.OperationBookmarkTask;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class EBookPresenter extends BasePresenter<ViewImpl> {

    /**
     * Every method below goes through this one model instance, so swapping the implementation
     * affects all of them at once.
     */
    private IEBookModel iEbookDetailModel = new EBookModelImpl();

    /**
     * isShow is passed straight through as the RxSubscriber's second argument, where most methods
     * here hard-code false. Results and both kinds of error are tagged "ebook_detail".
     */
    public void ebook_detail(Context context, String serials_id, final boolean isShow) {
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.ebook_detail(serials_id), new RxSubscriber<EBookDetailResp>(context, isShow) {
            @Override
            protected void _onNext(EBookDetailResp bean) {
                if (mView != null) {
                    mView.onSuccess("ebook_detail", bean);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("ebook_detail", msg);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("ebook_detail");
                }
            }
        });
        // Adding the request to the shared composite groups it with the presenter's other requests
        // so they can be released together. mSubscription itself is replaced on the next call.
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Sends the given MarksignBeanResq to the model and forwards the server's string reply under
     * the tag "marksignAdd". Each callback checks mView first, so a detached view simply receives
     * nothing.
     */
    public void marksignAdd(Context context, MarksignBeanResq marksign) {
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.marksignAdd(marksign), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String s) {
                if (mView != null) {
                    mView.onSuccess("marksignAdd", s);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("marksignAdd", msg);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("marksignAdd");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Posts the given record through the model's readProgress call and reports the string reply
     * under the tag "readProgressAndTime".
     */
    public void readProgressAndTime(Context context, MarksignBeanResq beanResq) {
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.readProgress(beanResq), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String bean) {
                if (mView != null) {
                    mView.onSuccess("readProgressAndTime", bean);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("readProgressAndTime", msg);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("readProgressAndTime");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Makes the same readProgress call with beanResq as readProgressAndTime but only reports
     * failures, tagged "readTime". A successful reply is dropped, so the view hears nothing on
     * success.
     */
    public void readTime(Context context,  EBookBean eBookBean, MarksignBeanResq beanResq) {
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.readProgress(beanResq), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String bean) {

            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("readTime", msg);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("readTime");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * This subscriber is built with true as its second argument. site and count arrive as strings
     * and are passed to the model unchanged, and the comment list comes back tagged
     * "recommend_list".
     */
    public void recommend_list(Context context, String serials_id, String site, String count) {
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.recommend_list(serials_id, site, count), new RxSubscriber<List<EBookDetailResp.CommentListBean>>(context, true) {
            @Override
            protected void _onNext(List<EBookDetailResp.CommentListBean> list) {
                if (mView != null) {
                    mView.onSuccess("recommend_list", list);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("recommend_list", msg);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("recommend_list");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    public void commentslike(Context context, CommentsLikeReq commentsLikeReq) {
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.commentslike(commentsLikeReq), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String s) {
                if (mView != null) {
                    // The tag is "commentsLike" with a capital L, not the method name, so the view
                    // must match that exact spelling.
                    mView.onSuccess("commentsLike", s);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("commentsLike", msg);
                }
            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("commentsLike");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    //删除评论
    public void commentsdelete(Context context, String commentId) {
        // Success is tagged "commentsDelete", but both error paths call the untagged onError
        // overloads. A failure here therefore looks the same to the view as any other untagged
        // one.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.commentsdelete(commentId), new RxSubscriber<String>(context, false) {
            @Override
            protected void _onNext(String bean) {
                if (mView != null)
                    mView.onSuccess("commentsDelete", bean);
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null)
                    mView.onError(msg);
            }

            @Override
            protected void _onError() {
                if (mView != null)
                    mView.onError();
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 搜索
     */
    public void searchData(Context mContext, String content, String type) {
        // Searches by content and type and delivers the result list tagged "searchData". Errors
        // arrive untagged.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.searchData(content, type), new RxSubscriber<List<SearchDataBeanResp>>(mContext, false) {
            @Override
            protected void _onNext(List<SearchDataBeanResp> s) {
                if (mView != null) mView.onSuccess("searchData", s);
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) mView.onError(msg);
            }

            @Override
            protected void _onError() {
                if (mView != null) mView.onError();
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 回复评论
     */
    public void replysadd(Context mContext, ReplyBeanReq replyBeanReq, String serialsId) {
        // serialsId goes to the model alongside the reply request, and the created reply object
        // comes back tagged "replyAdd".
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.replyAdd(replyBeanReq, serialsId), new RxSubscriber<ReplyBeanResp>(mContext, false) {
            @Override
            protected void _onNext(ReplyBeanResp s) {
                if (mView != null) mView.onSuccess("replyAdd", s);
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) mView.onError(msg);
            }

            @Override
            protected void _onError() {
                if (mView != null) mView.onError();
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 删除回复
     */
    public void replaydelete(Context mContext, final String momentId, final String commentId) {
        // Both ids go to the model in this order, momentId first. The result string is tagged
        // "replaydelete" and errors are untagged.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.replaydelete(momentId, commentId), new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onNext(String s) {
                if (mView != null) mView.onSuccess("replaydelete", s);
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) mView.onError(msg);
            }

            @Override
            protected void _onError() {
                if (mView != null) mView.onError();
            }
        });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * 其他精选
     */
    public void list_other(Context context) {
        // Takes no request parameters. The model's single response object is delivered under
        // "list_other", and errors go to the untagged overloads.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.list_other(), new RxSubscriber<EbookListInfoBeanResp> (context,false) {
            @Override
            protected void _onNext(EbookListInfoBeanResp s) {
                if (mView != null) {
                    mView.onSuccess("list_other", s);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError(msg);

                }

            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);


    }

    /**
     * 精选列表
     */
    public void list_info(Context context,String pageIndex, String pageSize, String orderbyId,String categoryId) {
        // All four paging and filter values are strings passed to the model in the given order.
        // Unlike list_other, morebooklist and booklist_detail, both error paths keep the
        // "list_info" tag.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.list_info(pageIndex,pageSize,orderbyId,categoryId), new RxSubscriber<EbookListBeanResp> (context,false) {
            @Override
            protected void _onNext(EbookListBeanResp s) {
                if (mView != null) {
                    mView.onSuccess("list_info", s);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("list_info",msg);

                }

            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError("list_info");
                }
            }
        });
        mCompositeSubscription.add(mSubscription);

    }


    /**
     * 精选更多列表
     */
    public void morebooklist(Context context, String pageIndex, String pageSize) {
        // pageIndex and pageSize are forwarded as strings. Results are tagged "morebooklist" and
        // errors are untagged.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.morebooklist(pageIndex, pageSize), new RxSubscriber<EbookListMoreResp> (context,false) {
            @Override
            protected void _onNext(EbookListMoreResp s) {
                if (mView != null) {
                    mView.onSuccess("morebooklist", s);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError(msg);

                }

            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);


    }

    /**
     * 精选列表详情
     */
    public void booklist_detail(Context context, String id, String sourceType, String sourceId) {
        // id, sourceType and sourceId go to the model in that order, and the detail object comes
        // back tagged "booklist_detail".
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.booklist_detail(id, sourceType, sourceId), new RxSubscriber<EBookListDetailBeanResp> (context,false) {
            @Override
            protected void _onNext(EBookListDetailBeanResp s) {
                if (mView != null) {
                    mView.onSuccess("booklist_detail", s);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError(msg);

                }

            }

            @Override
            protected void _onError() {
                if (mView != null) {
                    mView.onError();
                }
            }
        });
        mCompositeSubscription.add(mSubscription);

    }



    /**
     * Sends the local bookmark wrapper to the model and, if the reply carries entries, passes them
     * to an OperationBookmarkTask. mView is never called from this method.
     */
    public void sycMarkSignNote(final Context context, final BookmarkWrap bookmark) {
        // This is a private composite rather than mCompositeSubscription, so the request is not
        // released together with the presenter's other requests and is cleaned up by its own
        // callbacks.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.sycMarkSignNote(bookmark), new RxSubscriber<BookmarkWrap>(context, false) {
            @Override
            protected void _onNext(BookmarkWrap bookmarkBeans) {
                // Runs the task only when the reply is non-null and holds at least one entry. For
                // example, a reply with 3 entries starts OperationBookmarkTask, and an empty one
                // skips it.
                if (null != bookmarkBeans&&bookmarkBeans.getInfoList().size() > 0) {
                    // The task receives the list that was sent (from the bookmark argument) and
                    // the list the server returned, in that order.
                    OperationBookmarkTask task = new OperationBookmarkTask(context, bookmark.getInfoList(), bookmarkBeans.getInfoList());
                    task.start();
                }
                // Unsubscribing after the result, and again in both error callbacks, ends this
                // one-off request however it finishes.
                compositeSubscription.unsubscribe();
            }

            @Override
            protected void _onError(String msg) {
                compositeSubscription.unsubscribe();
            }

            @Override
            protected void _onError() {
                compositeSubscription.unsubscribe();
            }
        });
        // The add happens after doSubscribe returns. In RxJava's CompositeSubscription, a
        // subscription added after the composite is already unsubscribed is unsubscribed at once,
        // so a callback that fires before this line still leaves nothing held.
        compositeSubscription.add(mSubscription);
    }


    /**
     * 是否买过此商品
     */
    public void isBuy(Context context, String id, String type) {

        // Reports whether the item identified by id and type was bought, as a Boolean tagged
        // "isBuy". The subscriber is built with true as its second argument.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.isBuy(id, type), new RxSubscriber<Boolean>(context, true) {

            @Override
            protected void _onNext(Boolean aBoolean) {
                if (mView != null) mView.onSuccess("isBuy", aBoolean);
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) mView.onError("isBuy", msg);
            }

            @Override
            protected void _onError() {
                if (mView != null) mView.onError("isBuy");
            }
        });

    }


    /**
     * isList chooses where the reply goes. When true, the reply goes to an OperationBookTask; when
     * false, the reply's entry list goes to the view under "sycProgressAndTime", a tag spelled
     * differently from the method name.
     */
    public void sycReadProgressAndTime(final Context context, final UserReadWrap userReadList, final boolean isList) {
        // Uses the same private-composite pattern as sycMarkSignNote: the request cleans itself up
        // in every callback and is not tied to mCompositeSubscription.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.sycReadProgressAndTime(userReadList), new RxSubscriber<UserReadWrap>(context, false) {
            @Override
            protected void _onNext(UserReadWrap userReadWrap) {
                if (isList) {
                    // The null check reads the list that was sent, userReadList, while the task is
                    // given the reply. For example, a sent wrap with a non-null list and any
                    // non-null reply starts the task.
                    if (null != userReadWrap&&userReadList.getInfoList()!=null) {
                        //操作数据库
                        OperationBookTask recordingTask = new OperationBookTask(userReadWrap,context);
                        recordingTask.start();
                    }
                } else {
                    // Only this branch informs the view; the list branch reports nothing to it.
                    if (mView != null)
                        mView.onSuccess("sycProgressAndTime", userReadWrap.getInfoList());
                }
                compositeSubscription.unsubscribe();
            }

            @Override
            protected void _onError(String msg) {
                compositeSubscription.unsubscribe();
            }

            @Override
            protected void _onError() {
                compositeSubscription.unsubscribe();
            }
        });
        compositeSubscription.add(mSubscription);
    }

    /**
     * 直接购买
     */
    public void orderOrder(Context context, OrderOrderBeanReq orderBeanReq) {
        // Places a direct purchase order and returns the created order entry, an
        // OrderMainFragmentItemBeanResp.ListBean, tagged "orderOrder". Errors that carry a message
        // use the same tag.
        mSubscription = RxManager.getInstance().doSubscribe(iEbookDetailModel.orderOrder(orderBeanReq), new RxSubscriber<OrderMainFragmentItemBeanResp.ListBean>(context, false) {
            @Override
            protected void _onNext(OrderMainFragmentItemBeanResp.ListBean s) {
                if (mView != null) {
                    mView.onSuccess("orderOrder", s);
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mView != null) {
                    mView.onError("orderOrder", msg);
                }

            }

            @Override
            protected void _onError() {

            }
        });
        mCompositeSubscription.add(mSubscription);

    }
}
