/*
 * Runs Retrofit Observables that emit an HttpResult wrapper and delivers only the unwrapped data
 * to an Observer on the main thread. Each execute call adds retry on network errors (only on API
 * 24 and up), a throttle, IO-thread subscription, and the shared applySchedulers step that turns a
 * non-success event into an HttpException. The showLoading variant also wraps the stream with
 * loadTransformer, which asks the optional NetworkViewModel to show a dialog on subscribe and
 * close it when the stream ends. Service lookups go through the RetrofitManager singleton.
 */
package com.evdetix.lib_network;

import android.os.Build;

import com.evdetix.lib_network.exception.HttpException;
import com.evdetix.lib_network.exception.RetryWhenNetworkException;
import com.evdetix.lib_network.http.HttpConfigInfo;
import com.evdetix.lib_network.http.HttpConfigManager;
import com.evdetix.lib_network.http.HttpResult;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 可传入 NetworkViewModel，用于请求时显示加载对话框
 */
public class HttpManager {

    /**
     * Optional; when null, the show and dismiss helpers do nothing, so executeShowLoading then
     * behaves like execute.
     */
    private NetworkViewModel mViewModel;

    public HttpManager(NetworkViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public HttpManager() {
    }

    /**
     * 获取Service
     *
     * @param service Service 的 class
     * @param <T>     Service 的类型
     * @return Service
     */
    public <T> T getService(Class<T> service) {
        return RetrofitManager.getInstance().getService(service);
    }

    protected <T> T getService(Class<T> service, String baseUrl) {
        return RetrofitManager.getInstance().getService(service, baseUrl);
    }


    /**
     * 重载 execute 方法，不显示 Dialog
     *
     * @param observable 封装了 Retrofit 请求的 Observable
     * @param observer   Observer 的实现类，请求成功时回调.
     * @param <T>        请求成功时返回的实体类
     * @return Disposable
     */
    public <T> Disposable execute(Observable<HttpResult<T>> observable, final Observer<T> observer) {
        // Retry is attached only from API level 24; below that a failed request errors straight to
        // the observer.
        if (Build.VERSION.SDK_INT >= 24) {
            HttpConfigInfo httpConfig = HttpConfigManager.getInstance().getHttpConfig();
            // Takes count, base delay and delay increase from the shared config when one is set,
            // otherwise the retry class's own defaults.
            if (httpConfig != null) {
                observable = observable.retryWhen(new RetryWhenNetworkException(
                        httpConfig.getRetryCount(),
                        httpConfig.getRetryDelay(),
                        httpConfig.getRetryIncreaseDelay()));
            } else {
                observable = observable.retryWhen(new RetryWhenNetworkException());
            }
        }
        // subscribeWith returns the observer itself, so the cast requires the observer passed in
        // to also implement Disposable.
        return (Disposable) observable
                .throttleFirst(500, TimeUnit.MICROSECONDS) //过度操作，让用户点击的时候，只走一次网络请求，500微妙为间隔
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io()) //取消观察在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程去处理请求结果
                .compose(applySchedulers())//变换操作，传入Observable可以在此过程中执行某些操作
                .subscribeWith(observer);
    }

    /**
     * 重载 execute 方法，显示 Dialog
     *
     * @param observable 封装了 Retrofit 请求的 Observable
     * @param observer   Observer 的实现类，请求成功时回调
     * @param <T>        请求成功时返回的实体类
     * @return Disposable
     */
    public <T> Disposable executeShowLoading(Observable<HttpResult<T>> observable, final Observer<T> observer) {
        if (Build.VERSION.SDK_INT >= 24) {
            HttpConfigInfo httpConfig = HttpConfigManager.getInstance().getHttpConfig();
            if (httpConfig != null) {
                observable = observable.retryWhen(new RetryWhenNetworkException(
                        httpConfig.getRetryCount(),
                        httpConfig.getRetryDelay(),
                        httpConfig.getRetryIncreaseDelay()));
            } else {
                observable = observable.retryWhen(new RetryWhenNetworkException());
            }
        }
        // Unlike execute, also wraps the stream with loadTransformer, placed after applySchedulers
        // so the dialog closes on both data and HttpException outcomes.
        return (Disposable) observable
                .throttleFirst(500, TimeUnit.MICROSECONDS) //过度操作，让用户点击的时候，只走一次网络请求，500微妙为间隔
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io()) //取消观察在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .compose(applySchedulers())//变换操作，传入Observable可以在此过程中执行某些操作
                .compose(loadTransformer())//变换操作，显示加载对话框
                .subscribeWith(observer);
    }

    /**
     * 显示 Loading 对话框
     */
    private <T> ObservableTransformer<T, T> loadTransformer() {
        // doOnSubscribe shows the dialog when the chain is subscribed, and doFinally closes it
        // once on completion, error or disposal, so a cancelled request does not leave it open.
        return observable -> observable.subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(this::dismissLoadingDialog);
    }

    /**
     * 关闭对话框
     */
    private void dismissLoadingDialog() {
        if (mViewModel != null) {
            mViewModel.dismissLoadingDialog();
        }
    }

    /**
     * 显示对话框
     */
    private void showLoadingDialog() {
        if (mViewModel != null) {
            mViewModel.showLoadingDialog();
        }
    }

    /**
     * 统一变换操作
     */
    private <T> ObservableTransformer<HttpResult<T>, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io()) //订阅事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程，去处理订阅结果
                .map(httpResult -> {
                    // Only event codes "0" and "200" count as success; for example event "500"
                    // throws an HttpException carrying the whole result as JSON, which reaches the
                    // observer's onError.
                    switch (httpResult.getEvent()) {
                        case "0":
                        case "200":
                            return httpResult.getData();
                        default:
                            throw new HttpException(toJson(httpResult));
                    }
                });
    }

    /**
     * 响应对象转换成可保存的错误字符串
     *
     * @param response Retrofit中定义的请求响应对象
     */
    private String toJson(HttpResult response) {
        // Starts empty so a serialization failure yields an empty error string rather than
        // propagating out of the map step.
        String errorMsg = "";
        try {
            errorMsg = new Gson().toJson(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMsg;
    }

}
