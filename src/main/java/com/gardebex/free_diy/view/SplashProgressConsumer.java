package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.functions.Consumer;

/**
 * Splash step log: how long the splash load has taken so far (the value is the load's start time).
 */
public final class SplashProgressConsumer implements Consumer<Long> {
    public final SplashPresenter presenter;

    public SplashProgressConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long startTime) {
        AndroidLogger.info("dbg", "splash ab test done, need time = " + (System.currentTimeMillis() - startTime) + " " + Thread.currentThread());
    }
}
