package com.gardebex.free_diy.view;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Gives the return ad, preloaded on the tick before, a second to load while the cover dialog shows;
 * nothing follows once the screen is closing.
 */
public final class BackAdDelayMapper implements Function<Object, ObservableSource<Long>> {
    public final Activity activity;

    public BackAdDelayMapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final ObservableSource<Long> apply(Object tick) {
        if (activity.isFinishing()) {
            return Observable.empty();
        }
        return Observable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }
}
