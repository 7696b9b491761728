/*
 * Carries three strings into a conditional-property query on the measurement store, which runs
 * when call is invoked; the strings are passed to the store unchanged.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Callable;

public final class DaoQueryCallable implements Callable {

    public final Repository owner;
    public final String first;
    public final String second;
    public final String third;

    public DaoQueryCallable(Repository owner, String first, String second, String third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        Repository owner = this.owner;
        // The worker-thread check and the store-initialization check both run before the store is
        // queried.
        owner.manager.checkWorkerThread();
        MeasurementStore store = owner.manager.store;
        MeasurementManager.checkInitialized(store);
        String third = this.third;
        return store.getConditionalProperties(first, second, third);
    }
}
