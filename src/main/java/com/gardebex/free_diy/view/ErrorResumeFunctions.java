package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Fallback of a fire-and-forget request: after a failure the stream just completes, emitting
 * nothing.
 */
public final class ErrorResumeFunctions<T> implements ObservableSource<T> {
    public static final ErrorResumeFunctions INSTANCE = new ErrorResumeFunctions();

    @Override
    public void subscribe(Observer<? super T> observer) {
        Observable.<T>empty().subscribe(observer);
    }
}
