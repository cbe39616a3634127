/*
 * Base for data models. It holds an HttpManager and collects Rx subscriptions in a
 * CompositeDisposable that onCleared disposes. Results go through onSuccess and onFail to a single
 * listener held by SoftReference.
 */
package com.evdetix.lib_base.model;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

public abstract class BaseModel<D> {

    protected HttpManager mHttpManager;

    /**
     * The listener is held softly, so the garbage collector may clear it under memory pressure
     * when nothing else references it; onSuccess and onFail then drop the result silently.
     */
    private SoftReference<OnLoadResultListener<D>> mResultListener;

    protected CompositeDisposable mDisposable = new CompositeDisposable();

    public BaseModel(BaseViewModel baseViewModel) {
        mHttpManager = new HttpManager(baseViewModel);
    }

    public BaseModel() {
        mHttpManager = new HttpManager();
    }

    public void onCleared() {

        if (mDisposable != null && !mDisposable.isDisposed()) {

            mDisposable.dispose();

        }
    }

    public void setLoadResultListener(OnLoadResultListener<D> loadResultListener) {
        mResultListener = new SoftReference<>(loadResultListener);
    }

    public void addDisposable(Disposable disposable) {

        if (disposable == null) {
            return;
        }

        if (mDisposable == null) {

            mDisposable = new CompositeDisposable();

        }

        // After onCleared the composite is disposed but not null, so RxJava disposes anything
        // added later at once.
        mDisposable.add(disposable);


    }

    public void onSuccess(D result) {

        if (mResultListener != null && mResultListener.get() != null) {
            mResultListener.get().onLoadSuccess(result);
        }

    }

    public void onFail(ErrorInfoBean errorInfoBean) {

        if (mResultListener != null && mResultListener.get() != null) {
            mResultListener.get().onLoadFail(errorInfoBean);
        }
    }

}
