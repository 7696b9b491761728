/*
 * RxJava mapping function that turns its input into a fallback Observable. Action 0 logs the
 * incoming Throwable and emits an empty HashMap; any other action ignores its input and emits
 * false.
 */
package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

public final class ErrorFallbackFunction2 implements Function {

    public final int action;

    public ErrorFallbackFunction2(int action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                Throwable th = (Throwable) obj;
                AndroidLogger.info("AppLog", "CarouselViewPager bitmap = " + th);
                return Observable.just(new HashMap());
            default:
                return Observable.just(Boolean.FALSE);
        }
    }
}
