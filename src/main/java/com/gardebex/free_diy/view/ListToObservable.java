package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Ends a step with one fixed value, chosen by kind; the input is not read. Kind 0 closes the
 * main_v3 download in the splash resource merge with its result code 10086 (beside the banner
 * steps' 10087 and 10088). Kind 1 is the fallback when a town person's painting data fails to
 * load: false, so no animation starts. Without a kind (the artwork download of a login transfer)
 * it emits 1, the code that lets the transfer go on.
 */
public final class ListToObservable implements Function<Object, Observable<?>> {
    public final int kind;

    public ListToObservable(int kind) {
        this.kind = kind;
    }

    public ListToObservable() {
        this(-1);
    }

    @Override
    public final Observable<?> apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Observable.just(10086);
            case 1:
                AndroidLogger.error("zjx", "town person load error ", (Throwable) obj);
                return Observable.just(Boolean.FALSE);
            default:
                return Observable.just(1);
        }
    }
}
