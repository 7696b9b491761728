package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

/**
 * Takes the network time (or -1 when none could be had), stores a real one, and reloads the daily
 * task for the day it falls on.
 */
public final class LoaderConsumer implements Consumer<Long> {
    public final DailyTaskLoader loader;
    public final int kind;

    public LoaderConsumer(DailyTaskLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void accept(Long time) {
        if (time != null && time > 0) {
            TimeSource.getInstance().setNetTime(time);
        }
        if (loader != null) loader.reloadDailyTask();
    }
}
