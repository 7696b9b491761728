/*
 * Turns each item of the banner stream into one timer tick after FADE_MS, so the removal step runs
 * only once the fade has ended.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Waits for the drink banner's fade (DrinkBannerStepConsumer.FADE_MS) before it is removed. */
public final class DrinkBannerFlatMapper implements Function<Object, ObservableSource<Object>> {
    public static final DrinkBannerFlatMapper INSTANCE = new DrinkBannerFlatMapper();

    @Override
    public final ObservableSource<Object> apply(Object value) {
        // The timer emits one 0L and completes; cast only widens its type to Object.
        return Observable.timer(DrinkBannerStepConsumer.FADE_MS, TimeUnit.MILLISECONDS).cast(Object.class);
    }
}
