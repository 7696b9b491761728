package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Splash step after the bucket config (SplashModel.obtainBucketConfig): keeps its result in the
 * presenter's cache and hands the load's start time on to the data loading (PresenterActionConsumer).
 */
public final class SplashCacheFunction implements Function<Integer, Observable<Long>> {
    public final SplashPresenter presenter;
    public final boolean isFirstShow;
    public final long loadStartTime;

    public SplashCacheFunction(SplashPresenter presenter, boolean isFirstShow, long loadStartTime) {
        this.presenter = presenter;
        this.isFirstShow = isFirstShow;
        this.loadStartTime = loadStartTime;
    }

    @Override
    public Observable<Long> apply(Integer bucketConfig) {
        AndroidLogger.info("dbg", "bucket config = " + bucketConfig + " first show = " + isFirstShow + " need time = " + (System.currentTimeMillis() - loadStartTime));
        presenter.cache.put("bucket_config", bucketConfig);
        return Observable.just(loadStartTime);
    }
}
