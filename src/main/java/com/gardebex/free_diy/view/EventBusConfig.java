/*
 * Immutable holder pairing an EventBus with a boolean named sticky; both are fixed in the
 * constructor.
 */
package com.gardebex.free_diy.view;

import org.greenrobot.eventbus.EventBus;

public final class EventBusConfig {
    public final EventBus eventBus;
    public final boolean sticky;
    public EventBusConfig(EventBus eventBus, boolean z) {
        this.eventBus = eventBus;
        this.sticky = z;
    }
}
