/*
 * Serves as an RxJava retryWhen handler. Each upstream error is paired with an attempt number and
 * is then either turned into a delay timer, whose emission resubscribes the source, or re-emitted
 * to end the stream. Only ConnectException, SocketTimeoutException and TimeoutException are
 * retried, and at most count times.
 */
package com.evdetix.lib_network.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 描述: 网络异常(连接失败、超时)时重试，每次延时 delay + (第几次 - 1) * increaseDelay 毫秒
 */
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private int count = 3;
    private long delay = 1000L;
    private long increaseDelay = 200L;

    public RetryWhenNetworkException() {
    }

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> observable) {
        // range(1, count + 1) yields indices 1..count+1, one more than the retries allowed. The
        // extra index lets the final error reach the error branch, so the stream fails instead of
        // completing silently when the range runs out.
        return observable
                .zipWith(Observable.range(1, count + 1), (throwable, retry) -> new Wrapper(throwable, retry))
                .flatMap(wrapper -> {
                    if ((wrapper.throwable instanceof ConnectException
                            || wrapper.throwable instanceof SocketTimeoutException
                            || wrapper.throwable instanceof TimeoutException)
                            && wrapper.index < count + 1) {
                        // With the defaults count 3, delay 1000 and increaseDelay 200, the waits
                        // are 1000, 1200 and 1400 ms. The fourth network error has index 4 and is
                        // passed on.
                        return Observable.timer(delay + (wrapper.index - 1) * increaseDelay, TimeUnit.MILLISECONDS);
                    }
                    // Any other error type ends the retries the first time it occurs.
                    return Observable.<Long>error(wrapper.throwable);
                });
    }

    private static class Wrapper {
        private final int index;
        private final Throwable throwable;

        Wrapper(Throwable throwable, int index) {
            this.index = index;
            this.throwable = throwable;
        }
    }
}
