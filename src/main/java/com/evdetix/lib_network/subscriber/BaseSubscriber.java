/*
 * Adapts an RxJava DisposableObserver into two callbacks for subclasses: each emitted item goes to
 * onSuccess, and any error becomes an ErrorInfoBean passed to onError(ErrorInfoBean). The error
 * message is first parsed as JSON into that bean. A message Gson rejects yields a bean with event
 * "504" for connection failures or cache-only misses, and a blank bean otherwise.
 */
package com.evdetix.lib_network.subscriber;

import android.text.TextUtils;

import com.evdetix.lib_network.ErrorInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    private static final String FAILED_CONNECT = "Failed to connect";
    private static final String TAG = "BaseSubscriber";

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T object) {
        onSuccess(object);

    }

    @Override
    public void onError(Throwable e) {
        boolean empty;
        // If reading the message throws, the trace is printed and no onError callback is made at
        // all.
        try {
            empty = TextUtils.isEmpty(e.getMessage());
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        // A null or empty message yields a blank ErrorInfoBean without trying Gson.
        if (empty) {
            onError(new ErrorInfoBean());
            return;
        }
        try {
            Gson gson = new Gson();
            ErrorInfoBean errorInfoBean = gson.fromJson(e.getMessage(), ErrorInfoBean.class);
            onError(errorInfoBean);
        } catch (JsonSyntaxException e1) {
            // 错误信息不是 JSON：连接失败或仅缓存请求未命中时按 504 处理
            ErrorInfoBean errorInfoBean = new ErrorInfoBean();
            if (e.getMessage() != null && (e.getMessage().startsWith(FAILED_CONNECT)
                    || e.getMessage().startsWith("HTTP 504 Unsatisfiable Request (only-if-cached)"))) {
                errorInfoBean.setEvent("504");
                errorInfoBean.setMsg(e.getMessage());
            }
            onError(errorInfoBean);
        }


    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(ErrorInfoBean t);

}
