package com.melritor.bean.explore_jigsaw_data;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a failed split of a jigsaw picture into a plain "not split" (false) result.
 */
public class BitmapSplitErrorMapper implements Function<Throwable, ObservableSource<Boolean>> {
    @Override
    public ObservableSource<Boolean> apply(Throwable throwable) {
        return Observable.just(false);
    }
}
