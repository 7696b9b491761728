/*
 * RxJava function that turns an upstream List into an endless ticking stream. Every 41 ms, the
 * tick is flat-mapped through an IntervalItemFunction built with that list and mode 1.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.TownActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class IntervalFlatMapFunction implements Function {

    public IntervalFlatMapFunction() {


    }

    @Override
    public final Object apply(Object obj) {
        List<String> list = TownActivity.expectedHashes;
        // Observable.interval never completes by itself and runs on RxJava's computation scheduler
        // by default, so the subscriber must dispose it to stop the ticks.
        Observable<Long> observableInterval = Observable.interval(41L, TimeUnit.MILLISECONDS);
        return observableInterval.flatMap(new IntervalItemFunction((List) obj, 1));
    }
}
