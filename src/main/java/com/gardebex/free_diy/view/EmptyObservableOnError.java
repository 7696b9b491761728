package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Ends a stream quietly on an error: the error is replaced by an empty stream.
 */
public final class EmptyObservableOnError implements Function<Throwable, ObservableSource<Long>> {
    @Override
    public ObservableSource<Long> apply(Throwable throwable) {
        return Observable.empty();
    }
}
