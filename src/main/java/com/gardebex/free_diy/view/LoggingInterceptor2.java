package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class LoggingInterceptor2 implements SubscriberIndexRegistrar {
    @Override
    public final void addIndex(org.greenrobot.eventbus.a_2 builder) {
        EventBusIndex eventBusIndex = new EventBusIndex();
        // Creates builder.b on first use. Every call appends another EventBusIndex, so repeated
        // calls add duplicates.
        if (builder.b == null) {
            builder.b = new ArrayList<>();
        }
        builder.b.add(eventBusIndex);
    }
}
