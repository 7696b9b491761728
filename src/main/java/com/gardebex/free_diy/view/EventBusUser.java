package com.gardebex.free_diy.view;

/**
 * A screen that says whether it subscribes to the event bus.
 */
public interface EventBusUser {
    boolean useEventBus();
}
