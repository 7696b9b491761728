/*
 * RxJava consumer for loaded "mine" data: it stores each value in the presenter's cache, resets
 * the presenter's view and, when postRefresh is set, posts a refresh event through the shared
 * EventBusManager.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.MinePresenter;

import io.reactivex.functions.Consumer;

public final class MineDataConsumer implements Consumer {
    public final MinePresenter presenter;
    public final boolean postRefresh;

    public MineDataConsumer(MinePresenter minePresenter, boolean z) {
        this.presenter = minePresenter;
        this.postRefresh = z;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MinePresenter minePresenter = this.presenter;
        // With no view attached the whole update is skipped, including the cache write.
        if (minePresenter.view != null) {
            minePresenter.mCache.put("mine_data", obj);
            // The cache is written first, so anything the reset reads from the cache already holds
            // the new value.
            minePresenter.view.reset();
            // Only consumers built with postRefresh true post "create_refresh", and its payload is
            // null.
            if (this.postRefresh) {
                Object instance = EventBusManager.Companion.getInstance();
                MiscUtils.postEvent("create_refresh", null, EventBusManager.Companion.getInstance());
            }
        }
    }
}
