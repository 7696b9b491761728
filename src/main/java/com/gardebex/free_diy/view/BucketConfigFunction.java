/*
 * RxJava function that ignores its upstream value and instead returns the SplashModel's bucket
 * configuration. It reads that through the presenter's model, using the cache flag fixed at
 * construction.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.functions.Function;

public final class BucketConfigFunction implements Function {
    public final SplashPresenter presenter;
    public final boolean useCache;

    public BucketConfigFunction(SplashPresenter splashPresenter, boolean useCache) {
        this.presenter = splashPresenter;
        this.useCache = useCache;
    }

    @Override
    public final Object apply(Object obj) {
        // The presenter's mModel must be a SplashModel, or this cast throws ClassCastException.
        return ((SplashModel) this.presenter.mModel).obtainBucketConfig(this.useCache);
    }
}
