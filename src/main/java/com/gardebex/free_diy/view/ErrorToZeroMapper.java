/*
 * Ignores its input and returns an Observable that emits only 0, so a failure can be replaced by a
 * zero result.
 */
package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorToZeroMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object error) {
        return Observable.just(0);
    }
}
