/*
 * Observable source that only logs an init error when subscribed. It emits no item and never
 * signals completion or error to the observer.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.ExploreDailyActivity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class InitErrorObservable implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        int value = ExploreDailyActivity.DEFAULT_VALUE;
        AndroidLogger.i("zjx", "init error");
    }
}
