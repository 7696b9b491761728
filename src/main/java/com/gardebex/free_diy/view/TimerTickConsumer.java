package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

/**
 * Logs the tick of the short delay that lets a new night mode settle before the screen is updated.
 */
public final class TimerTickConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        AndroidLogger.i("zjx", "night mode delay tick " + obj + " in thread " + Thread.currentThread());
    }
}
