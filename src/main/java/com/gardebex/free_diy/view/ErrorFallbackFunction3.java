/*
 * RxJava error handlers picked by kind. Kind 0 ignores the error and emits -1L, kind 1 logs the
 * upload failure and emits -4, and any other kind hands the Throwable to
 * UserBehaviorManger.onPurchaseUploadError.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.UserBehaviorManger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Functions that return a fallback value when an error occurs
 */
public final class ErrorFallbackFunction3 implements Function {
    public final int kind;

    public ErrorFallbackFunction3(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Observable.just(-1L);
            case 1:
                AndroidLogger.logException("zjx", "uploadUserData error  = ", (Throwable) obj);
                // -4 is the same value DataLoadFunction emits when an upload response has no code.
                return Observable.just(-4);
            default:
                return UserBehaviorManger.onPurchaseUploadError((Throwable) obj);
        }
    }
}
