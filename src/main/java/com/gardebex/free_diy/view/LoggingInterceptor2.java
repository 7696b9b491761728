package com.gardebex.free_diy.view;

public final class LoggingInterceptor2 implements SubscriberIndexRegistrar {
    @Override
    public final void addIndex(org.greenrobot.eventbus.EventBusBuilder builder) {
        EventBusIndex eventBusIndex = new EventBusIndex();
        // Every call appends another EventBusIndex, so repeated calls add duplicates.
        builder.addIndex(eventBusIndex);
    }
}
