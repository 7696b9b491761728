/*
 * Describes one event-bus subscriber method by its name, event type, delivery thread mode and
 * sticky flag.
 */
package com.gardebex.free_diy.view;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethodEntry {
    public final String methodName;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final boolean sticky;

    public SubscriberMethodEntry(String methodName, Class eventType, ThreadMode threadMode, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.sticky = sticky;
    }

    /**
     * Short form with the defaults: delivery on the posting thread and not sticky.
     */
    public SubscriberMethodEntry(Class eventType, String methodName) {
        this(methodName, eventType, ThreadMode.POSTING, false);
    }
}
