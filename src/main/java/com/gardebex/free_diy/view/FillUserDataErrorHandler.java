/*
 * Error handler for an Rx chain. It logs the throwable and returns a one-item Observable of -3012,
 * so the chain continues with that code instead of the error.
 */
package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class FillUserDataErrorHandler implements Function {
    @Override
    public final Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        AppLogger.error("kpw", "fillUserDataObservable error ", it);
        return Observable.just(-3012);
    }
}
