/*
 * Maps any input to an Observable that holds the splash screen for whatever part of
 * SplashPresenter.splashDuration has not yet passed since startTime.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class SplashDelayFunction implements Function {
    public final long startTime;
    public final boolean skipDelay;

    public SplashDelayFunction(long j, boolean z) {
        this.startTime = j;
        this.skipDelay = z;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Clamped at zero: with a 3000 ms duration and 1200 ms elapsed, 1800 remain; after 3500
        // ms, 0 remain.
        long max = Math.max(SplashPresenter.splashDuration - (System.currentTimeMillis() - this.startTime), 0L);
        AndroidLogger.info("", "splash load time remainDelayMills = " + max);
        // With skipDelay no timer runs: more than 1000 ms left emits -10086, otherwise -1. Without
        // it, a positive remainder waits on Observable.timer, which emits 0 once.
        if (this.skipDelay) {
            return max > 1000 ? Observable.just(-10086L) : Observable.just(-1L);
        }
        if (max > 0) {
            return Observable.timer(max, TimeUnit.MILLISECONDS);
        }
        return Observable.just(-1L);
    }
}
