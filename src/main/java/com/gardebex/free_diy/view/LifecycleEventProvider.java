package com.gardebex.free_diy.view;

import io.reactivex.subjects.Subject;

/**
 * A screen that publishes its lifecycle events, so Rx streams can end with it.
 */
public interface LifecycleEventProvider<E> {
    Subject<E> lifecycleEvents();
}
