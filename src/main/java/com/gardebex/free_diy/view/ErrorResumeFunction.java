package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Error fallback of a request stream: logs the error and ends the stream without a value.
 */
public final class ErrorResumeFunction implements Function<Throwable, ObservableSource<Object>> {
    public static final ErrorResumeFunction INSTANCE = new ErrorResumeFunction(0);
    public final int kind;

    public ErrorResumeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        AppLogger.error("zjx", "request error " + kind, throwable);
        return Observable.empty();
    }
}
