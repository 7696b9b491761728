package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Types 0 and 1 hand the value to an Function1. Any other type treats the input as an error
 * and recovers by emitting target as a Long.
 */
public final class ChainedFunction implements Function {
    public final int type;
    public final Object target;

    public ChainedFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                Function1 tmp0 = (Function1) this.target;
                return (ObservableSource) tmp0.invoke(obj);
            case 1:
                Function1 tmp02 = (Function1) this.target;
                return (ObservableSource) tmp02.invoke(obj);
            default:
                AndroidLogger.logError("dbg", "getInviter error ", (Throwable) obj);
                // target must be a Long for this type, or the cast throws.
                return Observable.just((Long) this.target);
        }
    }
}
