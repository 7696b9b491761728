/*
 * Describes one subscriber class for an EventBus-style index. Each call to getStates resolves the
 * listed method entries by reflection into new SubscriberHandler objects, and getParent returns
 * null, so there is no parent tree.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberIndex implements StateTree {

    public final Class subscriberClass;
    public final SubscriberMethodEntry[] methodInfos;

    public SubscriberIndex(Class subscriberClass, SubscriberMethodEntry[] listeners) {
        this.subscriberClass = subscriberClass;
        this.methodInfos = listeners;
    }

    @Override
    public final synchronized SubscriberHandler[] getStates() {
        // The method is synchronized, yet it builds a new array and new handlers on every call;
        // nothing is cached.
        int length = this.methodInfos.length;
        SubscriberHandler[] methods = new SubscriberHandler[length];
        for (int i = 0; i < length; ++i) {
            SubscriberMethodEntry info = this.methodInfos[i];
            methods[i] = this.createSubscriberMethod(info.methodName, info.eventType, info.threadMode, info.sticky);
        }
        return methods;
    }

    @Override
    public final StateTree getParent() {
        return null;
    }

    @Override
    public final Class getType() {
        return this.subscriberClass;
    }
    // 方法：创建订阅者方法
    public final SubscriberHandler createSubscriberMethod(String methodName, Class eventType, ThreadMode threadMode, boolean sticky) {
        Class subscriber = this.subscriberClass;  // 订阅者类
        try {
            // 获取方法：
            Method method = subscriber.getDeclaredMethod(methodName, eventType);
            return new SubscriberHandler(method, eventType, threadMode, 0, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriber + ". Maybe a missing ProGuard rule?", e);
        }
    }

}
