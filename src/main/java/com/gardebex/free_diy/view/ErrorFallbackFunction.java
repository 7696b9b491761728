/*
 * RxJava function whose int kind picks a fallback: kind 0 and kinds above 1 log the incoming
 * Throwable and emit -3010 or false, while kind 1 ignores its list argument and emits 10088, each
 * as a single-item Observable.
 */
package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ErrorFallbackFunction implements Function {
    public final int kind;

    public ErrorFallbackFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AndroidLogger.error("zjx", "fillUserDataObservable error ", (Throwable) obj);
                return Observable.just(-3010);
            case 1:
                List list = (List) obj;
                return Observable.just(Integer.valueOf(10088));
            default:
                AndroidLogger.error("zjx", "startAllPicFinishAnimation error ", (Throwable) obj);
                return Observable.just(Boolean.FALSE);
        }
    }
}
