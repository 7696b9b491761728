/*
 * Delivers queued events to subscribers in batches, on the looper this Handler is bound to.
 * enqueue adds a post and sends a handler message only when none is pending. handleMessage drains
 * the queue, invoking each subscriber through the EventBus, until the queue is empty or 10 ms have
 * passed, then sends another message to continue. The scheduled flag, read and set under this
 * object's lock in enqueue and in the empty-queue check, keeps a single message outstanding.
 */
package com.gardebex.free_diy.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public final class AsyncEventPoster extends Handler implements EventPoster {

    public final PendingPostQueue queue;
    public final int maxMillisInLoop;
    public final EventBus eventBus;

    public boolean scheduled;

    public AsyncEventPoster(EventBus eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
        maxMillisInLoop = 10;
        queue = new PendingPostQueue();
    }

    @Override
    public final void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!scheduled) {
                scheduled = true;
                // sendMessage returns false when the looper is quitting, which is turned into an
                // exception here.
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    // The second poll under the lock closes the race with enqueue. A post added
                    // after the unlocked poll is either found here, or arrives after scheduled is
                    // cleared and sends a new message.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            scheduled = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Yields the looper after 10 ms so other messages are not starved; the remaining
                // posts continue in the next message.
                if (timeInMethod >= maxMillisInLoop) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // scheduled stays true only when a follow-up message was sent. If a subscriber throws,
            // it becomes false.
            scheduled = rescheduled;
        }
    }
}
