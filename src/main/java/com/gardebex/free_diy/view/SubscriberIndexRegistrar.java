/*
 * One-method contract named addIndex that takes an EventBus builder.
 */
package com.gardebex.free_diy.view;

public interface SubscriberIndexRegistrar {
    void addIndex(org.greenrobot.eventbus.EventBusBuilder index);
}
