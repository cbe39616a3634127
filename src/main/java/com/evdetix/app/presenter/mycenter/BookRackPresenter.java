/*
 * Manages the user's bookshelf through BookRackModelImpl: loading the shelf, removing a book and
 * fetching an integer via booksRank. The first two use RxManager.doSubscribe and receive the
 * unwrapped payload. booksRank instead uses doSubscribeS and hands the view the whole
 * HttpResult<Integer> wrapper. Every result is tagged with its method name in onSuccess, and each
 * subscription joins the inherited composite.
 */
package com.evdetix.app.presenter.mycenter;

import android.content.Context;

import com.evdetix.app.bean.mycenter.BookRackBeanReq;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.model.mycenter.IBookRackModel;
import com.evdetix.app.model.mycenter.impl.BookRackModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

public class BookRackPresenter extends BasePresenter<ViewImpl> {
    private IBookRackModel iBookRackModel;

    public BookRackPresenter() {
        this.iBookRackModel = new BookRackModelImpl();
    }

    /**
     * The RxSubscriber flag is true here and in remove_from_bookself, but false in booksRank.
     */
    public void booksOnShelf(Context context) {
        mSubscription = RxManager.getInstance().doSubscribe(iBookRackModel.booksOnShelf(),
                new RxSubscriber<BookRackBeanResp>(context, true) {
                    @Override
                    protected void _onNext(BookRackBeanResp bookRackBean) {
                        mView.onSuccess("booksOnShelf", bookRackBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * The request bean goes to the model as the caller built it. The Boolean reply is forwarded
     * as-is, so a false result still arrives through onSuccess, not onError.
     */
    public void remove_from_bookself(Context context, BookRackBeanReq bookRackByeanReq) {
        mSubscription = RxManager.getInstance().doSubscribe(iBookRackModel.remove_from_bookself(bookRackByeanReq),
                new RxSubscriber<Boolean>(context, true) {
                    @Override
                    protected void _onNext(Boolean isSuccess) {
                        mView.onSuccess("remove_from_bookself", isSuccess);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }

                    @Override
                    protected void _onError() {
                        mView.onError();
                    }
                });
        mCompositeSubscription.add(mSubscription);
    }

    public void booksRank(Context context) {
        // doSubscribeS delivers the HttpResult itself rather than its data. The view therefore
        // reads the Integer out of the wrapper and can also see the wrapper's other fields.
        mSubscription = RxManager.getInstance().doSubscribeS(iBookRackModel.booksRank(),
                new RxSubscriber<HttpResult<Integer>>(context, false) {
                    @Override
                    protected void _onNext(HttpResult<Integer> integerHttpResult) {
                        if (mView != null)
                            mView.onSuccess("booksRank", integerHttpResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mView != null) {
                            mView.onError("booksRank", message);
                        }
                    }

                    // Left empty, so unlike the other two methods here, the view gets no callback
                    // when this request fails without a message.
                    @Override
                    protected void _onError() {

                    }
                }
        );
        mCompositeSubscription.add(mSubscription);
    }
}
