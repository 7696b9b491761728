/*
 * Keeps, per event class, a map of handlers to the executors they run on. While pendingEvents is
 * non-null, post only queues events. Once it is null, post hands each handler of the event's type,
 * with the event, to its executor in an UpdateTaskPicTask. The lock covers registration and the
 * queue check, not delivery.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.GuardedBy;

import com.google.firebase.concurrent.UiExecutor;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// 事件分发器
public final class EventDispatcher implements ActionCallback2, SubscriberRegistry {
    @GuardedBy("this")
    public final HashMap<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType;  // 事件订阅表
    @GuardedBy("this")
    public ArrayDeque<Event<?>> pendingEvents;  // 待处理事件队列

    public EventDispatcher() {
        UiExecutor executor = UiExecutor.INSTANCE;
        subscribersByType = new HashMap();
        // The queue starts non-null, so events posted after construction are queued, not
        // delivered.
        pendingEvents = new ArrayDeque();
    }

    // 注册默认订阅者
    @Override
    public final void onDone() {
        // Handlers are map keys, so calling this again replaces the executor instead of adding a
        // duplicate.
        Executor executor = DefaultExecutor.DEFAULT;
        ThrowingEventCallback callback = ThrowingEventCallback.instance;
        synchronized (this) {  // 线程安全同步
            // 为ColorBlender类型创建订阅列表
            if (!this.subscribersByType.containsKey(ColorBlender.class)) {
                this.subscribersByType.put(ColorBlender.class, new ConcurrentHashMap());
            }
            // 注册到订阅表
            ((ConcurrentHashMap)this.subscribersByType.get(ColorBlender.class)).put(callback, executor);
        }
    }  // void onDone()

    // 获取指定事件类型的订阅者集合
    public final synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
        Map subscribers = (Map)this.subscribersByType.get(event.getType());  // 获取事件类型对应的订阅者
        // Returns the live entry set of the ConcurrentHashMap, so iteration in post sees
        // registrations made meanwhile only weakly.
        return subscribers == null ? Collections.emptySet() : subscribers.entrySet();  // 返回订阅者集合
    }

    // 发布事件到订阅者
    public final void post(Event<?> event) {
        if (event == null) {
            // throw null raises a NullPointerException.
            throw null;  // 事件对象不能为空
        } else {
            synchronized (this) {  // 线程安全同步
                if (this.pendingEvents != null) {  // 队列仍存在时先暂存
                    this.pendingEvents.add(event);  // 添加到待处理队列
                    return;
                }
            }

            // 遍历所有订阅者并异步执行回调
            Iterator<Map.Entry<EventHandler<Object>, Executor>> iterator = this.getSubscribers(event).iterator();

            // Runs after the lock is released, so handlers are scheduled without holding it.
            while(iterator.hasNext()) {
                Map.Entry<EventHandler<Object>, Executor> entry = iterator.next();
                entry.getValue().execute(new UpdateTaskPicTask(2, entry, event));
            }

        }
    }  // void post(Event<?> event)
}
