/*
 * Requests the category list and the items of one category, page by page, and passes each result
 * to the attached view. Both methods follow the same path: the model creates the request,
 * RxManager subscribes to it, and the subscriber forwards the list or error to mView tagged
 * "classfiy" or "classfiy_serial". They share mSubscription, which holds only the newest handle,
 * and mCompositeSubscription, which collects all of them.
 */
package com.evdetix.app.presenter.main;

import android.content.Context;

import com.evdetix.app.bean.main.ClassfiyBean;
import com.evdetix.app.bean.main.ClassfiySerialBeanResp;
import com.evdetix.app.model.main.IClassfiyModel;
import com.evdetix.app.model.main.impl.ClassfiyModelImpl;
import com.evdetix.app.presenter.BasePresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.rx.RxSubscriber;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

public class ClassfiyPresenter extends BasePresenter<ViewImpl> {
    private IClassfiyModel iClassfiyModel = new ClassfiyModelImpl();



    public void classfiy(Context context){
        mSubscription = RxManager.getInstance().doSubscribe
                (iClassfiyModel.classfiy(),
                        new RxSubscriber<List<ClassfiyBean>>(context,false) {

                            @Override
                            protected void _onNext(List<ClassfiyBean> classfiyBeanList) {
                                mView.onSuccess("classfiy", classfiyBeanList);
                            }

                            @Override
                            protected void _onError(String message) {
                                if (null != mView) {
                                    // Errors with a message are tagged, but the no-message path
                                    // below calls onError() without a tag, so the view cannot tell
                                    // which request that failure came from.
                                    mView.onError("classfiy", message);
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
     * serial, page and size go to the model unchanged; no range check is made here.
     */
    public void classfiy_serial(Context context, String serial, int page, int size){
        mSubscription = RxManager.getInstance().doSubscribe
                (iClassfiyModel.classfiy_serial(serial, page, size),
                        new RxSubscriber<List<ClassfiySerialBeanResp>>(context,false) {

                            @Override
                            protected void _onNext(List<ClassfiySerialBeanResp> classfiySerialBeanRespList) {
                                // This tag separates a page of items from the category list above,
                                // since both arrive through the same onSuccess.
                                mView.onSuccess("classfiy_serial", classfiySerialBeanRespList);
                            }

                            @Override
                            protected void _onError(String message) {
                                if (null != mView) {
                                    mView.onError("classfiy_serial", message);
                                }
                            }

                            @Override
                            protected void _onError() {
                                mView.onError();
                            }
                        });
        mCompositeSubscription.add(mSubscription);
    }
}
