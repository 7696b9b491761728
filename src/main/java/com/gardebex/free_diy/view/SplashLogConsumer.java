package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

/**
 * Splash step log: the user profile step has finished.
 */
public final class SplashLogConsumer implements Consumer<Long> {
    @Override
    public void accept(Long value) {
        AndroidLogger.info("dbg", "splash user profile step done " + value + " " + Thread.currentThread());
    }
}
