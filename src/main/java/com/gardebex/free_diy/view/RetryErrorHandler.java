package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Error end of the retried id load (SplashPresenter.failedTryAgain): logs the failure and ends the
 * retry quietly.
 */
public final class RetryErrorHandler implements Function<Throwable, ObservableSource<Object>> {
    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        AndroidLogger.error("dbg", "failedTryAgain error ", throwable);
        return Observable.empty();
    }
}
