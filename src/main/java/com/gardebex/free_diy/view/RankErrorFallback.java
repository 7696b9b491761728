package com.gardebex.free_diy.view;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * A failed rank request is logged and ends the chain with nothing, so the rank view gets no
 * callback for it.
 */
public final class RankErrorFallback implements Function {

    @Override
    public final Object apply(Object throwable) {
        AndroidLogger.error("zjx", "loadUserRankInfo error ", (Throwable) throwable);
        return Observable.empty();
    }
}
